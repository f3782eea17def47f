package app.focus;

/**
 * Stand-in for a UI framework's event that a text input lost focus, which a merged listener of the
 * app (app.settings.SettingsFocusListener, its non-settings type) sends.
 */
public class BlurEvent {
    public final int surfaceId;
    public final int viewId;

    public BlurEvent(int surfaceId, int viewId) {
        this.surfaceId = surfaceId;
        this.viewId = viewId;
    }
}
