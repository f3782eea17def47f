/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package app.lambdas;

public class o0_2 {
    public Options a;
    public int c;
    public boolean d;

    public static class Options {
        public int a;
        public int b;
        public int c;
        public int d;
    }
}
