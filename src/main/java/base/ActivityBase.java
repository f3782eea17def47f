package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mideto.android.MidetoApp;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.ApplicationComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The base of the app's activities: each has its own activity component, and its view models
 * come from the components (those SwitchingProvider builds) or else from the default factory.
 */
public abstract class ActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private ApplicationComponent component;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            AppComponent appComponent = ((MidetoApp) getApplication()).appComponent;
            component = new ApplicationComponent(appComponent, new ActivityComponent(appComponent));
        }
        return component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ((ApplicationComponent) generatedComponent()).buildViewModelFactory()
                .create(this, getIntent() != null ? getIntent().getExtras() : null, super.getDefaultViewModelProviderFactory());
    }
}
