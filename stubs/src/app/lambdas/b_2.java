/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package app.lambdas;

import kotlin.jvm.functions.Function1;

public class b_2 {
    public static Function1<Object, Object> u;
    public static Function1<Object, Object> v;
    public static Function1<Object, Object> y;
}
