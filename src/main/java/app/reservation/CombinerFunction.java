/*
 * Adapts a Kotlin four-argument function to RxJava's Function4, so Single.zip can pass its four
 * results to that function in order and return whatever it returns.
 */
package app.reservation;

public final class CombinerFunction implements io.reactivex.functions.Function4 {
    public final int index;
    public final kotlin.jvm.functions.Function4 function;

    public CombinerFunction(kotlin.jvm.functions.Function4 function, int index) {
        this.index = index;
        this.function = function;
    }

    // Passes the four zipped values to the function.
    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth) {
        return function.invoke(first, second, third, fourth);
    }
}
