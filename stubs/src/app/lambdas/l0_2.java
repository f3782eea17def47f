/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package app.lambdas;

public class l0_2 {
    public Entry g() { return null; }
    public Object i() { return null; }

    public static class Entry {
        public Object r;
    }
}
