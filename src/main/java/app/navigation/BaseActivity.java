/*
 * Base activity that, on creation, runs the superclass setup and subscribes to the primary and
 * secondary streams of the view model from getViewModel. It then sets the layout from getLayoutId
 * and keeps a data binding whose variables hold the shared view model and that model's navigator.
 * Subclasses supply the layout and both view models. The binding field is set only between
 * onCreate and onDestroy.
 */
package app.navigation;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.w0_2;

import base.ActivityBase;
import kotlin.reflect.KClass;
import ui.base.ActionDispatcher;
import ui.base.BaseViewModel;
import checks.ArgumentValidator;

public abstract class BaseActivity extends ActivityBase {
    public final int variableId = 3;
    public final int lifecycleVariableId = 4;
    public ViewDataBinding binding;

    public abstract int getLayoutId();

    public abstract ActionDispatcher getViewModel();

    public abstract BaseViewModel getSharedViewModel();

    /**
     * Called from onCreate, this runs the superclass onCreate itself, so the observers are added
     * only after that setup.
     */
    public final void observeViewModels(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().primary.observe(this, new w0_2(1, new ActivityObserver(this, 0)));
        getViewModel().secondary.observe(this, new w0_2(1, new ActivityObserver(this, 1)));
    }

    public final void observeEvent(KClass eventClass, Observer owner) {
        ArgumentValidator.checkParameterIsNotNull(eventClass, "eventClass");
        getViewModel().observe(this, eventClass, owner);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        observeViewModels(savedInstanceState);
        int layoutId = getLayoutId();
        DataBinderMapperImpl mapper = c_2.a;
        setContentView(layoutId);
        ViewDataBinding newBinding = c_2.a((ViewGroup) getWindow().getDecorView()
                .findViewById(android.R.id.content), 0, layoutId);
        newBinding.setVariable(variableId, getSharedViewModel());
        newBinding.setVariable(lifecycleVariableId, getSharedViewModel().getNavigator());
        newBinding.setLifecycleOwner(this);
        binding = newBinding;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropped so the views it references are not held after destruction.
        binding = null;
    }
}
