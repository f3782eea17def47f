/*
 * Packs many unrelated helpers into one class whose behavior is chosen at construction. Each
 * constructor sets a numeric kind and stores differently typed objects in the untyped primary and
 * secondary slots, and each instance method casts those slots back to the types that one
 * particular constructor stored. Callers must pair a method with its matching form: serialize with
 * kind 9, releaseLock with the result of tryAcquireFileLock, resolveStatusCode with the
 * SparseIntArray form, and addEntry plus toString with kind 17. A mismatched call can fail with
 * ClassCastException or NullPointerException. Several methods fill a slot lazily and reuse it on
 * later calls, so the slots are shared mutable state.
 */
package app.ui.binding;

import com.bumptech.glide.util.Preconditions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;

import app.events.TermsEvent;

import com.facebook.react.views.textinput.q_2;
import com.google.android.gms.internal.auth.j2_2;
import com.google.android.gms.internal.auth.k2_2;
import com.google.android.gms.internal.auth.m2_2;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.horcrux.svg.g1_2;

import app.task.TrackFormat;
import app.task.TrackFormatBuilder;

import app.parser.Parser;

import app.flags.FlagSet;

import app.booking.ExceptionMapper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.dialog.DialogHost;

import strings.StringJoiner;

import app.tracks.TrackSink;
import app.tracks.TrackSinkProvider;

import app.playlist.ParserFactory;
import app.playlist.ParserSource;
import app.playlist.ParserState;

import app.rollout.RolloutVariant;

import app.tasks.SuccessStep;
import app.tasks.TaskCompletion;
import app.tasks.TaskHandle;
import app.tasks.TaskHandleImpl;
import app.tasks.TaskHelpers;

import app.resolution.RemoteInvocation;
import app.resolution.ResolutionTracker;

import app.filter.CrashFileFilter;

import app.di.AppComponent;
import providers.ContextScopedProvider;
import app.view.ViewAttachListener;
import app.platform.DevelopmentPlatform;
import app.reports.CrashReportHolder;
import app.reports.ReportPersistence;
import app.handler.EventTimestamp;
import app.util2.CrashReportController;
import app.util2.DataCollectionControl;
import app.util2.ObfuscationUtils;
import app.emsg.EmsgEvent;
import app.api.ApiSettings;
import app.availability.AvailabilityChecker;
import app.availability.AvailabilityService;
import app.messaging.CompatMessenger;
import app.collect.FrozenList;
import app.collect.FrozenListIterator;
import app.listeners.StatusListener;
import app.ipc.ParcelProxy;
import app.options.OptionsSnapshot;
import app.registry.RegistrySource;

public final class MultiStateHolder implements ParserFactory, RemoteInvocation, TermsEvent, SuccessStep, ObjectConstructor {
    /**
     * Only toString reads this value: 17 selects the entry-list rendering, and every other value
     * uses the default Object rendering.
     */
    public int kind;
    /**
     * What primary and secondary hold depends entirely on the constructor used: a listener set, a
     * byte buffer, a FileChannel, a Context, a SparseIntArray cache, strings and so on.
     */
    public Object primary;
    public Object secondary;

    /**
     * Listener form (kind 6): failListeners snapshots this set and then empties it, and secondary
     * starts null.
     */
    public MultiStateHolder() {
        this.kind = 6;
        this.primary = new HashSet();
    }

    /**
     * Kind 9 gets a ByteArrayOutputStream with an initial capacity of 512 that grows as needed,
     * plus a DataOutputStream writing into it, which is the pair serialize needs. Kind 13 starts
     * primary as FALSE, kind 24 gets two AtomicIntegers at 0, and any other kind leaves both slots
     * null.
     */
    public MultiStateHolder(int kind) {
        this.kind = kind;
        if (kind != 9) {
            if (kind != 13) {
                if (kind != 24) {
                    return;
                }
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                return;
            }
            this.primary = Boolean.FALSE;
            return;
        }
        this.primary = new ByteArrayOutputStream(512);
        this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
    }

    public MultiStateHolder(int kind, int unusedArg) {
        this.kind = kind;
    }

    /**
     * Stores the first argument in primary and the second in secondary; tryAcquireFileLock uses it
     * with the channel first and the lock second.
     */
    public MultiStateHolder(Object first, int kind, Object second) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Differs from the previous constructor only in argument order: the first argument goes to
     * secondary and the second to primary.
     */
    public MultiStateHolder(Object second, Object first, int kind) {
        this.kind = kind;
        this.secondary = second;
        this.primary = first;
    }

