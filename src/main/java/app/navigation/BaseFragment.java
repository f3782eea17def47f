package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.w0_2;

import java.util.ArrayList;
import java.util.List;

import adapters.BindingAdapters;
import app.LocaleConstants;
import app.collections.UserMapper;
import base.FragmentBase;
import collectionutils.ArrayUtilsKt;
import collectionutils.CollectionUtilsKt;
import com.mideto.android.R;
import graphs.OperationMapper;
import links.IncludedLayouts;
import app.lambdas.d0_2;
import app.lambdas.e0_2;
import app.lambdas.f0_2;
import app.lambdas.g0_2;
import app.lambdas.j0_2;
import app.lambdas.l0_2;
import kotlin.reflect.KClass;
import pairs.KeyValuePair;
import ui.base.BaseViewModel;
import util.UtilsKt;
import checks.ArgumentValidator;

/**
 * Inflates layoutId with data binding and binds the view model to variable 3 and its navigator to
 * variable 4.
 */
public abstract class BaseFragment extends FragmentBase {
    public final int layoutId;
    public final int bindingVariableId;
    public final int lifecycleVariableId;
    public ViewDataBinding binding;

    public abstract BaseViewModel getViewModel();

    public BaseFragment(int layoutId) {
        super(layoutId);

        this.layoutId = layoutId;
        this.bindingVariableId = 3;
        this.lifecycleVariableId = 4;
    }

