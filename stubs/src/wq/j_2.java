/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package wq;

public class j_2 {
    public Components C;

    public static class Components {
        public Object i() { return null; }
    }
    public j_2(s7.y_2 context, Object proto, Object nameResolver, Object metadataVersion, Object source) {
    }
    public q_2 v0() {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
