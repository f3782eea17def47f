package app.di;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builds the component of one view model from the app and activity components and the view
 * model's saved state.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ServiceModule build() {
        return new ServiceModule(appComponent, activityComponent, savedStateHandle);
    }
}
