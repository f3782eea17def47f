package app.alerts

import com.afollestad.materialdialogs.MaterialDialog

/**
 * A screen that keeps the MaterialDialog it shows, so that a button (UiEventHandler kind 25) can
 * close it. Null while no dialog is shown.
 */
interface AlertFragment {
    val materialDialog: MaterialDialog?
}
