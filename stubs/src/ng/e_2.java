/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package ng;

public class e_2 {
    public int y;

    public static e_2 s(Object graph) { return null; }
}
