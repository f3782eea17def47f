/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package vp;

public class i_2 implements jp.f_2 {
    public i_2(app.lambdas.e0_2 context, Object owner, pp.q_2 javaClass, Object outer) { }
    public Object A;
    public Object B;
    public Object I;
    public Object z;
}
