/*
 * Shows a fixed list of three languages in a Material dialog. Each time the dialog is created, it
 * builds a fresh OptionListAdapter over that list and makes a LanguageListHolder wrapping this
 * fragment the adapter's owner.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.customListAdapter
import com.mideto.android.R
import app.collections.plusItem
import app.listing.Language
import app.listing.OptionListAdapter
import app.settings.SettingsHolder

class LanguageDialog : DialogFragment() {
    var listener: SettingsHolder? = null
    /**
     * Each Language pairs a display name with a language code. The list is built once per fragment
     * instance.
     */
    val languages: ArrayList<Language> = plusItem(Language("Slovenština", "sk"), plusItem(Language("English", "en"), plusItem(Language("Čeština", "cs"), ArrayList())))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A new adapter is made for every dialog created, so no adapter state carries over between
        // dialogs.
        val adapter = OptionListAdapter(this.languages)
        adapter.owner = LanguageListHolder(this)

        val activity = getActivity() as Context
        return MaterialDialog(activity).title(R.string.dialog_select_languages).customListAdapter(adapter)
    }
}
