/*
 * Abstract base for a review screen binding. It holds five text views, an action button and a web
 * view as final references, plus a review UI state field for a concrete binding to show.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.review.ReviewUiState;
import androidx.databinding.ViewDataBinding;
import mehdi.sakout.fancybuttons.FancyButton;

public abstract class WebViewBinding2
  extends androidx.databinding.h_2
{
  public final FancyButton actionButton;
  public final TextView dateText;
  public final TextView descriptionText;
  public ReviewUiState contentModel;
  public final TextView priceText;
  public final TextView subtitleText;
  public final TextView titleText;
  public final WebView webView;
  
  public WebViewBinding2(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, FancyButton paramFancyButton, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, WebView paramWebView)
  {
    super(3, paramView, paramObject);
    // Views are stored by parameter position: title, subtitle, button, date, price, description,
    // then the web view. Callers must follow this order, not the order of the field declarations.
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.actionButton = paramFancyButton;
    this.dateText = paramTextView3;
    this.priceText = paramTextView4;
    this.descriptionText = paramTextView5;
    this.webView = paramWebView;
  }
}
