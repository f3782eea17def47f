package androidx.lifecycle;

/** Observer under the short name the app reads: b() is onChanged. */
public interface e0_2<T> extends Observer<T> {
    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
