package base;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import com.mideto.android.MidetoApp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * androidx Fragment with the short-named members that the app calls on its fragments: W() is
 * requireActivity, Y() requireContext, n() getContext and p() getString.
 */
public abstract class FragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public FragmentBase() {
    }

    public FragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Fills the @Inject fields before the screen is created, as Hilt's injector does. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MidetoApp) context.getApplicationContext()).appComponent.injectMembers(this);
    }

    /** The activity's component, whose view-model factory serves this fragment too. */
    @Override
    public Object generatedComponent() {
        return ((GeneratedComponentManager<?>) requireActivity()).generatedComponent();
    }

    /** The view models the components build, with this fragment's arguments as saved state. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
