/*
 * Packs one of many small deferred actions into a Runnable: taskType picks the action, and run
 * casts the three Object slots, target, payload and argument, to whatever that action needs. The
 * slots mean different things in each case, so callers must fill them in the order that case
 * casts. Some cases chain. Case 2 runs a Callable and posts a case-1 runnable to a Handler to hand
 * the result to a consumer. Case 12 reposts itself each animation frame while a scroller is still
 * moving. Case 14 sleeps on whichever thread runs it.
 */
package app.util;

import analytics.EventPayload;
import analytics.EventSender;
import analytics.PayloadEditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.v0_2;

import app.tasks.AmplitudeClient;
import app.tasks.AnalyticsUtils;

import async.PendingResult;
import async.PendingResults;
import async.ResultSource;

import behavior.HeaderScrollBehavior;

import com.calendarevents.RNCalendarEvents;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.fabric.events.EventEmitterWrapper;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.material.appbar.AppBarLayout;

import common.ResultHolder;

import concurrent.CompletableTask;

import crash.CrashReport;

import app.events.MessageEvent;

import fabric.PendingEvent;
import fabric.PendingEventDispatcher;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import function.ValueConsumer;

import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import lifecycle.CallbackFragment;
import lifecycle.SupportCallbackFragment;

import messaging.InlineExecutor;
import messaging.MessageIntent;
import messaging.MessageRequest;
import messaging.MessengerClient;

import player.ValueConverter;

import reports.ReportQueue;

import results.ResultSink;

import ui.InsetsHelper;

import views.ContainerHelper;

