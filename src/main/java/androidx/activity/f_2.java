/*
 * Supplies saved state for one of three owners, chosen by a: 0 uses ComponentActivity.b, 1 uses
 * f0_2.e, and any other value calls Z on a v0_2.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.v0_2;

import savedstate.BundleProvider;

public final class f_2 implements BundleProvider {

    public final int a;
    public final Object b;

    /**
     * b must match the type picked by a, or the cast in saveState throws ClassCastException.
     */
    public f_2(int type, Object value) {
        this.a = type;
        this.b = value;
    }

    @Override
    public final Bundle saveState() {
        int index = this.a;
        Object data = this.b;
        switch (index) {
            case 0: return ComponentActivity.b((ComponentActivity) data);
            case 1: {
                f0_2 instance = (f0_2) data;
                return f0_2.e(instance);
            }
            default:
            return ((v0_2) data).Z();
        }
    }

}
