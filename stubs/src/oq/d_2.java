/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package oq;

public class d_2 {
    public static hq.b_2 f(Object descriptor) { return null; }
}
