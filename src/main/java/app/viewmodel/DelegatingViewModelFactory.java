/*
 * Routes creation requests. Classes that appear as keys in creators go to a
 * ComponentViewModelFactory with index 0, and all other classes go to the delegate factory.
 */
package app.viewmodel;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.y0;

import components.ViewModelGraphBuilder;

import extras.ViewModelExtras;

import java.util.Map;

public final class DelegatingViewModelFactory implements c1_2 {
    /**
     * The key under which the creation callback is looked up in the creation extras.
     */
    public static final a1_2 VIEW_MODEL_KEY = new a1_2();

    public final Map creators;

    public final c1_2 delegate;

    public final ComponentViewModelFactory assistedFactory;

    public DelegatingViewModelFactory(Map creators, c1_2 delegate, ViewModelGraphBuilder arg) {
        this.creators = creators;
        this.delegate = delegate;
        this.assistedFactory = new ComponentViewModelFactory(this, 0, arg);
    }

    @Override
    public final y0 a(Class modelClass) {
        // Classes in creators need creation extras, so this extras-free call always throws for
        // them.
        if (creators.containsKey(modelClass)) {
            this.assistedFactory.getClass();
            throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
        }
        return delegate.a(modelClass);
    }

    @Override
    public final y0 b(Class modelClass, ViewModelExtras creationExtras) {
        if (creators.containsKey(modelClass)) {
            return assistedFactory.b(modelClass, creationExtras);
        }
        return delegate.b(modelClass, creationExtras);
    }
}