    /**
     * Dialog form (kind 16) for dismissDialog, which reads the host from secondary and the dialog
     * from primary.
     */
    public MultiStateHolder(DialogHost dialogHost, AlertDialog alertDialog) {
        this.kind = 16;
        this.secondary = dialogHost;
        this.primary = alertDialog;
    }

    /**
     * Delegates to the AppComponent constructor, which already sets kind 29, so the reassignment
     * keeps the same value.
     */
    public MultiStateHolder(AppComponent appComponent, int unusedArg) {
        this(appComponent);
        this.kind = 29;
    }

    /**
     * Keeps exactly one messenger. A platform Messenger goes into primary when the binder reports
     * android.os.IMessenger, and a CompatMessenger goes into secondary for the compat descriptor.
     * Any other descriptor, including null, is logged and rejected with RemoteException, and a
     * failure of the descriptor query itself also surfaces as RemoteException.
     */
    public MultiStateHolder(IBinder iBinder) throws RemoteException {
        this.kind = 14;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(iBinder);
            this.secondary = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.secondary = new CompatMessenger(iBinder);
            this.primary = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    /**
     * Entry-list form (kind 17): obj must be non-null because toString prints its simple class
     * name, and addEntry appends to the list in primary.
     */
    public MultiStateHolder(Object obj) {
        this.kind = 17;
        Preconditions.checkNotNull(obj);
        this.secondary = obj;
        this.primary = new ArrayList();
    }

    /**
     * Availability-cache form (kind 18): primary maps each queried key to a status for
     * resolveStatusCode, and secondary is the shared AvailabilityService that answers cache
     * misses.
     */
    public MultiStateHolder(g1_2 svgOwner) {
        AvailabilityService service = AvailabilityService.instance;
        this.kind = 18;
        this.primary = new SparseIntArray();
        this.secondary = service;
    }

    /**
     * The FALSE written first is replaced at once, so primary ends up holding options.flag and
     * secondary holds options.value.
     */
    public MultiStateHolder(OptionsSnapshot options) {
        this.kind = 13;
        this.primary = Boolean.FALSE;
        OptionsSnapshot defaults = OptionsSnapshot.defaults;
        this.primary = options.flag;
        this.secondary = options.value;
    }

    /**
     * Platform-detection form (kind 22): secondary stays null until getAppInfo computes and caches
     * the result.
     */
    public MultiStateHolder(Context context) {
        this.kind = 22;
        this.primary = context;
        this.secondary = null;
    }

    /**
     * Caption form (kind 8): secondary is an array with one sink slot per format, filled by
     * configureCaptionTracks; an empty list gives an empty array and no work.
     */
    public MultiStateHolder(List list) {
        this.kind = 8;
        this.primary = list;
        this.secondary = new TrackSink[list.size()];
    }

    /**
     * Collections.synchronizedMap makes single calls on this map synchronized, but iterating it
     * still requires the caller to hold the map's lock.
     */
    public MultiStateHolder(RegistrySource source) {
        this.kind = 27;
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = source;
    }

    /**
     * Copies the timestamp for each flag of flagSet out of sparseArray, in flag order, into a new
     * SparseArray presized to the flag count. Every flag must have a timestamp, because a missing
     * one makes requireNonNull throw NullPointerException and aborts construction.
     */
    public MultiStateHolder(FlagSet flagSet, SparseArray sparseArray) {
        this.kind = 5;
        this.primary = flagSet;
        SparseArray timestamps = new SparseArray(flagSet.flags.size());
        for (int i = 0; i < flagSet.flags.size(); i++) {
            int flag = flagSet.get(i);
            EventTimestamp timestamp = (EventTimestamp) sparseArray.get(flag);
            Objects.requireNonNull(timestamp);
            timestamps.append(flag, timestamp);
        }
        this.secondary = timestamps;
    }

    /**
     * Through the three-argument constructor the string lands in primary and the map in secondary,
     * and kind is 12 either way.
     */
    public MultiStateHolder(String str, Map map) {
        this(str, 12, map);
        this.kind = 12;
    }

    public MultiStateHolder(AppComponent appComponent) {
        this.kind = 29;
        this.primary = appComponent;
    }

    /**
     * Opens or creates generatefid.lock in the app's files directory and blocks in lock() until it
     * holds an exclusive lock on the file. On success it returns a kind 26 holder with the channel
     * in primary and the lock in secondary, which releaseLock later frees. An IOException, an
     * Error, or an OverlappingFileLockException (raised when this JVM already holds an overlapping
     * lock) is logged, whatever was opened is closed, and the method returns null, so callers must
     * handle a null result.
     */
    public static MultiStateHolder tryAcquireFileLock(Context context) {
        FileChannel channel;
        FileLock fileLock = null;
        Throwable e;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            try {
                fileLock = channel.lock();
                return new MultiStateHolder(channel, 26, fileLock);
            } catch (IOException | Error | OverlappingFileLockException e1) {
                e = e1;
            }
        } catch (IOException | Error | OverlappingFileLockException e2) {
            e = e2;
            // Records that no channel was opened, so the cleanup below does not try to close one.
            channel = null;
        }
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException ignored) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Appends one key=value entry for toString; addEntry(5, "count") adds count=5, and
     * String.valueOf makes addEntry(null, "x") add x=null.
     */
    public final void addEntry(Object obj, String str) {
        String entry = StringJoiner.concat(str, "=", String.valueOf(obj));
        List<String> list = (List) this.primary;
        list.add(entry);
    }

