/*
 * Observes the settings responses for a SettingsFragment: onChanged passes each Response to
 * handleResponse, whose kind branch shows toasts, updates the children list or ends the session.
 * equals and hashCode go through getFunctionDelegate, a bound reference to the fragment method the
 * kind stands for, so a new instance for the same fragment and kind matches an earlier one
 * wherever observers are compared with equals.
 */
package app.settings

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import com.mideto.android.R
import com.mideto.android.presentation.modelview.Error
import com.mideto.android.presentation.modelview.Loading
import com.mideto.android.presentation.modelview.Response
import com.mideto.android.presentation.modelview.Success
import com.mideto.android.presentation.screens.settings.SettingsFragment
import com.mideto.android.util.CustomRetrofitException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import events.NavigationEvent as LogoutCommand

/**
 * Observers of the settings responses, bound to [SettingsFragment]'s
 * `observerResponseUpdateProfile` (kind 0), `observerResponseDeleteUserAccount`
 * (kind 1) and `observerDeleteChild` (any other kind).
 */
class SettingsResponseObserver(fragment: SettingsFragment, kind: Int) : Observer<Response?>, FunctionAdapter {
    /**
     * Supplies the context, strings, view model and adapter each branch uses.
     */
    val fragment: SettingsFragment
    val kind: Int
    init {
        this.fragment = fragment
        this.kind = kind
    }
    /**
     * A new reference is built on each call; it is compared by the bound fragment and the method's
     * name and signature, not by identity.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> FunctionReferenceImpl(1, fragment, SettingsFragment::class.java, "observerResponseUpdateProfile", "observerResponseUpdateProfile(Lcom/mideto/android/presentation/modelview/Response;)V", 0)
            1 -> FunctionReferenceImpl(1, fragment, SettingsFragment::class.java, "observerResponseDeleteUserAccount", "observerResponseDeleteUserAccount(Lcom/mideto/android/presentation/modelview/Response;)V", 0)
            else -> FunctionReferenceImpl(1, fragment, SettingsFragment::class.java, "observerDeleteChild", "observerDeleteChild(Lcom/mideto/android/presentation/modelview/Response;)V", 0)
        }
    }
    /**
     * Every kind goes to handleResponse, which branches on kind again.
     */
    override fun onChanged(response: Response?) {
        when (kind) {
            0 -> handleResponse(response)
            1 -> handleResponse(response)
            else -> handleResponse(response)
        }
    }
    /**
     * A null response is ignored in every branch.
     */
    fun handleResponse(response: Response?) {
        when (kind) {
            0 -> {
                if (response != null) {
                    if (response is Loading) {
                        // Loading is only logged; nothing on screen changes.
                        Log.d("observerResponse", response.isLoading.toString())
                    } else if (response is Success) {
                        Toast.makeText(fragment.context, fragment.getString(R.string.profile_updated), Toast.LENGTH_LONG).show()
                    } else if (response is Error) {
                        // The fragment decides how an update failure is shown.
                        fragment.handleError(response.throwable)
                    }
                }
                return
            }
            1 -> {
                if (response != null) {
                    if (response is Loading) {
                        Log.d("observerResponse", response.isLoading.toString())
                    } else if (response is Success) {
                        Toast.makeText(fragment.context, R.string.account_deleted, Toast.LENGTH_LONG).show()
                        val mainViewModel = fragment.mainViewModel
                        // The session is cleared before the logout navigation event is dispatched.
                        mainViewModel.session.clear()
                        mainViewModel.dispatch(LogoutCommand())
                    } else if (response is Error) {
                        val error = response.throwable
                        if (error is CustomRetrofitException) {
                            // The first server message is shown; an empty list gives the generic
                            // text and a null list shows no toast at all.
                            val errors = error.errorWrapper.errors
                            if (errors != null) {
                                if (errors.isNotEmpty()) {
                                    // Hard cast: the first error must be a CharSequence.
                                    Toast.makeText(fragment.context, errors[0] as CharSequence, Toast.LENGTH_LONG).show()
                                } else {
                                    Toast.makeText(fragment.context, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                                }
                            }
                        } else if (error is SocketTimeoutException) {
                            Toast.makeText(fragment.context, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                        } else if (error is IOException) {
                            Toast.makeText(fragment.context, R.string.error_text, Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(fragment.context, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                        }
                    }
                }
                return
            }
            else -> {
                if (response != null) {
                    if (response is Success) {
                        // The success data is the removed child's index, e.g. 2 removes the third
                        // row.
                        val position = (response.data as Number).toInt()
                        val adapter = fragment.childrenAdapter
                        if (adapter.children != null) {
                            // removeAt throws IndexOutOfBoundsException when the position is not
                            // below the list size.
                            adapter.children!!.removeAt(position)
                        }
                        // notifyItemRemoved is followed by notifyDataSetChanged, which rebinds
                        // every row anyway.
                        adapter.notifyItemRemoved(position)
                        adapter.notifyDataSetChanged()
                    } else if (response is Error) {
                        Toast.makeText(fragment.context, fragment.getString(R.string.error_toast), Toast.LENGTH_LONG).show()
                    }
                }
                return
            }
        }
    }
    /**
     * The kind is not compared directly; only the delegates, which differ by method name, are.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            1 -> other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            else -> other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
        }
    }
    /**
     * Hashes the same delegate equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> this.getFunctionDelegate().hashCode()
            1 -> this.getFunctionDelegate().hashCode()
            else -> this.getFunctionDelegate().hashCode()
        }
    }
}