    @Override
    public void onAttach(Context context) {
        ArgumentValidator.checkParameterIsNotNull(context, "context");
        ArrayList locales = LocaleConstants.locales;
        // The fragment is attached with the context returned by UserMapper.applyLocale, not the
        // one given.
        super.onAttach(UserMapper.applyLocale(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observed with the fragment as owner, so these outlive view recreation and register once
        // per fragment instance.
        getViewModel().primary.observe(this, new w0_2(2, new ToastCallback(this, 0)));
        getViewModel().secondary.observe(this, new w0_2(2, new ToastCallback(this, 1)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArgumentValidator.checkParameterIsNotNull(inflater, "inflater");
        DataBinderMapperImpl mapper = c_2.a;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(layoutId, container, false);
        ViewDataBinding binding = c_2.a.b(view, layoutId);
        binding.setVariable(bindingVariableId, getViewModel());
        binding.setVariable(lifecycleVariableId, getViewModel().getNavigator());
        // View lifecycle owner, so bindings stop updating once the view is destroyed while the
        // fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        called = true;
        // The binding is null between onDestroyView and the next onCreateView.
        binding = null;
    }

    public l0_2 getNavController() {
        return com.facebook.imagepipeline.nativecode.c_2.f(requireActivity(), R.id.nav_host_fragment);
    }

    /**
     * When h() is 1, the launch intent decides the path. Without deepLinkIds the parents are
     * walked; with them the deep-link stack may be rebuilt. Otherwise, with g non-empty, o is
     * called for the current destination.
     */
    public final void navigateToDeepLink() {
        l0_2 navController = getNavController();

        if (navController.h() == 1) {
            Activity activity = navController.b;
            Intent intent;
            BaseBundle extras;
            if (activity != null && (intent = activity.getIntent()) != null) {
                extras = intent.getExtras();
            } else {
                extras = null;
            }

            // A missing activity, intent or extras counts the same as a missing deepLinkIds extra.
            if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                // Not started from a deep link: relaunch at the first parent whose start destination is not the current one
                g0_2 currentDestination = navController.g();
                ArgumentValidator.checkNotNull(currentDestination);

                int currentDestinationId = currentDestination.y;

                // currentDestinationId moves to each parent at the loop end, so every parent is
                // compared with the child just left. If no parent differs, nothing is launched.
                for (j0_2 parent = currentDestination.r; parent != null; parent = parent.r) {
                    if (parent.C != currentDestinationId) {
                        Bundle deeplinkBundle = new Bundle();
                        Activity hostActivity = navController.b;
                        // The host intent and the arguments matched from it are passed only when
                        // it has a data URI. Otherwise the bundle stays empty.
                        if (hostActivity != null && hostActivity.getIntent() != null && hostActivity.getIntent().getData() != null) {
                            deeplinkBundle.putParcelable("android-support-nav:controller:deepLinkIntent", hostActivity.getIntent());
                            j0_2 graph = navController.c;
                            ArgumentValidator.checkNotNull(graph);
                            Intent hostIntent = hostActivity.getIntent();
                            ArgumentValidator.checkExpressionValueIsNotNull(hostIntent, "activity!!.intent");
                            f0_2 searchResult = graph.v(new IncludedLayouts(hostIntent));
                            if (searchResult != null) {
                                deeplinkBundle.putAll(searchResult.g.s(searchResult.r));
                            }
                        }

                        // The builder gets one entry, the parent, and the bundle as its extras.
                        e0_2 deepLinkBuilder = new e0_2(navController);
                        int parentId = parent.y;
                        ((List) deepLinkBuilder.d).clear();
                        ((List) deepLinkBuilder.d).add(new d0_2(parentId, null));
                        if (deepLinkBuilder.c != null) {
                            deepLinkBuilder.i();
                        }
                        deepLinkBuilder.e = deeplinkBundle;
                        ((Intent) deepLinkBuilder.b).putExtra("android-support-nav:controller:deepLinkExtras", deeplinkBundle);
                        deepLinkBuilder.c().n();
                        // The host activity, if any, is finished after the launch. The return ends
                        // the walk at the first match.
                        if (navController.b != null) {
                            navController.b.finish();
                        }

                        return;
                    }
                    currentDestinationId = parent.y;
                }
                return;
            }

            // With f false, a launch from a deep link leaves navigation unchanged.
            if (navController.f) {
                Activity hostActivity = navController.b;
                ArgumentValidator.checkNotNull(hostActivity);
                Intent hostIntent = hostActivity.getIntent();
                Bundle intentExtras = hostIntent.getExtras();
                // The same intent passed the deepLinkIds test above, so its extras and id array
                // are present.
                ArgumentValidator.checkNotNull(intentExtras);

                int[] deepLink = intentExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                ArgumentValidator.checkNotNull(deepLink);
                ArrayList items = ArrayUtilsKt.toList(deepLink);
                ArrayList argumentsList = intentExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");

                int destinationId = ((Number) CollectionUtilsKt.first(items)).intValue();
                if (argumentsList != null) {
                    Bundle firstArguments = (Bundle) CollectionUtilsKt.first(argumentsList);
                }

                if (!items.isEmpty()) {
                    // If the first id names a j0_2, its start destination found by OperationMapper
                    // is compared instead.
                    g0_2 destination = l0_2.e(navController.i(), destinationId);
                    if (destination instanceof j0_2) {
                        int graphMarker = j0_2.F;
                        destinationId = OperationMapper.findStartDestination((j0_2) destination).y;
                    }

                    g0_2 currentDestination = navController.g();
                    // The stack is rebuilt only when the current destination matches; otherwise
                    // nothing happens.
                    if (currentDestination != null && destinationId == currentDestination.y) {
                        e0_2 builder = new e0_2(navController);
                        // The extras hold the host intent plus any extras the deep link already
                        // carried.
                        Bundle deepLinkExtras = UtilsKt.bundleOf(new KeyValuePair("android-support-nav:controller:deepLinkIntent", hostIntent));
                        Bundle deepLinkExtrasExtras = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (deepLinkExtrasExtras != null) {
                            deepLinkExtras.putAll(deepLinkExtrasExtras);
                        }
                        builder.e = deepLinkExtras;
                        ((Intent) builder.b).putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);

                        // Each id gets the bundle at the same index, so a present argumentsList
                        // must be at least as long as items, or get throws.
                        int index = 0;
                        for (Object item : items) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                BindingAdapters.throwIndexOverflow();
                                throw null;
                            }
                            int id = ((Number) item).intValue();
                            Bundle args = argumentsList != null ? (Bundle) argumentsList.get(index) : null;
                            ((List) builder.d).add(new d0_2(id, args));
                            if (builder.c != null) {
                                builder.i();
                            }
                            index = nextIndex;
                        }
                        builder.c().n();
                        if (navController.b != null) {
                            navController.b.finish();
                        }
                    }
                }
            }
        } else if (!navController.g.isEmpty()) {
            g0_2 currentNavDestination = navController.g();
            ArgumentValidator.checkNotNull(currentNavDestination);
            navController.o(currentNavDestination.y, true);
        }
    }

    public final void observeEvent(KClass eventClass, androidx.lifecycle.e0_2 owner) {
        ArgumentValidator.checkParameterIsNotNull(eventClass, "eventClass");
        // Observed on the view lifecycle, so handlers stop with the view, unlike in BaseActivity.
        getViewModel().observe(getViewLifecycleOwner(), eventClass, owner);
    }
}
