package androidx.lifecycle;

/**
 * MediatorLiveData under the short name the app reads: l() is addSource, k() (from MutableLiveData) setValue.
 * The bindings read it as a MutableLiveData, so it extends MutableLiveData and leaves the source handling to a real
 * MediatorLiveData, which it observes while it is active itself.
 */
public class c0_2<T> extends MutableLiveData<T> {
    private final MediatorLiveData<Object> sources = new MediatorLiveData<>();
    private final Observer<Object> keepActive = value -> { };

    public <S> void l(LiveData<S> source, Observer<? super S> onChanged) {
        sources.addSource(source, onChanged);
    }

    public <S> void removeSource(LiveData<S> source) {
        sources.removeSource(source);
    }

    @Override
    protected void onActive() {
        sources.observeForever(keepActive);
    }

    @Override
    protected void onInactive() {
        sources.removeObserver(keepActive);
    }
}
