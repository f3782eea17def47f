/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package pb;

public class c_2 {
    public static Class<?> D(ClassLoader loader, String name) { return null; }
}
