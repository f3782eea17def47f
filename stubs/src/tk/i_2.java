/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package tk;

public class i_2 {
    public Object a;
    public Object c;
}
