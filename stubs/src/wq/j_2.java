/* Compile-time stand-in of an obfuscated library class that the merged classes app.lambdas.SwitchingLambda's and app.mideto.callbacks.LambdaAdapter's library branches name; not called by the app. */
package wq;

public class j_2 {
    public s7.y_2 C;
    public j_2(s7.y_2 context, Object proto, Object nameResolver, Object metadataVersion, Object source) {
    }
    public q_2 v0() {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