    /**
     * Gets a parser from the ParserFactory in primary and wraps it in a ContextScopedProvider
     * together with the list in secondary; wrapFlow below does the same without source and state.
     */
    @Override
    public final Parser wrapFlowWith(ParserSource source, ParserState state) {
        return new ContextScopedProvider(((ParserFactory) this.primary).wrapFlowWith(source, state), 7, (List) this.secondary);
    }

    @Override
    public final Parser wrapFlow() {
        return new ContextScopedProvider(((ParserFactory) this.primary).wrapFlow(), 7, (List) this.secondary);
    }

    /**
     * Both strings must be set, primary as rolloutId and secondary as variantId. Otherwise the
     * exception message appends each missing name, so a null variantId alone adds only variantId
     * after Missing required properties:.
     */
    public final RolloutVariant build() {
        String rolloutId = (String) this.primary;
        if (rolloutId != null) {
            String variantId = (String) this.secondary;
            if (variantId != null) {
                return new RolloutVariant(rolloutId, variantId);
            }
        }
        StringBuilder missing = new StringBuilder();
        if (((String) this.primary) == null) {
            missing.append(" rolloutId");
        }
        if (((String) this.secondary) == null) {
            missing.append(" variantId");
        }
        throw new IllegalStateException(StringJoiner.concatBuilder("Missing required properties:", missing));
    }

    /**
     * Fills any unset slot with a default (a new ExceptionMapper(16) or the main Looper) and keeps
     * it, so repeated calls build settings from the same mapper and looper; values set beforehand
     * are used unchanged.
     */
    public final ApiSettings createHandler() {
        if (((ExceptionMapper) this.primary) == null) {
            this.primary = new ExceptionMapper(16);
        }
        if (((Looper) this.secondary) == null) {
            this.secondary = Looper.getMainLooper();
        }
        return new ApiSettings((ExceptionMapper) this.primary, (Looper) this.secondary);
    }

    public final void clear2() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Reads the flag bits of the FlagSet in primary (kind 5), passing the argument straight to
     * flags.get.
     */
    public final boolean isSet(int flag) {
        return ((FlagSet) this.primary).flags.get(flag);
    }

