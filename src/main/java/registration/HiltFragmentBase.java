/*
 * Fragment base that connects a screen to dependency injection, acting as the registration screen
 * when mode is 0 and as the settings screen for any other mode. Both attach methods call the
 * superclass, create the component context wrapper once, then fill the subclass's fields once from
 * a component built on the activity's. getContext then returns that stored wrapper, and the layout
 * inflater is cloned into a wrapper context of its own. The componentManager, hasHiltContext and
 * injected fields carry this state across repeated attach and getContext calls.
 */
package registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.BaseFragment;

import app.settings.MyFragComponent;

import app.di.AppComponent;
import app.di.ViewModelComponent;
import app.di.ApplicationComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import com.mideto.android.presentation.screens.registration.RegistrationFragment;
import com.mideto.android.presentation.screens.settings.SettingsFragment;

import app.base.ScreenFragment;

import checks.ArgumentValidator;

import livedata.LiveDataUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import session.HttpClient;

import tracking.AnalyticsTracker;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import com.facebook.internal.CallbackManagerImpl;

public abstract class HiltFragmentBase extends ScreenFragment  {
    public ContextWrapper componentManager;
    /**
     * Set only together with componentManager, so when it is true the wrapper already exists.
     */
    public boolean hasHiltContext = false;
    /**
     * Set at the start of the first injection, so every later call to inject skips its body.
     */
    public boolean injected = false;
    /**
     * Every overridden method branches on it, and it must match the concrete subclass, because
     * inject casts this to RegistrationFragment for 0 and to SettingsFragment otherwise.
     */
    public final int mode;

    public HiltFragmentBase(int layout, int mode) {
        super(layout);
        this.mode = mode;
    }

    @Override
    public final void onAttach(Context context) {
        switch(mode) {
            case 0:
                super.onAttach(context);
                // inject runs on every attach but does its work only the first time.
                ensureRegistrationComponent();
                inject();
                return;
            default:
                super.onAttach(context);
                ensureSettingsComponent();
                inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch(mode) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // Both branches are identical: views inflated through the returned inflater see a
                // wrapper context built for this fragment.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    @Override
    public final Context getContext() {
        switch(mode) {
            case 0:
                // With no base context, null is returned unless hasHiltContext is true. In that
                // case the wrapper was built earlier, so ensureRegistrationComponent does nothing
                // and the stored wrapper comes back.
                if (super.getContext() == null && !hasHiltContext) {
                    return null;
                } else {
                    ensureRegistrationComponent();
                    return componentManager;
                }
            default:
                if (super.getContext() == null && !hasHiltContext) {
                    return null;
                } else {
                    ensureSettingsComponent();
                    return componentManager;
                }
        }
    }

    public final void inject() {
        switch(mode) {
            case 0:
                if (!this.injected) {
                    // The flag is set before any field is filled, so a provider failing midway is
                    // not retried by later attach calls.
                    this.injected = true;
                    // The same ViewModelComponent that generatedComponent returns is cast to the
                    // injector type and read for its module, whose providers supply each field.
                    // The Facebook callback manager is built new on this one injection.
                    RegistrationFragment_GeneratedInjector injector = (RegistrationFragment_GeneratedInjector) generatedComponent();
                    RegistrationFragment fragment = (RegistrationFragment) this;
                    AppComponent appComponent = ((ViewModelComponent) injector).module;
                    fragment.session = (HttpClient) appComponent.sessionProvider.get();
                    fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
                    fragment.callbackManager = new CallbackManagerImpl();
                    fragment.mGoogleSignInClient = (GoogleSignInClient) appComponent.signInClientProvider.get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // The settings screen gets only the session and the analytics tracker
                    // assigned.
                    MyFragComponent injector = (MyFragComponent) generatedComponent();
                    ScreenFragment fragment = (SettingsFragment) this;
                    AppComponent appComponent = ((ViewModelComponent) injector).module;
                    fragment.session = (HttpClient) appComponent.sessionProvider.get();
                    fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
                    appComponent.sessionProvider.get();
                    appComponent.signInClientProvider.get();
                }
        }
    }

    private ViewModelComponent fragmentComponent;

    /** The fragment's component, built on its activity's (base.ActivityBase) once. */
    public final Object generatedComponent() {
        // Built on the first call and reused afterwards. requireActivity throws when the fragment
        // is not attached, and the activity must implement GeneratedComponentManager for the cast
        // to hold.
        if (fragmentComponent == null) {
            ApplicationComponent activityComponent =
                    (ApplicationComponent) ((GeneratedComponentManager<?>) requireActivity()).generatedComponent();
            fragmentComponent = new ViewModelComponent(activityComponent.module, activityComponent.activityComponent, activityComponent);
        }
        return fragmentComponent;
    }

    public final void ensureRegistrationComponent() {
        if (this.componentManager == null) {
            // super.getContext is used rather than this class's getContext, which calls back into
            // this method and would recurse.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = LiveDataUtils.isContextFixDisabled(super.getContext());
        }

    }

    public final void ensureSettingsComponent() {
        // Works the same as ensureRegistrationComponent and writes the same two fields, so
        // whichever runs first fixes the wrapper.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = LiveDataUtils.isContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        switch(mode) {
            case 0: {
                super.onAttach(activity);
                boolean sameActivity;
                // The first attach always passes; later attaches pass only when the activity of the
                // existing component is this same activity.
                sameActivity = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                // The check runs before ensureRegistrationComponent, so it compares against a
                // wrapper from an earlier attach and not one made from this activity.
                ArgumentValidator.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureRegistrationComponent();
                inject();
                return;
            }
            default: {
                super.onAttach(activity);
                boolean sameActivity;
                sameActivity = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                ArgumentValidator.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureSettingsComponent();
                inject();
            }
        }
    }
}
