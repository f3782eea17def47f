package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * The source observer of Transformations.switchMap: each source value is mapped to a LiveData,
 * which then feeds result in place of the previous one.
 */
public final class x0_2 implements Observer<Object> {
    public final Function1 transform;
    public final MediatorLiveData result;
    public LiveData current;

    public x0_2(Function1 transform, MediatorLiveData result) {
        this.transform = transform;
        this.result = result;
    }

    @Override
    public void onChanged(Object value) {
        LiveData next = (LiveData) transform.invoke(value);
        if (current == next) {
            return;
        }
        if (current != null) {
            result.removeSource(current);
        }
        current = next;
        if (current != null) {
            result.addSource(current, result::setValue);
        }
    }
}
