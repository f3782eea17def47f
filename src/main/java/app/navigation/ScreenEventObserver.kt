/*
 * Turns each value observed from a screen's event stream into that screen's reaction: navigation,
 * a dialog, a toast, starting an activity, or posting to a shared view model. One observer class
 * serves many screens: `kind` picks the branch, and the branch fixes which type `target` must be
 * and which type every value must be. Each branch casts both, so a wrong pairing throws
 * ClassCastException when the first value arrives, not when the observer is built.
 * AuthBaseFragment registers kind 0 with itself as target. Any kind outside 0 to 9 reaches the
 * final TermsFragment branch.
 */
package app.navigation

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import app.LocaleConstants
import app.MeetingLauncher
import app.dialogs.DeleteAccountDialog
import app.message.ClearMessages
import app.message.CreateReservation
import app.message.DeleteMessage
import app.message.ErrorOccurred
import app.message.MessageDetailDirections as EventConstants
import app.message.EventWrapper
import app.message.OpenVideoCall
import app.message.ShowLoading
import app.message.ShowPersonInCare
import app.message.UpdateReservation
import app.operationcreate.Defaults
import app.operationcreate.DialogActionHandler
import app.operationcreate.OnBackPressed
import app.operationcreate.OnCancel
import app.operationcreate.OnErrorResponse
import app.operationcreate.OnPaymentReservationCreated
import app.operationcreate.OnRefresh
import app.operationcreate.OnRetry
import app.operationcreate.ReservationCreated
import app.operationcreate.ShowTerms
import app.operationcreate.ViewEvent
import androidx.paging.PagingData as PageResponse
import app.mideto.callbacks.LambdaAdapter
import app.mideto.callbacks.FeedScreenViewModel
import app.mideto.callbacks.ScreenClosed
import app.mideto.callbacks.ScreenEvent
import app.mideto.callbacks.ScreenRefreshed
import app.mideto.callbacks.ViewModelCallback
import app.reservations.GoToSearch
import app.reservations.ReservationsViewEvent
import app.restorepassword.RestoreBack
import app.restorepassword.RestoreCompleted
import app.restorepassword.RestoreEvent
import app.rx.RxUtils
import app.settings.ActionWrapper
import app.settings.ChangeLanguage
import app.settings.LoadProfile
import app.settings.LoadProfileChildren
import app.settings.NoOpAction
import app.auth.AuthAction as SlideEvent
import app.splash.SplashEvent
import app.state.Closed
import app.state.StateHolder
import app.terms.TermsClosed
import app.terms.TermsEvent
import util.DateFormatter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.mideto.android.R
import com.mideto.android.model.Child
import com.mideto.android.presentation.screens.dashboard.DashboardFragment
import com.mideto.android.presentation.screens.main_auth_navigation.MainAuthNavigationActivity
import com.mideto.android.presentation.screens.main_navigation.MainNavigationActivity
import com.mideto.android.presentation.screens.message_detail.MessageDetailFragment
import com.mideto.android.presentation.screens.operation_create.OperationCreateFragment
import com.mideto.android.presentation.screens.payment_web.PaymentWebActivity
import com.mideto.android.presentation.screens.reservations.ReservationsFragment
import com.mideto.android.presentation.screens.restore_password.RestorePasswordFragment
import com.mideto.android.presentation.screens.services.ServicesFragment
import com.mideto.android.presentation.screens.settings.SettingsFragment
import com.mideto.android.presentation.screens.slides.SlideFragment
import com.mideto.android.presentation.screens.splash.SplashActivity
import com.mideto.android.presentation.screens.terms.TermsFragment

/**
 * kind must stay in step with the runtime types of target and of the values delivered; only the
 * casts in onChanged enforce this.
 */
