/*
 * Packs several unrelated deferred jobs into one Runnable, selected by the state number fixed at
 * construction. The four untyped slots primary, secondary, tertiary and quaternary are cast inside
 * run according to that state, so whoever builds an instance must put the matching object types in
 * the matching slots or run throws ClassCastException. State 0 initializes an AmplitudeClient, 1
 * predicts an app event for a view, 2 stores and releases a keyed task result, 3 schedules a
 * transport event, 4 sends a payload, 5 writes crash-report user data, 6 forwards a WebRTC call,
 * and any other state resolves a promise with session description data.
 */
package app.tasks

import android.content.Context
import android.util.Log
import androidx.emoji2.text.t_2
import backend.TransportFactoryImpl
import callbacks.IntCallbackCore
import checks.TypeChecks
import com.amplitude.api.CursorWindowAllocationException
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.oney.WebRTCModule.WebRTCModule
import com.oney.WebRTCModule.v0_2
import common.EventLogger
import common.KeyedTaskRunner
import completion.TaskCallback
import crash.CrashReportHolder
import errors.ErrorReporter
import events.EventPayload
import app.util2.ObfuscationUtils
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference
import keys.TaskKey
import metadata.MetadataJsonSerializer
import metadata.UserMetadataStore
import app.state.PredictionEngine
import app.state.PredictionType
import okhttp3.Call
import org.json.JSONObject
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import payload.PayloadKey
import payload.PayloadSender
import payload.PayloadValue
import payload.Twitter
import persistence.EventStore
import providers.CachingProvider
import providers.ValueProvider
import results.TaskResult
import scheduling.ScheduledEventRunnable
import scheduling.TransportScheduler
import sdk.ContextHolder
import suggestions.PredictionModel
import suggestions.PredictionStore
import suggestions.ViewEventListener
import text.StringUtils
import transport.EventPayloadBuilder
import transport.TransportContext

