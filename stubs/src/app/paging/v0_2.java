/* Compile-time stand-in of an obfuscated library class that the merged class app.handlers.UiEventHandler's library branch names; not called by the app. */
package app.paging;

import androidx.recyclerview.widget.RecyclerView;

public abstract class v0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Object a;

    public static boolean i(Object loadState) { return false; }
}
