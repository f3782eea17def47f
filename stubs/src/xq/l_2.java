/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package xq;

public class l_2 {
    public l_2(q_2 storageManager, Object compute) { }
}