class DispatchRunnable private constructor(
        val state: Int,
        val primary: Any?,
        val secondary: Any?,
        val tertiary: Any?,
        val quaternary: Any?
) : Runnable {

    // Kind 0: initialization of the Amplitude client.
    constructor(amp: AmplitudeClient, client: AmplitudeClient) :
            this(0, amp, null, null, client)

    /**
     * Arguments arrive as primary, quaternary, secondary, tertiary, then state; every slot is
     * Any?, so the compiler cannot catch a swapped argument.
     */
    constructor(primary: Any?, quaternary: Any?, secondary: Any?, tertiary: Any?, state: Int) :
            this(state, primary, secondary, tertiary, quaternary)

    /**
     * A String? second parameter makes this overload more specific, so a call whose second
     * argument is a String resolves here and the string goes to tertiary rather than quaternary.
     */
    constructor(primary: Any?, tertiary: String?, quaternary: Any?, secondary: Any?, state: Int) :
            this(state, primary, secondary, tertiary, quaternary)

    /**
     * Each branch reads only the slots its state needs and ignores the rest.
     */
    override fun run() {
        when (state) {
            0 -> {
                val amp: AmplitudeClient = primary as AmplitudeClient
                val callFactory: Call.Factory? = secondary as Call.Factory?
                val userId: String?  = tertiary as String?
                val client = quaternary as AmplitudeClient
                // initialized is set only at the end of a successful try block, so repeated runs
                // after success do nothing while a run that failed leaves it false.
                if (amp.initialized) {
                    return
                }
                // Only CursorWindowAllocationException is caught here; any other exception, such
                // as a failed cast below, leaves run uncaught.
                try {
                    // Through the kind-0 constructor secondary is null, so that path always builds
                    // the lazy factory below.
                    if (callFactory == null) {
                        var provider = IntCallbackCore(2) as ValueProvider
                        // An existing CachingProvider is used as is; anything else is wrapped
                        // once, with instance starting at the UNINITIALIZED marker and the
                        // original provider kept as delegate.
                        if (provider !is CachingProvider) {
                            val cachingProvider = CachingProvider()
                            cachingProvider.instance = CachingProvider.UNINITIALIZED
                            cachingProvider.delegate = provider
                            provider = cachingProvider
                        }
                        amp.callFactory = LazyCallFactory(provider)
                    } else {
                        amp.callFactory = callFactory
                    }
                    if (amp.emojiEnabled) {
                        // t_2.b is filled only while null, so every client initialized later in
                        // the process reuses the first one created.
                        if (t_2.b == null) {
                            val configManager = t_2()
                            configManager.a = "https://api2.amplitude.com/"
                            t_2.b = configManager
                        }
                        t_2.b.f(ReservationEventHolder(amp), amp.serverZone)
                    }
                    val context: Context = amp.context
                    // ADID collection follows the client's tracking config, while location follows
                    // locationEnabled.
                    val adid: Boolean = amp.config.shouldTrack("adid")
                    val deviceInfo =
                            DeviceInfoProvider()
                    deviceInfo.context = context
                    deviceInfo.locationEnabled = amp.locationEnabled
                    deviceInfo.adidEnabled = adid
                    amp.deviceInfo = deviceInfo

                    amp.sessionId = amp.loadSessionId()

                    // An explicit userId is both assigned and persisted; otherwise the previously
                    // saved user_id is read back under the tracker lock and may be null.
                    if (userId != null) {
                        client.userId = userId
                        amp.eventTracker.putValue("user_id", userId)
                    } else {
                        val deviceId = synchronized(amp.eventTracker) {
                            amp.eventTracker.getValue("store", "user_id") as String?
                        }
                        client.userId = deviceId
                    }

                    val it = amp.eventQueues.pending
                    val remainingQueue = ArrayList<Any?>()
                    // The lock is held only while draining, so the queued runnables run without it
                    // and cannot block other users of the queue.
                    synchronized(it.lock) {
                        it.queue.drainTo(remainingQueue)
                    }
                    for (`object` in remainingQueue) {
                        // Every drained item must be a Runnable; anything else fails the cast and
                        // escapes run.
                        TypeChecks.verify(`object`)
                        (`object` as Runnable).run()
                    }

                    val eventQueue = amp.eventQueues.store
                    val sessionId = amp.sessionId
                    val properties: MutableMap<String, Any> = HashMap()
                    // This uses the userId argument, so the payload carries null when the id was
                    // loaded from storage instead; the property map starts empty.
                    eventQueue.put(EventPayload(userId, sessionId, properties))

                    amp.deviceInfo.prefetch()

                    val optOutUncheckedObj = synchronized(amp.eventTracker) {
                        amp.eventTracker.getValue(
                                "long_store",
                                "opt_out"
                        )
                    } as Long?
                    val optOutChecked: Boolean = (optOutUncheckedObj != null) && (optOutUncheckedObj == 1L)
                    // Only a stored value of exactly 1 opts out: 1 gives true, while 0, any other
                    // number or no stored value gives false.
                    amp.optOut = optOutChecked


                    amp.previousSessionId = amp.getLongValue(
                            -1L,
                            "previous_session_id"
                    )
                    // A missing previous_session_id comes back as -1 and leaves currentSessionId
                    // unchanged; a stored 1700 makes currentSessionId 1700 too.
                    if (amp.previousSessionId >= 0) {
                        amp.currentSessionId = amp.previousSessionId
                    }
                    // Sequence numbering starts at 0 when nothing is stored; the id and time
                    // values below fall back to -1 instead.
                    amp.sequenceNumber = amp.getLongValue(
                            0L,
                            "sequence_number"
                    )
                    amp.lastEventId = amp.getLongValue(
                            -1L,
                            "last_event_id"
                    )
                    amp.lastIdentifyId = amp.getLongValue(
                            -1L,
                            "last_identify_id"
                    )
                    amp.lastEventTime = amp.getLongValue(
                            -1L,
                            "last_event_time"
                    )

                    // The listener is attached only after all persisted counters are loaded, so it
                    // never sees the defaults set before them.
                    amp.eventTracker.listener = SessionListener(amp, client)

                    amp.sessionFlushTask =
                            SessionFlushTask(amp.eventTracker, amp.sessionConfig, amp.sessionTimeout, amp)
                    amp.initialized = true
                } catch (e: CursorWindowAllocationException) {
                    AmplitudeClient.logger.error(
                            "b3.m",
                            String.format(
                                    "Failed to initialize Amplitude SDK due to: %s",
                                    *arrayOf(e.message)
                            )
                    )
                    // On failure the client's apiKey is cleared and initialized stays false.
                    client.apiKey = null
                }
            }
            1 -> {
                val dataTypeId = primary as JSONObject
                val buttonText = tertiary as String
                val predictionStore = quaternary as ViewEventListener
                val pathID = secondary as String
                // The whole job is skipped once ErrorReporter reports ViewEventListener as
                // crashing.
                if (ErrorReporter.isCrashing(ViewEventListener::class.java)) return
                try {
                    // Ordinary exceptions, including the null-language failure just below, are
                    // swallowed silently by the inner catch; only non-Exception throwables reach
                    // ErrorReporter.
                    try {
                        val languageToUse: String = StringUtils.getLanguage(
                                ContextHolder.getContext()
                        ) ?: throw NullPointerException("null cannot be cast to non-null type java.lang.String")
                        // The default locale's lowercasing is applied, so the same language tag
                        // can map differently on different devices.
                        val lang: String = languageToUse.lowercase(Locale.getDefault())
                        val features = PredictionModel.extractFeatures(lang, dataTypeId)
                        val text = PredictionModel.buildText(
                                buttonText,
                                predictionStore.screenName,
                                lang
                        )
                        // Without features nothing is predicted or stored for this path.
                        if (features != null) {
                            val result =
                                    PredictionEngine.predict(
                                            PredictionType.MTML_APP_EVENT_PREDICTION,
                                            arrayOf(features),
                                            arrayOf<String>(text)
                                    )
                            if (result != null) {
                                // One feature row is passed, so only the first result belongs to
                                // this view.
                                val prediction = result[0]
                                PredictionStore.add(
                                        pathID,
                                        prediction
                                )
                                // "other" is still recorded for the path but is never logged as a
                                // prediction.
                                if (prediction != "other") {
                                    EventLogger.logPrediction(
                                            prediction,
                                            buttonText,
                                            features
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                } catch (e: Throwable) {
                    ErrorReporter.handleThrowable(ViewEventListener::class.java, e)
                }
            }
            2 -> {
                val apiC = quaternary as KeyedTaskRunner
                val key = secondary as TaskKey
                // value must be non-null for the finally block below, which removes and closes it
                // even when store throws.
                val value = tertiary as TaskResult?
                val responseCallback = apiC.callback
                try {
                    apiC.store(key, value)
                } finally {
                    responseCallback.remove(key, value!!)
                    TaskResult.closeSafely(value)
                }
            }
            3 -> {
                val schedulerC = primary as TransportScheduler
                val transportC = quaternary as TransportContext
                val callback = secondary as TaskCallback
                val c = tertiary as EventPayloadBuilder

                val logger = TransportScheduler.logger
                try {
                    val endErrResult = schedulerC.backendRegistry.lookup(transportC.backendName)

                    // An unregistered backend name produces a warning and an
                    // IllegalArgumentException passed to the callback; nothing is stored.
                    if (endErrResult == null) {
                        val message = String.format("Transport backend '%s' is not registered", transportC.backendName)
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The decorated event is written inside the guard's critical section
                        // before success is reported.
                        val pendingEvent = (endErrResult as TransportFactoryImpl).decorate(c)
                        (schedulerC.guard as EventStore).runCriticalSection(
                                ScheduledEventRunnable(0, schedulerC, transportC, pendingEvent)
                        )
                        // A null argument signals success; any exception thrown while scheduling
                        // is logged and handed to the same callback.
                        callback.onSchedule(null)
                    }
                } catch (e: java.lang.Exception) {
                    val message = e.message
                    logger.warning("Error scheduling event $message")
                    callback.onSchedule(e)
                }
            }
            4 -> {
                val paramT = primary as Twitter
                val c = quaternary as PayloadSender
                val key = secondary as PayloadKey
                val data = tertiary as PayloadValue

                // Sends to the target held by the primary object, with the given key and value.
                c.send(paramT.target, key, data)
            }
            5 -> {
                val paramT: CrashReportHolder = primary as CrashReportHolder
                val basePath: String? = tertiary as String?
                val keysAndValues: Map<String, String> = quaternary as Map<String, String>
                val report: List<*> = secondary as List<*>

                // User metadata is written only when the marked reference currently holds a value.
                if ((paramT.metadataRef as AtomicMarkableReference<*>).reference != null) {
                    val b: UserMetadataStore = paramT.store as UserMetadataStore
                    val metadata = (paramT.metadataRef as AtomicMarkableReference<*>).reference as String?
                    val file: File = b.fileStore.getSessionFile(basePath, "user-data")
                    var writer: BufferedWriter? = null
                    var metaString: String = ""
                    // A serialization or write failure is logged under the Crashlytics tag and
                    // does not stop the key and list writes below.
                    try {
                        metaString = MetadataJsonSerializer(metadata).toString()
                        writer = BufferedWriter(
                                OutputStreamWriter(
                                        FileOutputStream(file),
                                        UserMetadataStore.CHARSET
                                )
                        )
                        writer.write(metaString)
                        writer.flush()
                    } catch (e: Exception) {
                        Log.w(
                                "FirebaseCrashlytics",
                                "Error serializing user metadata.",
                                e
                        )
                    } finally {
                        // closeQuietly runs even when serialization failed before the writer
                        // existed, so writer may still be null here.
                        ObfuscationUtils.closeQuietly(
                                writer,
                                "Failed to close user metadata file."
                        )
                    }
                }


                // Empty key maps and empty lists are skipped, so nothing is written for them.
                if (keysAndValues.isNotEmpty()) {
                    (paramT.store as UserMetadataStore).writeKeyData(
                            basePath,
                            keysAndValues,
                            false
                    )
                }
                if (report.isNotEmpty()) {
                    (paramT.store as UserMetadataStore).writeList(
                            basePath,
                            report
                    )
                }
            }
            6 -> {
                val paramT = primary as WebRTCModule
                val params = quaternary as ReadableMap
                val successCallback = secondary as Callback
                val errorCallback = tertiary as Callback
                // Success goes in secondary and error in tertiary; both are passed on unchanged
                // with the module and params.
                WebRTCModule.y(paramT, params, successCallback, errorCallback)
            }
            else -> {
                // Every state other than 0 through 6 ends here, so a mistyped state number will
                // fail on these casts.
                val paramT = primary as v0_2
                val sessionDescription = quaternary as SessionDescription
                val callback = secondary as PeerConnection
                val promise = tertiary as Promise
                var OBJECT: WritableMap = Arguments.createMap()
                val sdpMap = Arguments.createMap()
                sdpMap.putString("sdp", sessionDescription.description)
                // canonicalForm gives the lowercase SDP type name, for example "offer" for an
                // offer.
                sdpMap.putString("type", sessionDescription.type.canonicalForm())
                OBJECT.putArray("transceiversInfo", paramT.c.getTransceiversInfo(callback))
                OBJECT.putMap("sdpInfo", sdpMap)
                // The promise resolves with two entries: transceiversInfo for the peer connection
                // and sdpInfo holding sdp and type.
                promise.resolve(OBJECT)
            }
        }
    }
}
