/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package wq;

public class a_2 {
    public a_2(Object storageManager, Object compute) { }
}
