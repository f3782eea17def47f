/*
 * Handles taps on a language row in the language picker dialog. A tap takes the Language at the
 * row's position from the dialog's list. When the dialog has a SettingsHolder listener, the
 * language name goes into the settings screen's input field and the code goes into the view
 * model's locale setting. The dialog is then closed.
 */
package app.listing;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.presentation.screens.settings.SettingsFragment;

import java.util.List;

import app.binding.HomeScreenBinding;
import app.dialogs.LanguageDialog;
import app.dialogs.LanguageListHolder;
import app.settings.SettingsHolder;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView nameView;

    public OptionListAdapter callbacks;

    @Override
    public void onClick(final View v) {
        if (callbacks != null) {
            LanguageListHolder languageListHolder = (LanguageListHolder) callbacks.owner;
            if (languageListHolder != null) {
                int adapterPosition = getAdapterPosition();
                LanguageDialog dialog = languageListHolder.dialog;
                List languages = dialog.getLanguages();
                final Language language = (Language) languages.get(adapterPosition);

                SettingsHolder listener = dialog.getListener();

                if (listener != null) {
                    String languageName = language.name;
                    String languageCode = language.code;

                    SettingsFragment fragment = listener.fragment;
                    ViewDataBinding binding = fragment.binding;
                    // Throws NullPointerException when the settings fragment currently holds no
                    // binding.
                    Intrinsics.checkNotNull(binding);
                    ((HomeScreenBinding) binding).itemBinding.cityInput.setText(languageName);
                    fragment.getViewModel().state.settings.locale.setValue(languageCode);
                }
                // The dialog is dismissed even when no listener is set.
                dialog.dismiss();
            }
        }
    }

    public LanguageViewHolder(View view) {
        super(view);
    }
}
