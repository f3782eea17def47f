/*
 * Top-level helpers that share no state. One group scores a string under six candidate modes:
 * findBestBreak keeps a running cost per mode, and computeMinimumCosts rounds those costs up and
 * marks the ones that tie for cheapest. Other groups look up package fragments and supertypes over
 * descriptor providers, and parse stream headers for image orientation and type. They also load
 * images into views, hash task keys, map prop strings to enum values, and update search bar state.
 * A further set wraps Kotlin flow operations such as buffering, taking the first element and
 * collecting with separate handling for upstream and downstream errors.
 */
package app.util3

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Process
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedDispatcherOwner
import aq.PrimitiveJvmType
import aq.TypeMapper
import b5.ResizeMode
import c4.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.core.models.enums.RenditionType
import com.mideto.android.R
import f.TypeReader
import fa.RepeatResizeMode
import ge.StreamSpec
import gn.EdgeInsets
import gn.requireNonNull
import gn.toDp
import gp.BuiltInTypes
import hb.MediaType2
import hq.FqName
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import jp.CallableDescriptor
import jp.ClassDescriptor
import jp.ClassKind
import jp.ExtendedPackageFragmentProvider
import jp.PackageFragment
import jp.PackageFragmentProvider
import jp.ValueParameterDescriptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlinx.coroutines.flow.internal.AbortFlowException
import kq.DescriptorChecks
import kr.BaseJob
import kr.ExceptionalCompletion
import kr.FinishingState
import kr.JobKey
import lo.Failure
import m3.HeaderParser
import m3.ImageTypeCallback
import m3.OrientationCallback
import app.util2.createEmpty
import app.util2.runCoroutine
import mp.ValueParameterImpl
import mr.BufferOverflow
import mr.ReceiveChannel
import ms.Logger2
import n5.CompositeTaskKey
import n5.TaskKey
import nr.CatchingCollector
import nr.ChannelAsFlow
import nr.FirstCollector
import nr.FirstMatchingCollector
import nr.Flow
import nr.FlowCollector
import nr.FlowCollects
import nr.FlowPredicate
import ob.KeyboardState
import ob.SearchListenerAdapter
import ob.SearchMode
import oq.builtIns
import or.BufferedFlow
import or.ChannelFlowBase
import or.FlowSymbols
import or.LatestTransformFlow
import or.NopCollector
import or.ScopedFlow
import p3.ArrayPool
import p6.CenterResizeMode
import p6.ContainResizeMode
import p6.CoverResizeMode
import p6.StretchResizeMode
import pq.JvmClassName
import pr.KCoroutineContext
import pr.ScopedCoroutine
import app.paging.AdaptedFunction
import t5.LogHelper
import v3.BufferedMarkStream
import scope.JavaStaticScope
import yq.KotlinType

/**
 * Pads the hex code to four digits, so 'é' (code e9) is reported as "(0x00e9)". The return type is
 * Nothing, so callers can use it where a value is expected.
 */
fun throwIllegalCharacter(c: Char): Nothing {
    val hex = Integer.toHexString(c.code)
    val pad = "0000".substring(0, 4 - hex.length)
    throw IllegalArgumentException(
        "Illegal character: " + c + " (0x" + pad + hex + ")"
    )
}

/**
 * Accepts only '0' to '9', not the other Unicode digits that Char.isDigit accepts.
 */
fun isAsciiDigit(c: Char): Boolean {
    return c >= '0' && c <= '9'
}

/**
 * Extended providers answer the query directly. Any other provider has every fragment for fqName
 * collected into a list, which is then tested for being non-empty.
 */
fun packageExists(provider: PackageFragmentProvider, fqName: FqName): Boolean {
    return if (provider is ExtendedPackageFragmentProvider) provider.hasPackage(fqName) else
        getPackageFragments(
            provider,
            fqName
        ).isNotEmpty()
}

/**
 * True for the 128 code points from 0x80 to 0xFF, both ends included.
 */
fun isHighLatin1(c: Char): Boolean {
    return c >= '\u0080' && c <= '\u00ff'
}

