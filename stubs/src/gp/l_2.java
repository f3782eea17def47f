/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package gp;

public class l_2 {
    public static Object r(Object classifier) { return null; }
    public Object u() { throw new UnsupportedOperationException(); }
}
