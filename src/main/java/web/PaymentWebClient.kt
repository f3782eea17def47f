package web

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebProgressBinding
import app.lambdas.SwitchingLambda
import com.afollestad.materialdialogs.MaterialDialog
import com.mideto.android.R
import com.mideto.android.presentation.screens.payment_web.PaymentWebActivity

/**
 * The payment page's client: the progress bar shows while a page loads. The gateway sends the
 * payer back to the backend's payments/ address when the payment is done; that page is not
 * loaded, a dialog confirms it instead and its button ends the activity (SwitchingLambda kind 5).
 */
class PaymentWebClient(private val activity: PaymentWebActivity) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        (activity.binding as WebProgressBinding?)?.progressBar?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView, url: String?) {
        (activity.binding as WebProgressBinding?)?.progressBar?.visibility = View.GONE
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        shouldOverrideUrlLoading(view, request.url.toString())

    @Deprecated("Kept for API levels below 24")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (!url.contains("/payments/")) return false
        val dialog = MaterialDialog(activity)
        dialog.title(R.string.title_activity_payment)
            .message(R.string.payment_finished)
            .cancelOnTouchOutside(false)
            .positiveButton(R.string.button_confirm, click = { SwitchingLambda(activity, 5, dialog)(it) })
            .show()
        return true
    }
}
