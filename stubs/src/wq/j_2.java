package wq;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public class j_2 {
    public s7.y_2 C;

    public j_2(s7.y_2 context, Object proto, Object nameResolver, Object metadataVersion, Object source) {
    }

    public q_2 v0() {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
