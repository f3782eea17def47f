/*
 * Shows a header item as a row with a title and an arrow image. The constructor finds both views
 * once. bind sets the title from the item's label and passes the item's description to Glide as
 * the arrow's image source. unbind empties the title when the row is released.
 */
package app.listing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mideto.android.R;

import java.util.List;

import app.collections.BaseViewHolder;
import collections.ListItem;

public final class GenreViewHolder extends BaseViewHolder {

  public final View rootView;
  public final ImageView arrow;
  public final TextView genreTitle;

  public GenreViewHolder(View rootView) {
    super(rootView);
    this.rootView = rootView;
    View findViewById = this.itemView.findViewById(R.id.arrow);
    this.arrow = (ImageView) findViewById;
    View findViewById2 = this.itemView.findViewById(R.id.genre_title);
    this.genreTitle = (TextView) findViewById2;
  }

  @Override
  public void bind(ListItem item, List payloads) {
    // The cast throws ClassCastException for any item that is not a HeaderItem, so this holder
    // must only be used for HeaderItem rows.
    HeaderItem headerItem = (HeaderItem) item;
    this.genreTitle.setText(headerItem.label);
    String description = headerItem.description;
    // Description is used as the image source. When it is null nothing is loaded, and the arrow
    // shows the placeholder again.
    if (description != null) {
      ImageView arrow = this.arrow;
      RequestManager requestManager = Glide.with(arrow);
      requestManager.as(Drawable.class).load(description).into(arrow);
    } else {
      // Clearing first cancels any Glide load still running for this reused row, so that load
      // cannot later replace the placeholder.
      Glide.with(this.arrow).clear(this.arrow);
      this.arrow.setImageResource(R.drawable.placeholder_image);
    }
  }

  @Override
  public void unbind(ListItem item) {
    HeaderItem headerItem = (HeaderItem) item;
    // Only the title is reset; the arrow keeps its image until the next bind sets it.
    this.genreTitle.setText(null);
  }
}
