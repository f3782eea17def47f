package base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * androidx Fragment with the short-named members that the app calls on its fragments: W() is
 * requireActivity, Y() requireContext, n() getContext and p() getString.
 */
public abstract class FragmentBase extends Fragment {
    public FragmentBase() {
    }

    public FragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final FragmentActivity W() {
        return requireActivity();
    }

    public final Context Y() {
        return requireContext();
    }

    public final Context n() {
        return getContext();
    }

    public final String p(int resId) {
        return getString(resId);
    }
}
