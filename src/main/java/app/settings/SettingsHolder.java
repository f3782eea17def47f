/*
 * Holds a reference to one SettingsFragment, set once at construction.
 */
package app.settings;

import com.mideto.android.presentation.screens.settings.SettingsFragment;

public final class SettingsHolder {
    public final SettingsFragment fragment;

    public SettingsHolder(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }
}
