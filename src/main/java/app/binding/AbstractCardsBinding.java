/*
 * Holds the views of a screen made of an included app bar and three material cards, plus view
 * model and presenter slots; HomeBinding fills the slots in g0 and reads them when binding and
 * handling card clicks.
 */
package app.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

import app.mideto.callbacks.FeedScreenViewModel;
import viewmodel.ApiServiceProvider;

public abstract class AbstractCardsBinding extends androidx.databinding.h_2 {

    public final AppBarBinding appBarBinding;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;
    /**
     * Both start null; HomeBinding's click cases skip dispatch while the one they use is still
     * null.
     */
    public FeedScreenViewModel viewModel;
    public ApiServiceProvider presenter;

    public AbstractCardsBinding(
            Object bindingComponent,
            View root,
            AppBarBinding appBarBinding,
            MaterialCardView cardOne,
            MaterialCardView cardTwo,
            MaterialCardView cardThree) {
        super(1, root, bindingComponent);
        this.appBarBinding = appBarBinding;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
    }
}
