package ui.screen

import androidx.lifecycle.Observer
import base.ActivityBase
import kotlin.reflect.KClass
import ui.base.ActionDispatcher

/**
 * The base of the activities that bind no layout of their own (the splash and scan screens). The
 * mode is the tag of the generated base they were merged into; it changes nothing here.
 */
open class ViewModelBase(val mode: Int = 0) : ActivityBase() {
    open val viewModel: ActionDispatcher?
        get() = null

    open val layoutId: Int
        get() = 0

    open val actionDispatcher: ActionDispatcher?
        get() = viewModel

    /**
     * Hands the observer the view model's events of eventClass while this activity is active.
     */
    fun observeEvent(eventClass: KClass<*>, observer: Observer<Any?>) {
        actionDispatcher!!.observe(this, eventClass, observer)
    }
}
