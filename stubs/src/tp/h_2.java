/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package tp;

public class h_2 implements kp.c_2 {
    public void d() { }
}
