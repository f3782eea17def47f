package listeners;

import android.view.View;

import functions.NoArgFunction;

/**
 * Click listener that runs an action; kind 1 is the load-state row's retry.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final NoArgFunction action;

    public ActionClickListener(int kind, NoArgFunction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