/**
 * Accepts carriage return, '*', '>', space, digits and uppercase A to Z. Lowercase letters are
 * excluded, so 'a' returns false.
 */
fun isSpecialOrAlnum(c: Char): Boolean {
    return (c == '\r' || c == '*' || c == '>' || c == ' ' || (c >= '0' && c <= '9'
            ) || (c >= 'A' && c <= 'Z'))
}

/**
 * Builds request options, applies them to the view's RequestManager while holding that manager's
 * monitor, then builds a Drawable request for url and loads it into imageView.
 */
fun loadImageInto(imageView: ImageView, url: String?) {
    val requestOptions = RequestOptions()
    requestOptions.i()
    requestOptions.e()
    val gifRequestManager: RequestManager = Glide.with(imageView)
    synchronized(gifRequestManager) {
        gifRequestManager.n(requestOptions)
    }
    // The builder is constructed directly with Drawable as its result class, passing the manager
    // and two of its fields.
    val requestBuilder =
        RequestBuilder(
            gifRequestManager.g,
            gifRequestManager,
            Drawable::class.java,
            gifRequestManager.r
        ).load(url)
    requestBuilder.into(imageView)
}

// Looks ahead from [start] and returns the mode (0-5) with the lowest estimated cost.
fun findBestBreak(text: String, start: Int, stateWeights: Int): Int {
    // An empty remainder keeps the caller's current mode, which is passed in as stateWeights.
    if (start >= text.length) return stateWeights

    // With stateWeights 0, mode 0 starts free and the others start at 1, with mode 5 at 1.25.
    // Otherwise the current mode is zeroed and the rest start one unit higher. stateWeights
    // indexes this array, so it must lie in 0..5.
    val states = if (stateWeights == 0) floatArrayOf(
        0.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.25f
    ) else floatArrayOf(
        1.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f,
        2.25f
    ).apply { this[stateWeights] = 0.0f }

    // offset counts the characters consumed so far. At least four must be read before an early
    // decision is allowed.
    var offset = 0
    while (true) {
        val pos = start + offset
        // At the end of the text the rounded costs decide the mode. Mode 0 wins any tie for the
        // minimum. A mode that is alone at the minimum is picked, checked in the order 5, 4, 2, 3.
        // Every other case gives 1.
        if (pos == text.length) {
            val counts = ByteArray(6)
            val mins = IntArray(6)
            val minimum = computeMinimumCosts(states, mins, counts)
            var minCount = 0
            for (i in 0 until 6) minCount += counts[i].toInt()

            if (mins[0] == minimum) return 0
            if (minCount == 1 && counts[5] > 0) return 5
            if (minCount == 1 && counts[4] > 0) return 4
            if (minCount == 1 && counts[2] > 0) return 2
            if (minCount == 1 && counts[3] > 0) return 3
            return 1
        }
        val c = text[pos]
        offset++

        if (isAsciiDigit(c)) {
            // Digits cost half a unit, so "12" adds up to 1.0. For any other character the running
            // total is rounded up first: "1A" becomes 0.5, then ceil(0.5) + 1 = 2.
            states[0] += 0.5f
        } else if (isHighLatin1(c)) {
            states[0] = ceil(states[0]) + 2f
        } else {
            states[0] = ceil(states[0]) + 1f
        }

        // Modes 1 and 2 charge two thirds of a unit for space, digits and one letter case each:
        // uppercase for mode 1, lowercase for mode 2. High Latin-1 characters cost the most.
        if (c == ' ' || (c in '0'..'9') || (c in 'A'..'Z')) {
            states[1] += 0.6666667f
        } else if (isHighLatin1(c)) {
            states[1] += 2.6666667f
        } else {
            states[1] += 1.3333334f
        }

        if (c == ' ' || (c in '0'..'9') || (c in 'a'..'z')) {
            states[2] += 0.6666667f
        } else if (isHighLatin1(c)) {
            states[2] += 2.6666667f
        } else {
            states[2] += 1.3333334f
        }

        // Mode 3 is cheap only for the characters isSpecialOrAlnum accepts. Mode 4 is cheap for
        // the range from ' ' to '^'. Mode 5 costs a flat unit per character.
        if (isSpecialOrAlnum(c)) {
            states[3] += 0.6666667f
        } else if (isHighLatin1(c)) {
            states[3] += 4.3333335f
        } else {
            states[3] += 3.3333333f
        }

        if (c >= ' ' && c <= '^') {
            states[4] += 0.75f
        } else if (isHighLatin1(c)) {
            states[4] += 4.25f
        } else {
            states[4] += 3.25f
        }

        states[5] += 1f

        // From the fourth character on, the costs are checked again after each character, and the
        // loop returns as soon as one of the rules below picks a mode.
        if (offset >= 4) {
            val mins = IntArray(6)
            val counts = ByteArray(6)
            computeMinimumCosts(states, mins, counts)
            var minCount = 0
            for (i in 0 until 6) minCount += counts[i].toInt()

            // Mode 0 wins early only when it is strictly below all five other modes, not on a tie.
            if (mins[0] < mins[5] && mins[0] < mins[1] && mins[0] < mins[2] && mins[0] < mins[3] && mins[0] < mins[4]) {
                return 0
            }
            // Mode 5 wins when it is cheaper than mode 0, or when none of modes 1 to 4 shares the
            // minimum.
            if (mins[5] < mins[0] || (counts[1].toInt() + counts[2].toInt() + counts[3].toInt() + counts[4].toInt() == 0)) {
                return 5
            }
            if (minCount == 1 && counts[4] > 0) return 4
            if (minCount == 1 && counts[2] > 0) return 2
            if (minCount == 1 && counts[3] > 0) return 3
            // Mode 1 needs a margin of one full unit over modes 0, 5, 4 and 2. When it exactly
            // ties mode 3, the text ahead breaks the tie.
            if ((mins[1] + 1) < mins[0] && (mins[1] + 1) < mins[5] && (mins[1] + 1) < mins[4] && (mins[1] + 1) < mins[2]) {
                if (mins[1] < mins[3]) return 1
                if (mins[1] == mins[3]) {
                    // The look-ahead starts at start + offset + 1. It returns 3 at the first '\r',
                    // '*' or '>', and returns 1 at the first character isSpecialOrAlnum rejects or
                    // at the end of the text.
                    var i = start + offset + 1
                    while (i < text.length) {
                        val temp = text[i]
                        if (temp == '\r' || temp == '*' || temp == '>') return 3
                        if (!isSpecialOrAlnum(temp)) return 1
                        i++
                    }
                    return 1
                }
            }
        }
    }
}

