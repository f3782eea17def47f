/*
 * Shows a payment page in a web view, with a toolbar that cancels it. onCreate reads the page
 * address and a navigation value from the launching intent, makes the layout's toolbar the action
 * bar with a cancel icon, and turns on JavaScript, DOM storage and wide viewport. It then hands
 * page events to PaymentWebClient and loads the address if one was given. The back key and the
 * toolbar's up button open the same confirm dialog, and its positive button closes the screen.
 */
package com.mideto.android.presentation.screens.payment_web

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.activity.viewModels
import app.navigation.BaseActivity
import app.navigation2.RouteHolder
import app.binding.WebProgressBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.mideto.android.R
import dagger.hilt.android.AndroidEntryPoint
import web.PaymentWebClient

@AndroidEntryPoint
class PaymentWebActivity : BaseActivity() {

    /**
     * Stays null when the intent carries no EXTRA_PAYMENT_URL; then onCreate loads no page and the
     * web view stays empty.
     */
    var paymentUrl: String? = null
    /**
     * Defaults to 0 when the intent lacks EXTRA_NAVIGATION_PATH.
     */
    var navigationPath: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_payment_web

    // The page keeps no state of its own: the shell's plain view model serves both roles.
    private val routeHolder: RouteHolder by viewModels()
    override fun getViewModel(): RouteHolder = routeHolder
    override fun getSharedViewModel(): RouteHolder = routeHolder

    private fun showCancelDialog() {

        val dialog = MaterialDialog(this).apply {
            title(R.string.dialog_title_cancel_payment)
            message(R.string.dialog_content_cancel_payment)
            // Outside taps no longer close the dialog; the positive button dismisses it and then
            // finishes the activity.
            setCanceledOnTouchOutside(false)

            positiveButton {
                dismiss()
                finish()
            }
        }
        dialog.show()
    }

    /**
     * Back never leaves directly: the dialog is shown instead and the default back handling is
     * skipped.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding!! as WebProgressBinding).apply {
            setContentView(root)
            paymentUrl = intent.getStringExtra("EXTRA_PAYMENT_URL")
            navigationPath = intent.getIntExtra("EXTRA_NAVIGATION_PATH", 0)

            // overlayView must be a Toolbar in this layout, or the cast throws during onCreate.
            setSupportActionBar(overlayView as Toolbar)
            supportActionBar?.apply {
                title = getString(R.string.title_activity_payment)
                setDisplayHomeAsUpEnabled(true)
                (overlayView as Toolbar).setNavigationIcon(R.drawable.ic_cancel)
            }

            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
            }

            // Set before loadUrl, so the client already handles the first page load.
            webView.webViewClient = PaymentWebClient(this@PaymentWebActivity)

            paymentUrl?.let {
                webView.loadUrl(it)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_payment, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow, drawn with the cancel icon, goes through the same confirmation as back
            // rather than the default up navigation.
            android.R.id.home -> {
                showCancelDialog()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }


}
