/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package vp;

public class r_2 {
    public hq.f_2 a;
    public Object b;
}
