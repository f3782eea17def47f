/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package no;

public class b_2 {
    public int n() { return 0; }
}