fun getPackageFragments(
    provider: PackageFragmentProvider,
    fqName: FqName
): ArrayList<PackageFragment> {
    // Returns a new list filled by collectPackageFragments, so callers get a list they can change
    // without touching the provider.
    val result = ArrayList<PackageFragment>()
    collectPackageFragments(provider, fqName, result)
    return result
}

fun parseRenditionType(type: String?): RenditionType? {
    // Null input gives null. Otherwise the input goes through snakeToCamel, so "fixed_width"
    // becomes "fixedWidth", and must then equal a constant's name exactly. If nothing matches, the
    // result is null.
    if (type == null) return null
    return Arrays.stream(RenditionType.values())
        .filter { targetType: RenditionType -> targetType.name == snakeToCamel(type) }
        .findFirst().orElse(null)
}

fun sha1Base64(key: TaskKey): String {
    // The key string is hashed as UTF-8 into a 20-byte SHA-1 digest, and the digest is
    // Base64-encoded using the flags passed as 11.
    val bytes = key.keyString().toByteArray(Charsets.UTF_8)
    return try {
        val messageDigest = MessageDigest.getInstance("SHA-1")
        messageDigest.update(bytes, 0, bytes.size)
        Base64.encodeToString(messageDigest.digest(), 11)
    } catch (ex: NoSuchAlgorithmException) {
        // The checked NoSuchAlgorithmException is rethrown as an unchecked RuntimeException, so
        // callers have nothing to declare.
        throw RuntimeException(ex)
    }
}

