/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package w6;

public class e_2 {
    public static Object h(Class<?> klass) { return null; }
}
