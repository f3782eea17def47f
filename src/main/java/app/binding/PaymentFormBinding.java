/*
 * Binds a checkout state to a small collapsible form field. Three LiveData from the state feed
 * three outputs: expanded controls the trailing section's visibility and its arrow icon, title
 * sets a text view, and the payment method sets the input's text resource. U calls h0 with local
 * ids 0, 1 and 2 for these three LiveData, and b0 turns a change reported for id n into dirty bit
 * 1<<n. A new state sets 0x8, which lies in all three group masks. Each pass recomputes and writes
 * only the groups whose mask matches the snapshot. The click listener on the trailing icon is
 * attached only on passes that carry the initial bit.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.BindingAdapters;
import ui.callback.ClickHandler;
import app.operationcreate.CheckoutState;
import com.google.android.material.datepicker.w_2;
import com.google.android.material.textfield.TextInputEditText;
import com.mikepenz.iconics.view.IconicsImageView;
import com.mideto.android.R;

import java.util.Map;

public final class PaymentFormBinding
  extends EditFieldBinding
  implements ClickHandler
{
  /**
   * Maps ids of views without bound values to slots 5 to 9. Slots 0 to 4 hold the views whose tags
   * the constructor clears.
   */
  public static final SparseIntArray indexByViewId = new SparseIntArray();
  /**
   * Built with this binding, which implements ClickHandler, and attached to the trailing icon only
   * when bit 0x10 is set.
   */
  public final w_2 clickListener;
  // Dirty bits: 0x1 expanded, 0x2 title, 0x4 payment method, 0x8 editState, 0x10 initial bind.
  public long dirtyFlags = -1L;
  
  static
  {
    indexByViewId.put(R.id.wrapper_payment_form_title, 5);
    indexByViewId.put(R.id.txt_payment_title, 6);
    indexByViewId.put(R.id.form_payment_name_title, 7);
    indexByViewId.put(R.id.input_payment_name, 8);
    indexByViewId.put(R.id.txt_price_title, 9);
  }
  
  public PaymentFormBinding(View paramView)
  {
    this(paramView, a0(paramView, 10, null, indexByViewId));
  }
  
  private PaymentFormBinding(View paramView, Object[] paramArrayOfObject)
  {
    super(null, paramView, (TextInputEditText)paramArrayOfObject[3], (TextView)paramArrayOfObject[7], (ConstraintLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[9], (ConstraintLayout)paramArrayOfObject[2], (IconicsImageView)paramArrayOfObject[1]);
    this.inputField.setTag(null);
    this.inputContainer.setTag(null);
    this.counterText.setTag(null);
    this.trailingContainer.setTag(null);
    this.trailingIcon.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    this.clickListener = new w_2(this, 1, 1);
    // Y replaces the all-ones starting flags with 0x10. That bit is in every group mask, so the
    // first pass writes every view and attaches the listener.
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
    CheckoutState viewModel = this.editState;
    int trailingVisibility;
    String iconName;
    String title;
    int paymentLabel;
    if ((0x1FL & flags) != 0L)
    {
      // 0x19 joins expanded (0x1), editState (0x8) and initial (0x10). The title mask 0x1A and the
      // method mask 0x1C follow the same pattern with 0x2 and 0x4.
      long expandedFlags = flags & 0x19L;
      if (expandedFlags != 0L)
      {
        MutableLiveData expanded;
        if (viewModel != null) {
          expanded = viewModel.expanded;
        } else {
          expanded = null;
        }
        h0(0, expanded);
        boolean isExpanded = e0(expanded != null ? (Boolean)expanded.getValue() : null);
        if (expandedFlags != 0L) {
          flags |= isExpanded ? 320L : 160L;
        }
        // When expanded, the trailing section is VISIBLE (0) with a down arrow. Otherwise it is
        // GONE (8) with an up arrow.
        trailingVisibility = isExpanded ? 0 : 8;
        iconName = isExpanded ? "moo_arrow_down" : "moo_arrow_up";
      }
      else
      {
        // Placeholders only: the trailing views are written only under mask 0x19, which is exactly
        // when the branch above ran.
        trailingVisibility = 0;
        iconName = null;
      }
      if ((flags & 0x1AL) != 0L)
      {
        MutableLiveData titleData;
        if (viewModel != null) {
          titleData = viewModel.title;
        } else {
          titleData = null;
        }
        h0(1, titleData);
        if (titleData != null) {
          title = (String)titleData.getValue();
        } else {
          title = null;
        }
      }
      else
      {
        title = null;
      }
      if ((flags & 0x1CL) != 0L)
      {
        Map labels;
        MutableLiveData methodData;
        if (viewModel != null)
        {
          labels = viewModel.paymentMethodLabels;
          methodData = viewModel.paymentMethod;
        }
        else
        {
          methodData = null;
          labels = null;
        }
        h0(2, methodData);
        String method = methodData != null ? (String)methodData.getValue() : null;
        Integer label;
        if (labels != null) {
          // The current method is used as the map key. A method with no entry, or no map at all,
          // gives label 0.
          label = (Integer)labels.get(method);
        } else {
          label = null;
        }
        paymentLabel = label == null ? 0 : label.intValue();
      }
      else
      {
        paymentLabel = 0;
      }
    }
    else
    {
      trailingVisibility = 0;
      paymentLabel = 0;
      title = null;
      iconName = null;
    }
    if ((0x1CL & flags) != 0L) {
      // setText(int) treats paymentLabel as a string resource id, so each method key in the map
      // must hold a string resource.
      this.inputField.setText(paymentLabel);
    }
    if ((flags & 0x1AL) != 0L) {
      TextViewBindingAdapter.setText(this.counterText, title);
    }
    if ((0x19L & flags) != 0L)
    {
      this.trailingContainer.setVisibility(trailingVisibility);
      BindingAdapters.setIcon(this.trailingIcon, iconName);
    }
    // Only Y sets 0x10, so value changes never reattach the listener.
    if ((flags & 0x10L) != 0L) {
      this.trailingIcon.setOnClickListener(this.clickListener);
    }
  }
  
  @Override
  public final boolean X()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void Y()
  {
    synchronized (this)
    {
      // 0x10 alone is enough for a full pass, because every group mask in U contains it.
      this.dirtyFlags = 16L;
    }
    d0();
  }
  
  @Override
  public final void _internalCallbackOnClick(int paramInt)
  {
    // Nothing happens when no state is set. With a state, expanded is used without a null check,
    // so it must be non-null.
    CheckoutState viewModel = this.editState;
    if (viewModel != null)
    {
      MutableLiveData expanded = viewModel.expanded;
      Boolean current = (Boolean)expanded.getValue();
      // A missing value counts as collapsed, matching the display, so the first toggle expands.
      expanded.setValue(!(current == null ? Boolean.FALSE : current));
    }
  }
  
  @Override
  public final boolean b0(int paramInt1, int paramInt2, Object paramObject)
  {
    boolean bool = false;
    // Only a change of the observed value itself (field id 0) marks the binding dirty.
    switch (paramInt1)
    {
    // Local id 0 is the expanded LiveData registered in U, so its change sets 0x1. Ids 1 and 2,
    // title and method, set 0x2 and 0x4 the same way.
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
    default: 
      return false;
    }
  }
  
  @Override
  public final boolean g0(int paramInt, Object paramObject)
  {
    boolean bool;
    // Variable id 4 is the edit state. Any other id is left unhandled and returns false.
    if (4 == paramInt)
    {
      setEditState((CheckoutState)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public final void setEditState(CheckoutState paramReservationFormViewModel)
  {
    // The state is stored before bit 0x8 is set. The next pass then re-reads all three LiveData
    // from the new object and registers them under ids 0 to 2.
    this.editState = paramReservationFormViewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 8L;
    }
    E(4);
    d0();
  }
}
