package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The component of one view model: its saved state and the view models SwitchingProvider builds,
 * under their class names (ApplicationComponent lists them in SwitchingProvider's id order).
 */
public final class ServiceModule implements dagger.hilt.android.components.ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    public final SavedStateHandle savedStateHandle;

    public ServiceModule(AppComponent appComponent, ActivityComponent activityComponent, SavedStateHandle savedStateHandle) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
        int id = 0;
        // The names in the order ApplicationComponent lists them, which is SwitchingProvider's.
        for (Object name : new ApplicationComponent(appComponent, activityComponent).buildViewModelFactory().keys.keySet()) {
            int providerId = id++;
            map.put((String) name, () -> (ViewModel) new SwitchingProvider<Object>(appComponent, this, providerId).get());
        }
        return map;
    }
}
