/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package yq;

public class b0_2 {
    public Constructor x0() { return null; }

    public static class Constructor {
        public Object a() { return null; }
    }
}
