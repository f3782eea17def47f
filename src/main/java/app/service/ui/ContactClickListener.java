/*
 * Handles clicks for two contact actions of an AboutFragment, chosen by kind. Kind 0 opens the
 * place's coordinates through a geo: URI aimed at the maps app. Any other kind opens the dialer
 * with the number shown in the binding's dateText. Both branches read the fragment's state at
 * click time, so the fragment needs a context then, and for the dialer also a binding.
 */
package app.service.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.WebViewBinding2;

import checks.ArgumentValidator;

public final class ContactClickListener implements View.OnClickListener {
    /**
     * Picks the action: 0 opens the map, every other value the dialer.
     */
    public final int kind;

    public final AboutFragment owner;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AboutFragment owner = this.owner;
        switch (kind) {
            case 0: {
                int none = AboutFragment.NONE;
                ArgumentValidator.checkNotNullParameter(owner, "this$0");
                Object latitude = owner.getViewModel().place.latitude.getValue();
                Object longitude = owner.getViewModel().place.longitude.getValue();
                Object queryLatitude = owner.getViewModel().place.latitude.getValue();
                Object queryLongitude = owner.getViewModel().place.longitude.getValue();
                // The same coordinates fill both the centre and the query. For example, latitude
                // 48.1 and longitude 11.5 give geo:48.1,11.5?q=48.1,11.5. A null value is
                // concatenated as the text null.
                Uri gmmIntentUri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + queryLatitude + "," + queryLongitude);
                ArgumentValidator.checkNotNullExpressionValue(gmmIntentUri, "parse(...)");
                Intent mapIntent = new Intent("android.intent.action.VIEW", gmmIntentUri);
                // Restricting the intent to one package means resolveActivity finds nothing when
                // that app is absent, and the click then does nothing.
                mapIntent.setPackage("com.google.android.apps.maps");
                Context context = owner.getContext();
                ArgumentValidator.checkNotNull(context);
                // Only open the map when the Maps app can handle the intent
                if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
                    owner.startActivity(mapIntent);
                    return;
                }
                return;
            }
            default: {
                int none2 = AboutFragment.NONE;
                ArgumentValidator.checkNotNullParameter(owner, "this$0");
                Context context = owner.requireContext();
                ViewDataBinding binding = owner.binding;
                ArgumentValidator.checkNotNull(binding);
                // The number is whatever text the view shows at click time. It is not checked
                // before it goes into the tel: URI.
                String number = ((WebViewBinding2) binding).dateText.getText().toString();
                ArgumentValidator.checkNotNullParameter(number, "number");
                // DIAL only opens the dialer pre-filled and does not place the call itself.
                context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + number)));
                return;
            }
        }
    }

    public ContactClickListener(AboutFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }
}
