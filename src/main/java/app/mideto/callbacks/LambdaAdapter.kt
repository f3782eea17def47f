/*
 * Packs many unrelated one-argument callbacks into one function object: the integer kind, fixed at
 * construction, selects a branch of invoke, and target is cast to whatever that branch needs.
 * Branches cover screen callbacks (dialog buttons, error messages, location-driven navigation,
 * paging state, search bar focus) and type, annotation and class-resolution steps. Kinds 0 to 2
 * are routed to the MaterialDialog overload, and kinds 8, 20 and 21 to resolveType. The class
 * holds no mutable state of its own. A kind paired with the wrong target or argument type fails
 * with ClassCastException on the first call.
 */
package app.mideto.callbacks

import android.location.Location
import android.os.Bundle
import android.util.Log
import com.afollestad.materialdialogs.MaterialDialog
import com.mideto.android.R
import com.mideto.android.presentation.screens.main_auth_navigation.MainAuthNavigationActivity
import com.mideto.android.presentation.screens.message_detail.MessageDetailFragment
import com.mideto.android.presentation.screens.reservation_detail.ReservationDetailFragment
import com.mideto.android.presentation.screens.search_service.SearchServiceFragment
import com.mideto.android.presentation.screens.services.ServicesFragment
import com.mideto.android.util.CustomRetrofitException
import ui.base.ActionDispatcher as ErrorHandlingViewModel
import events.NavigationEvent
import functions.OneArgFunction
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import messagedetail.MessageDetailAction
import messagedetail.MessageDetailConsumer
import app.state.Message
import com.mideto.android.model.Reservation
import app.reservation.OrderIdRequest as ReservationRequest
import reservation.detail.PaymentCallback as ReservationDetailConsumer
import app.state2.LoadState as ScreenState

/**
 * One-argument function object whose behaviour is selected by [kind];
 * [target] is the object the selected callback works on.
 */
