package androidx.databinding;

/** InverseBindingListener whose onChange is named d. */
public interface d_2 extends InverseBindingListener {
    void d();

    @Override
    default void onChange() {
        d();
    }
}
