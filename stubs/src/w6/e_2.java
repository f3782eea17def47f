/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package w6;

public class e_2 {
    public static Object h(Class<?> klass) { return null; }
    private e_2() {
    }
    public static aq.e0_2 k(String name, String desc) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
