/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package vp;

public class u_2 extends pb.l_2 {
    public static u_2 h = new u_2();
}
