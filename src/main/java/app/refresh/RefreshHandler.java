package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listener.BindingListener;

/**
 * The data binding's generated refresh listener: a pull to refresh calls the binding back with
 * this listener's source id. The third constructor argument only told apart classes that were
 * merged under this name.
 */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final BindingListener listener;
    public final int sourceId;

    public RefreshHandler(BindingListener listener, int sourceId, int kind) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        listener._internalCallbackOnClick(sourceId);
    }
}