fun setOnBackPressedOwner(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
    // Stores the owner as a view tag under this id, where code that reads that tag id from the
    // view can find it.
    view.setTag(
        R.id.view_tree_on_back_pressed_dispatcher_owner,
        onBackPressedDispatcherOwner
    )
}

fun snakeToCamel(value: String?): String? {
    // Null stays null. The first segment is lowercased with the root locale and each later segment
    // goes through capitalize. Empty segments stay empty, so "a__b" becomes "aB".
    return value?.split("_")?.mapIndexed { index, it ->
        if (index == 0) it.lowercase(
            Locale.ROOT
        ) else capitalize(
            it
        )
    }
        ?.joinToString("")
}

fun throwOnFailure(result: Any?) {
    // Any value that is not a Failure passes through silently. A Failure has its wrapped exception
    // rethrown, which pairs this with createFailure.
    if (result is Failure) throw result.exception
}

fun parseResizeMode(resizeModeProp: String?): ResizeMode {
    // Matching is exact and case-sensitive, so "Contain" is treated as invalid.
    if ("contain" == resizeModeProp) {
        return ContainResizeMode.INSTANCE
    } else if ("cover" == resizeModeProp) {
        return CoverResizeMode.INSTANCE
    } else if ("stretch" == resizeModeProp) {
        return StretchResizeMode.INSTANCE
    } else if ("center" == resizeModeProp) {
        return CenterResizeMode.INSTANCE
    } else if ("repeat" == resizeModeProp) {
        return RepeatResizeMode.INSTANCE
    }

    // Only a non-null unknown value logs a warning. Both null and unknown values fall back to
    // cover.
    if (resizeModeProp != null) {
        LogHelper.warn(
            "ReactNative",
            "Invalid resize mode: '$resizeModeProp'"
        )
    }
    return CoverResizeMode.INSTANCE
}

fun updateSearchState(
    searchBarView: SearchBarView,
    query: String?,
    changed: Boolean
) {
    // A query counts as empty when it is null or "".
    val empty = !(query != null && query.isNotEmpty())
    searchBarView.searchBackButton?.visibility =
        if (!empty) View.VISIBLE else View.GONE
    // Typing into emoji content switches it to gif and refreshes the content type before the
    // checks below.
    if (searchBarView.contentType === MediaType2.emoji && query != null && query.isNotEmpty()) {
        searchBarView.contentType = MediaType2.gif
        SearchHelper.refreshContentType(searchBarView)
    }
    // The call below is skipped only in one case: text content, text state create, a non-empty
    // query and changed false.
    if (searchBarView.contentType !== MediaType2.text || (searchBarView.textState !== SearchMode.create
                ) || (query == null || query.isEmpty()) || changed
    ) {
        com.bumptech.glide.d_2.n(
            searchBarView,
            query
        )
    }

    // For an empty query, an open keyboard first causes dismissSearchFocus. The keyboard state is
    // then read again and passed to the media selector.
    if (query == null || query.isEmpty()) {
        if (searchBarView.pKeyboardState === KeyboardState.OPEN) {
            dismissSearchFocus(searchBarView)
        }
        val mediaSelectorView = searchBarView.mediaSelectorView
        mediaSelectorView?.setKeyboardOpen(searchBarView.pKeyboardState === KeyboardState.OPEN)
    }
}

fun withDispatcherIfNeeded(context: CoroutineContext): KCoroutineContext {
    // A context with no element under JobKey gets the result of createEmpty added. A context that
    // has one is wrapped unchanged.
    val kotlinContext: CoroutineContext =
        if (context[JobKey] == null) context + createEmpty() else context
    return KCoroutineContext(kotlinContext)
}

