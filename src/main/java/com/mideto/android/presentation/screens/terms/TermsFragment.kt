/*
 * Shows the terms screen and goes back one screen when its view model sends GoBack. Injection
 * follows the Hilt pattern: the attach callbacks create a context wrapper for the fragment. Then
 * inject takes its fields from a fragment component that generatedComponent builds once from the
 * host activity's component. getContext and onGetLayoutInflater return that wrapper, so inflated
 * views see the component context.
 */
package com.mideto.android.presentation.screens.terms

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.navigation.BaseFragment
import checks.ArgumentValidator
import com.mideto.android.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.di.AppComponent
import app.di.ApplicationComponent
import dagger.hilt.internal.GeneratedComponentManager
import app.di.ViewModelComponent as FragmentComponentImpl
import livedata.LiveDataUtils
import session.HttpClient
import terms.TermsActionHandler
import terms.TermsEvent
import terms.TermsFragmentInjector

class TermsFragment : BaseFragment(R.layout.fragment_terms) {
    private var componentManager: ContextWrapper? = null
    private var disableGetContextFix: Boolean = false
    private var injected: Boolean = false
    /**
     * Built on the first generatedComponent call and reused after that.
     */
    private var fragmentComponent: FragmentComponentImpl? = null

    val screenName: String = "Terms"

    private val termsActionHandler: TermsActionHandler by viewModels()

    override fun getViewModel(): TermsActionHandler = termsActionHandler

    // Set by inject.
    var httpClientHolder: HttpClient? = null
    var bindingHolder: HttpClient? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        inject()
    }

    /**
     * Clones the inflater onto a wrapper, so views inflated for this fragment resolve against the
     * fragment's component context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only GoBack has an effect: it pops this fragment off the navigation back stack. Every
        // other TermsEvent is ignored.
        observeEvent(TermsEvent::class) {
            when (it) {
                TermsEvent.GoBack -> {
                    findNavController().popBackStack()
                }
                else -> {

                }
            }

        }

    }

    override fun getContext(): Context? =
        if (super.getContext() == null && !disableGetContextFix) null else {
            ensureComponentManager()
            componentManager
        }

    /**
     * The body runs once, from whichever onAttach comes first. requireActivity inside
     * generatedComponent means the fragment must already be attached.
     */
    fun inject() {
        if (!injected) {
            injected = true
            // Field injection through the generated fragment component
            val appComponent: AppComponent =
                ((generatedComponent() as TermsFragmentInjector) as FragmentComponentImpl).module
            this.httpClientHolder = appComponent.httpClientProvider.get()
            this.bindingHolder = appComponent.sessionManagerProvider.get()
        }
    }

    /** The fragment's component, built on its activity's (base.ActivityBase) once. */
    override fun generatedComponent(): Any =
        fragmentComponent ?: ((requireActivity() as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent).let {
            FragmentComponentImpl(it.module, it.activityComponent, it)
        }.also { fragmentComponent = it }

    /**
     * Creates the wrapper only once. The flag read from LiveDataUtils decides whether getContext
     * may return the wrapper while super.getContext() is null.
     */
    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = LiveDataUtils.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextManager: ContextWrapper? = componentManager
        // Rejects a second attach to a different activity, since the cached wrapper and component
        // were built for the first one.
        ArgumentValidator.checkState(
            contextManager == null || FragmentComponentManager.findActivity(contextManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        inject()
    }
}
