package tn;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * CompositeDisposable under the short name the app reads, with its short-named members: a() is
 * add and b() addAll.
 */
public final class a_2 implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    public boolean addAll(Disposable... items) {
        return disposables.addAll(items);
    }

    public boolean a(Disposable disposable) {
        return add(disposable);
    }

    public boolean b(Disposable... items) {
        return addAll(items);
    }

    public void clear() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
