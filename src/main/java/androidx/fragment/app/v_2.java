package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

/**
 * DialogFragment under the short name the app reads: j0() is onCreateDialog, l0() show, i()
 * getActivity. It implements c0_2, the short Fragment members that the app calls on a dialog.
 */
public class v_2 extends DialogFragment implements c0_2 {
    public Dialog j0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return j0(savedInstanceState);
    }

    public void l0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final FragmentActivity i() {
        return getActivity();
    }

    @Override
    public final boolean u() {
        return isAdded();
    }

    @Override
    public final FragmentActivity W() {
        return requireActivity();
    }
}
