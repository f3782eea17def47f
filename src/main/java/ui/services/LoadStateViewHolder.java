/*
 * Row holder for a paging list's load state. The constructor inflates load_state_item and takes
 * its binding. It keeps the progress bar, the title view as error text and the action button as
 * retry, and wires the button to the retry function. bind then shows or hides those three views
 * from a LoadState.
 */
package ui.services;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressButtonBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.mideto.android.R;
import androidx.paging.LoadState;
import functions.NoArgFunction;
import listeners.ActionClickListener;
import checks.ArgumentValidator;

public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
   public final ProgressBar progressBar;
   public final MaterialTextView errorText;
   public final MaterialButton retryButton;

   public LoadStateViewHolder(ViewGroup parent, NoArgFunction retry) {
      // Java requires the super call to come first, so inflation runs before the parameter checks
      // and a null parent fails inside the inflate call.
      super(LayoutInflater.from(parent.getContext()).inflate(R.layout.load_state_item, parent, false));
      ArgumentValidator.checkNotNullParameter(parent, "parent");
      ArgumentValidator.checkNotNullParameter(retry, "retry");
      View itemView = this.itemView;
      int viewIdIndex = ProgressButtonBinding.viewIdIndex;
      DataBinderMapperImpl mapper = c_2.a;
      boolean bindingFlag = h_2.n;
      // The result is cast to ProgressButtonBinding, so load_state_item must be bound by that
      // binding type or the cast fails.
      ProgressButtonBinding binding = (ProgressButtonBinding)c_2.a.b(itemView, R.layout.load_state_item);
      ProgressBar progress = binding.progressBar;
      ArgumentValidator.checkNotNullExpressionValue(progress, "progressBar");
      this.progressBar = progress;
      MaterialTextView error = binding.titleView;
      ArgumentValidator.checkNotNullExpressionValue(error, "errorText");
      this.errorText = error;
      MaterialButton button = binding.actionButton;
      ArgumentValidator.checkNotNullExpressionValue(button, "retryButton");
      // The retry function is held only by this listener, and the holder keeps no other reference
      // to it.
      button.setOnClickListener(new ActionClickListener(1, retry));
      this.retryButton = button;
   }

   public static final int VISIBLE;

   static {
      VISIBLE = 0;
   }
   
   /**
    * Any state that is neither Loading nor Error hides all three views.
    */
   public final void bind(LoadState loadState) {
      ArgumentValidator.checkNotNullParameter(loadState, "loadState");
      // The error text and the retry button share this one test, so they always show or hide
      // together.
      boolean isError = loadState instanceof LoadState.Error;
      byte errorVisibility;
      if (isError) {
         // 0 and 8 are View.VISIBLE and View.GONE, and gone views take no space. For example,
         // Loading shows only the progress bar, while Error shows only the text and the button.
         errorVisibility = 0;
      } else {
         errorVisibility = 8;
      }

      this.errorText.setVisibility(errorVisibility);
      byte retryVisibility;
      if (isError) {
         retryVisibility = 0;
      } else {
         retryVisibility = 8;
      }

      this.retryButton.setVisibility(retryVisibility);
      byte progressVisibility;
      if (loadState instanceof LoadState.Loading) {
         progressVisibility = 0;
      } else {
         progressVisibility = 8;
      }

      this.progressBar.setVisibility(progressVisibility);
   }
}
