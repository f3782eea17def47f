/*
 * Holds the views of one review row. The fields start null and are filled by
 * ReviewAdapter.onCreateViewHolder right after construction, so nothing may read them inside the
 * constructor.
 */
package app.review;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {

    public TextView replyText;
    public TextView userNameText;
    public TextView createdAtText;
    public TextView operationNameText;
    public TextView contentText;
    public RatingBar ratingText;
    public CardView replyCard;



    public ReviewViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
