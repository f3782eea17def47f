/* Compile-time stand-in of the Fresco class that the merged class app.handlers.UiEventHandler's library branch names (the library is not among the project's dependencies); not called by the app. */
package com.facebook.drawee.view;

import android.content.Context;
import android.widget.ImageView;

public class SimpleDraweeView extends ImageView {
    public SimpleDraweeView(Context context) {
        super(context);
    }
}
