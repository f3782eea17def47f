/* Compile-time stand-in of the Giphy SDK class that the merged class app.handlers.UiEventHandler's library branch names (the library is not among the project's dependencies); not called by the app. */
package com.giphy.sdk.ui.views;

import com.giphy.sdk.core.models.Media;

public class GPHVideoPlayerView {
    public Player z;
    public Media A;
    public Binding C;
    public boolean g;

    public int getMaxLoopsBeforeMute() { return 0; }

    public static class Player {
        public Media d;
    }

    public static class Binding {
        public Object b;
        public Object e;
        public Object g;
        public Object i;
        public Object l;
    }
}