import webview.EventFactory;
import webview.MessagingWebView;
import webview.ViewIds;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; any value without its own case, 16 and above or negative, goes to
     * the web message branch.
     */
    public int taskType;
    /**
     * These slots have no fixed type; each case casts them, so a mismatch shows up as
     * ClassCastException only when run executes.
     */
    public final Object target;
    public final Object payload;
    public final Object argument;

    public TaskRunnable(int taskType, Object target, Object payload, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Stays null when case 2's Callable throws, so the consumer then receives null.
        Object result = null;
        // Stays null in cases 10 and 11 when the fragment has no saved state, and that null is
        // passed on.
        Bundle savedBundle = null;
        switch (this.taskType) {
            case 0:
                ResultHolder resultHolder = (ResultHolder) this.payload;
                Typeface typeface = (Typeface) this.argument;
                FontCallback fontCallback = (FontCallback) resultHolder.value;
                // The holder may contain no callback, in which case the typeface is dropped.
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved(typeface);
                    break;
                }
                break;
            // payload must be a ValueConsumer; argument is passed to it unchanged.
            case 1:
                ((ValueConsumer) this.payload).accept(this.argument);
                break;
            case 2:
                // The consumer and the result are wrapped as a case-1 runnable, so accept runs on
                // the Handler's thread; this instance becomes its target, which case 1 never
                // reads.
                ValueConsumer consumer = (ValueConsumer) this.argument;
                try {
                    result = ((Callable) this.payload).call();
                } catch (Exception ignored) {
                }
                ((Handler) this.target).post(new TaskRunnable(1, this, consumer, result));
                break;
            case 3:
                ResultSink.consume(this.payload);
                // Normal completion stores the Callable's value in the holder; any other Exception
                // is stored as the task's failure, and Errors are not caught.
                try {
                    ((ResultHolder) this.argument).setResult(((Callable) this.target).call());
                    break;
                } catch (CancellationException ignored) {
                    // On cancellation the holder's task is marked cancelled; if it has already
                    // completed, that fails and an IllegalStateException leaves run.
                    if (!((CompletableTask) ((ResultHolder) this.argument).value).trySetCancelled()) {
                        throw new IllegalStateException("Cannot cancel a completed task.");
                    }
                    break;
                } catch (Exception e) {
                    ((ResultHolder) this.argument).setException(e);
                    break;
                }
            case 4:
                AmplitudeClient amplitudeClient = (AmplitudeClient) this.payload;
                // Nothing happens unless the client in payload has an API key.
                if (!AnalyticsUtils.isEmpty(amplitudeClient.apiKey)) {
                    String deviceId = (String) this.argument;
                    // The id is kept in memory on payload's client and written to target's storage
                    // under device_id.
                    amplitudeClient.deviceId = deviceId;
                    ((AmplitudeClient) this.target).storage.putValue("device_id", deviceId);
                    EventSender eventSender = amplitudeClient.eventState.sender;
                    ReentrantReadWriteLock.ReadLock readLock = eventSender.lock.readLock();
                    // Only reading the current payload is locked, and finally releases the lock
                    // even if that read throws; the editor is built and applied after release.
                    readLock.lock();
                    EventPayload eventPayload;
                    try {
                        eventPayload = eventSender.payload;
                    } finally {
                        readLock.unlock();
                    }
                    PayloadEditor payloadEditor = new PayloadEditor(eventPayload, eventSender);
                    payloadEditor.deviceId = deviceId;
                    payloadEditor.apply();
                }
                break;
            case 5:
                try {
                    // The engine is created on the first run that finds none.
                    if (((ValueConverter) this.target).engine == null) {
                        ValueConverter.createEngine((ValueConverter) this.target, (ValueConverter) this.payload);
                    }
                    // The restart path needs both conditions: progress is reset to zero and the
                    // remaining work goes to a newly created single-thread executor. With no media
                    // source neither branch runs, so only engine creation happens.
                    if (((ValueConverter) this.target).needsRestart && ((ValueConverter) this.target).mediaSource != null) {
                        ((ValueConverter) this.target).playback.state.progress = 0.0f;
                        Executors.newSingleThreadExecutor().execute(new androidx.activity.i_2(19, this));
                        break;
                    } else if (((ValueConverter) this.target).mediaSource != null) {
                        ValueConverter.prepare((ValueConverter) this.target, (ValueConverter) this.payload, null);
                        break;
                    }
                } catch (Exception e) {
                    ((ValueConverter) this.payload).needsRestart = true;
                    // Any failure marks payload for restart, logs the message, and reports it to
                    // target's error listener with code 1001.
                    com.bumptech.glide.e_2.n("Failed to initialize Player!");
                    com.bumptech.glide.e_2.n(e.toString());
                    ((ValueConverter) this.target).errorListener.onError(e.toString(), e, "1001");
                    break;
                }
                break;
            case 6:
                // The Promise resolves with the string form of addCalendar's result, or rejects
                // with the exception's message.
                try {
                    ((Promise) this.argument).resolve(((RNCalendarEvents) this.target).addCalendar((ReadableMap) this.payload).toString());
                    break;
                } catch (Exception e) {
                    ((Promise) this.argument).reject("save calendar error", e.getMessage());
                    break;
                }
            case 7:
                PendingEventDispatcher dispatcher = (PendingEventDispatcher) this.payload;
                EventEmitterWrapper emitter = dispatcher.emitter;
                // When the emitter exists, unique events and category events go out through two
                // different emitter calls.
                if (emitter != null) {
                    PendingEvent pendingEvent = (PendingEvent) this.argument;
                    if (pendingEvent.isUnique) {
                        emitter.c(pendingEvent.eventName, pendingEvent.params);
                    } else {
                        emitter.b(pendingEvent.category, pendingEvent.eventName, pendingEvent.params);
                    }
                } else {
                    // No emitter yet: queue the event for later
                    if (dispatcher.pendingEvents == null) {
                        // The queue is created by the first event that arrives before an emitter
                        // does, then reused.
                        dispatcher.pendingEvents = new LinkedList();
                    }
                    dispatcher.pendingEvents.add((PendingEvent) this.argument);
                }
                break;
            // Above API 30 the WindowInsetsController path is used; older versions edit the decor
            // view's flags.
            case 8:
                // "dark-content" asks for dark status bar icons
                if (Build.VERSION.SDK_INT > 30) {
                    WindowInsetsController insetsController = ((Activity) this.payload).getWindow().getInsetsController();
                    if ("dark-content".equals((String) this.argument)) {
                        InsetsHelper.setDarkIcons(insetsController);
                        break;
                    } else {
                        InsetsHelper.setLightIcons(insetsController);
                        break;
                    }
                } else {
                    View decorView = ((Activity) this.payload).getWindow().getDecorView();
                    int systemUiVisibility = decorView.getSystemUiVisibility();
                    String barStyle = (String) this.argument;
                    // dark-content ORs in bit 8192; any other value, including null, clears it
                    // with -8193, which has every bit but 8192 set. All other flags are kept.
                    decorView.setSystemUiVisibility("dark-content".equals(barStyle) ? systemUiVisibility | 8192 : systemUiVisibility & -8193);
                    break;
                }
            case 9:
                MessageIntent messageIntent = (MessageIntent) this.argument;
                Intent intent = messageIntent.intent;
                // The id comes from google.message_id or, failing that, message_id.
                String stringExtra = intent.getStringExtra("google.message_id");
                if (stringExtra == null) {
                    stringExtra = intent.getStringExtra("message_id");
                }
                PendingResult pendingResult;
                if (TextUtils.isEmpty(stringExtra)) {
                    // With no id, no request is sent, and the listener below is attached to
                    // PendingResults.forResult(null) instead.
                    pendingResult = PendingResults.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    String messageId = messageIntent.intent.getStringExtra("google.message_id");
                    // Re-reads the same id with the same fallback as above.
                    bundle.putString("google.message_id", messageId == null ? messageIntent.intent.getStringExtra("message_id") : messageId);
                    Integer productId = null;
                    if (messageIntent.intent.hasExtra("google.product_id")) {
                        // product_id is added only when the intent carries it, so the default of 0
                        // never reaches the bundle.
                        productId = Integer.valueOf(messageIntent.intent.getIntExtra("google.product_id", 0));
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId.intValue());
                    }
                    Context context = (Context) this.payload;
                    bundle.putBoolean("supports_message_handled", true);
                    MessengerClient messengerClient = MessengerClient.getInstance(context);
                    int requestId;
                    // Incrementing under the client's lock gives each send made here its own
                    // request id, even when sends run concurrently.
                    synchronized (messengerClient) {
                        requestId = messengerClient.nextRequestId++;
                    }
                    pendingResult = messengerClient.send(new MessageRequest(requestId, 2, bundle, 0));
                }
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                // The listener is attached in both branches, takes the latch from target, and runs
                // on InlineExecutor.
                pendingResult.addOnCompleteListener(InlineExecutor.INSTANCE, new v0_2(0, countDownLatch));
                break;
            case 10:
                CallbackFragment callbackFragment = (CallbackFragment) this.target;
                // State above 0 makes the bundle call, and each of 2, 3 and 4 adds one more call
                // in a fixed order; e.g. state 3 makes three calls.
                if (callbackFragment.lifecycleState > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.payload;
                    Bundle bundle = callbackFragment.savedState;
                    if (bundle != null) {
                        // The saved bundle is looked up under the key in argument; with no saved
                        // state, the call gets null.
                        savedBundle = bundle.getBundle((String) this.argument);
                    }
                    lifecycleCallback.c(savedBundle);
                }
                if (callbackFragment.lifecycleState >= 2) {
                    ((LifecycleCallback) this.payload).f();
                }
                if (callbackFragment.lifecycleState >= 3) {
                    ((LifecycleCallback) this.payload).d();
                }
                if (callbackFragment.lifecycleState >= 4) {
                    ((LifecycleCallback) this.payload).g();
                }
                if (callbackFragment.lifecycleState >= 5) {
                    ((LifecycleCallback) this.payload).getClass();
                    break;
                }
                break;
            case 11:
                // The same replay as case 10, for the other fragment type.
                SupportCallbackFragment supportCallbackFragment = (SupportCallbackFragment) this.target;
                if (supportCallbackFragment.lifecycleState > 0) {
                    LifecycleCallback lifecycleCallback2 = (LifecycleCallback) this.payload;
                    Bundle bundle2 = supportCallbackFragment.savedState;
                    if (bundle2 != null) {
                        savedBundle = bundle2.getBundle((String) this.argument);
                    }
                    lifecycleCallback2.c(savedBundle);
                }
                if (supportCallbackFragment.lifecycleState >= 2) {
                    ((LifecycleCallback) this.payload).f();
                }
                if (supportCallbackFragment.lifecycleState >= 3) {
                    ((LifecycleCallback) this.payload).d();
                }
                if (supportCallbackFragment.lifecycleState >= 4) {
                    ((LifecycleCallback) this.payload).g();
                }
                if (supportCallbackFragment.lifecycleState >= 5) {
                    ((LifecycleCallback) this.payload).getClass();
                    break;
                }
                break;
            case 12:
                View view = (View) this.argument;
                // A null view or a missing scroller ends the animation without touching the
                // layout.
                if (view != null) {
                    HeaderScrollBehavior headerBehavior = (HeaderScrollBehavior) this.target;
                    OverScroller overScroller = headerBehavior.scroller;
                    if (overScroller != null) {
                        // While the scroller is still moving, the header follows its current Y and
                        // this runnable is posted again for the next animation frame.
                        if (overScroller.computeScrollOffset()) {
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.payload;
                            headerBehavior.scrollTo(coordinatorLayout, view, headerBehavior.scroller.getCurrY());
                            view.postOnAnimation(this);
                            break;
                        } else {
                            // Once the scroll has finished, the behavior and the view are cast to
                            // AppBarLayout types, so this step only works with those classes.
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) headerBehavior;
                            CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) this.payload;
                            AppBarLayout appBarLayout = (AppBarLayout) view;
                            baseBehavior.B(coordinatorLayout2, appBarLayout);
                            if (appBarLayout.B) {
                                appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.y(coordinatorLayout2)));
                                break;
                            }
                        }
                    }
                }
                break;
            // Hands the view in payload and the frame in argument to the helper's attach.
            case 13:
                ((ContainerHelper) this.target).attach((View) this.payload, (FrameLayout) this.argument);
                break;
            case 14:
                ReportQueue reportQueue = (ReportQueue) this.target;
                CrashReport crashReport = (CrashReport) this.payload;
                // The report is sent and the sending counter reset to 0 before the delay is worked
                // out.
                reportQueue.sendReport(crashReport, (ResultSource) this.argument);
                ((AtomicInteger) reportQueue.sendingState.value).set(0);
                // Exponential backoff, capped at one hour
                double baseDelay = 60000.0d / reportQueue.ratePerMinute;
                // E.g. 10 reports per minute gives a base delay of 6000 ms; with base 2 and
                // stepCount 3, the delay is 8 * 6000 = 48000 ms, logged as 48.00 s.
                double min = Math.min(3.6E6d, Math.pow(reportQueue.base, reportQueue.stepCount()) * baseDelay);
                StringBuilder sb = new StringBuilder("Delay for: ");
                sb.append(String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0d)));
                sb.append(" s for report: ");
                sb.append(crashReport.sessionId);
                String message = sb.toString();
                // The message is logged only when the tag is loggable at level 3.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // An interrupt ends the wait early and is swallowed, so the thread's interrupt
                    // flag stays cleared.
                    Thread.sleep((long) min);
                    break;
                } catch (InterruptedException ignored) {
                    break;
                }
            // payload must be an Activity and argument a MediaProjectionManager; the request code
            // is read from another class.
            case 15:
                ((Activity) this.payload).startActivityForResult(((MediaProjectionManager) this.argument).createScreenCaptureIntent(), com.oney.WebRTCModule.m_2.h);
                break;
            default:
                MessagingWebView messagingWebView = (MessagingWebView) this.target;
                EventFactory eventFactory = messagingWebView.eventFactory;
                // Without an event factory, the message is dropped.
                if (eventFactory != null) {
                    WebView webView = (WebView) this.payload;
                    WritableMap eventData = eventFactory.create(webView, webView.getUrl());
                    eventData.putString("data", (String) this.argument);
                    // A message listener, when set, receives the event wrapped with the module
                    // name; otherwise the event is dispatched to the view's surface.
                    if (messagingWebView.messageListener != null) {
                        WritableNativeMap writableNativeMap = new WritableNativeMap();
                        writableNativeMap.putMap("nativeEvent", eventData);
                        writableNativeMap.putString("messagingModuleName", messagingWebView.messagingModuleName);
                        messagingWebView.messageListener.onMessage(writableNativeMap);
                    } else {
                        messagingWebView.dispatchEvent(webView, new MessageEvent(ViewIds.getSurfaceId(webView), eventData));
                    }
                }
                break;
        }
    }

    /**
     * Fills the same fields as the main constructor, but takes them in the order payload,
     * argument, target, taskType, with payload typed as Context.
     */
    public TaskRunnable(Context payload, Object argument, Object target, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Shortcut for case 14, putting each value in the slot that case casts.
     */
    public TaskRunnable(ReportQueue reportQueue, CrashReport crashReport, ResultSource resultSource) {
        this(14, reportQueue, crashReport, resultSource);
    }
}
