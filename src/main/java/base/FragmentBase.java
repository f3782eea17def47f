package base;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import com.mideto.android.MidetoApp;

import androidx.fragment.app.Fragment;

/**
 * androidx Fragment with Hilt's member injection and component, as the app's fragments need them.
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

    private FragmentComponentManager fragmentComponentManager;

    /** This fragment's component, built by Hilt's manager from the activity's component. */
    @Override
    public Object generatedComponent() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentComponentManager(this);
        }
        return fragmentComponentManager.generatedComponent();
    }

    /** The view models the components build, with this fragment's arguments as saved state. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
