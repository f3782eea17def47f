/*
 * Shows the onboarding slides in a view pager with a page indicator, and hands button events to a
 * screen-event observer. Dependency injection is done by hand in the Hilt way. Either onAttach
 * overload first builds the fragment's context wrapper. Then inject takes fields from
 * generatedComponent, which is built once from the host activity's component. getContext and
 * onGetLayoutInflater both hand out that wrapper, so views and the slides adapter see the
 * component context.
 */
package com.mideto.android.presentation.screens.slides

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import app.navigation.BaseFragment
import checks.ArgumentValidator
import com.mideto.android.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.binding.WelcomeBinding as FragmentSlidesBinding
import app.di.AppComponent
import app.di.ApplicationComponent
import dagger.hilt.internal.GeneratedComponentManager
import app.di.ViewModelComponent as FragmentComponentImpl
import app.auth.PushRepository
import app.auth.AuthAction as ReservationEvent
import app.navigation.ScreenEventObserver
import slides.SlideFragmentInjector
import slides.SlidesAdapter
import livedata.LiveDataUtils
import session.HttpClient

class SlideFragment : BaseFragment(R.layout.fragment_slides) {

    /**
     * Context wrapper tied to this fragment. It is created on first need, reused after that, and
     * checked against the activity on later attaches.
     */
    private var componentManager: ContextWrapper? = null
    private var disableGetContextFix: Boolean = false
    private var injected: Boolean = false
    /**
     * Cache for generatedComponent; it stays null until the first call.
     */
    private var fragmentComponent: FragmentComponentImpl? = null

    val screenName: String = "Slides"

    private val pushRepository: PushRepository by viewModels()

    override fun getViewModel(): PushRepository = pushRepository

    // Set by inject.
    var httpClientHolder: HttpClient? = null
    var bindingHolder: HttpClient? = null


    /**
     * androidx's Fragment.onAttach(Context) calls onAttach(Activity) itself when the host has an
     * activity. So the wrapper and injection are usually in place by now, and these calls then do
     * nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        inject()
    }

    override fun onDestroyView() {
        (binding!! as FragmentSlidesBinding).viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!! as FragmentSlidesBinding).viewPager.adapter = SlidesAdapter(requireContext())
        (binding!! as FragmentSlidesBinding).viewPagerIndicator.setViewPager((binding!! as FragmentSlidesBinding).viewPager)
        // A button tap opens the registration or the login (ScreenEventObserver kind 8).
        observeEvent(ReservationEvent::class, ScreenEventObserver(8, this))
    }

    /**
     * Returns the wrapper instead of the raw host context. It returns null only while detached and
     * while LiveDataUtils has not disabled the fix.
     */
    override fun getContext(): Context? =
        if (super.getContext() == null && !disableGetContextFix) null else {
            ensureComponentManager()
            componentManager
        }

    fun inject() {
        if (!injected) {
            injected = true
            // Field injection through the generated fragment component
            val appComponent: AppComponent =
                ((generatedComponent() as SlideFragmentInjector) as FragmentComponentImpl).module
            this.httpClientHolder = appComponent.httpClientProvider.get()
            this.bindingHolder = appComponent.sessionManagerProvider.get()
        }
    }

    /** The fragment's component, built on its activity's (base.ActivityBase) once. */
    override fun generatedComponent(): Any =
        fragmentComponent ?: ((requireActivity() as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent).let {
            FragmentComponentImpl(it.module, it.activityComponent, it)
        }.also { fragmentComponent = it }

    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = LiveDataUtils.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // On the first attach the wrapper is still null, so the check passes. On a later attach
        // the wrapper must belong to the same activity, or checkState fails.
        val contextManager: ContextWrapper? = componentManager
        ArgumentValidator.checkState(
            contextManager == null || FragmentComponentManager.findActivity(contextManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        inject()
    }
}
