/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package ug;

public class b0_2 {
    public static no.b_2 l(Object results) { return null; }
    public static Object J1(Object context, Object value) { return null; }
    public static Object e1(Object value) { return null; }
}
