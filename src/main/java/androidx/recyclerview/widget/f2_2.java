package androidx.recyclerview.widget;

import android.view.View;

/** RecyclerView.ViewHolder under the short name the app reads. */
public abstract class f2_2 extends RecyclerView.ViewHolder {
    public f2_2(View itemView) {
        super(itemView);
    }
}
