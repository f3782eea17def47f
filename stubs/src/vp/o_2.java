/* Compile-time stand-in of an obfuscated library class that the merged classes app.lambdas.SwitchingLambda's and app.mideto.callbacks.LambdaAdapter's library branches name; not called by the app. */
package vp;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public class o_2 {
    public o_2() {
    }

    public o_2(Object context, i_2 owner, Object javaClass, boolean inner, Object main) {
    }

    public jp.f_2 n;
    public Function0<?> r;
    public Function0<?> s;
    public Function0<?> t;
    public static Collection<?> v(o_2 owner, hq.f_2 name) { return null; }
    public static Collection<?> w(o_2 owner, hq.f_2 name) { return null; }
}