fun toClassTypeIfPrimitive(possiblyPrimitiveType: Any, isForConstructor: Boolean): Any {
    var possiblyPrimitiveType = possiblyPrimitiveType
    // Only constructor types are mapped, and only when they are PrimitiveJvmType with a non-null
    // primitive type. That type is replaced by the object type named by its wrapper class's
    // internal name. Every other input is returned as given.
    if (isForConstructor) {
        if (possiblyPrimitiveType is PrimitiveJvmType) {
            val primitiveType = possiblyPrimitiveType.primitiveType
            if (primitiveType != null) {
                val internalName = JvmClassName.byFqName(primitiveType.wrapperFqName).internalName
                possiblyPrimitiveType = TypeMapper.createObjectType(internalName)
            }
        }
    }

    return possiblyPrimitiveType
}

fun buffered(
    flow: Flow<Any?>,
    capacity: Int
): Flow<Any?> {
    var capacity = capacity
    var onBufferOverflow = BufferOverflow.SUSPEND
    // -2 and -1 are the BUFFERED and CONFLATED capacities.
    if ((capacity < 0) && capacity != -2 && capacity != -1) {
        throw IllegalArgumentException(
            "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + capacity
        )
    } else if (capacity == -1) {
        // The -1 case becomes capacity 0 with DROP_OLDEST, so a slow collector sees only the
        // latest value. -2 and non-negative values keep SUSPEND.
        capacity = 0
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    }
    // A ChannelFlowBase fuses the new settings into itself instead of getting another buffering
    // layer. Any other flow is wrapped in a BufferedFlow.
    return if (flow is ChannelFlowBase) flow.fuse(EmptyCoroutineContext, capacity, onBufferOverflow)
    else BufferedFlow(capacity, EmptyCoroutineContext, onBufferOverflow, flow)
}

fun capitalize(value: String): String {
    // An empty string is returned unchanged. A first character that is not lowercase is copied as
    // is.
    if (value.isNotEmpty()) {
        val firstChar = value[0]
        return buildString {
            if (firstChar.isLowerCase()) {
                val targetChar = firstChar.toString().uppercase(Locale.getDefault())
                append(
                    if (targetChar.length > 1) {
                        if (firstChar == '\u0149') targetChar else targetChar[0] + targetChar.substring(
                            1
                        ).lowercase(
                            Locale.ROOT
                        )
                    } else if (targetChar == firstChar.toString().uppercase(Locale.ROOT)) {
                        firstChar.titlecaseChar().toString()
                    } else {
                        targetChar
                    }
                )
            } else {
                append(firstChar)
            }
            append(value.substring(1))
        }
    }
    return value
}

suspend fun collectSafely(flow: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
    // fromDownstream is handed to CatchingCollector and read back after a failure to tell apart
    // where the exception came from.
    val fromDownstream = Ref.ObjectRef<Throwable?>()
    try {
        flow.collect(CatchingCollector(collector, fromDownstream))
    } catch (e: Throwable) {
        val downstreamException = fromDownstream.element
        // The exception is rethrown when it is the same one held in fromDownstream.
        if (downstreamException != null && downstreamException == e) {
            throw e
        }
        // The job must be a BaseJob, because the cast fails otherwise. When the job is cancelling
        // or has completed with an exception, and e is its cancellation cause, e is rethrown.
        val job = coroutineContext[JobKey]
        if (job != null) {
            val baseJob = job as BaseJob
            val state = baseJob.currentState()
            if ((state is ExceptionalCompletion || state is FinishingState && state.isCancelling()) &&
                baseJob.cancellationCause() == e
            ) {
                throw e
            }
        }
        // With nothing recorded downstream, the exception is returned instead of thrown, and a
        // normal finish returns null.
        if (downstreamException == null) {
            return e
        }
        // When both sides failed, a CancellationException is attached to the downstream exception,
        // which is then thrown. Any other exception keeps the downstream one attached to it as
        // suppressed.
        if (e is CancellationException) {
            downstreamException.addSuppressed(e)
            throw downstreamException
        }
        e.addSuppressed(downstreamException)
        throw e
    }
    return null
}