class ScreenEventObserver(
  private val kind: Int,
  private val target: Any,
) : Observer<Any?> {

  /**
   * Each call handles exactly one value; there is no rejecting default, so an unexpected kind is
   * treated as the terms screen.
   */
  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        val fragment = target as AuthBaseFragment
        val event = value as StateHolder
        // Only a Closed source triggers the deep-link navigation; any other source is ignored.
        if (event.source is Closed) {
          fragment.navigateToDeepLink()
        }
      }
      1 -> {
        val fragment = target as DashboardFragment
        val event = value as viewmodel.NavigationEvent
        // Matching on the enum ordinal ties destinations to declaration order, so reordering the
        // constants swaps targets; ordinals above 1 do nothing.
        when (event.type.ordinal) {
          0 -> {
            fragment.navController.navigate(
              com.mideto.android.R.id.go_to_favorite_services, Bundle().apply {
                // The flag travels in the destination's argument bundle; the same key is set on
                // the search, terms and reservations routes below.
                putBoolean("bottom_menu_visible", false)
              },
              null
            )
          }
          1 -> {
            fragment.navController.navigate(
              com.mideto.android.R.id.go_to_search_fragment, Bundle().apply {
                putBoolean("bottom_menu_visible", false)
              },
              null
            )
          }
        }
      }
      2 -> {
        val fragment = target as MessageDetailFragment
        val x = (value as EventWrapper).event
        when (x) {
          is DeleteMessage -> fragment.navigateToDeepLink()
          is CreateReservation -> {
            val message = x.message
            // serviceId and operationId are nullable and pass through as null, while placeId is
            // converted with a plain toString.
            val arg5 = message.serviceId?.toString()
            val arg6 = message.operationId?.toString()
            val arg7 = message.placeId.toString()
            val price = message.price
            // The create path leaves content, reservationId and isEdit to the builder's defaults;
            // the update branch supplies them.
            val action = EventConstants.toNavDirections(
              serviceId = arg5,
              operationId = arg6,
              placeId = arg7,
              operationName = message.operationName,
              price = price
            )
            fragment.navController.navigate(action)
          }
          is UpdateReservation -> {
            val message = x.message
            val reservation = message.reservation
            val arg5 = message.serviceId?.toString()
            val arg6 = message.operationId?.toString()
            val arg7 = message.placeId.toString()
            val arg8 = message.content
            // A missing reservation gives a null reservationId while isEdit is still passed as
            // true.
            val arg9 = reservation?.id?.toString()
            val price = message.price
            val action = EventConstants.toNavDirections(
              serviceId = arg5,
              operationId = arg6,
              placeId = arg7,
              content = arg8,
              operationName = message.operationName,
              price = price,
              reservationId = arg9,
              isEdit = true
            )
            fragment.navController.navigate(action)
          }
          is OpenVideoCall -> {
            // requireContext throws IllegalStateException if the event arrives after the fragment
            // is detached; the same holds for every requireContext call in this class.
            val context = fragment.requireContext()
            val url = x.url
            val roomName = x.roomName
            val userAvatar = x.userAvatar
            val email = x.email
            val userName = x.userName
            MeetingLauncher.launchMeeting(context, url, roomName, userAvatar, email, userName)
          }
          is ShowLoading -> {
            // true posts ScreenRefreshed and false posts ScreenClosed; the cast throws if the
            // shared view model is not a FeedScreenViewModel.
            if (x.loading) {
              (fragment.sharedViewModel.value as FeedScreenViewModel)
                .post(ScreenEvent(ScreenRefreshed))
            } else {
              (fragment.sharedViewModel.value as FeedScreenViewModel)
                .post(ScreenEvent(ScreenClosed))
            }
          }
          is ClearMessages -> {
            // The event alone changes nothing; further code runs only if the user confirms.
            MaterialDialog(fragment.requireContext()).show {
              title(R.string.cancel_reservation_title)
              message(R.string.cancel_reservation_message)
              // Confirm is handled by LambdaAdapter kind 1. Cancel has no handler and only
              // closes the dialog.
              positiveButton(R.string.button_confirm, click = { LambdaAdapter(1, fragment).invoke(it) })
              negativeButton(R.string.button_cancel)
            }
          }
          is ShowPersonInCare -> {
            val children = x.children
            // Each child becomes "first last - date", with the ISO birth date passed to
            // DateFormatter with the pattern yyyy-MM-dd and an empty string when the date is
            // missing; a null children list leaves items null.
            val items = children?.map { c ->
              "${c.firstName} ${c.lastName} - ${DateFormatter.format(
                c.dateOfBirthIso ?: "",
                "yyyy-MM-dd"
              )}"
            }
            MaterialDialog(fragment.requireContext()).show {
              title(com.mideto.android.R.string.people_in_care)
              listItems(
                items = items
              )
            }
          }
          is ErrorOccurred -> fragment.showError(x.error)
        }
      }
      3 -> {
        val fragment = target as OperationCreateFragment
        // The ViewEvent wrapper is unwrapped, and the inner event picks the branch.
        val x = (value as ViewEvent).event
        when (x) {
          is ShowTerms -> {
            val terms = x.terms
            fragment.navController.navigate(
              com.mideto.android.R.id.go_service_terms_fragment, Bundle().apply {
                putBoolean("bottom_menu_visible", false)
                // The terms text is passed under service_terms together with the hidden-menu flag.
                putString("service_terms", terms)
              },
              null
            )
          }
          is OnRefresh -> {
            (fragment.sharedViewModel.value as FeedScreenViewModel)
              .post(ScreenEvent(ScreenRefreshed))
          }
          is OnBackPressed -> {
            (fragment.sharedViewModel.value as FeedScreenViewModel)
              .post(ScreenEvent(ScreenClosed))
          }
          is ReservationCreated -> {
            // Only an explicit true counts as checked: a false or null checkbox value records flow
            // result 7, and true records 6.
            if (fragment.getPaymentCheckboxViewModel().state.checked.value == true) {
              fragment.setFlowResult(6)
            } else {
              fragment.setFlowResult(7)
            }
            Toast.makeText(
              fragment.requireContext(),
              fragment.getString(R.string.reservation_success),
              Toast.LENGTH_LONG
            ).show()
            // The payment dialog appears only when payBy is exactly "card"; null or any other
            // value, such as "cash", goes straight to the dashboard after the toast.
            val reservation = x.reservation
            if (reservation.payBy == null || reservation.payBy != "card") {
              fragment.navController.navigate(
                Defaults.goDashboard()
              )
            } else {
              MaterialDialog(fragment.requireContext()).show {
                title(R.string.reservation_payment_title)
                message(R.string.reservation_payment_message)
                // Tapping outside does not dismiss the dialog, so the user has to pick one button;
                // the two buttons build DialogActionHandler with 0 and 1.
                cancelOnTouchOutside(false)
                positiveButton(R.string.reservation_pay_immediately, click = DialogActionHandler(fragment, 0))
                negativeButton(R.string.reservation_pay_later, click = DialogActionHandler(fragment, 1))
              }
            }
          }
          is OnPaymentReservationCreated -> {
            val paymentReservation = x.paymentReservation
            val intent = Intent(
              fragment.requireActivity(),
              PaymentWebActivity::class.java
            )
            // The payment URL and navigation path 0 travel as extras that PaymentWebActivity
            // reads.
            intent.putExtra(
              "EXTRA_PAYMENT_URL",
              paymentReservation.gopayUrl
            )
            intent.putExtra(
              "EXTRA_NAVIGATION_PATH",
              0
            )
            // Started for a result with request code 1734, so the result arrives in the fragment
            // under that code; navigation to the dashboard follows at once, without waiting for
            // the payment screen.
            fragment.startActivityForResult(
              intent,
              1734,
              null
            )
            fragment.navController.navigate(
              Defaults.goDashboard()
            )
          }
          is OnCancel -> {
            // OnCancel and OnRetry, like ReservationCreated, show the reservation_success text and
            // then open the dashboard.
            Toast.makeText(
              fragment.requireContext(),
              fragment.getString(R.string.reservation_success),
              Toast.LENGTH_LONG
            ).show()
            fragment.navController.navigate(
              Defaults.goDashboard()
            )
          }
          is OnRetry -> {
            Toast.makeText(
              fragment.requireContext(),
              fragment.getString(R.string.reservation_success),
              Toast.LENGTH_LONG
            ).show()
            fragment.navController.navigate(
              Defaults.goDashboard()
            )
          }
          is OnErrorResponse -> fragment.showErrors(x.errors)
        }
      }
      4 -> {
        val fragment = target as ReservationsFragment
        val x = (value as ReservationsViewEvent).event
        // Only GoToSearch is handled; any other reservations event is ignored.
        when (x) {
          is GoToSearch -> {
            fragment.navController.navigate(
              com.mideto.android.R.id.action_go_to_search_fragment, Bundle().apply {
                putBoolean("bottom_menu_visible", false)
              },
              null
            )
          }
        }
      }
      5 -> {
        val fragment = target as RestorePasswordFragment
        val x = (value as RestoreEvent).event
        when (x) {
          is RestoreBack -> fragment.navigateToDeepLink()
          is RestoreCompleted -> {
            // The toast takes the resource id directly and is shown before leaving the screen.
            Toast.makeText(
              fragment.requireContext(),
              R.string.restore_success,
              Toast.LENGTH_LONG
            ).show()
            fragment.navigateToDeepLink()
          }
        }
      }
      6 -> {
        val fragment = target as ServicesFragment
        // The nullable cast accepts null, but the !! below then throws NullPointerException, so
        // the source must not emit null.
        val pageResponse = value as PageResponse<Any>?
        Log.i("pageResponse", pageResponse.toString())
        // Binding submitData to the view's lifecycle ties the paging work to the view rather than
        // to the fragment, which can outlive it.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        fragment.adapter.submitData(lifecycle, pageResponse!!)
      }
      7 -> {
        val fragment = target as SettingsFragment
        val event = value as ActionWrapper
        when (event.action) {
          is LoadProfile -> {
            val lazy = fragment.optionLazy
            val dialog = lazy.value as DeleteAccountDialog?
            if (dialog != null && !dialog.isAdded) {
              val arg2 = lazy.value as DeleteAccountDialog?
              when (arg2) {
                is DeleteAccountDialog -> {
                  arg2.show(
                    fragment.requireActivity().supportFragmentManager,
                    "DELETE_USER_DIALOG"
                  )
                }
              }
            }
          }
          is ChangeLanguage -> {
            // The locale is saved before the restart so that the new task starts with it.
            LocaleConstants.setLocale(
              fragment.requireContext(),
              (event.action as ChangeLanguage).language
            )
            val intent = Intent(fragment.context, SplashActivity::class.java)
            // CLEAR_TASK combined with NEW_TASK removes the current task's activities, so the app
            // restarts from SplashActivity with no old screens left behind.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            fragment.startActivity(intent)
          }
          is LoadProfileChildren -> {
            val children = (event.action as LoadProfileChildren).children
            val adapter = fragment.adapter
            // The cast throws if the list is not an ArrayList; with a null list the range has zero
            // items and nothing is notified.
            adapter.children = children as ArrayList<Child>?
            adapter.notifyItemRangeChanged(0, children?.size ?: 0)
          }
          is NoOpAction -> {
            val viewModel = fragment.profileViewModelLazy.value as FeedScreenViewModel
            // load(Unit) returns a stream that is subscribed to with ViewModelCallback kinds 0 and
            // 1 as the two handlers, and the subscription is stored in the view model's
            // disposables.
            val o = viewModel.store.load(Unit)
            viewModel.disposables.add(
              RxUtils.subscribeBy(
                o,
                ViewModelCallback(viewModel, 0),
                ViewModelCallback(viewModel, 1)
              )
            )
          }
        }
      }
      8 -> {
        val fragment = target as SlideFragment
        val x = value as SlideEvent
        // Ordinal 0 opens registration and 1 opens login; any other ordinal throws
        // NoWhenBranchMatchedException.
        when (x.type.ordinal) {
          0 -> {
            fragment.navController.navigate(
              com.mideto.android.R.id.registration_fragment,
              null,
              null
            )
          }
          1 -> {
            fragment.navController.navigate(
              com.mideto.android.R.id.loginFragment,
              null,
              null
            )
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      9 -> {
        val fragment = target as SplashActivity
        val x = value as SplashEvent
        when (x.type.ordinal) {
          0 -> {
            // The splash activity finishes right after starting the next one, so Back does not
            // return to it; ordinal 0 opens the auth flow and 1 the main flow.
            fragment.startActivity(
              Intent(
                fragment, MainAuthNavigationActivity::class.java
              )
            )
            fragment.finish()
          }
          1 -> {
            fragment.startActivity(
              Intent(
                fragment, MainNavigationActivity::class.java
              )
            )
            fragment.finish()
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      else -> {
        // Catch-all branch: any kind not matched above must come with a TermsFragment target and
        // TermsEvent values.
        val fragment = target as TermsFragment
        // Only TermsClosed acts; other terms events are ignored.
        val x = (value as TermsEvent).event
        when (x) {
          is TermsClosed -> fragment.navigateToDeepLink()
        }
      }
    }
  }
}
