package ui.callback;

/** What a binding's generated click listener (datepicker.w_2) calls, with the listener's source id. */
public interface ClickHandler {
    void _internalCallbackOnClick(int sourceId);
}
