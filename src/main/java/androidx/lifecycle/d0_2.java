package androidx.lifecycle;

/**
 * MutableLiveData under the short name the app reads, with its short-named members: d() is
 * getValue, k() setValue and l() postValue.
 */
public class d0_2<T> extends MutableLiveData<T> {
    public d0_2() {
    }

    public d0_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void k(T value) {
        setValue(value);
    }

    public void l(T value) {
        postValue(value);
    }
}