suspend fun launchFlowCollect(
    flow: Flow<Any?>,
    transform: Function2<Any?, Any?, Any?>
) {
    // Wraps transform as a two-argument AdaptedFunction for the LatestTransformFlow, which is
    // built with capacity -2 and SUSPEND.
    val transformStub = AdaptedFunction(
        2,
        transform,
        null
    )
    val resultFlow = LatestTransformFlow(
        transformStub,
        flow,
        EmptyCoroutineContext,
        -2,
        BufferOverflow.SUSPEND
    )
    // buffered either fuses capacity 0 into the flow or wraps it. NopCollector discards every
    // value, so this call only suspends until the flow completes, and all the work happens inside
    // transform.
    buffered(resultFlow, 0).collect(
        NopCollector
    )
}

fun collectPackageFragments(
    provider: PackageFragmentProvider,
    fqName: FqName,
    result: ArrayList<PackageFragment>
) {
    // Appends to the caller's list and never clears it, so repeated calls add up their results.
    if (provider is ExtendedPackageFragmentProvider) {
        provider.collectPackageFragments(fqName, result)
    } else {
        result.addAll(provider.packageFragments(fqName))
    }
}

fun createChannelFlow(channel: ReceiveChannel<Any?>): ChannelAsFlow<Any?> {
    // Wraps the channel, passing true as the second constructor argument.
    return ChannelAsFlow(channel, true)
}

fun copyValueParameters(
    oldParametersWithSubstitution: ArrayList<KotlinType>,
    oldValueParameters: List<ValueParameterDescriptor>,
    newOwner: CallableDescriptor
): ArrayList<ValueParameterDescriptor> {
    // assert only runs when JVM assertions are enabled. Without it, zip cuts both lists down to
    // the shorter length.
    assert(oldParametersWithSubstitution.size == oldValueParameters.size)
    val pairs = oldParametersWithSubstitution.zip(oldValueParameters)
    val result = ArrayList<ValueParameterDescriptor>(
        pairs.size
    )
    for (current in pairs) {
        val type = current.first
        val oldParameter = current.second
        // Every old parameter must be a ValueParameterImpl, because the cast throws otherwise.
        oldParameter as ValueParameterImpl
        val index = oldParameter.index
        val annotations = oldParameter.annotations
        val name = oldParameter.name
        val declaresDefaultValue = oldParameter.declaresDefaultValue()
        val isCrossinline = oldParameter.isCrossinline
        val isNoinline = oldParameter.isNoinline
        // A vararg element type is computed again from the substituted type, and only when the old
        // parameter had one.
        val varargElementType =
            if (oldParameter.varargElementType != null) builtIns(newOwner)
                .typeSystem().arrayElementType(type) else null
        val source = oldParameter.source
        // The copy keeps the index, annotations, name, flags and source. It takes the new owner
        // and the substituted type, and passes null as the second argument.
        val newParameter =
            ValueParameterImpl(newOwner,
                null,
                index,
                annotations,
                name,
                type,
                declaresDefaultValue,
                isCrossinline,
                isNoinline,
                varargElementType,
                source
            )
        result.add(
            newParameter
        )
    }
    return result
}

suspend fun runWithContext(
    block: Function2<Any?, Any?, Any?>
): Any? {
    // Builds a ScopedCoroutine around the caller's continuation and context. If runCoroutine
    // returns the suspension marker, the caller suspends; any other value is returned at once.
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = ScopedCoroutine(continuation, continuation.context)
        runCoroutine(coroutine, coroutine, block)
    }
}

fun createFailure(exception: Throwable): Failure {
    return Failure(exception)
}

fun insetsToMap(insets: EdgeInsets): WritableMap {
    // Each edge is converted with toDp and stored as a double under the keys top, right, bottom
    // and left.
    val result: WritableMap = Arguments.createMap()
    result.putDouble("top", toDp(insets.top).toDouble())
    result.putDouble("right", toDp(insets.right).toDouble())
    result.putDouble("bottom", toDp(insets.bottom).toDouble())
    result.putDouble("left", toDp(insets.left).toDouble())
    return result
}

/**
 * Rounds each cost up into roundedCosts and flags every index that ties for the lowest. For
 * example, [1.2, 2.0, 2.0, 3.0, 1.5, 5.0] rounds to [2, 2, 2, 3, 2, 5] and returns 2, with counts
 * [1, 1, 1, 0, 1, 0].
 */
