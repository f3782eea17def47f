/* Compile-time stand-in of the Giphy SDK class that the merged class app.handlers.UiEventHandler's library branch names (the library is not among the project's dependencies); not called by the app. */
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.view.View;

public class GPHVideoControls extends View {
    public GPHVideoControls(Context context) {
        super(context);
    }
}
