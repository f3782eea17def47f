package com.google.android.material.datepicker;

import android.view.View;

import ui.callback.ClickHandler;

/**
 * The data binding's generated click listener: a click calls the binding back with this
 * listener's source id. The third constructor argument only told apart classes that were merged
 * under this name.
 */
public final class w_2 implements View.OnClickListener {
    public final ClickHandler listener;
    public final int sourceId;

    public w_2(ClickHandler listener, int sourceId, int kind) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId);
    }
}
