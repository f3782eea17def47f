/*
 * Base fragment that inflates its layout into a data binding, binds the view model from
 * getViewModel and its navigator into it, and ties the binding to the view lifecycle. The view
 * model's primary and secondary streams are observed once per fragment in onCreate. Events passed
 * to observeEvent follow the view lifecycle instead, so they stop when the view is destroyed.
 * onDestroyView drops the binding and clears the view model state before a new view is made.
 */
package app.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.w0_2;
import androidx.navigation.NavController;

import java.util.ArrayList;

import app.LocaleConstants;
import app.collections.UserMapper;
import base.FragmentBase;
import com.mideto.android.R;
import kotlin.reflect.KClass;
import ui.base.BaseViewModel;
import checks.ArgumentValidator;

public abstract class BaseFragment extends FragmentBase {
    public final int layoutId;
    public final int bindingVariableId;
    public final int lifecycleVariableId;
    public ViewDataBinding binding;

    public abstract BaseViewModel getViewModel();

    /**
     * The same layout id goes to the superclass and is kept for onCreateView to inflate.
     */
    public BaseFragment(int layoutId) {
        super(layoutId);

        this.layoutId = layoutId;
        this.bindingVariableId = 3;
        this.lifecycleVariableId = 4;
    }

    @Override
    public void onAttach(Context context) {
        ArgumentValidator.checkParameterIsNotNull(context, "context");
        ArrayList locales = LocaleConstants.supportedLocales;
        // The superclass is attached to the context returned by UserMapper.applyLocale rather than
        // the one given.
        super.onAttach(UserMapper.applyLocale(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().primary.observe(this, new w0_2(2, new ToastCallback(this, 0)));
        getViewModel().secondary.observe(this, new w0_2(2, new ToastCallback(this, 1)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArgumentValidator.checkParameterIsNotNull(inflater, "inflater");
        DataBinderMapperImpl mapper = c_2.a;
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View view = inflater.inflate(layoutId, container, false);
        ViewDataBinding binding = c_2.a.b(view, layoutId);
        binding.setVariable(bindingVariableId, getViewModel());
        binding.setVariable(lifecycleVariableId, getViewModel().getNavigator());
        // This uses the view lifecycle, not the fragment's, so binding updates stop when the view
        // is destroyed while the fragment stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // The next view observes afresh, so the event this one acted on (a navigation) is not
        // handed to it again when the user comes back.
        getViewModel().clearState();
    }

    public NavController getNavController() {
        return androidx.navigation.fragment.NavHostFragment.findNavController(this);
    }

    /**
     * Navigates up: with only one destination on the back stack, the deep link that started the
     * activity decides where to go; otherwise the current destination is popped.
     */
    public final void navigateToDeepLink() {
        getNavController().navigateUp();
    }

    public final void observeEvent(KClass eventClass, androidx.lifecycle.Observer owner) {
        ArgumentValidator.checkParameterIsNotNull(eventClass, "eventClass");
        getViewModel().observe(getViewLifecycleOwner(), eventClass, owner);
    }
}
