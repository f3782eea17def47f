package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

import providers.KeyMap;

/**
 * An activity's view-model factory parts: the class names of the view models the components
 * build, and the builder of the component that builds one.
 */
public final class ViewModelFactorySource {
    public final KeyMap keys;
    public final ViewModelComponentBuilder builder;

    public ViewModelFactorySource(KeyMap keys, ViewModelComponentBuilder builder) {
        this.keys = keys;
        this.builder = builder;
    }

    /**
     * Builds the listed view models through a new view-model component, any other through
     * delegate.
     */
    @SuppressWarnings("unchecked")
    public ViewModelProvider.Factory create(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegate) {
        return new HiltViewModelFactory(owner, defaultArgs, (Set<String>) (Set<?>) keys.keySet(), delegate, builder);
    }
}
