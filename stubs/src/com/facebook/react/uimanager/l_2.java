/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package com.facebook.react.uimanager;

import android.view.View;

public class l_2 {
    public View j(int tag) {
        return null;
    }
}
