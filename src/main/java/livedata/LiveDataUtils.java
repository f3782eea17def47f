package livedata;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * LiveData helpers of the forms and of the generated fragment bases.
 */
public final class LiveDataUtils {

    private LiveDataUtils() {
    }

    /**
     * Checks the input's current value at once and sets the verdict into result, so it can be
     * read right after this call.
     */
    public static void validate(LiveData<?> input, LiveData<?> result, Function1 validator) {
        ((MutableLiveData) result).setValue(validator.invoke(input.getValue()));
    }

    /** A LiveData of both sources' values joined by combiner, updated when either changes. */
    public static <R> LiveData<R> combine(LiveData<?> first, LiveData<?> second, Function2 combiner) {
        MediatorLiveData<R> combined = new MediatorLiveData<>();
        combined.addSource(first, value -> combined.setValue((R) combiner.invoke(value, second.getValue())));
        combined.addSource(second, value -> combined.setValue((R) combiner.invoke(first.getValue(), value)));
        return combined;
    }

    /**
     * Whether Hilt's fix of Fragment.getContext() after removal is turned off. No component of
     * this app turns it off.
     */
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }

    public static boolean isContextFixDisabled(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }
}
