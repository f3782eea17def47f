/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package z0;

public class b_2 {
    public b_2(Object owner, int kind, Object value) { }
}
