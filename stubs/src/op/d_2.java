/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package op;

public class d_2 {
    public ClassLoader a;
    public aq.w_2 a(hq.b_2 classId, Object version) { return null; }
}