fun computeMinimumCosts(costs: FloatArray, roundedCosts: IntArray, counts: ByteArray): Int {
    Arrays.fill(counts, 0.toByte())
    var minimum = Int.MAX_VALUE
    for (i in 0 until 6) {
        val rounded = ceil(costs[i]).toInt()
        roundedCosts[i] = rounded
        if (minimum > rounded) {
            // A new, lower minimum clears the flags set for the old one.
            Arrays.fill(counts, 0.toByte())
            minimum = rounded
        }
        if (minimum == rounded) {
            counts[i]++
        }
    }
    return minimum
}

suspend fun first(flow: Flow<Any?>): Any? {
    val result = Ref.ObjectRef<Any?>()
    // The FlowSymbols.NULL sentinel keeps "no element seen" apart from a real null element.
    result.element = FlowSymbols.NULL
    val collector = FirstCollector(
        result
    )
    try {
        flow.collect(collector)
    } catch (e: AbortFlowException) {
        // An AbortFlowException is swallowed only when its g is this same collector. Any other is
        // rethrown, such as one raised by a different collector in the same flow.
        if (e.g !== collector) throw e
    }
    // An empty flow ends here with NoSuchElementException.
    if (result.element === FlowSymbols.NULL) throw NoSuchElementException(
        "Expected at least one element"
    )

    return result.element
}

suspend fun firstMatching(
    flow: ScopedFlow,
    predicate: FlowPredicate
): Any? {
    val result = Ref.ObjectRef<Any?>()
    result.element = FlowSymbols.NULL
    val collector = FirstMatchingCollector(
        predicate,
        result
    )
    try {
        // Works like first, except that the collector keeps only an element accepted by predicate.
        // The error message includes the predicate's string form.
        FlowCollects.collectInto(flow, collector)
    } catch (e: AbortFlowException) {
        if (e.g !== collector) throw e
    }
    if (result.element === FlowSymbols.NULL) throw NoSuchElementException(
        "Expected at least one element matching the predicate $predicate"
    )

    return result.element
}

fun dismissSearchFocus(searchBar: SearchBarView) {
    // Logs the call. The listener, when present, must be a SearchListenerAdapter, and its dialog
    // is asked to focus search. The media selector is then marked as search-focused.
    Logger2.tree.d("focusSearch", *arrayOfNulls<Any>(0))
    val listener = searchBar.listener
    if (listener != null) {
        (listener as SearchListenerAdapter).dialog.focusSearch()
    }
    searchBar.mediaSelectorView?.setSearchFocused(true)
}

fun parseContentType(contentType: String?): MediaType2 {
    return if (contentType != null) {
        // The input is lowercased with the root locale before it is compared with the constant
        // names, so "GIF" and "gif" match alike. Null and unmatched input both give gif.
        Arrays.stream(MediaType2.values())
            .filter { targetType: MediaType2 -> targetType.name == contentType.lowercase(Locale.ROOT) }
            .findFirst()
            .orElse(MediaType2.gif)
    } else MediaType2.gif
}

fun createRtpUri(localPort: Int): StreamSpec {
    val uriStr = String.format(Locale.US, "%s:%d", "rtp://0.0.0.0", localPort)
    return StreamSpec(Uri.parse(uriStr))
}

@Throws(IOException::class)
fun getOrientation(
    pool: ArrayPool,
    `is`: InputStream?,
    parsers: List<HeaderParser>
): Int {
    // A null stream gives -1, the same value used when no parser finds an orientation.
    if (`is` == null) {
        return -1
    } else {
        var `is` = `is`
        // Streams without mark support are wrapped in a BufferedMarkStream backed by pool. The
        // stream is then marked before it is handed on, so it can be reset to this point.
        if (!`is`.markSupported()) {
            `is` = BufferedMarkStream(`is`, pool)
        }

        `is`.mark(5242880)
        return getOrientationFromParsers(
            parsers,
            com.google.android.gms.internal.auth.m_2(`is`, 12, pool)
        )
    }
}

