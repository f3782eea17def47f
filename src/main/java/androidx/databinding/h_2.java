package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * ViewDataBinding under the short names that the generated bindings call. The constructor takes
 * (localFieldCount, root, bindingComponent). Each pair U/executeBindings, X/hasPendingBindings,
 * Y/invalidateAll, g0/setVariable and f0/setLifecycleOwner forwards one name to the other, so a
 * binding overrides either name of a pair (and must override one).
 */
public abstract class h_2 extends ViewDataBinding {
    /** Whether rebinds wait for the next frame (ViewDataBinding's choreographer flag). */
    public static final boolean n = SDK_INT >= 16;

    protected h_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    /** mapBindings; includes is a ViewDataBinding.IncludedLayouts, an f.e_2 or null. */
    public static Object[] a0(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        IncludedLayouts real;
        if (includes instanceof f.e_2) {
            f.e_2 table = (f.e_2) includes;
            real = new IncludedLayouts(table.layouts.length);
            for (int i = 0; i < table.layouts.length; i++) {
                if (table.layouts[i] != null) {
                    real.setIncludes(i, table.layouts[i], table.indexes[i], table.layoutIds[i]);
                }
            }
        } else {
            real = (IncludedLayouts) includes;
        }
        return mapBindings(null, root, numBindings, real, viewsWithIds);
    }

    public static boolean e0(Boolean value) {
        return safeUnbox(value);
    }

    protected abstract boolean b0(int localFieldId, int fieldId, Object object);

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return b0(localFieldId, fieldId, object);
    }

    public void U() {
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        U();
    }

    public boolean X() {
        return hasPendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return X();
    }

    public void Y() {
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Y();
    }

    public boolean g0(int variableId, Object value) {
        return setVariable(variableId, value);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return g0(variableId, value);
    }

    public void f0(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        f0(owner);
    }

    /** Runs this binding's pending bindings now (executeBindingsOn), as a containing binding does. */
    public void V() {
        executeBindingsOn(this);
    }

    public void d0() {
        requestRebind();
    }

    public void E(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public boolean h0(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
