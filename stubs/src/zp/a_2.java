/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package zp;

public class a_2 {
    public Object a;
    public Object b;

    public a_2(Object type, Object annotations, Object parameter) { }
}
