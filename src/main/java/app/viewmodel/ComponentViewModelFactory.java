/*
 * Creates objects of requested classes in one of two ways, chosen by index. Index 0 builds a
 * per-request dependency graph from the ViewModelGraphBuilder in arg. It then looks the class up
 * either in a table of 24 providers keyed by class name or in the static assisted factory map, and
 * attaches a closeable that fires a fresh CloseableRegistry. Any other index treats arg as a
 * Context, resolves the application component, and returns a new object that wraps an activity
 * component and a holder of the creation extras. DelegatingViewModelFactory constructs this class
 * with index 0 and routes requests to it.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.y0;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.ServiceModule;
import app.di.ViewModelGraphBuilderImpl;

import app.ui.binding.MultiStateHolder;

import components.ViewModelGraphBuilder;

import dagger.hilt.android.internal.managers.d_2;

import extras.ViewModelExtras;

import functions.OneArgFunction;

import java.io.Closeable;
import java.util.LinkedHashSet;

import javax.inject.Provider;

import mapbuilder.MapBuilder;

import preconditions.CollectionChecks;

import support.AssistedFactoryMaps;
import support.BindingAdapters;

import checks.ArgumentValidator;

public final class ComponentViewModelFactory implements c1_2 {
    /**
     * 0 selects the graph-based path in b, and every other value selects the Context path.
     */
    public final int index;
    /**
     * Holds a ViewModelGraphBuilderImpl for index 0 and a Context otherwise. The wrong type fails
     * with ClassCastException in b.
     */
    public final Object arg;

    public final Object owner;

    @Override
    public final y0 b(Class modelClass, ViewModelExtras creationExtras) {
        switch (this.index) {
            case 0: {
                // A new registry is made on each call, so each created object gets its own set of
                // cleared listeners.
                CloseableRegistry closeableRegistry = new CloseableRegistry();
                ViewModelGraphBuilder graphBuilder = (ViewModelGraphBuilder) this.arg;
                SavedStateHandle savedStateHandle = r0_2.c(creationExtras);
                ViewModelGraphBuilderImpl builder = (ViewModelGraphBuilderImpl) graphBuilder;
                builder.getClass();
                // The builder is changed in place, so this call's handle and registry replace
                // those set by any earlier call.
                builder.savedStateHandle = savedStateHandle;
                builder.closeableRegistry = closeableRegistry;
                Class<ViewModelEntryPoint> entryPointClass = ViewModelEntryPoint.class;
                ServiceModule serviceModule = new ServiceModule((AppComponent) builder.appComponent, (ActivityComponent) builder.activityComponent, savedStateHandle);
                ServiceModule factory = (ServiceModule) (ViewModelEntryPoint) BindingAdapters.getEntryPoint(entryPointClass, serviceModule);
                factory.getClass();
                // Checks the expected size given to the MapBuilder below, which matches the 24
                // entries put into it.
                CollectionChecks.checkNonNegative(24, "expectedSize");
                // View model providers keyed by view model class name
                MapBuilder providers = new MapBuilder(24);
                providers.put("ul.h", factory.viewModelProvider1);
                providers.put("vl.e", factory.viewModelProvider2);
                providers.put("wl.j", factory.viewModelProvider3);
                providers.put("yl.o", factory.viewModelProvider4);
                providers.put("zl.c", factory.viewModelProvider5);
                providers.put("xl.f", factory.viewModelProvider6);
                providers.put("am.p", factory.viewModelProvider7);
                providers.put("bm.c", factory.viewModelProvider8);
                providers.put("dm.u", factory.viewModelProvider9);
                providers.put("cm.j", factory.viewModelProvider10);
                providers.put("fm.q", factory.viewModelProvider11);
                providers.put("gm.o", factory.viewModelProvider12);
                providers.put("hm.e", factory.viewModelProvider13);
                providers.put("im.e", factory.viewModelProvider14);
                providers.put("jm.d", factory.viewModelProvider15);
                providers.put("km.d", factory.viewModelProvider16);
                providers.put("nm.b", factory.viewModelProvider17);
                providers.put("om.m", factory.viewModelProvider18);
                providers.put("pm.r", factory.viewModelProvider19);
                providers.put("qm.c", factory.viewModelProvider20);
                providers.put("rm.e", factory.viewModelProvider21);
                providers.put("sm.e", factory.viewModelProvider22);
                providers.put("tm.c", factory.viewModelProvider23);
                providers.put("um.d", factory.viewModelProvider24);
                // The lookup is by class name. For example, a class named ul.h gets
                // viewModelProvider1, and a class with no entry gives null.
                Provider provider = (Provider) providers.build().get(modelClass.getName());

                a1_2 callbackKey = DelegatingViewModelFactory.VIEW_MODEL_KEY;
                // The creation callback is optional. It is read from the extras under the key that
                // DelegatingViewModelFactory defines.
                OneArgFunction creationCallback = (OneArgFunction) creationExtras.values.get(callbackKey);
                ((ViewModelEntryPoint) BindingAdapters.getEntryPoint(ViewModelEntryPoint.class, serviceModule)).getClass();

                Object assistedFactory = AssistedFactoryMaps.assistedFactories.get(modelClass);

                y0 viewModel;
                // Only two combinations succeed: a provider with no assisted factory and no
                // callback, or an assisted factory with a callback. For example, ul.h with no
                // assisted factory and no callback returns viewModelProvider1.get(). A callback
                // without an assisted factory throws even when a provider exists, and every other
                // mix also throws.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    } else if (provider != null) {
                        viewModel = (y0) provider.get();
                    } else {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                } else if (provider != null) {
                    throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                } else if (creationCallback != null) {
                    // The callback receives the assisted factory and builds the instance itself.
                    viewModel = (y0) creationCallback.invoke(assistedFactory);
                } else {
                    throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                }

                // Closing runs dispatch, which throws unless it is on the main thread.
                Closeable closeable = closeableRegistry::dispatch;

                LinkedHashSet closeables = viewModel.b;
                // When the set in field b is null, no closeable is attached. Otherwise the add is
                // synchronized on that set.
                if (closeables != null) {
                    synchronized (closeables) {
                        viewModel.b.add(closeable);
                    }
                }
                return viewModel;
            }
            default: {
                // Holds the creation extras for the object returned below.
                dagger.hilt.android.internal.managers.i_2 savedStateHolder = new dagger.hilt.android.internal.managers.i_2();
                savedStateHolder.a = creationExtras;
                Context context = (Context) this.arg;
                ArgumentValidator.checkNotNullParameter(context, "context");
                // Goes through the application context rather than arg itself to reach the
                // app-level component.
                AppComponent component = (AppComponent) (dagger.hilt.android.internal.managers.c_2) BindingAdapters.getEntryPoint(dagger.hilt.android.internal.managers.c_2.class,
                        BindingAdapters.getApplication(context.getApplicationContext()));
                MultiStateHolder stateHolder = new MultiStateHolder(component.instance, 0);
                stateHolder.holder = savedStateHolder;
                // A new activity component is made on each call from the component stored in the
                // state holder.
                ActivityComponent activityComponent = new ActivityComponent((AppComponent) stateHolder.component);
                return new d_2(activityComponent, savedStateHolder);
            }
        }
    }

    public ComponentViewModelFactory(Object owner, int index, Object arg) {
        this.index = index;
        this.owner = owner;
        this.arg = arg;
    }
}
