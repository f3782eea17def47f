/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package vp;

public class n_2 {
    public n_2(Object owner, int kind) { }
}
