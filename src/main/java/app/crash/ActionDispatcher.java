/*
 * Routes many unrelated callbacks through one class: each instance pairs an integer kind with a
 * target object, and whichever callback interface the caller invokes casts the target to the type
 * that callback needs and acts on it. Five of the methods switch on kind to pick a branch, and
 * values with no matching case fall to the default branch; the rest ignore kind entirely. Both
 * fields are final and set only in the constructor, so an instance's behaviour is fixed when it is
 * built. A target of the wrong type for the branch reached fails with ClassCastException.
 */
package app.crash;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.widget.Toast;

import androidx.activity.q_2;
import androidx.databinding.ViewDataBinding;

import app.mapper.FunctionAdapter;
import app.binding.BindingAdapters;
import kotlin.text.Charsets;
import app.config.SubscriberRegistry;
import app.binding.BaseListBinding;
import app.event.ViewAttachListener;
import com.google.android.datatransport.Transformer;
import app.events.EventGDTLogger;
import app.events.SessionEvent;
import app.events.SessionEvents;
import app.mideto.callbacks.LambdaAdapter;
import app.geo.FusedLocationClient;
import app.interop.ConfigInterop;
import app.registry.SessionListener;
import providers.ValueProvider;
import app.remote.ConfigComponent;
import app.report.BackgroundExecutors;
import app.report.CrashReport;
import app.reporting.CrashReportHolder;
import app.runner.TaskRunner;
import app.scheduler.SchedulerTask;
import app.screens.HostView;
import app.screens.NativeViewManager;
import app.screens.ScreenFragment;
import app.screens.ScreenHost;
import app.settings.ConfigFetcher;
import app.settings.ConfigRequest;
import app.settings.ConfigUpdate;
import app.settings.SwitchMaps;
import app.state2.LoadState;
import com.google.android.gms.tasks.Task;
import app.tasks.PendingResult;
import app.tasks.PendingResults;
import app.tasks.ReservationEvent2;
import com.google.android.gms.tasks.TaskExecutors;
import app.tasks.ResultHandler;
import app.ui.TaskCallback;
import checks.ArgumentValidator;
import app.web.PermissionChromeClient;
import app.widget.CancelListener;
import app.widget.MapperHolder;
import app.widget.ScopeHolder;

import com.facebook.react.uimanager.l_2;
import com.facebook.react.uimanager.o0_2;
import com.oney.WebRTCModule.k_2;
import com.mideto.android.R;
import com.mideto.android.presentation.screens.main_auth_navigation.MainAuthNavigationActivity;
import com.mideto.android.presentation.screens.search_service.SearchServiceFragment;
import com.mideto.android.presentation.screens.services.ServicesFragment;

