package app.inputs;

import android.content.Context;
import android.widget.EditText;

/**
 * Stand-in for a UI framework's text input view, which a merged listener of the app
 * (app.settings.SettingsFocusListener, its non-settings type) reads. Only the members called are
 * here; dispatchEvent hands the event to nobody.
 */
public class InputView extends EditText {
    public int surfaceId;

    public InputView(Context context) {
        super(context);
    }

    public void dispatchEvent(Object event) {
    }
}
