/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package hq;

public class f_2 {
    public static f_2 e(String name) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
    public String b() { throw new UnsupportedOperationException(); }
}
