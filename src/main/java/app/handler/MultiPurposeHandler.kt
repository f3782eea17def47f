/*
 * Provides one object for many single-method interfaces, with behaviour picked by the kind value
 * fixed at construction. Only apply, c and j branch on kind; the other overrides ignore it. The
 * secondary constructor drops its first three arguments and keeps only kind.
 */
package app.handler

import android.content.Context
import android.os.Build
import android.view.View
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import f.r0_2
import f0.f_2
import io.sentry.d1_2
import io.sentry.k0_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.CountDownLatch
import m0.b1_2
import m0.b2_2
import m0.t1_2
import m0.x_2
import retrofit2.HttpException

class MultiPurposeHandler(val kind: Int) :
    he.i_2, qi.d_2, gh.e_2, ii.a_2<Nothing>, sf.d_2, tb.e_2<Any?>, sf.a_2<Any?>, vn.d_2<Any?, Any>, x_2, k0_2, io.sentry.util.a_2 {

    /**
     * The task source, mapper and callback are not stored, so the resulting instance behaves the
     * same as one built from kind alone.
     */
    constructor(taskSource: TaskSource?, mapper: gc.p0_2?, callback: jc.i_2?, kind: Int) : this(kind)

    /**
     * On API 30 and up, it keeps the left, right and bottom of the type-1 insets and sets top to
     * 0. Older versions take the insets' own left, right and bottom accessors, again with top set
     * to 0.
     */
    override fun D(view: View, insets: b2_2): b2_2 {
        val widened = b1_2.i(view, insets)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val statusBars = widened.a.f(1)
            r0_2(8).apply {
                (r as t1_2).c(1, f_2.b(statusBars.a, 0, statusBars.c, statusBars.d))
            }.x()
        } else {
            val left = widened.b()
            val right = widened.c()
            val bottom = widened.a()
            r0_2(widened).apply {
                (r as t1_2).g(f_2.b(left, 0, right, bottom))
            }.x()
        }
    }

    override fun E(e: Exception) {
        android.util.Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
    }

    override fun a(registrar: ComponentRegistrar): List<Component<*>> = registrar.components

    override fun accept(target: Any?) {
        val hint = target as io.sentry.android.core.z_2
        // static read kept so the holder class is initialized
        d1_2.g
        // A new latch of count 1 and cleared flags reset the hint, so each call starts from the
        // same state.
        hint.t = CountDownLatch(1)
        hint.g = false
        hint.r = false
    }

    /**
     * Kinds 16 and 21 produce bytes. Kind 25 and every other kind share one rule: IOException and
     * HttpException are wrapped in t1.n3_2, and any other Throwable is rethrown.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        16 -> qh.a_2.a.G(input as ph.p2_2).toByteArray(Charset.forName("UTF-8"))
        21 -> {
            val config = input as pi.e_2
            val stream = oi.o_2.a
            // An IOException while writing is swallowed, so the bytes written so far are returned.
            ByteArrayOutputStream().also { out ->
                try {
                    stream.p(config, out)
                } catch (ignored: IOException) {
                }
            }.toByteArray()
        }
        25 -> {
            val error = input as Throwable
            if (error is IOException || error is HttpException) t1.n3_2(error) else throw error
        }
        else -> {
            val error = input as Throwable
            if (error is IOException || error is HttpException) t1.n3_2(error) else throw error
        }
    }

    override fun c(context: Context): String {
        // The first matching feature wins, so a device reporting both television and watch gives
        // "tv". The embedded check only runs on SDK 26 or later.
        if (kind == 0) {
            val sdk = Build.VERSION.SDK_INT
            return when {
                context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                sdk >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                else -> ""
            }
        }

        val installer = context.packageManager.getInstallerPackageName(context.packageName)
        // A null installer name yields "".
        return installer?.let(FirebaseCommonRegistrar::a) ?: ""
    }

    override fun f(): Any? = null

    override fun g(event: ii.c_2<Nothing>?) = Unit

    override fun invoke(target: Any?) {
        target as PaymentEvent
    }

    /**
     * Kind 19 returns 403 and kind 20 returns -1. Other kinds cast the task result, and a null
     * result gives null.
     */
    override fun j(task: sf.g_2): Any? = when (kind) {
        19 -> {
            // static read kept so the holder class is initialized
            oi.h_2.c
            403
        }
        20 -> {
            oi.h_2.c
            -1
        }
        else -> (task.f() as di.m_2?)?.a as Map<String, Any>
    }
}
