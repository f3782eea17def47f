/*
 * Shows a paged list of reviews. onCreateViewHolder inflates the review row and looks up its views
 * once into a ReviewViewHolder, and onBindViewHolder fills them from the item the paging differ
 * holds at that position. Items are typed as Object and cast to ReviewItem on bind, and the diff
 * callback given to the constructor decides how list updates are matched.
 */
package app.review;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;
import com.mideto.android.model.ReviewItem;

import app.util.UiUtils;

public final class ReviewAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, int position) {

        // Every holder comes from onCreateViewHolder, which only builds ReviewViewHolder, so this
        // cast holds for all rows.
        ReviewViewHolder castedHolder = (ReviewViewHolder) holder;

        // Look up the item at this position through the paging differ
        Object found = getItem(position);

        ReviewItem item = (ReviewItem) found;
        // getItem gives null for a position whose page is not loaded yet; the row then keeps any
        // text from an earlier binding.
        if (item != null) {
            castedHolder.userNameText.setText(item.getUserName());
            castedHolder.createdAtText.setText(item.getCreatedAt());
            castedHolder.contentText.setText(item.getContent());
            castedHolder.operationNameText.setText(item.getOperationName());
            castedHolder.ratingText.setRating(item.getStars());

            // Blank content, such as only spaces, hides the text view just as null does.
            String content = item.getContent();
            if (content != null && !kotlin.text.StringsKt.isBlank(content)) {
                UiUtils.show(castedHolder.contentText);
            } else {
                UiUtils.hide(castedHolder.contentText);
            }

            String reply = item.getReply();
            if (reply != null && !kotlin.text.StringsKt.isBlank(reply)) {
                UiUtils.show(castedHolder.replyCard);
            } else {
                UiUtils.hide(castedHolder.replyCard);
            }

            // The reply text is set even when the card is hidden, so a null reply clears the text
            // a recycled holder showed.
            castedHolder.replyText.setText(item.getReply());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_review,
                parent,
                false);

        ReviewViewHolder holder = new ReviewViewHolder(view);

        holder.replyText = (TextView) view.findViewById(R.id.replyContent);
        holder.userNameText = (TextView) view.findViewById(R.id.reviewUserName);
        holder.createdAtText = (TextView) view.findViewById(R.id.reviewCreatedAt);

        holder.operationNameText = (TextView) view.findViewById(R.id.reviewOperationName);
        holder.contentText = (TextView) view.findViewById(R.id.reviewContent);


        holder.ratingText = (RatingBar) view.findViewById(R.id.ratingStar);

        holder.replyCard = (CardView) view.findViewById(R.id.cardViewReply);

        return holder;
    }

    public ReviewAdapter(@NonNull  DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }
}
