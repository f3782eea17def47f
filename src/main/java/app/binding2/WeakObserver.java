/*
 * Observes LiveData values in one of two roles chosen by the constructor. The first constructor,
 * with variant 0 or 1, writes each new value into a ValueHolder, marks it set and then runs the
 * target callback. The second builds the variant 2 role, where a WeakListener ties this observer
 * to a data binding and target later holds only a weak reference to the lifecycle owner, so
 * neither the binding nor the owner is kept alive by it. setLifecycleOwner and addListener use
 * that owner to subscribe to the LiveData.
 */
package app.binding2;

import androidx.databinding.ObservableReference;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.WeakListener;
import androidx.fragment.app.n_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import functions.NoArgFunction;

import holders.ValueHolder;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakObserver implements Observer, ObservableReference {
    // 0 and 1 store the value and run a callback; 2 forwards changes to a data binding.
    public final int variant;
    public Object target;
    public final Object holder;

    public WeakObserver(ValueHolder ref, n_2 target, int i) {
        this.variant = i;
        this.holder = ref;
        this.target = target;
    }

    public WeakObserver(ViewDataBinding binding, int localFieldId, ReferenceQueue queue) {
        this.variant = 2;
        this.target = null;
        this.holder = new WeakListener(binding, localFieldId, this, queue);
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0: {
                ValueHolder valueHolder = (ValueHolder) this.holder;
                valueHolder.value = obj;
                valueHolder.isSet = true;
                ((NoArgFunction) this.target).invoke();
                return;
            }
            case 1: {
                ValueHolder valueHolder = (ValueHolder) this.holder;
                valueHolder.value = obj;
                valueHolder.isSet = true;
                ((NoArgFunction) this.target).invoke();
                return;
            }
            default: {
                WeakListener listener = (WeakListener) this.holder;
                ViewDataBinding binding = (ViewDataBinding) listener.get();
                // The binding has been collected, so the listener is released.
                if (binding == null) {
                    listener.a();
                }
                if (binding != null) {
                    Object obj2 = listener.c;
                    // d0 is called only when m is false and b0 returns true; any other outcome
                    // leaves the binding untouched.
                    if (!binding.m && binding.b0(listener.b, 0, obj2)) {
                        binding.d0();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        WeakReference reference = (WeakReference) this.target;
        // A missing or cleared reference counts as no previous owner, so removeObserver is not
        // called.
        LifecycleOwner previousOwner = reference == null ? null : (LifecycleOwner) reference.get();
        LiveData liveData = (LiveData) ((WeakListener) this.holder).c;
        // With no LiveData yet, only the stored owner changes, and addListener subscribes later.
        if (liveData != null) {
            if (previousOwner != null) {
                liveData.removeObserver(this);
            }
            if (owner != null) {
                liveData.observe(owner, this);
            }
        }
        // A null owner leaves the stored reference unchanged.
        if (owner != null) {
            this.target = new WeakReference(owner);
        }
    }

    @Override
    public final void removeListener(Object obj) {
        ((LiveData) obj).removeObserver(this);
    }

    @Override
    public final void addListener(Object obj) {
        LiveData liveData = (LiveData) obj;
        WeakReference reference = (WeakReference) this.target;
        LifecycleOwner owner = reference == null ? null : (LifecycleOwner) reference.get();
        // If the owner was never set or has been collected, nothing is observed until
        // setLifecycleOwner supplies one.
        if (owner != null) {
            liveData.observe(owner, this);
        }
    }
}
