/*
 * Binds the home screen: three cards get click callbacks that send a ProfileEditRequest to the
 * view model or search and favorites navigation events to the presenter, and the included app bar
 * binding receives the same view model. Setters in g0 and app bar changes in b0 set bits in
 * dirtyFlags; U takes and clears them under the lock and acts on the bits it masks. Y, X and f0
 * each forward to the app bar binding as well, so the two are handled together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.w_2;
import com.mideto.android.R;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.mideto.callbacks.FeedScreenViewModel;
import ui.callback.ClickHandler;
import profile.ProfileEditRequest;
import ui.base.ActionDispatcher;
import viewmodel.ApiServiceProvider;
import viewmodel.NavigationAction;
import viewmodel.NavigationEvent;
import viewmodel.RetrofitBuilder;

public final class HomeBinding extends AbstractCardsBinding implements ClickHandler {

    /**
     * The 12 matches slots 0 to 11 read by the private constructor; setIncludes places the
     * appbar_profile_main binding, inside slot 0's layout, at slot 4, which the constructor casts
     * to AppBarBinding.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(12);
    public static final SparseIntArray VIEW_IDS;
    // Bit 1 tracks the included app bar, 2 the view model, 8 the presenter, 16 a full rebind.
    public long dirtyFlags = -1L;
    public final w_2 favoritesClick;
    public final w_2 covidClick;
    public final w_2 searchClick;

    static {
        INCLUDES.setIncludes(0, new String[]{"appbar_profile_main"}, new int[]{4}, new int[]{R.layout.appbar_profile_main});
        VIEW_IDS = new SparseIntArray();
        // Each layout id maps to its slot in objects; for example, imageView_covid goes to 5 and
        // is read back as covidImage.
        VIEW_IDS.put(R.id.imageView_covid, 5);
        VIEW_IDS.put(R.id.search_image, 6);
        VIEW_IDS.put(R.id.favorite_image, 7);
        VIEW_IDS.put(R.id.card_qr_services, 8);
        VIEW_IDS.put(R.id.qr_image, 9);
        VIEW_IDS.put(R.id.card_covid_test_services, 10);
        VIEW_IDS.put(R.id.imageView5, 11);
    }

    public HomeBinding(View root) {
        this(root, a0(root, 12, INCLUDES, VIEW_IDS));
    }

    private HomeBinding(View root, Object[] objects) {
        // Cards are passed in slot order 1, 3, 2, so cardTwo is slot 3 and cardThree is slot 2.
        super(null,
                root,
                (AppBarBinding) objects[4],
                (MaterialCardView) objects[1],
                (MaterialCardView) objects[3],
                (MaterialCardView) objects[2]
        );
        // Views without bindings are still cast to their layout types.
        MaterialCardView covidTestCard = (MaterialCardView) objects[10];
        MaterialCardView qrCard = (MaterialCardView) objects[8];
        ImageView favoriteImage = (ImageView) objects[7];
        ImageView cardImage = (ImageView) objects[11];
        ImageView covidImage = (ImageView) objects[5];
        ImageView qrImage = (ImageView) objects[9];
        ImageView searchImage = (ImageView) objects[6];
        if (this.appBarBinding != null) {
            setContainedBinding(this.appBarBinding);
        }
        cardOne.setTag(null);
        cardTwo.setTag(null);
        cardThree.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The second argument matches a case in _internalCallbackOnClick: favoritesClick 3,
        // covidClick 1, searchClick 2.
        this.favoritesClick = new w_2(this, 3, 1);
        this.covidClick = new w_2(this, 1, 1);
        this.searchClick = new w_2(this, 2, 1);
        Y();
    }

    @Override
    public final void U() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        FeedScreenViewModel model = this.viewModel;
        // 0x12 is bits 16 and 2, so the app bar gets the view model on a full rebind or after g0
        // sets a new one; an app bar change (bit 1) alone does not pass it again.
        if ((flags & 0x12L) != 0L) {
            this.appBarBinding.setViewModel(model);
        }
        if ((flags & 0x10L) != 0L) {
            // cardOne gets id 1 (profile edit), cardTwo id 3 (favorites) and cardThree id 2
            // (search).
            cardOne.setOnClickListener(this.covidClick);
            cardTwo.setOnClickListener(this.favoritesClick);
            cardThree.setOnClickListener(this.searchClick);
        }

        // V is called on the app bar binding on every pass, whatever bits were set.
        this.appBarBinding.V();
    }

    @Override
    public final void _internalCallbackOnClick(int localFieldId) {
        switch(localFieldId) {
            case 1: {
                // Case 1 goes to the view model, not the presenter, and does nothing while it is
                // null.
                ActionDispatcher viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dispatch(new ProfileEditRequest());
                    return;
                }
                return;
            }
            case 2: {
                ActionDispatcher presenter = this.presenter;
                if (presenter != null) {
                    presenter.dispatch(new NavigationEvent(NavigationAction.GO_TO_SEARCH));
                    return;
                }
                return;
            }
            case 3: {
                ActionDispatcher presenter = this.presenter;
                if (presenter != null) {
                    presenter.dispatch(new NavigationEvent(NavigationAction.GO_TO_FAVORITES));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void f0(LifecycleOwner owner) {
        super.f0(owner);
        this.appBarBinding.f0(owner);
    }

    @Override
    public final boolean X() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding or the app bar binding has some; this
        // binding's own flags are checked first, under the lock.
        return this.appBarBinding.X();
    }

    @Override
    public final void Y() {
        synchronized(this) {
            dirtyFlags = 16;
        }
        this.appBarBinding.Y();
        d0();
    }

    @Override
    public final boolean g0(int variableId, Object value) {
        // 1 stores the view model (bit 2) and 3 the presenter (bit 8); 4 accepts a
        // RetrofitBuilder, failing the cast for other types, and returns true with no flag; other
        // ids return false. Bit 8 is in no mask of U, as the presenter is only read at click time.
        switch (variableId) {
            case 1: {
                viewModel = (FeedScreenViewModel) value;
                synchronized(this) {
                    dirtyFlags |= 2;
                }
                E(1);
                d0();
                return true;
            }
            case 4: {
                RetrofitBuilder fragment = (RetrofitBuilder) value;
                break;
            }
            case 3: {
                presenter = (ApiServiceProvider) value;
                synchronized(this) {
                    dirtyFlags |= 8;
                }
                E(3);
                d0();
                return true;
            }
            default: return false;
        }
        return true;
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeAppbar((AppBarBinding) object, fieldId);
            }
            default: return false;
        }
    }

    /**
     * Only field id 0 of the app bar marks bit 1; any other id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeAppbar(AppBarBinding AppBarProfileMainBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
            default: return false;
        }
    }
}
