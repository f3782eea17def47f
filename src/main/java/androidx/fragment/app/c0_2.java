package androidx.fragment.app;

/**
 * The Fragment members that the app calls under their short names: u() is isAdded, W()
 * requireActivity. An interface, since the app holds dialogs (v_2, a DialogFragment) under it.
 */
public interface c0_2 {
    boolean u();

    FragmentActivity W();
}
