/*
 * Runs one deferred action, picked by taskId, against a single payload object, so that many
 * unrelated small jobs can be posted as the same Runnable type. Construction only stores the id
 * and payload; all the work happens in run(), where the switch casts the payload to the type its
 * case expects and changes that object's own state or calls into it. Ids 0 through 28 each have
 * their own case, and any other value takes the default branch. The runner keeps no state between
 * runs, so running it twice repeats the action, and only some cases guard against that.
 */
package app.task;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import base.Defaults;
import bindings.OperationBinding;
import checkout.CheckoutRootHost;
import checks.Preconditions;
import cleanup.Trash;
import controllers.GalleryController;
import controllers.GalleryPageController;
import controllers.GalleryPickerController;
import controllers.GalleryViewerController;
import controllers.ScanQRViewController;
import controllers.ViewController;
import events.EventAction;
import events.EventCollector;
import events.EventInfo;
import hosts.ControllerHost;
import keyvalue.KeyValueMap;
import keyvalue.KeyValueWriter;
import listeners.EventFlags;
import listeners.ListenerHolder;
import listeners.ListenerSet;
import messaging.IntentWork;
import network.NetworkMonitor;
import operations.OperationsList;
import operations.OperationsPanel;
import operations.OperationsScreen;
import operations.OperationsScreenFragment;
import prefs.PersistedQueue;
import progress.ProgressGateway;
import requests.PendingRequest;
import requests.RequestCallback;
import requests.RequestTask;
import state.PendingWrite;
import storage.WriteTarget;
import sync.CountDownTask;
import ui.LayoutUpdater;
import util.Extensions;
import video.VideoSurfaceView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.UIManagerModule;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.mideto.android.presentation.screens.operation.OperationFragment;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several small deferred actions, chosen by {@code taskId}, on the given payload.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the switch case in run(); it is fixed at construction, so one runner always performs
     * the same action.
     */
    public final int taskId;
    /**
     * Must be an instance of the type that the chosen case casts to, or run() throws
     * ClassCastException. Most cases also dereference it, so a null payload generally fails.
     */
    public final Object payload;

    public TaskRunner(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case reads only this payload. Shared state lives in the payload objects, and a case
        // locks on them itself where it needs to.
        switch (taskId) {
            case 0:
                PendingWork sink = (PendingWork) payload;
                int baseFlags = Defaults.flags;
                sink.perform();
                break;
            case 1:
                EventCollector handler = (EventCollector) payload;
                EventInfo runnerInfo = handler.currentEventInfo();
                // The event for the current event info is sent before the listener holders are
                // released, so listeners still registered at this point can receive it.
                handler.sendEvent(runnerInfo, 1028, new EventAction(runnerInfo, 4));
                ListenerSet messageCenter = handler.listeners;
                CopyOnWriteArraySet messageQueue = messageCenter.holders;
                // The set is copy-on-write, so this iterator walks a snapshot. Holders added
                // during the loop are not visited, but the clear() below still removes them.
                Iterator iterator = messageQueue.iterator();
                while (true) {
                    boolean exit;
                    exit = iterator.hasNext();
                    if (!exit) {
                        break;
                    }
                    ListenerHolder handle = (ListenerHolder) iterator.next();
                    // Every holder is marked released. Only holders with a pending event get their
                    // built flags passed to the set's callback, and each of those gets exactly one
                    // call.
                    handle.released = true;
                    if (handle.hasPendingEvent) {
                        EventFlags flags = handle.flagsBuilder.build();
                        Object obj = handle.listener;
                        messageCenter.callback.invoke(obj, flags);
                    }
                }
                messageQueue.clear();
                // Clearing the set and flagging it released come after the loop, so no holder is
                // dropped before it is flushed.
                messageCenter.released = true;
                break;
            case 2:
                PendingRequest workRequest = (PendingRequest) payload;
                // The finished flag makes delivery happen at most once. A second run on the same
                // request skips the callback and the removal.
                if (!workRequest.finished) {
                    RequestCallback listener = workRequest.callback;
                    // A missing callback is allowed: the request is still removed from its owner's
                    // active set and marked finished.
                    if (listener != null) {
                        listener.onResult(workRequest.result);
                    }
                    workRequest.owner.activeRequests.remove(workRequest);
                    workRequest.finished = true;
                    break;
                }
                break;
            case 3:
                RequestTask task = (RequestTask) payload;
                task.complete(null);
                break;
            case 4:
                CountDownTask countDownController = (CountDownTask) payload;
                Object lock;
                // The decrement and the check share the task's lock, so concurrent runs each take
                // exactly one step. A cancelled task is left untouched.
                synchronized (lock = countDownController.lock) {
                    if (!countDownController.cancelled) {
                        long remaining = --countDownController.pendingCount;
                        // For example, pendingCount 1 becomes 0 and finish() is called. A further
                        // run turns 0 into -1 and stores an IllegalStateException as the failure
                        // instead, so finish() is not called a second time.
                        if (remaining <= 0L) {
                            if (remaining < 0) {
                                IllegalStateException ex = new IllegalStateException();
                                Object failureLock;
                                // This takes the same lock that is already held. Java monitors are
                                // reentrant, so it does not block.
                                synchronized (failureLock = countDownController.lock) {
                                    countDownController.failure = ex;
                                }
                            } else {
                                countDownController.finish();
                            }
                        }
                    }
                }
                break;
            case 5:
                HandlerThread ht = (HandlerThread) payload;
                // HandlerThread.quit() stops the looper without processing messages still queued.
                ht.quit();
                break;
            case 6:
                ProgressGateway progressGateway = (ProgressGateway) payload;
                int progressFlags = ProgressGateway.flags;
                progressGateway.update();
                break;
            case 7:
                DefaultTimeBar timeBar = (DefaultTimeBar) payload;
                int timeBarConstant = DefaultTimeBar.h0;
                timeBar.d(false);
                break;
            case 8:
                VideoSurfaceView view = (VideoSurfaceView) payload;
                Surface surface = view.surface;
                // Listener outputs are detached from the surface before the surface and texture
                // are released, so no output keeps pointing at a released surface.
                if (surface != null) {
                    CopyOnWriteArrayList surfaceListeners = view.surfaceListeners;
                    Iterator surfaceListenerIterator = surfaceListeners.iterator();
                    while (true) {
                        boolean exit;
                        exit = surfaceListenerIterator.hasNext();
                        if (!exit) {
                            break;
                        }
                        SurfaceListener surfaceListener = (SurfaceListener) surfaceListenerIterator.next();
                        surfaceListener.output.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = view.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled after release. A later run then skips all the release
                // calls instead of releasing the same objects twice.
                view.surfaceTexture = null;
                view.surface = null;
                break;
            case 9:
                PendingWrite binaryMessenger = (PendingWrite) payload;
                ((AtomicReference) binaryMessenger.scheduledTask).set(null);
                Map snapshot = null;
                // The mark on pendingValues means values are waiting to be written. When it is
                // unmarked, snapshot stays null and this run writes nothing.
                synchronized (binaryMessenger) {
                    // Copy the pending values and clear the mark while keeping the same reference.
                    if (((AtomicMarkableReference) binaryMessenger.pendingValues).isMarked()) {
                        KeyValueMap previous = (KeyValueMap) ((AtomicMarkableReference) binaryMessenger.pendingValues).getReference();
                        synchronized (previous) {
                            // The copy is taken under the map's own monitor and wrapped as
                            // unmodifiable, so the writer gets a fixed view even if the map
                            // changes later.
                            snapshot = Collections.unmodifiableMap(new HashMap<>(previous.values));
                        }
                        Object refHolder;
                        Object refTarget = refHolder = binaryMessenger.pendingValues;
                        ((AtomicMarkableReference) refTarget).set((KeyValueMap) ((AtomicMarkableReference) refHolder).getReference(), false);
                    }
                }
                // The write happens after both monitors are released, using only the immutable
                // snapshot.
                if (snapshot != null) {
                    WriteTarget target = (WriteTarget) binaryMessenger.writeTarget;
                    ((KeyValueWriter) target.writer).write((String) target.key, snapshot, binaryMessenger.extra);
                }
                break;
            case 10:
                Trash trash = (Trash) payload;
                Object trashLock = Trash.lock;
                trash.empty(false);
                break;
            case 11:
                PersistedQueue prefs = (PersistedQueue) payload;
                // Holding the deque's monitor keeps the queue from changing while it is
                // serialized.
                synchronized (prefs.entries) {
                    ArrayDeque logQueue = (ArrayDeque) prefs.entries;
                    SharedPreferences.Editor editor = ((SharedPreferences) prefs.preferences).edit();
                    String key = (String) prefs.key;
                    StringBuilder recordsBuilder = new StringBuilder();
                    // Every record is followed by the separator, trailing one included. For
                    // example, records "a" and "b" with separator "," are stored as "a,b,", and an
                    // empty queue is stored as "".
                    for (Object record : logQueue) {
                        recordsBuilder.append((String) record);
                        recordsBuilder.append((String) prefs.separator);
                    }
                    // commit() writes synchronously on the running thread, unlike apply().
                    editor.putString(key, recordsBuilder.toString()).commit();
                }
                break;
            case 12:
                IntentWork electronSession = (IntentWork) payload;
                // Logs the intent's action as a warning, then completes the intent's completion
                // with null, so whatever waits on it is released whether or not processing
                // finished.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + electronSession.intent.getAction() + " finishing.");
                electronSession.completion.complete(null);
                break;
            case 13:
                com.oney.WebRTCModule.q_2 peerConnectionObserver = (com.oney.WebRTCModule.q_2) payload;
                String event = com.oney.WebRTCModule.q_2.j;
                peerConnectionObserver.getClass();
                // The event map carries one int entry, "pcId", taken from the observer, and it is
                // sent under the event name "peerConnectionOnRenegotiationNeeded".
                WritableMap params = Arguments.createMap();
                params.putInt("pcId", peerConnectionObserver.b);
                peerConnectionObserver.i.sendEvent("peerConnectionOnRenegotiationNeeded", params);
                break;
            case 14:
                NetworkMonitor ownerNet = (NetworkMonitor) payload;
                ownerNet.getClass();
                // If getNetworkCapabilities throws SecurityException, capabilities keeps its
                // previous value and notifyChanged() is not called. The exception is dropped.
                try {
                    ConnectivityManager connectivityManager = ownerNet.connectivityManager;
                    Network network = ownerNet.network;
                    ownerNet.capabilities = connectivityManager.getNetworkCapabilities(network);
                    ownerNet.notifyChanged();
                } catch (SecurityException ignored) {
                }
                break;
            case 15:
                CheckoutRootHost checkoutRootHost = (CheckoutRootHost) payload;
                Preconditions.checkParameterNotNull(checkoutRootHost, "$host");
                // The only effect is setting the host's initial-index flag to true.
                checkoutRootHost.setDidSetInitialIndex(true);
                break;
            case 16:
                OperationFragment this$0 = (OperationFragment) payload;
                int commentLineMax = OperationFragment.defaultIndex;
                Preconditions.checkParameterNotNull(this$0, "this$0");
                OperationBinding lineBinding = (OperationBinding) this$0.binding;
                Preconditions.checkNotNull(lineBinding);
                // The line count picks the last laid-out line. With three lines, ellipsis is
                // checked on line index 2.
                int lineCount = lineBinding.operationText.getLineCount();
                OperationBinding layoutBinding = (OperationBinding) this$0.binding;
                Preconditions.checkNotNull(layoutBinding);
                int ellipsisCount = layoutBinding.operationText.getLayout().getEllipsisCount(lineCount - 1);
                // When the last line is cut off with an ellipsis, the "more" view is shown and the
                // root layout's padding is set to zero on all four sides. Otherwise nothing
                // changes.
                if (ellipsisCount > 0) {
                    OperationBinding moreBinding = (OperationBinding) this$0.binding;
                    Preconditions.checkNotNull(moreBinding);
                    TextView textView = moreBinding.operationMore;
                    Preconditions.checkValueNotNull(textView, "operationMore");
                    Extensions.show(textView);
                    OperationBinding paddingBinding = (OperationBinding) this$0.binding;
                    Preconditions.checkNotNull(paddingBinding);
                    paddingBinding.rootLayout.setPadding(0, 0, 0, 0);
                }
                break;
            case 17:
                ViewController galleryController = (GalleryController) payload;
                int galleryFlags = GalleryController.flags;
                Preconditions.checkParameterNotNull(galleryController, "this$0");
                // Closes the gallery controller passed as the payload.
                galleryController.close();
                break;
            case 18:
                GalleryPageController pageController = (GalleryPageController) payload;
                Preconditions.checkParameterNotNull(pageController, "this$0");
                // Refreshes the page controller.
                pageController.refresh();
                break;
            case 19:
                ViewController pickerController = (GalleryPickerController) payload;
                Preconditions.checkParameterNotNull(pickerController, "this$0");
                // This case and the next both only set their controller's running state to false.
                pickerController.setRunning(false);
                break;
            case 20:
                GalleryViewerController viewerController = (GalleryViewerController) payload;
                int viewerFlags = GalleryViewerController.flags;
                Preconditions.checkParameterNotNull(viewerController, "this$0");
                viewerController.setRunning(false);
                break;
            case 21:
                ViewController scanQRViewController = (ScanQRViewController) payload;
                Preconditions.checkParameterNotNull(scanQRViewController, "this$0");
                // Closes the QR scanning controller.
                scanQRViewController.close();
                break;
            case 22:
                RNGestureHandlerModule nativeHandlerModule = (RNGestureHandlerModule) payload;
                RNGestureHandlerModule.a(nativeHandlerModule);
                break;
            case 23:
                ControllerHost controllerHost = (ControllerHost) payload;
                Preconditions.checkParameterNotNull(controllerHost, "this$0");
                ViewController loadingViewController = controllerHost.controller;
                // Only a controller whose state equals 2 is stopped and then completed, in that
                // order. A null controller, or any other state, leaves it unchanged.
                if (loadingViewController != null && loadingViewController.state == 2) {
                    loadingViewController.setRunning(false);
                    loadingViewController.complete();
                }
                break;
            case 24:
                OperationsPanel operationsPanel = (OperationsPanel) payload;
                int panelFlags = OperationsPanel.flags;
                Preconditions.checkParameterNotNull(operationsPanel, "this$0");
                // Updates the operations panel.
                operationsPanel.update();
                break;
            case 25:
                OperationsScreen operationFragment = (OperationsScreen) payload;
                int listFlags = OperationsList.flags;
                // A null screen is skipped. A non-null one must be an OperationsScreenFragment,
                // and its create button is raised above its siblings in drawing order.
                if (operationFragment != null) {
                    View operationCreateButton = ((OperationsScreenFragment) operationFragment).getCreateButton();
                    operationCreateButton.bringToFront();
                }
                break;
            case 26:
                UIManagerModule manager = (UIManagerModule) payload;
                int updaterFlags = LayoutUpdater.flags;
                manager.getUIImplementation().e(-1);
                break;
            case 27:
                File[] files = (File[]) payload;
                ThreadLocal threadLocal = io.sentry.n1_2.a;
                // A null array does nothing. Otherwise each file in turn is passed to deleteFile.
                if (files != null) {
                    for (File file : files) {
                        Extensions.deleteFile(file);
                    }
                }
                break;
            case 28:
                io.sentry.android.core.a_2 appStartTracker = (io.sentry.android.core.a_2) payload;
                // Sets the payload's long atomic back to 0 and its boolean atomic to false.
                appStartTracker.w.set(0L);
                appStartTracker.x.set(false);
                break;
            default:
                io.sentry.android.core.d_2 breadcrumbTracker = (io.sentry.android.core.d_2) payload;
                breadcrumbTracker.a.a.B();
                break;
        }
    }
}
