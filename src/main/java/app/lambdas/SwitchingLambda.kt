/*
 * Packs many unrelated one-argument callbacks into one class. Kind picks the branch in invoke, and
 * context and extra hold the two captured values, which each branch casts to the type it needs.
 * Kinds 8 and 13 both hand a name to resolveDescriptor, which branches on kind again, so the two
 * kinds take different lookups. Kind 1 and any kind above 14 fall to the final branch. Branches
 * return Unit, null, a Boolean or a looked-up value, so callers must know which kind they built.
 */
package app.lambdas

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.giphy.sdk.analytics.models.enums.ActionType
import com.giphy.sdk.core.models.Media
import com.mideto.android.model.ServiceDetail
import com.mideto.android.presentation.screens.main_auth_navigation.MainAuthNavigationActivity
import com.mideto.android.presentation.screens.payment_web.PaymentWebActivity

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda

import dl.ServiceIdRequest
import app.review.ReviewListViewModel as ServiceViewModel
import app.review.ServiceViewModelLambda
import collections.ListItem as CollectionItem
import app.observable.ItemListener as Expandable
import oj.ListHolder
import com.mideto.android.presentation.modelview.Response
import app.base.Listenable

class SwitchingLambda(
    @JvmField val context: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Resolves a name or returns null. With kind 8 it checks the owner's r set, then its s set,
     * then its t map, in that order, so a name found earlier never reaches a later check. Any
     * other kind looks the name up in the a map of the context.
     */
    fun resolveDescriptor(name: hq.f_2): jp.f_2? {
        return when (kind) {
            8 -> {
                val owner = context as vp.o_2
                val ownerDescriptor = owner.n
                if ((owner.r.invoke() as Set<*>).contains(name)) {
                    val ctx = extra as e0_2
                    val finder = (ctx.a as up.a_2).b
                    val nestedClassId = oq.d_2.f(ownerDescriptor)!!.d(name)
                    val packageFqName = nestedClassId.g()
                    // nested classes are looked up by their binary name
                    val relativeName = nestedClassId.h().b().replace('.', '$')
                    // If packageFqName.b() gives a.b and the relative name is Outer.Inner, the
                    // result is a.b$Outer$Inner only after replacement of the relative part, i.e.
                    // a.b.Outer$Inner. When packageFqName.d() is true, no prefix or dot is added.
                    val className = if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName
                    val loaded = pb.c_2.D(finder.a, className)
                    // A null loader result ends the lookup with null rather than throwing.
                    val javaClass = if (loaded != null) pp.q_2(loaded) else null
                    if (javaClass != null) vp.i_2(ctx, ownerDescriptor, javaClass, null) else null
                } else if ((owner.s.invoke() as Set<*>).contains(name)) {
                    val ctx = extra as e0_2
                    // c fills results in place, and ug.b0_2.l(results) is then checked by size.
                    // None gives null, one gives its single element, and more than one throws
                    // IllegalStateException through error().
                    val results = no.b_2()
                    ((ctx.a as up.a_2).x as pq.a_2).c(ctx, ownerDescriptor, name, results)
                    val functions = ug.b0_2.l(results)
                    when (functions.n()) {
                        0 -> null
                        1 -> mo.n_2.e3(functions) as jp.f_2
                        else -> error("Multiple classes with same name are generated: $functions")
                    }
                } else {
                    // Last fallback: only a name present in the t map produces a result. A miss
                    // returns null.
                    val value = (owner.t.invoke() as Map<*, *>)[name] as pp.w_2?
                    if (value != null) {
                        val ctx = extra as e0_2
                        val storageManager = ctx.f() as xq.q_2
                        mp.u_2.v0(
                            ctx.f(), owner.n, name,
                            xq.l_2(storageManager, vp.n_2(owner, 2)),
                            ug.b0_2.J1(ctx, value),
                            ((ctx.a as up.a_2).j as op.f_2).a(value)
                        )
                    } else null
                }
            }
            else -> {
                // A name absent from the context's a map returns null. Otherwise the result is
                // built from the descriptor in extra and the parameter that was found.
                val paramSubstitution = context as tk.i_2
                val parameter = (paramSubstitution.a as Map<*, *>)[name] as cq.t_2?
                if (parameter != null) {
                    val descriptor = extra as wq.j_2
                    mp.u_2.v0(
                        descriptor.C.i(), descriptor, name,
                        paramSubstitution.c as xq.s_2,
                        wq.a_2(
                            descriptor.C.i(),
                            z0.b_2(descriptor, 18, parameter)
                        ),
                        jp.u0_2.a
                    )
                } else null
            }
        }
    }

    /**
     * Each branch casts p1, context and extra with as, so a lambda built with values of the wrong
     * types fails with ClassCastException on its first call.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = p1 as o0_2
                // Both fields start at -1, b_2.u may overwrite them, and the pair is then copied
                // into the builder's options while c and d are reset to -1.
                val anim = d_2()
                anim.a = -1
                anim.b = -1
                b_2.u.invoke(anim)
                val options = builder.a
                options.a = anim.a
                options.b = anim.b
                options.c = -1
                options.d = -1
                val start = context as g0_2
                // Only a j0_2 start gets the hierarchy check. For any other type the builder keeps
                // just the options set above.
                if (start is j0_2) {
                    val navigator = extra as l0_2
                    // pop up only when the current destination's parent is outside the target's hierarchy
                    var changingGraphs = true
                    // Stops at the first element equal to the navigator's current r. If
                    // navigator.g() is null, nothing matches, so changingGraphs stays true.
                    val iterator = hr.m_2.R(start, b_2.y).iterator()
                    while (iterator.hasNext()) {
                        val destination = iterator.next() as g0_2
                        if (destination == navigator.g()?.r) {
                            changingGraphs = false
                            break
                        }
                    }
                    if (changingGraphs) {
                        // builder.d receives popUpTo.a only after b_2.v has configured popUpTo.
                        builder.c = ng.e_2.s(navigator.i()).y
                        val popUpTo = a1_2()
                        b_2.v.invoke(popUpTo)
                        builder.d = popUpTo.a
                    }
                }
                Unit
            }
            2 -> {
                val result = p1 as ActivityResult
                val resultCode = result.resultCode
                // -1 is Activity.RESULT_OK, and only then is the result forwarded with the login
                // request code. Any other code, including a cancel, finishes the activity held in
                // extra.
                if (resultCode == -1) {
                    (context as i8.d0_2).h0().l(com.facebook.internal.CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), resultCode, result.data)
                } else {
                    (extra as FragmentActivity).finish()
                }
                Unit
            }
            3 -> {
                val media = p1 as Media
                val adapter = context as pb.b_2
                // Tracking records the click for the Media captured in extra, while the adapter's
                // a receives the Media passed in.
                adapter.`getGifsRecyclerView$giphy_ui_2_3_4_release`()
                    .`getGifTrackingManager$giphy_ui_2_3_4_release`()
                    .b(extra as Media, ActionType.CLICK)
                adapter.a(media)
                Unit
            }
            4 -> {
                val expandable = p1 as Expandable
                val daysLayer = expandable as Listenable
                // Clearing dirty before adding makes a repeated call for the same layer do
                // nothing. Example: a count of 5 and a parentList of 3 give a count of 8 plus one
                // appended item.
                if (daysLayer.dirty) {
                    daysLayer.dirty = false
                    val data = context as ListHolder
                    data.count += daysLayer.parentList.size
                    data.items.add(extra as CollectionItem)
                }
                Unit
            }
            5 -> {
                p1 as MaterialDialog
                val activity = context as PaymentWebActivity
                // On path 0 the main navigation screen is started in a fresh task. CLEAR_TASK only
                // takes effect together with NEW_TASK. The result and finish that follow still run
                // on every path.
                if (activity.navigationPath == 0) {
                    val navIntent = Intent((extra as MaterialDialog).getContext(), MainAuthNavigationActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity.startActivity(navIntent)
                    activity.finish()
                }
                val result = Intent().apply { putExtra("EXTRA_PAYMENT", true) }
                activity.setResult(Activity.RESULT_OK, result)
                activity.finish()
                Unit
            }
            6 -> {
                val detail = p1 as ServiceDetail
                val view = context as ServiceViewModel
                val id = extra as String
                val request = ServiceIdRequest(id)
                // The repository call is subscribed with two handlers and kept in disposables. The
                // detail already in hand is published as a success at once, without waiting for
                // that call.
                view.disposables.add(
                    i5.g_2.r(
                        view.serviceRepository.execute(request),
                        ServiceViewModelLambda(view, 1),
                        ServiceViewModelLambda(view, 2)
                    )
                )
                view.serviceResponse.setValue(Response.success(detail))
                // Each detail field is pushed into its own observable on place. stars is converted
                // to Float first.
                val infoView = view.place
                infoView.phone.setValue(detail.phone)
                infoView.address.setValue(detail.address)
                infoView.name.setValue(detail.name)
                infoView.logo.setValue(detail.logo)
                infoView.activeReviews.setValue(detail.activeReviews)
                infoView.stars.setValue(detail.stars.toFloat())
                infoView.description.setValue(detail.description)
                infoView.openingDays.setValue(detail.openingDays)
                infoView.latitude.setValue(detail.latitude)
                infoView.longitude.setValue(detail.longitude)
                Unit
            }
            7 -> {
                val name = p1 as hq.f_2
                val property = context as mp.s0_2
                // A name equal to the property's own name yields ug.b0_2.e1(property). Any other
                // name combines vp.o_2.w and vp.o_2.v for that name through mo.n_2.a3.
                if (property.getName() == name) {
                    ug.b0_2.e1(property)
                } else {
                    val owner = extra as vp.o_2
                    val fromGetters = vp.o_2.v(owner, name)
                    mo.n_2.a3(vp.o_2.w(owner, name), fromGetters)
                }
            }
            8 -> resolveDescriptor(p1 as hq.f_2)
            9 -> {
                val request = p1 as vp.r_2
                val scope = context as vp.v_2
                // The id joins the package fragment's v with request.a. It is used both for the
                // finder lookup and for the Java fallback name below.
                val classId = hq.b_2(scope.o.v, request.a)
                val ownerContext = scope.b
                val requestedClass = request.b
                val kotlinResult: aq.w_2?
                if (requestedClass != null) {
                    val finder = ((extra as e0_2).a as up.a_2).c
                    (ownerContext.a as up.a_2).d.c().c
                    val classFinder = finder as op.d_2
                    val className = (requestedClass as pp.q_2).c().b()
                    val loaded = pb.c_2.D(classFinder.a, className)
                    kotlinResult = if (loaded != null) {
                        val binaryClass = w6.e_2.h(loaded)
                        if (binaryClass != null) aq.w_2(binaryClass) else null
                    } else null
                } else {
                    val finder = ((extra as e0_2).a as up.a_2).c
                    (ownerContext.a as up.a_2).d.c().c
                    kotlinResult = (finder as op.d_2).a(classId, gq.g_2.g)
                }
                val kotlinClass = kotlinResult?.c
                val kotlinClassId = if (kotlinClass != null) pp.d_2.a((kotlinClass as op.c_2).a) else null
                // Continues only when no Kotlin class id was derived, or when its b.e().d() holds
                // and c is false. Every other case returns null.
                if (kotlinClassId == null || kotlinClassId.b.e().d() && !kotlinClassId.c) {
                    // found starts as vp.t_2.h, so a missing binary class or a failed
                    // deserialization ends in the Java fallback. A header that is not CLASS
                    // switches found to vp.u_2.h, which yields null.
                    var found: pb.l_2 = vp.t_2.h
                    if (kotlinClass != null) {
                        val binaryClass = kotlinClass as op.c_2
                        if ((binaryClass.b.e as bq.a_2) == bq.a_2.CLASS) {
                            val deserialization = (ownerContext.a as up.a_2).d
                            val classData = deserialization.f(kotlinClass)
                            val descriptor: jp.f_2? = if (classData == null) {
                                null
                            } else {
                                val deserializationComponents = deserialization.c()
                                val binaryClassId = pp.d_2.a(binaryClass.a)
                                deserializationComponents.t.a(binaryClassId, classData)
                            }
                            if (descriptor != null) {
                                found = vp.s_2(descriptor)
                            }
                        } else {
                            found = vp.u_2.h
                        }
                    }
                    // vp.s_2 returns its h, vp.u_2 returns null, and vp.t_2 tries the Java class.
                    when (found) {
                        is vp.s_2 -> found.h
                        is vp.u_2 -> null
                        is vp.t_2 -> {
                            // fall back to the Java class when it wasn't given with the request
                            val javaClass = requestedClass ?: run {
                                val finder = ((extra as e0_2).a as up.a_2).b
                                val packageFqName = classId.g()
                                val relativeName = classId.h().b().replace('.', '$')
                                val className = if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName
                                val loaded = pb.c_2.D(finder.a, className)
                                if (loaded != null) pp.q_2(loaded) else null
                            }
                            val javaClassImpl = javaClass as pp.q_2?
                            if (javaClassImpl != null) {
                                val fqName = javaClassImpl.c()
                                // A result is made only when fqName exists, d() is false, and its
                                // e() equals the package fragment's v.
                                if (fqName != null && !fqName.d()) {
                                    val packageFragment = scope.o
                                    if (fqName.e() == packageFragment.v) {
                                        vp.i_2(extra as e0_2, packageFragment, javaClassImpl, null)
                                    } else null
                                } else null
                            } else null
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else null
            }
            10 -> {
                // Looks first in arcs.a, then in the extra array, then falls back to zp.c_2.e.
                // Example: with context null and a two-element array, index 1 gives the array's
                // second entry and index 3 gives zp.c_2.e.
                val i = (p1 as Number).toInt()
                val arcs = context as zp.q_2?
                arcs?.a?.get(i)
                    ?: (extra as Array<zp.c_2>).getOrNull(i) ?: zp.c_2.e
            }
            11 -> {
                val parts = context as za.a_2
                val type = (extra as zp.a_2).a
                val annotated = p1 as kp.c_2
                if (annotated is tp.h_2) {
                    annotated.d()
                }
                // Returns true at once for a vp.f_2 whose g is set, or when parts.e is
                // TYPE_PARAMETER_BOUNDS.
                if (annotated is vp.f_2 && (annotated.g || (parts.e as rp.b_2) == rp.b_2.TYPE_PARAMETER_BOUNDS)) {
                    true
                } else {
                    var nullable = false
                    // The flag becomes true only when the type is non-null, gp.l_2.r accepts its
                    // classifier, the gp.p_2.t annotation is found, and its targets include the
                    // string TYPE.
                    if (type != null) {
                        val kotlinType = type as yq.b0_2
                        val classifier = kotlinType.x0().a()
                        if (classifier != null && gp.l_2.r(classifier) != null) {
                            val resolver = parts.c()
                            val annotation = resolver.c(annotated, gp.p_2.t)
                            if (annotation != null) {
                                val targets = resolver.a(annotation, false)
                                // only annotations that may target TYPE count
                                if (!targets.isEmpty() && targets.any { it as String == "TYPE" }) {
                                    nullable = true
                                }
                            }
                        }
                    }
                    nullable
                }
            }
            12 -> {
                val info = p1 as zp.a_2
                val env = context as za.a_2
                val type = info.a
                // This is equivalent to type being non-null and not both env.d and k.b0(type)
                // holding. Example: env.d true with b0 true returns null.
                if ((!env.d || type == null || !(extra as br.k_2).b0(type)) && type != null) {
                    val k = extra as br.k_2
                    val constructor = k.h0(type)
                    val superTypes = if (constructor != null) k.w(constructor) else null
                    // zip stops at the shorter of w(constructor) and k.l(type). A null constructor
                    // makes the whole result null.
                    superTypes?.zip(k.l(type)) { supertype, paramType ->
                        val parameter = supertype as br.j_2
                        val argument = paramType as yq.d1_2
                        // An argument for which g0 holds keeps only info.b and no type. Otherwise
                        // its type from O is kept, with annotations merged by env.c().b.
                        if (k.g0(argument)) {
                            zp.a_2(null, info.b, parameter)
                        } else {
                            val typeDescriptor = k.O(argument)
                            zp.a_2(typeDescriptor, env.c().b(info.b, typeDescriptor.annotations), parameter)
                        }
                    }
                } else null
            }
            13 -> resolveDescriptor(p1 as hq.f_2)
            14 -> {
                p1 as Throwable?
                (context as lr.c_2).t.removeCallbacks(extra as Runnable)
                Unit
            }
            else -> {
                // Kind 1 and every kind above 14 land here, ignore p1 and pass extra to e.
                p1 as Throwable?
                (context as tr.d_2).e(extra)
                Unit
            }
        }
    }
}
