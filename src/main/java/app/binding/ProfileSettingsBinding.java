/*
 * Binds the profile settings screen: four collapsible sections whose expanded state lives in
 * MutableLiveData fields of a FormViewModel, a pull-to-refresh layout, and three included child
 * bindings. Observed LiveData changes, variable assignments and invalidateAll each set a bit in
 * dirtyFlags. executeBindings copies and clears the flags, works out icon names and visibilities
 * only for the set bits, writes them to the views and then calls into the children. Clicks and the
 * refresh gesture come back through _internalCallbackOnClick with the id their listener was built
 * with, which either toggles an expanded flag or calls the ProfileViewModel.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mideto.callbacks.FeedScreenViewModel;
import app.settings.FormViewModel;
import app.settings.LoadProfile;
import app.settings.ActionWrapper;
import app.settings.ProfileViewModel;
import com.google.android.material.datepicker.w_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mikepenz.iconics.view.IconicsImageView;
import com.mideto.android.R;

import app.listener.BindingListener;
import ui.callback.ClickHandler;
import app.refresh.RefreshHandler;
import ui.base.ActionDispatcher;
import app.bindingadapters.BindingAdapters;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ProfileSettingsBinding extends HomeScreenBinding implements ClickHandler, BindingListener {
    public static final f.e_2 includedLayouts;
    /**
     * Maps layout ids to slots 13 and 17 to 30; the included children take slots 14 to 16.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 password, 0x4 confirm, 0x8 address, 0x20 children and 0x80 care LiveData; 0x2,
     * 0x10 and 0x40 the child bindings handled in b0; 0x100 listModel, 0x200 eventHandler, 0x400
     * stateHolder; 0x800 full invalidation.
     */
    public long dirtyFlags;
    public final w_2 iconClickListener;
    public final w_2 fabClickListener;
    public final w_2 tertiaryClickListener;
    public final RefreshHandler refreshListener;
    public final w_2 secondIconClickListener;
    public final w_2 thirdIconClickListener;
    public final w_2 primaryClickListener;

    static {
        includedLayouts = new f.e_2(31);
        String[] array = {"appbar_profile_main"};
        String[] strings = {"settings_main_form_layout"};
        // The slot numbers 14, 15 and 16 given across these three calls are the slots the
        // constructor reads as AppBarBinding, RegisterFormBinding and FormBinding2.
        ProfileSettingsBinding.includedLayouts.X(0, new int[]{14}, new int[]{R.layout.appbar_profile_main}, array);
        ProfileSettingsBinding.includedLayouts.X(5, new int[]{15}, new int[]{R.layout.settings_main_form_layout}, strings);
        ProfileSettingsBinding.includedLayouts.X(7, new int[]{16}, new int[]{R.layout.settings_address_form_layout}, new String[]{"settings_address_form_layout"});
        (sViewsWithIds = new SparseIntArray()).put(R.id.wrapperAnonymous, 13);
        ProfileSettingsBinding.sViewsWithIds.put(R.id.card_view, 17);
        ProfileSettingsBinding.sViewsWithIds.put(R.id.title_disable_layout, 18);
        ProfileSettingsBinding.sViewsWithIds.put(R.id.main_const_layout, 19);
        ProfileSettingsBinding.sViewsWithIds.put(R.id.wrapper_title_form_layout, 20);
        ProfileSettingsBinding.sViewsWithIds.put(R.id.settingPersonInformationTitle, 21);
        ProfileSettingsBinding.sViewsWithIds.put(R.id.main_adrress_layout, 22);
        ProfileSettingsBinding.sViewsWithIds.put(R.id.wrapper_title_address_layout, 23);
        ProfileSettingsBinding.sViewsWithIds.put(R.id.settingAddressPerson, 24);
        ProfileSettingsBinding.sViewsWithIds.put(R.id.main_children_layout, 25);
        ProfileSettingsBinding.sViewsWithIds.put(R.id.wrapper_title_children_layout, 26);
        ProfileSettingsBinding.sViewsWithIds.put(R.id.settingPersonInCare, 27);
        ProfileSettingsBinding.sViewsWithIds.put(R.id.btn_insert_person_care, 28);
        ProfileSettingsBinding.sViewsWithIds.put(R.id.wrapper, 29);
        ProfileSettingsBinding.sViewsWithIds.put(R.id.recycler_view, 30);
    }

    public ProfileSettingsBinding(final View view) {
        // 31 is one more than the highest slot, 30, which holds the recycler view.
        this(view, a0(view, 31, ProfileSettingsBinding.includedLayouts, ProfileSettingsBinding.sViewsWithIds));
    }

    private ProfileSettingsBinding(final View view, final Object[] array) {
        // Slots 14, 16 and 15 hold the included AppBarBinding, FormBinding2 and
        // RegisterFormBinding; every other slot passed here is a view.
        super(null, view, (ConstraintLayout) array[1], (AppBarBinding) array[14], (FancyButton) array[10], (FancyButton) array[28], (FancyButton) array[11], (ExtendedFloatingActionButton) array[12], (ConstraintLayout) array[0], (NestedScrollView) array[3], (RecyclerView) array[30], (TextView) array[24], (TextView) array[27], (TextView) array[21], (SwipeRefreshLayout) array[2], (TextView) array[18], (IconicsImageView) array[6], (View) array[13], (IconicsImageView) array[8], (ConstraintLayout) array[7], (ConstraintLayout) array[9], (ConstraintLayout) array[5], (IconicsImageView) array[4], (FormBinding2) array[16], (RegisterFormBinding) array[15]);
        // Set after super, so the binding is pending until invalidateAll replaces the value with
        // 0x800.
        this.dirtyFlags = -1L;
        final ConstraintLayout constraintLayout = (ConstraintLayout) array[17];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout) array[22];
        final ConstraintLayout constraintLayout3 = (ConstraintLayout) array[25];
        final ConstraintLayout constraintLayout4 = (ConstraintLayout) array[19];
        final RelativeLayout relativeLayout = (RelativeLayout) array[29];
        final ConstraintLayout constraintLayout5 = (ConstraintLayout) array[23];
        final ConstraintLayout andChildrenLayout = (ConstraintLayout) array[26];
        final ConstraintLayout andFormLayout = (ConstraintLayout) array[20];
        this.rootLayout.setTag(null);
        final ViewDataBinding contentState = this.contentState;
        // Each included child is registered only when its slot actually held a binding.
        if (contentState != null) {
            setContainedBinding(contentState);
        }
        this.primaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.fab.setTag(null);
        this.contentContainer.setTag(null);
        this.scrollView.setTag(null);
        this.refreshLayout.setTag(null);
        this.iconImage.setTag(null);
        this.secondIcon.setTag(null);
        this.panelOne.setTag(null);
        this.panelTwo.setTag(null);
        this.panelThree.setTag(null);
        this.thirdIcon.setTag(null);
        final ViewDataBinding itemBinding = this.itemBinding;
        if (itemBinding != null) {
            setContainedBinding(itemBinding);
        }
        final ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        // Stores this binding on the root view, where View.getTag(R.id.dataBinding) returns it.
        view.setTag(R.id.dataBinding, this);
        // The numbers 2 to 7 passed here are the same values _internalCallbackOnClick switches on: 3, 4 and
        // 2 toggle confirm, care and password; 5 loads; 6 and 7 submit.
        this.iconClickListener = new w_2(this, 3, 1);
        this.fabClickListener = new w_2(this, 7, 1);
        this.tertiaryClickListener = new w_2(this, 6, 1);
        // The 1 passed here matches case 1 of _internalCallbackOnClick.
        this.refreshListener = new RefreshHandler(this, 1, 20);
        this.secondIconClickListener = new w_2(this, 4, 1);
        this.thirdIconClickListener = new w_2(this, 2, 1);
        this.primaryClickListener = new w_2(this, 5, 1);
        // Listeners are created before this call because the 0x800 bit it sets is what lets
        // executeBindings attach them.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set by other threads after this point
            // for the next pass, so they are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into locals, so the whole pass works with the same listModel and eventHandler.
        final FeedScreenViewModel listModel = this.listModel;
        final FormViewModel eventHandler = this.eventHandler;
        int passwordVisibility;
        int confirmVisibility;
        int addressHiddenVisibility;
        boolean refreshing;
        String passwordIcon;
        String confirmIcon;
        int addressVisibility;
        String careIcon;
        int careVisibility;
        // each bit of the dirty flags marks an observed field or a variable that changed
        if ((0xAADL & dirtyFlags) != 0x0L) {
            // 0xAAD is 0x800, 0x200 and the five LiveData bits. Each section below tests 0xA00
            // plus its own bit, so a new eventHandler or a full invalidation recomputes every
            // section, while a single LiveData change recomputes only its own section.
            final long passwordFlags = dirtyFlags & 0xA01L;
            if (passwordFlags != 0x0L) {
                androidx.lifecycle.MutableLiveData passwordExpanded = null;
                if (eventHandler != null) {
                    passwordExpanded = eventHandler.passwordExpanded;
                }
                // The 0 here equals the b0 case that sets bit 0x1, the bit this section tests; the
                // other sections pair 2, 3, 5 and 7 with 0x4, 0x8, 0x20 and 0x80 the same way.
                this.h0(0, passwordExpanded);
                // With a null eventHandler, passwordExpanded stays null and e0 receives null.
                final boolean expanded = e0(passwordExpanded != null ? (Boolean) passwordExpanded.getValue() : null);
                if (passwordFlags != 0x0L) {
                    dirtyFlags |= expanded ? 142606336L : 71303168L;
                }
                if (expanded) {
                    passwordIcon = "moo_arrow_down";
                } else {
                    passwordIcon = "moo_arrow_up";
                }
                // 0 and 8 are View.VISIBLE and View.GONE: an expanded section shows its panel and
                // gets the down-arrow icon name.
                passwordVisibility = expanded ? 0 : 8;
            } else {
                // These placeholder values never reach the views, because the apply step below
                // tests the same mask, 0xA01, as this section.
                passwordVisibility = 0;
                passwordIcon = null;
            }
            final long confirmFlags = dirtyFlags & 0xA04L;
            if (confirmFlags != 0x0L) {
                androidx.lifecycle.MutableLiveData confirmExpanded = null;
                if (eventHandler != null) {
                    confirmExpanded = eventHandler.confirmExpanded;
                }
                this.h0(2, confirmExpanded);
                final boolean expanded = e0(confirmExpanded != null ? (Boolean) confirmExpanded.getValue() : null);
                if (confirmFlags != 0x0L) {
                    dirtyFlags |= expanded ? 557056L : 278528L;
                }
                confirmVisibility = expanded ? 0 : 8;
                if (expanded) {
                    confirmIcon = "moo_arrow_down";
                } else {
                    confirmIcon = "moo_arrow_up";
                }
            } else {
                confirmIcon = null;
                confirmVisibility = 0;
            }
            final long addressFlags = dirtyFlags & 0xA08L;
            if (addressFlags != 0x0L) {
                androidx.lifecycle.MutableLiveData addressExpanded = null;
                if (eventHandler != null) {
                    addressExpanded = eventHandler.addressExpanded;
                }
                this.h0(3, addressExpanded);
                final boolean expanded = e0(addressExpanded != null ? (Boolean) addressExpanded.getValue() : null);
                if (addressFlags != 0x0L) {
                    dirtyFlags |= expanded ? 33562624L : 16781312L;
                }
                // Address works the other way round from the rest: expanded shows rootLayout (0)
                // and hides fab, scrollView and refreshLayout (8), and collapsed does the
                // opposite.
                if (expanded) {
                    addressHiddenVisibility = 8;
                } else {
                    addressHiddenVisibility = 0;
                }
                if (expanded) {
                    addressVisibility = 0;
                } else {
                    addressVisibility = 8;
                }
            } else {
                addressVisibility = 0;
                addressHiddenVisibility = 0;
            }
            if ((dirtyFlags & 0xA20L) != 0x0L) {
                androidx.lifecycle.MutableLiveData childrenExpanded = null;
                if (eventHandler != null) {
                    childrenExpanded = eventHandler.childrenExpanded;
                }
                this.h0(5, childrenExpanded);
                // The children flag drives the SwipeRefreshLayout spinner rather than a panel, and
                // it is applied under the same mask, 0xA20.
                refreshing = e0(childrenExpanded != null ? (Boolean) childrenExpanded.getValue() : null);
            } else {
                refreshing = false;
            }
            final long careFlags = dirtyFlags & 0xA80L;
            if (careFlags != 0x0L) {
                androidx.lifecycle.MutableLiveData careExpanded = null;
                if (eventHandler != null) {
                    careExpanded = eventHandler.careExpanded;
                }
                this.h0(7, careExpanded);
                final boolean expanded = e0(careExpanded != null ? (Boolean) careExpanded.getValue() : null);
                if (careFlags != 0x0L) {
                    dirtyFlags |= expanded ? 2228224L : 1114112L;
                }
                careIcon = expanded ? "moo_arrow_down" : "moo_arrow_up";
                careVisibility = expanded ? 0 : 8;
            } else {
                careVisibility = 0;
                careIcon = null;
            }
        } else {
            // None of the field, eventHandler or invalidation bits is set, so no apply block below
            // that reads these values runs.
            careVisibility = 0;
            confirmIcon = null;
            careIcon = null;
            addressVisibility = 0;
            passwordVisibility = 0;
            refreshing = false;
            passwordIcon = null;
            addressHiddenVisibility = 0;
            confirmVisibility = 0;
        }
        if ((dirtyFlags & 0xA08L) != 0x0L) {
            // Example: addressExpanded turns true, setting only 0x8, so this is the only
            // visibility block that runs; it makes rootLayout visible and hides fab, scrollView
            // and refreshLayout.
            this.rootLayout.setVisibility(addressVisibility);
            this.fab.setVisibility(addressHiddenVisibility);
            this.scrollView.setVisibility(addressHiddenVisibility);
            this.refreshLayout.setVisibility(addressHiddenVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0x0L) {
            // Runs on a new listModel (0x100) or a full invalidation (0x800).
            this.contentState.setViewModel(listModel);
        }
        if ((dirtyFlags & 0x800L) != 0x0L) {
            // Listeners are attached only on a full invalidation; replacing a variable does not
            // re-attach them, and the callbacks read the current fields at click time.
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.tertiaryButton.setOnClickListener(this.tertiaryClickListener);
            this.fab.setOnClickListener(this.fabClickListener);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.iconImage.setOnClickListener(this.iconClickListener);
            this.secondIcon.setOnClickListener(this.secondIconClickListener);
            this.thirdIcon.setOnClickListener(this.thirdIconClickListener);
        }
        if ((dirtyFlags & 0xA20L) != 0x0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0xA04L) != 0x0L) {
            BindingAdapters.setIcon(this.iconImage, confirmIcon);
            this.panelOne.setVisibility(confirmVisibility);
        }
        if ((dirtyFlags & 0xA80L) != 0x0L) {
            BindingAdapters.setIcon(this.secondIcon, careIcon);
            this.panelTwo.setVisibility(careVisibility);
        }
        if ((dirtyFlags & 0xA01L) != 0x0L) {
            this.panelThree.setVisibility(passwordVisibility);
            BindingAdapters.setIcon(this.thirdIcon, passwordIcon);
        }
        if ((dirtyFlags & 0xA00L) != 0x0L) {
            // Both form children receive the same FormViewModel when it changes or on a full
            // invalidation.
            this.itemBinding.setViewModel(eventHandler);
            this.headerBinding.setViewModel(eventHandler);
        }
        // Every pass ends by calling V on all three children, whatever bits were set.
        this.contentState.V();
        this.headerBinding.V();
        this.itemBinding.V();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding or any child has work, checking the children in order and
        // returning at the first true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentState.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x800 is in every mask executeBindings tests, so
            // earlier bits need not be kept; the children are invalidated as well before d0.
            this.dirtyFlags = 2048L;
        }
        this.contentState.invalidateAll();
        this.headerBinding.invalidateAll();
        this.itemBinding.invalidateAll();
        this.d0();
    }

    @Override
    public final void _internalCallbackOnClick(final int n) {
        // Ids come from the listeners built in the constructor; an unknown id matches no case and
        // does nothing.
        boolean value = false;
        switch (n) {
            // The pull to refresh (refreshListener) reloads the profile; loading ends the spinner.
            case 1: {
                final ProfileViewModel refreshHolder = this.stateHolder;
                if (refreshHolder != null) {
                    refreshHolder.loadSession();
                }
                break;
            }
            // The fab listener carries 7 and the tertiary button's carries 6; both call
            // submitProfile, and a null stateHolder makes the click do nothing.
            case 7: {
                final ProfileViewModel stateHolder = this.stateHolder;
                if (stateHolder != null) {
                    stateHolder.submitProfile();
                    break;
                }
                break;
            }
            case 6: {
                final ProfileViewModel stateHolder2 = this.stateHolder;
                if (stateHolder2 != null) {
                    stateHolder2.submitProfile();
                    break;
                }
                break;
            }
            case 5: {
                // ProfileViewModel is assignable to ActionDispatcher, so the primary button's load
                // request goes through dispatch with a wrapped LoadProfile.
                final ActionDispatcher stateHolder3 = this.stateHolder;
                if (stateHolder3 != null) {
                    stateHolder3.dispatch(new ActionWrapper(LoadProfile.INSTANCE));
                    break;
                }
                break;
            }
            case 4: {
                final FormViewModel eventHandler = this.eventHandler;
                if (eventHandler != null) {
                    final androidx.lifecycle.MutableLiveData careExpanded = eventHandler.careExpanded;
                    final Boolean b = (Boolean) careExpanded.getValue();
                    final androidx.lifecycle.MutableLiveData expandedData = careExpanded;
                    // Toggle rule: null counts as true, so the first click stores false; after
                    // that false becomes true and true becomes false.
                    if (b == null) {
                        value = true;
                    }
                    else {
                        value = b;
                    }
                    expandedData.setValue(value ^ true);
                    break;
                }
                break;
            }
            case 3: {
                final FormViewModel eventHandler2 = this.eventHandler;
                if (eventHandler2 != null) {
                    final androidx.lifecycle.MutableLiveData confirmExpanded = eventHandler2.confirmExpanded;
                    final Boolean b2 = (Boolean) confirmExpanded.getValue();
                    final androidx.lifecycle.MutableLiveData expandedData = confirmExpanded;
                    if (b2 == null) {
                        value = true;
                    }
                    else {
                        value = b2;
                    }
                    expandedData.setValue(value ^ true);
                    break;
                }
                break;
            }
            case 2: {
                final FormViewModel eventHandler3 = this.eventHandler;
                if (eventHandler3 != null) {
                    final androidx.lifecycle.MutableLiveData passwordExpanded = eventHandler3.passwordExpanded;
                    final Boolean b3 = (Boolean) passwordExpanded.getValue();
                    final androidx.lifecycle.MutableLiveData expandedData = passwordExpanded;
                    if (b3 == null) {
                        value = true;
                    }
                    else {
                        value = b3;
                    }
                    expandedData.setValue(value ^ true);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final boolean b0(final int n, final int i, final Object j) {
        // Each case n sets bit 1 << n, so 0 gives 0x1, 3 gives 0x8 and 7 gives 0x80; it accepts
        // only i equal to 0, and any other i or unknown n returns false and marks nothing.
        switch (n) {
            default: {
                return false;
            }
            case 7: {
                final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) j;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                    return true;
                }
            }
            case 6: {
                final AppBarBinding appBar = (AppBarBinding) j;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                    return true;
                }
            }
            case 5: {
                final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) j;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                    return true;
                }
            }
            case 4: {
                final FormBinding2 form = (FormBinding2) j;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                    return true;
                }
            }
            case 3: {
                final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) j;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                    return true;
                }
            }
            case 2: {
                final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) j;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 1: {
                final RegisterFormBinding registerForm = (RegisterFormBinding) j;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 0: {
                final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) j;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        // The same owner is passed to all three children after this binding takes it.
        super.setLifecycleOwner(owner);
        this.contentState.setLifecycleOwner(owner);
        this.headerBinding.setLifecycleOwner(owner);
        this.itemBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 1 stores listModel (0x100), id 4 eventHandler (0x200) and id 3 stateHolder (0x400),
        // each followed by E with that id and d0; any other id returns false without storing
        // anything.
        if (1 == n) {
            this.listModel = (FeedScreenViewModel) o;
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            this.E(1);
            this.d0();
        }
        else if (4 == n) {
            this.eventHandler = (FormViewModel) o;
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            this.E(4);
            this.d0();
        }
        else {
            if (3 != n) {
                return false;
            }
            this.stateHolder = (ProfileViewModel) o;
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            this.E(3);
            this.d0();
        }
        return true;
    }
}
