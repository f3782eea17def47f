/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package vp;

public class s_2 extends pb.l_2 {
    public jp.f_2 h;

    public s_2(jp.f_2 descriptor) {
        h = descriptor;
    }
}
