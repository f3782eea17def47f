/*
 * Reacts to focus changes, and the type code sets what target must be: 0 expects a
 * SettingsFragment and any other value an InputView, so a mismatched target fails the cast.
 */
package app.settings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.HomeScreenBinding;
import app.focus.BlurEvent;
import app.focus.FocusEvent;
import app.inputs.InputView;
import app.navigation.BaseFragment;
import checks.ArgumentValidator;

import com.mideto.android.presentation.screens.settings.SettingsFragment;

public final class SettingsFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    public SettingsFocusListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                BaseFragment fragment = (SettingsFragment) target;
                ViewDataBinding binding = fragment.binding;
                ArgumentValidator.checkNotNull(binding);
                ((HomeScreenBinding) binding).headerBinding.zipInput.setHint(hasFocus ? "" : "555123456");
                break;
            }
            default: {
                InputView inputView = (InputView) target;
                int surfaceId = inputView.surfaceId;
                // Gaining focus sends a FocusEvent and losing it sends a BlurEvent; both carry the
                // view's surfaceId and id.
                inputView.dispatchEvent(hasFocus ? new FocusEvent(surfaceId, inputView.getId()) : new BlurEvent(surfaceId, inputView.getId()));
                break;
            }
        }
    }
}