@Throws(
    IOException::class
)
fun getOrientationFromParsers(
    parsers: List<HeaderParser>,
    orientationReader: OrientationCallback
): Int {
    val size = parsers.size

    // Parsers are tried in list order and the first result other than -1 wins. An empty list gives
    // -1.
    for (i in 0 until size) {
        val result = orientationReader.readOrientation(parsers[i])
        if (result != -1) {
            return result
        }
    }

    return -1
}

fun findPackageFragmentOf(d: ClassDescriptor): JavaStaticScope? {
    var superClass: ClassDescriptor? = null
    // Picks the first supertype, skipping Any, whose classifier is a class or enum class.
    // Interface supertypes are passed over.
    for (supertype in d.defaultType.constructor.supertypes) {
        if (BuiltInTypes.isAnyType(supertype)) {
            continue
        }
        val superClassifier = supertype.constructor.declarationDescriptor
        if (DescriptorChecks.isKindOf(superClassifier, ClassKind.CLASS) || DescriptorChecks.isKindOf(
                superClassifier,
                ClassKind.ENUM_CLASS
            )
        ) {
            superClass = superClassifier as ClassDescriptor
            break
        }
    }

    if (superClass == null) {
        return null
    }

    // If the superclass's static scope is not a JavaStaticScope, the search moves one level up. It
    // ends with null at a class that has no class or enum supertype.
    val staticScope = superClass.staticScope
    return staticScope as? JavaStaticScope ?: findPackageFragmentOf(
        superClass
    )
}

fun sha1List(c: TaskKey): ArrayList<String> {
    // A composite key hashes each of its keys in order. Any other key gives a single entry, which
    // is left unhashed for a raw key.
    return if (c is CompositeTaskKey) {
        val keys = c.keys
        ArrayList<String>(keys.size).apply {
            for (i in 0 until keys.size) {
                add(sha1Base64(keys[i]))
            }
        }
    } else {
        ArrayList<String>(1).apply {
            add(if (c.isRawKey()) c.keyString() else sha1Base64(c))
        }
    }
}

@Throws(IOException::class)
fun getImageType(
    pool: ArrayPool, `is`: InputStream?,
    parsers: List<HeaderParser>
): ImageType {
    // Follows the same steps as getOrientation, but a null stream gives UNKNOWN, and the stream is
    // passed to a TypeReader.
    if (`is` == null) {
        return ImageType.UNKNOWN
    } else {
        var `is` = `is`
        if (!`is`.markSupported()) {
            `is` = BufferedMarkStream(`is`, pool)
        }

        `is`.mark(5242880)
        return getImageTypeFromParsers(parsers, TypeReader(21, `is`))
    }
}

@Throws(
    IOException::class
)
fun getImageTypeFromParsers(
    parsers: List<HeaderParser>,
    typeReader: ImageTypeCallback
): ImageType {
    val sizeParsers = parsers.size

    // The first parser whose result is not UNKNOWN decides the type. An empty list or no match
    // gives UNKNOWN.
    for (i in 0 until sizeParsers) {
        val result = typeReader.readType(parsers[i])
        if (result != ImageType.UNKNOWN) {
            return result
        }
    }

    return ImageType.UNKNOWN
}

fun parseRatingType(ratingType: String?): RatingType? {
    // Null gives null. Hyphens are removed before lowercasing, so "PG-13" becomes "pg13", which is
    // then compared with the constant names. If none match, the result is null.
    if (ratingType == null) return null

    return Arrays.stream(RatingType.values())
        .filter { targetType: RatingType -> targetType.name == ratingType.replace("-", "").lowercase(Locale.ROOT) }
        .findFirst().orElse(null)
}

fun hasPermission(context: Context?, permission: String?): Boolean {
    requireNonNull(context, "The application context is required.")
    // Checks the permission for this process's own pid and uid. It returns true only when the
    // result is PERMISSION_GRANTED, which is 0.
    return context!!.checkPermission(
        permission,
        Process.myPid(), Process.myUid()
    ) == 0
}

const val DEFAULT_INT = 0
