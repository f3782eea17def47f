package app.listener;

/**
 * The binding side of a generated view listener: the listener calls back with its source id.
 */
public interface BindingListener {
    void _internalCallbackOnClick(int sourceId);
}