import io.sentry.b2_2;
import io.sentry.c0_2;
import io.sentry.h1_2;
import io.sentry.i1_2;
import io.sentry.m_2;
import io.sentry.x_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ActionDispatcher implements SessionListener, ResultHandler, ReservationEvent2, TaskRunner, k_2, Transformer,
        androidx.activity.result.ActivityResultCallback, TaskCallback, CancelListener,
        o0_2, io.sentry.util.a_2, i1_2 {
    /**
     * Chooses the branch in the switching methods; for example, kind 20 in a copies scope.d out,
     * while any value other than 19 or 20 takes the gesture branch.
     */
    public final int kind;
    /**
     * Receiver of the work, cast per branch; it must match what the caller's chosen interface and
     * kind expect.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(h1_2 scope) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 19:
                c0_2 current = (c0_2) obj;
                // The write to scope.b happens while holding the monitor of scope.n, so it is
                // ordered with any other code synchronized on that object.
                synchronized (scope.n) {
                    scope.b = current;
                }
                break;
            case 20:
                ((AtomicReference) obj).set(scope.d);
                break;
            default:
                io.sentry.android.core.internal.gestures.e_2 gestureListener = (io.sentry.android.core.internal.gestures.e_2) obj;
                // Calling getClass here throws NullPointerException at once if the target is null,
                // before the wrapper is built.
                gestureListener.getClass();
                scope.b(new io.sentry.android.core.internal.gestures.c_2(gestureListener, scope));
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        m_2 sentryClient = (m_2) this.target;
        io.sentry.hints.b_2 flushHint = (io.sentry.hints.b_2) obj;

        sentryClient.getClass();
        // Only a false result from d() leads to a WARNING through sentryClient.e; nothing is
        // thrown or returned in either case.
        boolean signalled = flushHint.d();
        if (!signalled) {
            sentryClient.e.g(b2_2.WARNING, "Timed out waiting for envelope submission.", new Object[0]);
        }
    }

    @Override
    public final Object apply(Object sessionEvent) {
        EventGDTLogger eventLogger = (EventGDTLogger) this.target;
        SessionEvent event = (SessionEvent) sessionEvent;
        eventLogger.getClass();
        // Turns the event into its encoded string, which is logged at debug level before being
        // converted.
        String encode = SessionEvents.SESSION_EVENT_ENCODER.encode(event);
        ArgumentValidator.checkResultNotNull(encode, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        Log.d("EventGDTLogger", "Session Event: " + encode);
        // Encoding as UTF-8 keeps the bytes independent of the device's default charset; for
        // example "é" becomes two bytes.
        byte[] bytes = encode.getBytes(Charsets.UTF_8);
        ArgumentValidator.checkResultNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @Override
    public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Answers every waiting callback on the chrome client from one permission result:
        // geolocation is answered directly, media resources are collected and granted together,
        // then any still-pending permissions are requested.
        PermissionChromeClient chromeClient = (PermissionChromeClient) this.target;

        chromeClient.awaitingPermissions = false;
        boolean grantedPermissions = false;
        boolean onGeolocationPermissionsShowPrompt = false;
        // Reads grantResults at the same index as permissions, so grantResults must be at least as
        // long as permissions.
        for (int i2 = 0; i2 < permissions.length; i2++) {
            String str = permissions[i2];
            // Zero is the platform's PERMISSION_GRANTED value; any other result counts as denied.
            boolean granted = grantResults[i2] == 0;
            if (str.equals("android.permission.ACCESS_FINE_LOCATION")) {
                GeolocationPermissions.Callback geolocationPermissionsCallback = chromeClient.geolocationCallback;
                // The prompt is answered once, with retain set to false, and both callback and
                // origin are cleared so a later result cannot invoke it again.
                if (geolocationPermissionsCallback != null && chromeClient.geolocationOrigin != null) {
                    if (granted) {
                        geolocationPermissionsCallback.invoke(chromeClient.geolocationOrigin, true, false);
                    } else {
                        geolocationPermissionsCallback.invoke(chromeClient.geolocationOrigin, false, false);
                    }
                    chromeClient.geolocationCallback = null;
                    chromeClient.geolocationOrigin = null;
                }
            }
            if (str.equals("android.permission.RECORD_AUDIO")) {
                if (granted) {
                    ArrayList arrayList = chromeClient.grantedResources;
                    if (arrayList != null) {
                        arrayList.add("android.webkit.resource.AUDIO_CAPTURE");
                    }
                }
                // Set whether or not the permission was granted, so the request is answered once
                // any media entry is seen, even if nothing was added.
                grantedPermissions = true;
            }
            if (str.equals("android.permission.CAMERA")) {
                if (granted) {
                    ArrayList arrayList2 = chromeClient.grantedResources;
                    if (arrayList2 != null) {
                        arrayList2.add("android.webkit.resource.VIDEO_CAPTURE");
                    }
                }
                grantedPermissions = true;
            }
            // Matched by the webkit resource string itself, which is also the value added to the
            // list.
            if (str.equals("android.webkit.resource.PROTECTED_MEDIA_ID")) {
                if (granted) {
                    ArrayList arrayList3 = chromeClient.grantedResources;
                    if (arrayList3 != null) {
                        arrayList3.add("android.webkit.resource.PROTECTED_MEDIA_ID");
                    }
                }
                grantedPermissions = true;
            }
        }
        if (grantedPermissions) {
            // Example: permissions [RECORD_AUDIO, CAMERA] with results [0, -1] add only
            // AUDIO_CAPTURE, so the request is granted with that single resource.
            PermissionRequest permissionRequest = chromeClient.permissionRequest;
            if (permissionRequest != null) {
                ArrayList arrayList4 = chromeClient.grantedResources;
                if (arrayList4 != null) {
                    // Passing an empty String[] makes toArray return a typed String array;
                    // afterwards both fields are cleared so the same request is not granted twice.
                    permissionRequest.grant((String[]) arrayList4.toArray(new String[0]));
                    chromeClient.permissionRequest = null;
                    chromeClient.grantedResources = null;
                }
            }
        }
        ArrayList arrayList5 = chromeClient.pendingPermissions;
        // Returns true only when nothing else is pending; otherwise the remaining permissions are
        // requested and false is returned.
        if (arrayList5.isEmpty()) {
            onGeolocationPermissionsShowPrompt = true;
        } else {
            chromeClient.requestPermissions(arrayList5);
        }
        return onGeolocationPermissionsShowPrompt;

    }

    @Override
    public final void b(l_2 nativeViewHierarchyManager) {
        // Finds the view for viewManager.g through the hierarchy manager and refreshes it only if
        // it is a HostView; any other view type, or none, is left alone.
        com.facebook.react.uimanager.c0_2 viewManager = (NativeViewManager) this.target;
        int i = NativeViewManager.DEFAULT_TAG;
        ArgumentValidator.checkParameterNotNull(viewManager, "this$0");
        ArgumentValidator.checkParameterNotNull(nativeViewHierarchyManager, "nativeViewHierarchyManager");
        View view = nativeViewHierarchyManager.j(viewManager.g);
        if (view instanceof HostView) {
            ((HostView) view).applyUpdate();
        }
    }

    /**
     * Kind 22 ignores both arguments and records a NETWORK_ERROR entry for transportTask.b; any
     * other kind forwards the type and value to BindingAdapters.dispatchEvent.
     */
    public final void c(Class type, Object value) {
        Object obj3 = this.target;
        switch (this.kind) {
            case 22:
                io.sentry.transport.b_2 transportTask = (io.sentry.transport.b_2) obj3;
                transportTask.a.v.t.getClientReportRecorder().b(io.sentry.clientreport.d_2.NETWORK_ERROR, transportTask.b);
                break;
            default:
                BindingAdapters.dispatchEvent((x_2) obj3, type, value);
                break;
        }
    }

    /**
     * Kind 15 gives the parent callback the first chance to handle the call, then releases the
     * fragment's scope callback; any other kind dismisses the ScreenHost and returns false.
     */
    public final boolean flush() {

        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 15:
                ScreenFragment screenFragment = (ScreenFragment) obj;
                int i2 = ScreenFragment.DEFAULT_FLAG;
                ArgumentValidator.checkParameterNotNull(screenFragment, "this$0");
                boolean dismiss = false;
                CancelListener parentCallback = screenFragment.parentCallback;
                if (parentCallback != null) {
                    // The parent must itself be an ActionDispatcher, and its result becomes this
                    // call's result, so a chain of kind-15 instances is walked upward.
                    dismiss = ((ActionDispatcher) parentCallback).flush();
                }
                ScopeHolder scopeHolder = screenFragment.scopeHolder;
                // c() runs at most once per activation, because active is cleared right after it.
                if (scopeHolder.active) {
                    ((q_2) scopeHolder.callback).c();
                    scopeHolder.active = false;
                }
                return dismiss;
            default:
                ScreenHost.dismiss((ScreenHost) obj);
                return false;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 12:
                MainAuthNavigationActivity mainAuthNavigationActivity = (MainAuthNavigationActivity) obj2;
                // Unboxing throws NullPointerException if the result is null.
                boolean notificationGranted = (Boolean) obj;
                int i2 = MainAuthNavigationActivity.defaultFlag;
                ArgumentValidator.checkParameterNotNull(mainAuthNavigationActivity, "this$0");
                if (!notificationGranted) {
                    // A duration argument of 1 is Toast.LENGTH_LONG; nothing happens when the
                    // permission was granted.
                    Toast.makeText(mainAuthNavigationActivity.getApplicationContext(), R.string.permission_notification_needed, 1).show();
                    break;
                } else {
                    break;
                }
            default:
                SearchServiceFragment searchServiceFragment = (SearchServiceFragment) obj2;
                Map map = (Map) obj;
                int i3 = SearchServiceFragment.DEFAULT_STATE;
                ArgumentValidator.checkParameterNotNull(searchServiceFragment, "this$0");
                Boolean bool = (Boolean) map.get("android.permission.ACCESS_FINE_LOCATION");
                // A missing or null entry counts as denied, so fine is true only for an explicit
                // TRUE.
                boolean fineGranted = bool != null ? bool.booleanValue() : false;
                Boolean bool2 = (Boolean) map.get("android.permission.ACCESS_COARSE_LOCATION");
                boolean coarseGranted = bool2 != null ? bool2.booleanValue() : false;
                // Either fine or coarse permission is enough to ask for the last location; with
                // neither, nothing happens.
                if (fineGranted || coarseGranted) {
                    try {
                        FusedLocationClient fusedLocationClient = searchServiceFragment.mFusedLocationProviderClient;
                        if (fusedLocationClient == null) {
                            // An unset client is reported through throwUninitialized, and the
                            // following throw null ends the branch in any case.
                            ArgumentValidator.throwUninitialized("mFusedLocationProviderClient");
                            throw null;
                        }
                        // The last known location, delivered on the main thread.
                        Task locationTask = fusedLocationClient.getLastLocation();
                        // The success result goes to a LambdaAdapter bound to the fragment,
                        // wrapped in a FunctionAdapter, and runs on the main thread.
                        LambdaAdapter lambdaAdapter = new LambdaAdapter(4, searchServiceFragment);
                        locationTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new FunctionAdapter(6, lambdaAdapter));

                    } catch (SecurityException e) {
                        // A SecurityException from the location call is caught and its message
                        // logged when present, so this callback never rethrows it.
                        String message = e.getMessage();
                        if (message != null) {
                            Log.e("Exception: %s", message);
                        }
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final void subscribe(ValueProvider provider) {
        ViewAttachListener viewAttachListener = (ViewAttachListener) this.target;
        // Reaches the registry through the provider's config component; provider.get() must return
        // a ConfigComponent or the cast fails.
        SubscriberRegistry registry = ((ConfigComponent) ((ConfigInterop) provider.get())).getContainer().registry;
        ((Set) registry.subscribers).add(viewAttachListener);

        // Once the fetch completes, a SchedulerTask holding the registry, the result and the
        // listener runs on the registry's executor.
        PendingResult remoteConfigUpdateAvailable = ((ConfigFetcher) registry.source).fetch();
        remoteConfigUpdateAvailable.addListener((Executor) registry.executor,
                new SchedulerTask(8, registry, remoteConfigUpdateAvailable, viewAttachListener));
        // Level 3 is Log.DEBUG; the message is written only when that level is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public final PendingResult transform(Object obj) {
        ConfigUpdate configUpdate = (ConfigUpdate) this.target;
        ConfigRequest configRequest = (ConfigRequest) obj;
        int[] mapping = SwitchMaps.MAPPING;
        // The request is not consulted: the stored ConfigUpdate is returned as an already
        // completed result.
        return PendingResults.completed(configUpdate);
    }

    @Override
    public final void refresh() {
        ServicesFragment servicesFragment = (ServicesFragment) this.target;
        int i = ServicesFragment.INITIAL_VALUE;
        ArgumentValidator.checkParameterNotNull(servicesFragment, "this$0");
        // The state is set to Loading before the adapter refresh starts.
        servicesFragment.getViewModel().repository.stateLiveData.setValue(LoadState.Loading);
        servicesFragment.getAdapter().refresh();
        ViewDataBinding viewDataBinding = servicesFragment.binding;
        // The binding must already exist; the swipe indicator is then hidden at once rather than
        // when loading finishes.
        ArgumentValidator.checkNotNull(viewDataBinding);
        ((BaseListBinding) viewDataBinding).refreshLayout.setRefreshing(false);
    }

    @Override
    public final Object handleResult(PendingResult pendingResult) throws Exception {
        Object obj = this.target;
        // Kind 1 reports a crash upload outcome, 2 releases a latch, 3 and 4 run deferred work,
        // and any other kind maps a Bundle result.
        switch (this.kind) {
            case 1:
                CrashReportHolder crashReportHolder = (CrashReportHolder) obj;
                crashReportHolder.getClass();
                boolean enqueued = true;
                if (pendingResult.succeeded()) {
                    CrashReport crashReport = (CrashReport) pendingResult.getResult();
                    CrashLogger logger = CrashLogger.INSTANCE;
                    logger.log("Crashlytics report successfully enqueued to DataTransport: " + crashReport.reportId);
                    File file = crashReport.file;
                    // A failed delete only logs a warning; the method still returns true because
                    // the report was enqueued.
                    if (file.delete()) {
                        logger.log("Deleted report file: " + file.getPath());
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                } else {
                    // On failure the error is logged with the warning and false is returned.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            pendingResult.getError());
                    enqueued = false;
                }
                return Boolean.valueOf(enqueued);
            case 2:
                CountDownLatch countDownLatch = (CountDownLatch) obj;
                ExecutorService executorService = BackgroundExecutors.executor;
                // The incoming result is ignored; counting down releases whoever awaits the latch,
                // and null is returned.
                countDownLatch.countDown();
                return null;
            case 3:
                // Exceptions from the Callable propagate to the caller, which the throws clause
                // allows.
                return (PendingResult) ((Callable) obj).call();
            case 4:
                ((Runnable) obj).run();
                // Runs the Runnable synchronously, then returns an already completed null result.
                return PendingResults.completed(null);
            default:
                MapperHolder mapperHolder = (MapperHolder) obj;
                mapperHolder.getClass();
                // getResultOrThrow rethrows an IOException from the result; otherwise the Bundle
                // is mapped.
                return mapperHolder.map((Bundle) pendingResult.getResultOrThrow(IOException.class));
        }
    }
}
