/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package jp;

public class u0_2 {
    public static Object a;
    private u0_2() {
    }
}
