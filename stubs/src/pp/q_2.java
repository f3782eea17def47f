/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package pp;

public class q_2 {
    public q_2(Class<?> klass) { }
    public hq.c_2 c() { return null; }
    public Class<?> a;
}
