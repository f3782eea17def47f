/*
 * Drives a list screen from a content state. The state's enabled, visible and state LiveData
 * decide whether the FAB and the loading container show, and which of the empty, error, progress
 * and list views show. An included app-bar binding at slot 7 receives the item model. This binding
 * forwards its lifecycle owner, its Y call and its dirty check to the app bar, and calls the app
 * bar's V at the end of every pass. Variables 4, 1 and 3 set contentState, itemModel and
 * actionHandler with bits 0x10, 0x20 and 0x40. A click on the FAB becomes a FabClickAction sent to
 * the action handler.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.ActionDispatcher;
import app.bindingadapters.BindingAdapters;
import ui.callback.ClickHandler;
import app.mideto.callbacks.FeedScreenViewModel;
import notifications.ActionHandler;
import app.profile.FabClickAction;
import notifications.NotificationsBuilder;
import app.state2.LoadState;
import com.google.android.material.datepicker.w_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mideto.android.R;

public final class ProfileBinding
  extends RecyclerBinding
  implements ClickHandler
{
  /**
   * Eight slots in all. Index 0, the root, includes one layout, R.layout.appbar_profile_main,
   * which is placed at slot 7 under the name appbar_profile_main.
   */
  public static final IncludedLayouts includedLayouts = new IncludedLayouts(8);
  public final w_2 clickListener;
  // Dirty bits: 0x1 enabled, 0x2 visible, 0x4 app bar, 0x8 state,
  // 0x10 contentState, 0x20 itemModel, 0x40 actionHandler, 0x80 initial bind.
  public long dirtyFlags = -1L;
  
  static
  {
    String[] arrayOfString = new String[1];
    arrayOfString[0] = "appbar_profile_main";
    includedLayouts.setIncludes(0, arrayOfString, new int[] { 7 }, new int[] { R.layout.appbar_profile_main });
  }
  
  public ProfileBinding(View paramView)
  {
    this(paramView, a0(paramView, 8, includedLayouts, null));
  }
  
  private ProfileBinding(View paramView, Object[] paramArrayOfObject)
  {
    // Slots are cast into the base constructor's parameter order: slot 5 goes to the loading
    // container, 7 to the app bar, 3 and 4 to the empty and error layouts, 6 to the FAB, 2 to the
    // progress bar and 1 to the list.
    super(null, paramView, (ConstraintLayout)paramArrayOfObject[5], (AppBarBinding)paramArrayOfObject[7], (ConstraintLayout)paramArrayOfObject[3], (ConstraintLayout)paramArrayOfObject[4], (ExtendedFloatingActionButton)paramArrayOfObject[6], (ProgressBar)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[1]);
    this.loadingContainer.setTag(null);
    if (this.appBar != null) {
      setContainedBinding(this.appBar);
    }
    this.emptyLayout.setTag(null);
    this.errorLayout.setTag(null);
    this.fab.setTag(null);
    this.progressBar.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    this.recyclerView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    this.clickListener = new w_2(this, 1, 1);
    // Y replaces the all-ones starting flags with 0x80. That bit appears in every mask U tests.
    Y();
  }
  
  @Override
  public final void U()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    NotificationsBuilder state = this.contentState;
    FeedScreenViewModel model = this.itemModel;
    boolean recyclerVisible;
    boolean loadingVisible;
    boolean emptyVisible;
    boolean progressVisible;
    boolean fabVisible;
    boolean errorVisible;
    // 0x9B joins 0x1, 0x2, 0x8, 0x10 and 0x80, which is every input to the visibility values. The
    // item-model bit 0x20 is left out because it affects only the app bar.
    if ((0x9BL & flags) != 0L)
    {
      if ((flags & 0x91L) != 0L)
      {
        MutableLiveData enabledData;
        if (state != null) {
          enabledData = state.enabled;
        } else {
          enabledData = null;
        }
        h0(0, enabledData);
        // Local ids registered here match the cases in b0: 0 enabled sets 0x1, 1 visible sets 0x2
        // and 3 state sets 0x8.
        fabVisible = e0(enabledData != null ? (Boolean)enabledData.getValue() : null);
      }
      else
      {
        fabVisible = false;
      }
      if ((flags & 0x92L) != 0L)
      {
        MutableLiveData visibleData;
        if (state != null) {
          visibleData = state.visible;
        } else {
          visibleData = null;
        }
        h0(1, visibleData);
        loadingVisible = e0(visibleData != null ? (Boolean)visibleData.getValue() : null);
      }
      else
      {
        loadingVisible = false;
      }
      // Stays null when the state mask is not set. The four state views then fall to the all-false
      // branch, but they are not written in that case anyway.
      LoadState loadState = null;
      if ((flags & 0x98L) != 0L)
      {
        MutableLiveData stateData;
        if (state != null) {
          stateData = state.state;
        } else {
          stateData = null;
        }
        h0(3, stateData);
        if (stateData != null) {
          loadState = (LoadState)stateData.getValue();
        }
      }
      // A null state hides all four views. Empty is matched by identity, while the other three
      // views use the state's own predicates.
      if (loadState != null)
      {
        recyclerVisible = loadState.isContent();
        errorVisible = loadState.isError();
        progressVisible = loadState.isLoading();
        emptyVisible = LoadState.Empty == loadState;
      }
      else
      {
        emptyVisible = false;
        progressVisible = false;
        recyclerVisible = false;
        errorVisible = false;
      }
    }
    else
    {
      emptyVisible = false;
      errorVisible = false;
      loadingVisible = false;
      progressVisible = false;
      recyclerVisible = false;
      fabVisible = false;
    }
    // 0xA0 joins the item-model bit and the initial bit, so the app bar gets the model on the
    // first pass and after each itemModel change.
    long appBarFlags = flags & 0xA0L;
    if ((0x92L & flags) != 0L) {
      BindingAdapters.setVisible(this.loadingContainer, loadingVisible);
    }
    if (appBarFlags != 0L) {
      this.appBar.setViewModel(model);
    }
    if ((flags & 0x98L) != 0L)
    {
      BindingAdapters.setVisible(this.emptyLayout, emptyVisible);
      BindingAdapters.setVisible(this.errorLayout, errorVisible);
      BindingAdapters.setVisible(this.progressBar, progressVisible);
      BindingAdapters.setVisible(this.recyclerView, recyclerVisible);
    }
    if ((0x91L & flags) != 0L) {
      BindingAdapters.setVisible(this.fab, fabVisible);
    }
    if ((flags & 0x80L) != 0L) {
      this.fab.setOnClickListener(this.clickListener);
    }
    // Called on every pass whatever the flags, after this binding's own views are written.
    this.appBar.V();
  }
  
  @Override
  public final boolean X()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included app bar also counts, even when this binding's own flags are
    // clear.
    if (this.appBar.X()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void Y()
  {
    synchronized (this)
    {
      this.dirtyFlags = 128L;
    }
    // The app bar is reset in the same call, before this binding's d0.
    this.appBar.Y();
    d0();
  }
  
  @Override
  public final void _internalCallbackOnClick(int paramInt)
  {
    // Without a handler the click is ignored. Otherwise every click sends a new FabClickAction.
    ActionDispatcher dispatcher = this.actionHandler;
    if (dispatcher != null) {
      dispatcher.dispatch(new FabClickAction());
    }
  }
  
  @Override
  public final boolean b0(int paramInt1, int paramInt2, Object paramObject)
  {
    boolean bool = false;
    // Maps local id n to dirty bit 1<<n for ids 0 to 3. Only field id 0 marks the binding dirty,
    // and other local ids return false.
    switch (paramInt1)
    {
    case 0: 
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 1L;
          bool = true;
        }
      }
      return bool;
    case 1: 
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 2L;
          bool = true;
        }
      }
      return bool;
    case 2: 
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 4L;
          bool = true;
        }
      }
      return bool;
    case 3: 
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 8L;
          bool = true;
        }
      }
      return bool;
    default: 
      return false;
    }
  }
  
  @Override
  public final void f0(LifecycleOwner paramOwner)
  {
    super.f0(paramOwner);
    // The included app bar gets the same owner right after this binding.
    this.appBar.f0(paramOwner);
  }
  
  @Override
  public final boolean g0(int paramInt, Object paramObject)
  {
    boolean bool = true;
    if (4 == paramInt)
    {
      // Bit 0x10 is in masks 0x91, 0x92 and 0x98, so a new content state re-reads all three of its
      // LiveData on the next pass.
      this.contentState = ((NotificationsBuilder)paramObject);
      synchronized (this)
      {
        this.dirtyFlags |= 0x10L;
      }
      E(4);
      d0();
    }
    else if (1 == paramInt)
    {
      this.itemModel = ((FeedScreenViewModel)paramObject);
      synchronized (this)
      {
        this.dirtyFlags |= 0x20L;
      }
      E(1);
      d0();
    }
    else if (3 == paramInt)
    {
      // Bit 0x40 is in no mask U tests, because the handler is read only when the FAB is clicked.
      this.actionHandler = ((ActionHandler)paramObject);
      synchronized (this)
      {
        this.dirtyFlags |= 0x40L;
      }
      E(3);
      d0();
    }
    else
    {
      bool = false;
    }
    return bool;
  }
}
