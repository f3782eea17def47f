/*
 * Runs setup on an activity once a context becomes available: type 0 calls ComponentActivity.c,
 * and any other type calls f0_2.d.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.f0_2;

import contextaware.ContextAvailableListener;

public final class g_2 implements ContextAvailableListener {

    public final int a;
    public final ComponentActivity b;

    /**
     * The cast to f0_2 for other types always succeeds, because the constructor accepts only an
     * f0_2.
     */
    public g_2(f0_2 activity, int type) {
        this.a = type;
        this.b = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int index = this.a;
        ComponentActivity activity = this.b;
        switch (index) {
            case 0: {
                ComponentActivity.c(activity);
                break;
            }
            default: {
                f0_2.d((f0_2) activity);
                break;
            }
        }
    }

}
