/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package op;

public class c_2 {
    public Class<?> a;
    public Header b;

    public static class Header {
        public Object e;
    }
}
