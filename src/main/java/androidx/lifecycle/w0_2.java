package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each value to a Kotlin function (the lambda observer of LiveData.observe).
 * The int is the tag of R8's class merging, which does not change the behaviour.
 */
public final class w0_2 implements Observer<Object> {
    public final int tag;
    public final Function1 function;

    public w0_2(int tag, Function1 function) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
