/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package pp;

public class d_2 {
    public static hq.b_2 a(Class<?> klass) { return null; }
    private d_2() {
    }
    public static String b(Class<?> klass) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
