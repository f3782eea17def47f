/*
 * Groups independent static helpers. Device helpers read total memory, detect emulators and root,
 * and pack those checks plus debugger state into a bit mask. Other helpers resolve resources, hash
 * strings to hex, read streams and close resources quietly. Coroutine helpers look up the job in
 * an execution context, and runCoroutine drives a block to a completed or suspended result. Type
 * helpers approximate captured type arguments and swap the annotations attribute inside a
 * TypeAttributeSet. sha1 depends on toHex, which reads hexDigits; getDebugState calls isEmulator
 * and isRooted; approximateFlexibleTypes maps approximateCapturedType over paired arguments and
 * parameters.
 */
package app.util2

import adapters.BindingAdapters
import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Debug
import android.util.Log
import annotations.AnnotationList
import captured.CapturedArgumentType
import captured.CapturedConstructor
import captured.WrappedSubstitution
import containers.ItemContainer
import contexts.ExecutionContext
import coroutines.CoroutineJob
import coroutines.CoroutineJobBase
import coroutines.FailedResult
import coroutines.JobKey
import coroutines.JobStates
import coroutines.SimpleJob
import descriptors.TypeParameter
import functions.TwoArgFunction
import intrinsics.SuspendState
import iterables.IterableHelpers
import lists.ListHelpers
import pairs.KeyValuePair
import scopes.ScopedCoroutine
import storage.StorageManagers
import types.AnnotationAttributes
import types.AnnotationsAttribute
import types.IndexedSubstitution
import types.LazyType
import types.Substitution
import types.TypeArgument
import types.TypeArgumentImpl
import types.TypeAttributeRegistry
import types.TypeAttributeSet
import types.VarianceKind
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Scanner
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

object ObfuscationUtils {

    /**
     * Lookup table indexed by a nibble value from 0 to 15 in toHex, so it needs at least 16
     * entries for those indexes to be in range.
     */
    @JvmField
    val hexDigits = charArrayOf()

    @JvmStatic
    fun createEmpty(): SimpleJob {
        return SimpleJob(null)
    }

    @Synchronized
    @JvmStatic
    fun getTotalMemory(context: Context): Long {
        // Fills a fresh MemoryInfo and returns its totalMem in bytes; @Synchronized serializes
        // calls on this object's monitor.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.totalMem
    }

