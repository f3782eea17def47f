/*
 * Wraps error handlers and one form-type check as function objects, with the integer kind choosing
 * the behaviour. Kinds 0 to 6 expect a Throwable and return Unit, and only kinds 3 and 4 write a
 * debug log. Kind 7 and above report whether a form type array is non-empty, wrapped in
 * MutableLiveData.
 */
package app.operationcreate

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.mideto.android.model.FormType

class ErrorLogger(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // A null or non-Throwable argument makes this cast throw.
            0 -> handleError(p1 as Throwable)
            1 -> handleError(p1 as Throwable)
            2 -> handleError(p1 as Throwable)
            3 -> handleError(p1 as Throwable)
            4 -> handleError(p1 as Throwable)
            5 -> handleError(p1 as Throwable)
            6 -> handleError(p1 as Throwable)
            else -> {
                // Whether any form types were returned.
                val types = p1 as Array<FormType>?
                return MutableLiveData(types?.isNotEmpty())
            }
        }
        return Unit
    }

    private fun handleError(error: Throwable) {
        when (kind) {
            // Kinds 3 and 4 write the same fixed debug line, and every other kind ignores the
            // error.
            3 -> Log.d("Error", "getTotalPrice")
            4 -> Log.d("Error", "getTotalPrice")
            else -> {}
        }
    }

    companion object {
        @JvmField
        val DEFAULT_LOGGER = ErrorLogger(0)
        @JvmField
        val IGNORE_LOGGER = ErrorLogger(1)
        @JvmField
        val SILENT_LOGGER = ErrorLogger(2)
        @JvmField
        val TOTAL_PRICE_LOGGER = ErrorLogger(3)
        @JvmField
        val TOTAL_PRICE_ERROR_LOGGER = ErrorLogger(4)
        @JvmField
        val NOOP_LOGGER = ErrorLogger(5)
        @JvmField
        val NOOP_LOGGER_2 = ErrorLogger(6)
        @JvmField
        val FORM_TYPES_LOGGER = ErrorLogger(7)
    }
}