class LambdaAdapter(
    @JvmField val kind: Int, @JvmField val target: Any?
) : Lambda<Any?>(1), (Any?) -> Any?, OneArgFunction {

    /**
     * Kinds 8 and 20 compute from module.g() with target converted two different ways. Any other
     * kind, 21 included, returns target itself cast, and module is then ignored.
     */
    fun resolveType(module: jp.b0_2): yq.b0_2 = when (kind) {
        8 -> module.g().g((target as gp.l_2).u())
        20 -> module.g().q(target as gp.n_2)
        else -> target as yq.b0_2
    }

    /**
     * Dispatches on kind alone, and each branch casts arg to the type it expects. Side-effect
     * branches return Unit and the rest return their computed value. Kind 23 can also return early
     * from inside its loop.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // The dialog overload picks its own action from kind, so these three kinds share this
            // cast.
            0, 1, 2 -> {
                invoke(arg as MaterialDialog)
                Unit
            }
            3 -> {
                // For CustomRetrofitException, the first server error text is shown, or the class
                // name text when the errors list is null or empty. Any other throwable gets a fixed
                // generic message.
                val error = arg as Throwable
                val viewModel = target as ErrorHandlingViewModel
                if (error is CustomRetrofitException) {
                    viewModel.secondary.setValue(
                        Message(error.errorWrapper.errors?.firstOrNull() ?: "CustomRetrofitException")
                    )
                } else {
                    viewModel.secondary.setValue(Message("Nastala chyba. Jste p\u0159ipojen k internetu."))
                }
                Unit
            }
            4 -> {
                val location = arg as Location?
                Log.d("getDeviceLocation", "call $location")
                // A null location, for example when none is known yet, is only logged and nothing
                // navigates.
                if (location != null) {
                    val fragment = target as SearchServiceFragment
                    // Stored on the fragment first, so the longitude read back two lines below
                    // comes from this same location.
                    fragment.mLastKnownLocation = location
                    // Coordinates travel as strings made by Double.toString, so 50.0755 becomes
                    // "50.0755".
                    val latitude = location.latitude.toString()
                    val longitude = fragment.mLastKnownLocation.longitude.toString()
                    val serviceCategoryId = fragment.serviceCategoryId
                    val navController = fragment.navController
                    val bundle = Bundle()
                    bundle.putBoolean("bottom_menu_visible", false)
                    // putString with null stores the key with a null value rather than leaving it
                    // absent.
                    bundle.putString("town_id", null)
                    bundle.putString("search_type", "1")
                    bundle.putString("service_category_id", serviceCategoryId)
                    bundle.putString("latitude", latitude)
                    bundle.putString("longitude", longitude)
                    navController.navigate(R.id.go_to_service_fragment, bundle, null)
                }
                Unit
            }
            5 -> {
                val loadStates = arg as androidx.paging.CombinedLoadStates
                val fragment = target as ServicesFragment
                val refresh = loadStates.refresh
                val notLoading = refresh is androidx.paging.LoadState.NotLoading
                val viewModel = fragment.viewModel
                // Only an Error refresh maps to Error, and Loading maps to Loading. Every
                // other refresh state, including NotLoading, maps to Content.
                val state = if (refresh is androidx.paging.LoadState.Loading) {
                    ScreenState.Loading
                } else if (notLoading || refresh !is androidx.paging.LoadState.Error) {
                    ScreenState.Content
                } else {
                    ScreenState.Error
                }
                // Written to the repository's stateLiveData, so any observer of that repository
                // sees the new screen state.
                viewModel.repository.stateLiveData.setValue(state)
                Unit
            }
            6 -> {
                val newSearchView = arg as en.a_2
                val searchBar = target as en.m0_2
                // The holder is created only on the first call. Later calls keep the search view
                // already stored in B and drop the new one.
                if (searchBar.B == null) {
                    val holder = bc.b_2()
                    holder.g = newSearchView
                    searchBar.B = holder
                }
                // t() runs on every call, whether or not the holder was just created.
                searchBar.t()
                // Expansion and focus happen only when both host and its G0 exist; either being
                // null silently skips them.
                if (searchBar.autoFocus) {
                    val host = en.m0_2.n(searchBar)
                    if (host != null) {
                        val searchView = host.G0
                        if (searchView != null) {
                            searchView.setIconified(false)
                            searchView.requestFocusFromTouch()
                        }
                    }
                }
                Unit
            }
            // A collection that contains itself would recurse without end when rendered, so that
            // element is shown by a fixed text. A null element renders as "null" through Kotlin's
            // Any?.toString.
            7 -> if (arg === target) "(this Collection)" else arg.toString()
            // These kinds share resolveType, where only 8 and 20 actually use the argument.
            8, 20, 21 -> resolveType(arg as jp.b0_2)
            9 -> {
                val method = arg as Method
                // Synthetic methods are always rejected. On an enum, values() with no parameters
                // and valueOf(String) are rejected, while values(int) or valueOf(Object) pass. On
                // a non-enum class every non-synthetic method passes.
                if (!method.isSynthetic) {
                    if ((target as pp.q_2).a.isEnum) {
                        val name = method.name
                        if (name == "values") {
                            method.parameterTypes.isNotEmpty()
                        } else if (name == "valueOf" &&
                            method.parameterTypes.contentEquals(arrayOf<Class<*>>(String::class.java))
                        ) {
                            false
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                } else {
                    false
                }
            }
            // True when the key derived from target is present in that map; arg is not used.
            10 -> rp.p0_2.j.containsKey(bs.a_2.h(target as mp.s0_2))
            11 -> {
                val fqName = arg as hq.c_2
                val values = (target as rp.g0_2).b
                // With no match the result is null. Among matches, the value whose string from
                // ug.b0_2.d2(...).b() is shortest wins. minByOrNull keeps the first of equal
                // lengths, and the LinkedHashMap preserves the iteration order of values.
                val matching = LinkedHashMap<hq.c_2, Any?>()
                for ((key, value) in values) {
                    // keep entries for the name itself or for its parent package
                    if (fqName == key || (if (fqName.d()) null else fqName.e()) == key) {
                        matching[key] = value
                    }
                }
                (if (matching.isEmpty()) null else matching)
                    ?.entries
                    ?.minByOrNull { ug.b0_2.d2(it.key, fqName).b().length }
                    ?.value
            }
            12 -> {
                val annotation = arg as yp.a_2
                val context = target as up.d_2
                // Passes context's g and t together with the annotation and returns that call's
                // result.
                sp.c_2.b(context.g, annotation, context.t)
            }
            13 -> {
                val typeParameter = arg as pp.e0_2
                val resolver = target as up.f_2
                // A type parameter absent from resolver.d gives null instead of a resolved value.
                val index = resolver.d[typeParameter]
                if (index != null) {
                    val context = resolver.a
                    // A child context is built from the resolver's context and combined with the
                    // owner's annotations before the parameter is wrapped.
                    val childContext = p1.e0_2(context.a as up.a_2, resolver, context.c)
                    val owner = resolver.b
                    val annotatedContext = ug.b0_2.J(childContext, owner.annotations)
                    // The stored index is offset by resolver.c, so c = 2 and index 1 give position
                    // 3.
                    vp.j0_2(annotatedContext, typeParameter, resolver.c + index, owner)
                } else {
                    null
                }
            }
            14 -> {
                val member = arg as pp.z_2
                // The predicate in target's b decides first, and members it rejects never reach
                // the interface check.
                if ((target as vp.a_2).b.invoke(member) as Boolean) {
                    val declaringClass = (member.b() as Method).declaringClass
                    if (declaringClass.isInterface) {
                        // members that interfaces inherit from java.lang.Object
                        val isObjectMember = when (member.c().b()) {
                            "toString", "hashCode" -> member.g().isEmpty()
                            "equals" -> {
                                // singleOrNull yields null for zero or several entries, so an
                                // equals with any count other than one is kept.
                                val parameter = member.g().singleOrNull() as pp.f0_2?
                                val parameterType = parameter?.a
                                val classifierType = parameterType as? yp.i_2
                                if (classifierType == null) {
                                    false
                                } else {
                                    val classifier = (classifierType as pp.s_2).b
                                    classifier is yp.g_2 &&
                                        (classifier as pp.q_2).c().b() == "java.lang.Object"
                                }
                            }
                            else -> false
                        }
                        // Negated, so the matched Object members are dropped and every other
                        // interface member passes. Members declared on non-interface classes pass
                        // unchanged.
                        !isObjectMember
                    } else {
                        true
                    }
                } else {
                    false
                }
            }
            15 -> {
                val scope = target as vp.i_2
                // scope.A is passed only as a presence flag, true when it is non-null; arg is not
                // used.
                vp.o_2(scope.B, scope, scope.z, scope.A != null, scope.I)
            }
            16 -> {
                val function = arg as zp.o_2
                // The two literals concatenate into one string, and the same zp.i_2.b value is
                // passed for both of the later parameters.
                function.b("java/util/" + "Spliterator", zp.i_2.b, zp.i_2.b)
                Unit
            }
            17 -> {
                // Indexes descriptor.O() with target's w. An index out of range throws, and so
                // does an element that is not an mp.b1_2.
                val descriptor = arg as jp.c_2
                (descriptor.O()[(target as mp.a1_2).w] as mp.b1_2).type
            }
            18 -> {
                val kotlinClass = arg as aq.b0_2
                val loader = target as aq.f_2
                // memberAnnotations and propertyConstants are handed to the visitor and later to
                // the result, while annotationDefaults goes to the result as a fresh map.
                val memberAnnotations = HashMap<aq.e0_2, List<Any>>()
                val propertyConstants = HashMap<aq.e0_2, Any>()
                val annotationDefaults = HashMap<aq.e0_2, Any>()
                val visitor = aq.d_2(loader, memberAnnotations, propertyConstants)
                val klass = (kotlinClass as op.c_2).a
                // Each method gets a descriptor string made of "(", one piece per parameter type,
                // ")" and the return type piece. A member visitor is then keyed by the name and
                // that descriptor.
                for (method in klass.declaredMethods) {
                    val name = hq.f_2.e(method.name)
                    val builder = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        builder.append(pp.d_2.b(parameterType))
                    }
                    val desc = builder.append(")").append(pp.d_2.b(method.returnType)).toString()
                    val methodVisitor = visitor.a(name, desc)
                    // A null argument visitor means D is not called for that annotation, so its
                    // arguments are not walked.
                    for (annotation in method.declaredAnnotations) {
                        val annotationClass = annotation.annotationClass.java
                        val classId = pp.d_2.a(annotationClass)
                        val source = op.a_2(annotation)
                        val argumentVisitor = methodVisitor.c.a.q(classId, source, methodVisitor.b)
                        if (argumentVisitor != null) {
                            zg.b_2.D(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    // Method parameter annotations use their array index directly as the parameter
                    // index, with no shift.
                    for (i in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[i]) {
                            val annotationClass = annotation.annotationClass.java
                            val argumentVisitor = methodVisitor.c(i, pp.d_2.a(annotationClass), op.a_2(annotation))
                            if (argumentVisitor != null) {
                                zg.b_2.D(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    // Called only after the member's own annotations and its parameter annotations
                    // have all been fed.
                    methodVisitor.a()
                }
                for (constructor in klass.declaredConstructors) {
                    val name = hq.h_2.e
                    val builder = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        builder.append(pp.d_2.b(parameterType))
                    }
                    // Constructors use a fixed name from hq.h_2, and their descriptor always ends
                    // in )V, the JVM void return.
                    val desc = builder.append(")V").toString()
                    val methodVisitor = visitor.a(name, desc)
                    for (annotation in constructor.declaredAnnotations) {
                        val annotationClass = annotation.annotationClass.java
                        val classId = pp.d_2.a(annotationClass)
                        val source = op.a_2(annotation)
                        val argumentVisitor = methodVisitor.c.a.q(classId, source, methodVisitor.b)
                        if (argumentVisitor != null) {
                            zg.b_2.D(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    if (parameterAnnotations.isNotEmpty()) {
                        // synthetic leading parameters carry no annotations
                        val shift = constructor.parameterTypes.size - parameterAnnotations.size
                        for (i in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[i]) {
                                val annotationClass = annotation.annotationClass.java
                                val argumentVisitor =
                                    methodVisitor.c(i + shift, pp.d_2.a(annotationClass), op.a_2(annotation))
                                if (argumentVisitor != null) {
                                    zg.b_2.D(argumentVisitor, annotation, annotationClass)
                                }
                            }
                        }
                    }
                    methodVisitor.a()
                }
                for (field in klass.declaredFields) {
                    val name = hq.f_2.e(field.name)
                    val desc = pp.d_2.b(field.type)
                    // Fields get no per-member visitor. Their annotations collect into
                    // fieldAnnotations, which is stored in visitor.b under this signature only
                    // when at least one was added.
                    val signature = w6.e_2.k(name.b(), desc)
                    val fieldAnnotations = ArrayList<Any>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationClass = annotation.annotationClass.java
                        val classId = pp.d_2.a(annotationClass)
                        val source = op.a_2(annotation)
                        val argumentVisitor = visitor.a.q(classId, source, fieldAnnotations)
                        if (argumentVisitor != null) {
                            zg.b_2.D(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    if (fieldAnnotations.isNotEmpty()) {
                        visitor.b[signature] = fieldAnnotations
                    }
                }
                aq.h_2(memberAnnotations, propertyConstants, annotationDefaults)
            }
            19 -> {
                (target as fr.h_2).add(arg!!)
                Unit
            }
            22 -> {
                val fqName = arg as hq.c_2
                val provider = target as uq.a_2
                // A found fragment receives provider.d through v0 before it is returned; an
                // unknown name gives null.
                val fragment = provider.d(fqName)
                if (fragment != null) {
                    fragment.v0(provider.d)
                    fragment
                } else {
                    null
                }
            }
            23 -> {
                val key = arg as uq.h_2
                val deserializer = target as uq.i_2
                val components = deserializer.a
                val classId = key.a
                // Each factory in components.k is asked in order, and the first non-null
                // descriptor returns at once. After that, ids in uq.i_2.c give null, and only then
                // is class data read.
                for (factory in components.k) {
                    val descriptor = factory.c(classId)
                    if (descriptor != null) {
                        return descriptor
                    }
                }
                if (uq.i_2.c.contains(classId)) {
                    return null
                }
                // Class data comes from the key when it carries it, otherwise from components.d.
                // When neither has it, the result is null.
                val classData = key.b ?: components.d.a(classId) ?: return null
                val nameResolver = classData.a
                val classProto = classData.b
                val metadataVersion = classData.c
                val sourceElement = classData.d
                val outerClassId = classId.f()
                val context: s7.y_2
                // For a top-level class, the first package fragment is used that is either not a
                // uq.p_2 or whose name set contains classId.i(). If none qualifies, the result is
                // null.
                if (outerClassId == null) {
                    val packageFragment = pb.i_2.H(components.f, classId.g()).firstOrNull {
                        it !is uq.p_2 || (it.N() as wq.q_2).m().contains(classId.i())
                    } ?: return null
                    context = deserializer.a.a(
                        packageFragment,
                        nameResolver,
                        eq.g_2(classProto.V),
                        io.sentry.android.core.f0_2.e(classProto.X),
                        metadataVersion,
                        null
                    )
                } else {
                    // A nested class resolves its outer class recursively and reuses its context
                    // C. An outer result that is not a wq.j_2, or whose set lacks classId.i(),
                    // gives null.
                    val outerClass = deserializer.a(outerClassId, null) as? wq.j_2 ?: return null
                    if (!outerClass.v0().m().contains(classId.i())) {
                        return null
                    }
                    context = outerClass.C
                }
                wq.j_2(context, classProto, nameResolver, metadataVersion, sourceElement)
            }
            // Falls back to jp.u0_2.a when y is null.
            24 -> (target as uq.p_2).y ?: jp.u0_2.a
            25 -> (target as yq.a0_2).h(arg as zq.i_2).e()
            26 -> {
                val key = arg as yq.b1_2
                val computer = target as yq.c1_2
                val typeParameter = key.a
                val attributes = key.b
                val javaAttributes = attributes as wp.a_2
                val visited = javaAttributes.e
                // When typeParameter.a() is already in the visited set, the branch returns
                // computer.a(attributes) instead of recursing, so a cycle among type parameters
                // terminates.
                if (visited != null && visited.contains(typeParameter.a())) {
                    computer.a(attributes)
                } else {
                    val defaultType = typeParameter.k()
                    val parameters = LinkedHashSet<jp.a1_2>()
                    ug.b0_2.Z(defaultType, defaultType, parameters, visited)
                    val substitution = parameters.associate { parameter ->
                        val projection: yq.k0_2 = if (visited != null && visited.contains(parameter)) {
                            yq.m1_2.l(parameter, attributes)
                        } else {
                            val alreadyVisited = javaAttributes.e
                            // Before recursing, typeParameter is added to the visited set, or
                            // becomes a one-element set when there was none. This is what lets the
                            // check above stop the recursion on the next pass.
                            val bound = computer.b(
                                parameter,
                                wp.a_2.f(
                                    javaAttributes, null, false,
                                    if (alreadyVisited != null) alreadyVisited + typeParameter else setOf(typeParameter),
                                    null, 47
                                )
                            )
                            n5.f_2.c(parameter, attributes, computer, bound)
                        }
                        parameter.d() to projection
                    }
                    // The map from each parameter's d() to its projection becomes the substitution
                    // applied to the upper bounds.
                    val substitutor = yq.j1_2.e(yq.z0_2(substitution, false))
                    val upperBounds = typeParameter.upperBounds
                    val bounds = computer.c(substitutor, upperBounds, attributes)
                    // A non-empty result must hold exactly one bound, or require throws
                    // IllegalArgumentException. An empty result falls back to
                    // computer.a(attributes).
                    if (!bounds.g.isEmpty()) {
                        require(bounds.g.z == 1) {
                            "Should only be one computed upper bound if no need to intersect all bounds"
                        }
                        bounds.single() as yq.b0_2
                    } else {
                        computer.a(attributes)
                    }
                }
            }
            // Returns the counter value before incrementing, so a counter at 4 returns 4 and holds
            // 5 afterwards; arg is ignored.
            27 -> (target as yq.r0_2).b.getAndIncrement()
            else -> (target as () -> Any?)()
        }
    }

    /**
     * Kinds 0 and 1 have their own branches. Any other kind, which from the generic invoke can
     * only be 2, takes the reservation-cancel branch.
     */
    fun invoke(dialog: MaterialDialog) {
        when (kind) {
            0 -> {
                val viewModel = (target as MainAuthNavigationActivity).viewModel
                // The session is cleared before the navigation event is sent, so whatever handles
                // the event finds no session.
                viewModel.session.clear()
                viewModel.sendEvent(NavigationEvent())
            }
            1 -> {
                val viewModel = (target as MessageDetailFragment).viewModel
                // With no reservation in titleData, the id chain yields null and toString makes
                // the request text "null".
                val request = ReservationRequest((viewModel.state.titleData.value as Reservation?)?.id.toString())
                // The deletion runs with consumer kind 1 on subscribe, consumer kind 2 and action
                // kind 1 as the other two handlers of i5.g_2.q.
                val completable = viewModel.deleteUseCase.schedule(request)
                val onSubscribe = MessageDetailConsumer(viewModel, 1)
                val disposables = arrayOf(
                    i5.g_2.q(
                        completable.doOnSubscribe { onSubscribe(it) },
                        MessageDetailConsumer(viewModel, 2),
                        MessageDetailAction(viewModel, 1)
                    )
                )
                // The subscription is kept in the view model's disposables.
                viewModel.disposables.addAll(*disposables)
            }
            else -> {
                val viewModel = (target as ReservationDetailFragment).viewModel
                val request = ReservationRequest(viewModel.reservationId)
                val completable = viewModel.cancelRepository.schedule(request)
                // Consumer kind 3 runs on subscribe and kind 4 receives any error; both wrap the
                // same view model.
                val onSubscribe = io.reactivex.functions.Consumer<Any?> { ReservationDetailConsumer(viewModel, 3).invoke(it) }
                val disposable = completable.doOnSubscribe(onSubscribe).subscribe(
                    {
                        // Cancelled: the loading ends and the screen tells so and leaves.
                        viewModel.dispatch(ui.event.LoadingEvent(ui.event.LoadingFinished))
                        viewModel.dispatch(reservation.detail.EffectWrapper(reservation.detail.ReservationAction.accept))
                    },
                    { ReservationDetailConsumer(viewModel, 4).invoke(it) }
                )
                // Held in the view model's disposables, like the subscription in the delete
                // branch.
                viewModel.disposables.add(disposable)
            }
        }
    }
}