    /**
     * Cancels the job found under JobKey.INSTANCE with the given exception; a context without a
     * job makes this a no-op.
     */
    @JvmStatic
    fun cancelJob(ctx: ExecutionContext, e: CancellationException) {
        (ctx.get(JobKey.INSTANCE) as CoroutineJob?)?.cancel(e)
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?, tag: String) {
        // A null closeable is ignored; an IOException from close is logged with the tag as message
        // and not rethrown, while other exceptions still propagate.
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                Log.e("FirebaseCrashlytics", tag, e)
            }
        }
    }

    @JvmStatic
    fun approximateCapturedType(type: TypeArgument, approximated: TypeParameter?): TypeArgument {
        // Invariant arguments, or ones with no parameter to compare against, come back unchanged.
        if (approximated == null || type.getVariance() == VarianceKind.INVARIANT) {
            return type
        }
        // When the parameter's variance matches the argument's projection, the argument is
        // rewrapped from its type alone; a star projection gets a LazyType that computes the type
        // on first use without locking.
        if (approximated.getVariance() == type.getVariance()) {
            return if (type.isStarProjection()) {
                val noLocks = StorageManagers.NO_LOCKS
                val computation = { type.getType() }
                TypeArgumentImpl(LazyType(noLocks, computation))
            } else {
                TypeArgumentImpl(type.getType())
            }
        }
        // Otherwise the argument is wrapped in a captured type built from itself, with empty
        // attributes.
        val c = CapturedConstructor(type)
        val a = CapturedArgumentType(type, c, false, TypeAttributeSet.EMPTY)
        return TypeArgumentImpl(a)
    }

    @JvmStatic
    fun ensureActive(ctx: ExecutionContext) {
        // Throws the job's cancellation exception once the job is no longer active; the cast
        // assumes every job here is a CoroutineJobBase.
        val job = ctx.get(JobKey.INSTANCE) as CoroutineJob?
        if (job != null && !job.isActive()) {
            throw (job as CoroutineJobBase).getCancellationException()
        }
    }

    @JvmStatic
    fun getSize(holder: ItemContainer): Int {
        return holder.getItems().size
    }

    // Bit flags: 1 = emulator, 2 = rooted, 4 = debugger attached or awaited.
    @JvmStatic
    fun getDebugState(): Int {
        // Flags are OR-ed together, for example an emulator with a debugger attached gives 1 or 4
        // = 5, and a rooted device alone gives 2.
        var state = 0
        if (isEmulator()) {
            state = 0 or 1
        }
        if (isRooted()) {
            state = state or 2
        }
        return if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            state or 4
        } else {
            state
        }
    }

    @JvmStatic
    fun getResourceId(context: Context, name: String, defType: String): Int {
        val resources = context.resources
        val appContext = context.applicationContext
        val icon = appContext.applicationInfo.icon
        // Resources are looked up in the package that owns the app icon. A missing icon, an icon
        // owned by the "android" package, or a lookup failure falls back to the context's package
        // name.
        val packageName = if (icon > 0) {
            try {
                val packageName = context.resources.getResourcePackageName(icon)
                if ("android" == packageName) context.packageName else packageName
            } catch (e: Resources.NotFoundException) {
                context.packageName
            }
        } else {
            context.packageName
        }
        // getIdentifier returns 0 when no resource matches.
        return resources.getIdentifier(name, defType, packageName)
    }

    @JvmStatic
    fun toHex(bytes: ByteArray): String {
        // Each byte becomes two characters, high nibble first. For byte 0xA5 (-91), value and 0xFF
        // is 165, shifted right by 4 gives index 10, and value and 0x0F gives index 5. The mask
        // before the shift matters because toInt sign-extends negative bytes.
        val result = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            val value = bytes[i].toInt()
            result[i * 2] = hexDigits[(value and 0xFF) ushr 4]
            result[i * 2 + 1] = hexDigits[value and 0x0F]
        }
        return String(result)
    }

    @JvmStatic
    fun isEmulator(): Boolean {
        return Build.PRODUCT.contains("sdk") ||
                Build.HARDWARE.contains("goldfish") ||
                Build.HARDWARE.contains("ranchu")
    }

    @JvmStatic
    fun isRooted(): Boolean {
        // isDebuggable holds the emulator result, so the test-keys and xbin su checks are skipped
        // on emulators while the Superuser.apk check runs on any device.
        val isDebuggable = isEmulator()
        val tags = Build.TAGS
        if (!isDebuggable && tags != null && tags.contains("test-keys")) {
            return true
        }
        if (File("/system/app/Superuser.apk").exists()) {
            return true
        }
        return !isDebuggable && File("/system/xbin/su").exists()
    }

    @JvmStatic
    fun <K, V> toConcurrentMap(map: Map<K, V>?): ConcurrentHashMap<K, V>? {
        // A null map gives null; otherwise the entries are copied into a new ConcurrentHashMap,
        // which rejects null keys or values with a NullPointerException.
        return map?.let { ConcurrentHashMap(it) }
    }

    @JvmStatic
    fun withAnnotation(attrs: TypeAttributeSet, annotations: AnnotationList): TypeAttributeSet {
        // When the set already holds this exact annotations object, it is returned unchanged.
        if (AnnotationAttributes.getAnnotations(attrs) === annotations) {
            return attrs
        }
        // Any existing annotations attribute is removed first; a new set is built only if
        // filtering actually dropped an entry.
        val l = attrs.attributeMap.get(AnnotationAttributes.accessor.id)
        val l2 = l as AnnotationsAttribute?
        val attrs2 = if (l2 != null) {
            val noTagAttrs = if (attrs.isEmpty()) {
                attrs
            } else {
                val remaining = ArrayList<Any?>()
                for (item in attrs.attributeMap) {
                    if (item != l2) {
                        remaining.add(item)
                    }
                }
                if (remaining.size != attrs.attributeMap.count()) {
                    TypeAttributeRegistry.create(remaining)
                } else {
                    attrs
                }
            }
            noTagAttrs ?: attrs
        } else {
            attrs
        }
        // A new annotations attribute is added only for non-empty annotations and only when no
        // attribute with that id remains; empty annotations just leave the stripped set.
        return if (annotations.iterator().hasNext() || !annotations.isEmpty()) {
            val id = TypeAttributeSet.registry.getId(AnnotationsAttribute::class.qualifiedName!!)
            if (attrs2.attributeMap.get(id) == null) {
                if (attrs2.isEmpty()) {
                    TypeAttributeSet(BindingAdapters.singletonList(AnnotationsAttribute(annotations)))
                } else {
                    // The new annotations attribute is placed ahead of the existing attributes.
                    TypeAttributeRegistry.create(ListHelpers.join(AnnotationsAttribute(annotations), ListHelpers.toList(attrs2)))
                }
            } else {
                attrs2
            }
        } else {
            attrs2
        }
    }

    @JvmStatic
    fun clearRange(from: Int, to: Int, arr: Array<Any?>) {
        // Clears indexes from inclusive to exclusive; when from is not below to, nothing changes.
        for (i in from until to) {
            arr[i] = null
        }
    }

    @JvmStatic
    fun sha1(str: String): String {
        // toByteArray encodes as UTF-8. A SHA-1 digest is 20 bytes, so the result is 40
        // characters; if SHA-1 is unavailable the failure is logged and an empty string returned.
        val bytes = str.toByteArray()
        val algorithm: java.security.MessageDigest
        algorithm = try {
            java.security.MessageDigest.getInstance("SHA-1")
        } catch (e: NoSuchAlgorithmException) {
            Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", e)
            return ""
        }
        algorithm.update(bytes)
        return toHex(algorithm.digest())
    }

    @JvmStatic
    fun runCoroutine(s: ScopedCoroutine, s1: ScopedCoroutine, c: TwoArgFunction): Any? {
        // A thrown exception is turned into a FailedResult so it passes through the same
        // completion path as a normal value.
        val n = try {
            c.invoke(s1, s)
        } catch (th: Throwable) {
            FailedResult(th, false)
        }
        // A suspended block returns the suspension marker directly. Otherwise s is completed with
        // the result. PENDING_CHILDREN is also reported as suspension, a FailedResult state
        // rethrows its cause, and any other state is unwrapped and returned.
        val obj = if (n === SuspendState.COROUTINE_SUSPENDED) {
            SuspendState.COROUTINE_SUSPENDED
        } else {
            val state = s.completeState(n)
            if (state !== JobStates.PENDING_CHILDREN) {
                if (state is FailedResult) {
                    throw state.cause
                }
                JobStates.unwrap(state)
            } else {
                SuspendState.COROUTINE_SUSPENDED
            }
        }
        return obj
    }

    @JvmStatic
    fun readStream(stream: FileInputStream): String {
        // The scanner is not closed, so the caller keeps ownership of the stream; an empty stream
        // yields an empty string.
        val s = Scanner(stream).useDelimiter("")
        return if (s.hasNext()) s.next() else ""
    }

    @JvmStatic
    fun fromIterable(annotations: AnnotationList): TypeAttributeSet {
        // Empty annotations map to the shared EMPTY set instead of a one-entry set.
        return if (annotations.isEmpty()) {
            TypeAttributeSet.EMPTY
        } else {
            TypeAttributeRegistry.create(BindingAdapters.singletonList(AnnotationsAttribute(annotations)))
        }
    }

    @JvmStatic
    fun approximateFlexibleTypes(h1: Substitution): Substitution {
        if (h1 is IndexedSubstitution) {
            val c1 = h1.arguments
            val b1 = h1.parameters
            // Arguments and parameters are paired up to the shorter length, so 3 arguments and 2
            // parameters give 2 approximated arguments.
            val size = Math.min(c1.size, b1.size)
            val zipped = ArrayList<KeyValuePair<TypeArgument, TypeParameter?>>(size)
            for (i in 0 until size) {
                val pair = KeyValuePair<TypeArgument, TypeParameter?>(c1[i], b1[i])
                zipped.add(pair)
            }
            val approximated = ArrayList<TypeArgument>(IterableHelpers.sizeOrDefault(zipped))
            for (pair in zipped) {
                approximated.add(approximateCapturedType(pair.key, pair.value))
            }
            val e = approximated.toTypedArray()
            // The result keeps the original parameters array and uses the approximated arguments.
            return IndexedSubstitution(b1, e, true)
        }
        // Substitutions of any other kind are not inspected; they are wrapped as a whole with the
        // flag set to true.
        val h1ToAdd = WrappedSubstitution(h1, true)
        return h1ToAdd
    }
}
