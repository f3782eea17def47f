/*
 * A click handler that captures one adapter row and passes its holder, position and child to
 * MultiChoiceAdapter.toggleSelection. The adapter creates one with mode 0 for the whole row and
 * one with mode 1 for the checkbox, and both modes run the same toggle.
 */
package app.listing;

import android.view.View;

import com.mideto.android.model.Child;

import checks.ArgumentValidator;

public final  class ChildSelectClickListener implements View.OnClickListener {
    public final MultiChoiceAdapter adapter;
    public final MultiChoiceViewHolder holder;
    public final int position;
    public final Child child;

    /**
     * The position is captured at bind time, so a click acts on the index the row had when it was
     * bound; it is not looked up again.
     */
    public ChildSelectClickListener(MultiChoiceAdapter adapter, MultiChoiceViewHolder holder, int position, Child child, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.child = child;
    }

    public final int mode;
    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
            MultiChoiceAdapter multiChoiceAdapter = this.adapter;
            MultiChoiceViewHolder multiChoiceViewHolder = this.holder;
            int adapterPosition = this.position;
            Child child = this.child;
            ArgumentValidator.checkNotNullParameter(multiChoiceAdapter, "this$0");
            ArgumentValidator.checkNotNullParameter(multiChoiceViewHolder, "$holder");
            // Flips both the child's membership in the selected list and the checked state stored
            // for this position.
            multiChoiceAdapter.toggleSelection(multiChoiceViewHolder, adapterPosition, child);
            };
            break;
            default: {
                MultiChoiceAdapter multiChoiceAdapter2 = this.adapter;
                MultiChoiceViewHolder multiChoiceViewHolder2 = this.holder;
                int adapterPosition2 = this.position;
                Child child2 = this.child;
                ArgumentValidator.checkNotNullParameter(multiChoiceAdapter2, "this$0");
                ArgumentValidator.checkNotNullParameter(multiChoiceViewHolder2, "$holder");
                multiChoiceAdapter2.toggleSelection(multiChoiceViewHolder2, adapterPosition2, child2);
            };
            break;
        }
    }
}
