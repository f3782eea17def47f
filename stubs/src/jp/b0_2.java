package jp;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public interface b0_2 {
    BuiltIns g();

    /** The type of g()'s result, which the code does not name. */
    interface BuiltIns {
        yq.b0_2 g(Object type);

        yq.b0_2 q(gp.n_2 type);
    }
}
