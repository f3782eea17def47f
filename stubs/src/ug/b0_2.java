/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package ug;

public class b0_2 {
    public static no.b_2 l(Object results) { return null; }
    public static Object J1(Object context, Object value) { return null; }
    public static Object e1(Object value) { return null; }
    private b0_2() {
    }
    public static hq.c_2 d2(hq.c_2 name, hq.c_2 prefix) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
    public static p1.e0_2 J(p1.e0_2 context, Object annotations) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
    public static void Z(yq.b0_2 type, yq.b0_2 root, java.util.Set<jp.a1_2> result, java.util.Set<jp.a1_2> visited) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
