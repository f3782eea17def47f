/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package vp;

public class v_2 {
    public Fragment o;
    public app.lambdas.e0_2 b;

    public static class Fragment {
        public hq.c_2 v;
    }
}