    /**
     * Walks the formats in primary in list order. For each one it calls idGenerator.a() and c(),
     * creates a sink through the provider with idGenerator.e and 3, gives the sink a rebuilt
     * format, and stores it at the same index in secondary. Only id, mime type, selection flags,
     * language, accessibility channel and initialization data are copied, and a null id is
     * replaced by idGenerator.b().
     */
    public final void configureCaptionTracks(TrackSinkProvider provider, q_2 idGenerator) {
        int index = 0;
        while (true) {
            Object tracks = this.secondary;
            if (index >= ((TrackSink[]) tracks).length) {
                return;
            }
            idGenerator.a();
            idGenerator.c();
            TrackSink track = provider.createTrack(idGenerator.e, 3);
            TrackFormat format = (TrackFormat) ((List) this.primary).get(index);
            String mimeType = format.mimeType;
            // The condition passed with this message holds only for the CEA-608 and CEA-708 mime
            // types, and the message carries the rejected type.
            com.bumptech.glide.c_2.m("Invalid closed caption mime type provided: " + mimeType, "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType));
            String id = format.id;
            if (id == null) {
                id = idGenerator.b();
            }
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.id = id;
            builder.mimeType = mimeType;
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            track.setFormat(new TrackFormat(builder));
            ((TrackSink[]) tracks)[index] = track;
            index++;
        }
    }

    /**
     * Encodes one event into the reused buffer, which is reset first so earlier output is dropped;
     * calls must not overlap because they share that buffer. The layout is scheme and value at one
     * byte per char, each followed by a zero byte, then durationMs and id as 8-byte big-endian
     * longs, then messageData raw. With scheme ab, a null value and empty messageData, the result
     * is 2+1+0+1+8+8 = 20 bytes.
     */
    public final byte[] serialize(EmsgEvent event) {
        ((ByteArrayOutputStream) this.primary).reset();
        try {
            DataOutputStream dataOutputStream = (DataOutputStream) this.secondary;
            String scheme = event.schemeIdUri;
            dataOutputStream.writeBytes(scheme);
            ((DataOutputStream) this.secondary).writeByte(0);
            String value = event.value;
            // A null value is written as an empty string, which leaves only its zero terminator.
            if (value == null) {
                value = "";
            }
            ((DataOutputStream) this.secondary).writeBytes(value);
            ((DataOutputStream) this.secondary).writeByte(0);
            ((DataOutputStream) this.secondary).writeLong(event.durationMs);
            ((DataOutputStream) this.secondary).writeLong(event.id);
            ((DataOutputStream) this.secondary).write(event.messageData);
            ((DataOutputStream) this.secondary).flush();
            // The flush just above pushes any bytes still held by the DataOutputStream into the
            // buffer before it is copied out; an IOException is rethrown unchecked.
            return ((ByteArrayOutputStream) this.primary).toByteArray();
        } catch (IOException e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Computes the platform once, caches it in secondary, and returns that same object on later
     * calls. Unity is chosen when the unity_version string resource exists, with its text as the
     * version; otherwise an openable flutter_assets/NOTICES.Z selects Flutter with no version;
     * otherwise name and version are both null.
     */
    public final DevelopmentPlatform getAppInfo() {
        if (((DevelopmentPlatform) this.secondary) == null) {
            DevelopmentPlatform platform = new DevelopmentPlatform();
            platform.provider = this;
            // A result of 0 is treated as the resource being absent, which moves detection on to
            // the Flutter check.
            int resourceId = ObfuscationUtils.getResourceId((Context) this.primary, "com.google.firebase.crashlytics.unity_version", "string");
            if (resourceId != 0) {
                platform.name = "Unity";
                platform.version = ((Context) this.primary).getResources().getString(resourceId);
                String message = "Unity Editor version is: " + (String) platform.version;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }
            } else {
                // Flutter apps ship this asset; its presence identifies the platform
                boolean isFlutter = false;
                if (((Context) this.primary).getAssets() != null) {
                    try {
                        InputStream is = ((Context) this.primary).getAssets().open("flutter_assets/NOTICES.Z");
                        if (is != null) {
                            is.close();
                        }
                        // Reached only when open did not throw, so an IOException leaves isFlutter
                        // false.
                        isFlutter = true;
                    } catch (IOException ignored) {
                    }
                }
                if (isFlutter) {
                    platform.name = "Flutter";
                    platform.version = null;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                    }
                } else {
                    platform.name = null;
                    platform.version = null;
                }
            }
            this.secondary = platform;
        }
        return (DevelopmentPlatform) this.secondary;
    }

    /**
     * obj must be a non-null Boolean, since it is unboxed. false deletes every cached crash file
     * matched by the controller's filter plus all files in the three report directories, resolves
     * unsentReportsAction, and returns an already completed task. true resolves the
     * data-collection grant signal and then chains a ViewAttachListener on the task in primary, to
     * run on the common executor once that task succeeds.
     */
    @Override
    public final TaskHandle sendOrDeleteReports(Object obj) {
        Boolean shouldSend = (Boolean) obj;
        TaskHandleImpl result;
        if (!shouldSend) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            CrashReportController controller = (CrashReportController) this.secondary;
            CrashFileFilter filter = CrashReportController.reportFileFilter;
            for (File file : (List<File>) CrashReportHolder.toList(((File) controller.fileStore.filesDir).listFiles(filter))) {
                file.delete();
            }
            CrashReportHolder store = ((ReportPersistence) ((CrashReportController) this.secondary).reportingCoordinator.persistence).store;
            ReportPersistence.deleteFiles(CrashReportHolder.toList(((File) store.reportsDir).listFiles()));
            ReportPersistence.deleteFiles(CrashReportHolder.toList(((File) store.priorityReportsDir).listFiles()));
            ReportPersistence.deleteFiles(CrashReportHolder.toList(((File) store.nativeReportsDir).listFiles()));
            ((CrashReportController) this.secondary).unsentReportsAction.complete(null);
            result = TaskHelpers.completed(null);
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
            }
            boolean booleanValue = shouldSend;
            DataCollectionControl dataCollection = ((CrashReportController) this.secondary).dataCollection;
            if (!booleanValue) {
                dataCollection.getClass();
                throw new IllegalStateException("An invalid data collection token was used.");
            }
            dataCollection.grantSignal.complete(null);
            result = ((TaskHandle) this.primary).continueOnSuccess(((CrashReportController) this.secondary).executors.common, new ViewAttachListener(this));
        }
        return result;
    }

    /**
     * Never returns: every call throws a JsonIOException whose message is the string in primary.
     */
    @Override
    public final Object construct() {
        Object message = this.primary;
        throw new JsonIOException((String) message);
    }

    /**
     * Clears secondary, then copies and empties the listener set before notifying. Each listener
     * registered at this point is called once, with status 1 when succeeded is true and 3
     * otherwise, along with exc. Listeners added during the callbacks land in the emptied set and
     * are not notified by this pass.
     */
    public final void failListeners(Exception exc, boolean succeeded) {
        this.secondary = null;
        FrozenList listeners = FrozenList.copyOf((Set) this.primary);
        ((Set) this.primary).clear();
        FrozenListIterator iterator = listeners.listIterator(0);
        while (iterator.hasNext()) {
            ((StatusListener) iterator.next()).onStatus(succeeded ? 1 : 3, exc);
        }
    }

    /**
     * Releases the lock taken by tryAcquireFileLock before closing its channel; an IOException is
     * logged and ignored.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Clears the tracker's pending result and posts message 3 to the api manager's handler before
     * touching the dialog, which is dismissed only while it is still showing.
     */
    public final void dismissDialog() {
        Object host = this.secondary;
        ResolutionTracker tracker = (ResolutionTracker) ((DialogHost) host).tracker;
        tracker.pendingResult.set(null);
        Handler handler = tracker.apiManager.handler;
        handler.sendMessage(handler.obtainMessage(3));
        Object dialog = this.primary;
        if (((Dialog) dialog).isShowing()) {
            ((Dialog) this.primary).dismiss();
        }
    }

    /**
     * Returns the cached status for the key from client.g() when one exists. On a miss it answers
     * 0 if any larger cached key maps to 0, and otherwise asks the AvailabilityChecker; either
     * answer is then cached under this key. With a cache of {12: 0}, key 10 yields 0 without a
     * check, while key 15 finds no larger key and triggers one. A stored -1 cannot be told apart
     * from a miss, so it is looked up again.
     */
    public final int resolveStatusCode(Context context, com.google.android.gms.common.internal.a_2 client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        int minVersion = client.g();
        int status = ((SparseIntArray) this.primary).get(minVersion, -1);
        if (status == -1) {
            status = 0;
            int index = 0;
            while (true) {
                if (index >= ((SparseIntArray) this.primary).size()) {
                    status = -1;
                    break;
                }
                int key = ((SparseIntArray) this.primary).keyAt(index);
                if (key > minVersion && ((SparseIntArray) this.primary).get(key) == 0) {
                    break;
                }
                index++;
            }
            if (status == -1) {
                status = ((AvailabilityChecker) this.secondary).checkAvailability(context, minVersion);
            }
            ((SparseIntArray) this.primary).put(minVersion, status);
            return status;
        }
        return status;
    }

    /**
     * Writes a callback binder wrapping the completion, then the request from secondary, into a
     * parcel obtained from the client's proxy, and sends it with transaction code 2; this write
     * order is the layout the receiving side reads back.
     */
    @Override
    public final void transactBinder(Object obj, Object obj2) {
        com.google.android.gms.internal.auth.c_2 request = (com.google.android.gms.internal.auth.c_2) this.secondary;
        j2_2 client = (j2_2) obj;
        TaskCompletion completion = (TaskCompletion) obj2;
        ParcelProxy proxy = (k2_2) client.l();
        m2_2 callback = new m2_2(completion);
        Parcel parcel = proxy.obtainData();
        int unused = com.google.android.gms.internal.auth.f_2.a;
        parcel.writeStrongBinder(callback);
        com.google.android.gms.internal.auth.f_2.b(parcel, request);
        proxy.transact(parcel, 2);
    }

    /**
     * Kind 17 renders the simple class name of secondary followed by the entries in insertion
     * order, for example Foo{x=1, y=2}; every other kind falls back to Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 17:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.secondary.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) this.primary).size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) ((List) this.primary).get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
