/*
 * Adapts an activity to a no-argument function whose call reports the activity as fully drawn and
 * returns null.
 */
package androidx.activity;

import androidx.fragment.app.f0_2;

import functions.NoArgFunction;

public final class e_2 implements NoArgFunction {

    public final ComponentActivity g;

    public e_2(f0_2 activity) {
        this.g = activity;
    }

    @Override
    public final Object invoke() {
        this.g.reportFullyDrawn();
        return null;
    }

}
