/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package mp;

public class u_2 implements jp.f_2 {
    public static u_2 v0(Object storageManager, Object owner, hq.f_2 name, Object values, Object annotations, Object source) { return null; }
}
