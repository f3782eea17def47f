/*
 * Forwards Android clipboard changes to the React Native JavaScript side as a device event, using
 * the React context held by the given clipboard module.
 */
package app.clipboard;

import android.content.ClipboardManager;

import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.reactnativecommunity.clipboard.ClipboardModule;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final ClipboardModule clipboardModule;

    public ClipboardChangeListener(ClipboardModule clipboardModule) {
        this.clipboardModule = clipboardModule;
    }

    @Override
    public final void onPrimaryClipChanged() {
        // The event carries a null payload, so JavaScript listeners must read the clipboard
        // themselves to get the new text.
        this.clipboardModule.reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("RNCClipboard_TEXT_CHANGED", null);
    }
}
