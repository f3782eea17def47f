package bindings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * LiveData and list helpers of the login form.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Both sources' values joined by combiner, updated when either changes. */
    @SuppressWarnings("unchecked")
    public static MediatorLiveData combine(LiveData<?> first, LiveData<?> second, Function2 combiner) {
        MediatorLiveData combined = new MediatorLiveData();
        combined.addSource(first, value -> combined.setValue(combiner.invoke(value, second.getValue())));
        combined.addSource(second, value -> combined.setValue(combiner.invoke(first.getValue(), value)));
        return combined;
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
