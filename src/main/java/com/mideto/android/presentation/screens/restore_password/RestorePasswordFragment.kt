/*
 * Shows the password-restore form and only reacts to two events from its view model. A
 * RestorePasswordEvent pops this screen off the back stack. A RestoreEvent is passed to a
 * ScreenEventObserver.
 */
package com.mideto.android.presentation.screens.restore_password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.mideto.android.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.EmailFormBinding as FragmentRestorePasswordBinding
import app.navigation.BaseFragment
import app.navigation.ScreenEventObserver
import app.restorepassword.RestoreEvent
import emailform.EmailEvent as RestorePasswordEvent
import emailform.LocaleRepository as RestorePasswordViewModel
import ui.base.BaseViewModel

@AndroidEntryPoint
class RestorePasswordFragment : BaseFragment(R.layout.fragment_restore_password) {

    val getTitle = "Restore Password"

    private val restorePasswordViewModel: BaseViewModel by viewModels<RestorePasswordViewModel>()

    override fun getViewModel(): BaseViewModel = restorePasswordViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeEvent(RestorePasswordEvent::class) {
            // Returns to the previous destination without passing back any result.
            findNavController().popBackStack()
        }
        // A sent e-mail shows restore_success and leaves the screen (ScreenEventObserver kind 5).
        observeEvent(RestoreEvent::class, ScreenEventObserver(5, this))
    }
}
