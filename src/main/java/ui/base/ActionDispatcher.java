package ui.base;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Base of the view models. Bindings and callbacks dispatch events; the screen observes them by
 * event class. primary carries a Code (a string resource to show), secondary a Message (a text to
 * show). The disposables are cleared with the view model.
 */
public abstract class ActionDispatcher extends ViewModel {
    public final MutableLiveData primary = new MutableLiveData();
    public final MutableLiveData secondary = new MutableLiveData();
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final MutableLiveData<Object> events = new MutableLiveData<>();

    public final void dispatch(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            events.setValue(event);
        } else {
            events.postValue(event);
        }
    }

    public final void sendEvent(Object event) {
        dispatch(event);
    }

    /**
     * Hands the observer every event of eventClass (or a subclass) while owner is active.
     */
    public final void observe(LifecycleOwner owner, KClass eventClass, Observer observer) {
        Class<?> type = JvmClassMappingKt.getJavaClass(eventClass);
        events.observe(owner, event -> {
            if (type.isInstance(event)) {
                observer.onChanged(event);
            }
        });
    }

    /**
     * Forgets the last event, so that a screen observing again does not receive it twice.
     */
    public void clearState() {
        events.setValue(null);
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
