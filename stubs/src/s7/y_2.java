package s7;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged classes
 * app.mideto.callbacks.LambdaAdapter's and app.lambdas.SwitchingLambda's library branches name; not called by the app.
 */
public abstract class y_2 {
    public Object i() {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
