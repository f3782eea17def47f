/*
 * Tells the paging differ how review rows compare: rows with the same id are the same review, and
 * such rows redraw only when the whole ReviewItem is unequal. INSTANCE is one shared, stateless
 * callback.
 */
package app.review;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.mideto.android.model.ReviewItem;

public final class ReviewDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final ReviewDiffCallback INSTANCE = new ReviewDiffCallback();

    // Same content when both reviews are equal
    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        ReviewItem oldItem = (ReviewItem) oldObject;
        ReviewItem newItem = (ReviewItem) newObject;
        // Null-safe, so two nulls count as equal.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    // Same review when the ids match
    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        ReviewItem oldItem = (ReviewItem) oldObject;
        ReviewItem newItem = (ReviewItem) newObject;
        return oldItem.getId() == newItem.getId();
    }
}
