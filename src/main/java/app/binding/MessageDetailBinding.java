/*
 * Shows one message detail in an included layout of text views. The constructor casts sixteen
 * collected views by slot and passes them to the superclass fields, then calls Y for the first
 * pass. setMessageDetail stores the model and sets bit 0x1. U then snapshots and clears the flags
 * under the lock and, when the model bit or the initial bit is set, writes six values to six text
 * views. The people count shows the number when there is one and "0" when there is not. The title
 * views in the static table get no bound values here.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mideto.android.R;
import com.mideto.android.model.MessageDetail;
import com.mideto.android.model.Reservation;

public final class MessageDetailBinding
  extends IncludedMessageLayoutBinding
{
  /**
   * Maps layout ids of views without bound values to array slots 7 to 15. Slot 0, the root, and
   * the six text views whose tags the constructor clears are not in this table.
   */
  public static final SparseIntArray indexByViewId = new SparseIntArray();
  // Dirty bits: 0x1 messageDetail, 0x2 initial bind; 0x4/0x8 pick the people-count branch.
  public long dirtyFlags = -1L;
  
  static
  {
    indexByViewId.put(R.id.message_title, 7);
    indexByViewId.put(R.id.service_name_title, 8);
    indexByViewId.put(R.id.operation_name_title, 9);
    indexByViewId.put(R.id.worker_name_title, 10);
    indexByViewId.put(R.id.worker_name, 11);
    indexByViewId.put(R.id.create_operation_title, 12);
    indexByViewId.put(R.id.time_operation_title, 13);
    indexByViewId.put(R.id.count_people_title, 14);
    indexByViewId.put(R.id.price_title, 15);
  }
  
  public MessageDetailBinding(View paramView)
  {
    this(paramView, a0(paramView, 16, null, indexByViewId));
  }
  
  private MessageDetailBinding(View paramView, Object[] paramArrayOfObject)
  {
    // Slots are cast by position into the superclass's parameter order, not in slot order. For
    // example, slot 5 comes first and slot 0, the root ConstraintLayout, is not passed at all.
    super(null, paramView, (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[14], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[15], (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[11], (TextView)paramArrayOfObject[10]);
    this.peopleCountText.setTag(null);
    this.startsAtText.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    this.operationNameText.setTag(null);
    this.priceText.setTag(null);
    this.serviceNameText.setTag(null);
    this.durationText.setTag(null);
    // The root view carries this binding under R.id.dataBinding, so the binding can be found again
    // from the view.
    paramView.setTag(R.id.dataBinding, this);
    // Y replaces the all-ones starting flags with 0x2. That bit is inside mask 3, so the first U
    // pass writes all six views.
    Y();
  }
  
  @Override
  public final void U()
  {
    long flags;
    synchronized (this)
    {
      // The snapshot and reset happen under the same lock the setters use. A change that arrives
      // during the pass sets fresh bits instead of being lost.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MessageDetail detail = this.messageDetail;
    // Mask 3 joins the model bit and the initial bit. Either one makes the pass recompute every
    // displayed value.
    long detailFlags = flags & 3L;
    Integer people;
    String serviceName;
    String minutes;
    String price;
    boolean hasPeople;
    String operationName;
    String reservationStartsAt;
    if (detailFlags != 0L)
    {
      Reservation reservation;
      // A null model leaves every value null, which clears five of the views. The people count
      // still shows "0".
      if (detail != null)
      {
        reservation = detail.getReservation();
        people = detail.getPeople();
        serviceName = detail.getServiceName();
        operationName = detail.getOperationName();
        reservationStartsAt = detail.getReservationStartsAt();
        minutes = detail.getMinutes();
      }
      else
      {
        minutes = null;
        reservation = null;
        people = null;
        serviceName = null;
        operationName = null;
        reservationStartsAt = null;
      }
      price = reservation != null ? reservation.getPrice() : null;
      hasPeople = people != null;
      // Bits 8 and 4 go into the local copy only, to record which people branch was taken for the
      // peopleText line. They are never stored back into dirtyFlags.
      if (detailFlags != 0L)
      {
        if (hasPeople) {
          flags |= 8L;
        } else {
          flags |= 4L;
        }
      }
    }
    else
    {
      hasPeople = false;
      minutes = null;
      operationName = null;
      reservationStartsAt = null;
      price = null;
      people = null;
      serviceName = null;
    }
    // Example: people = 3 sets bit 8 and gives "3". When people is null, bit 8 stays clear and the
    // next line picks Integer.toString(0) instead.
    String peopleText = (8L & flags) != 0L && people != null ? people.toString() : null;
    long textFlags = flags & 3L;
    String peopleCount = textFlags != 0L ? (hasPeople ? peopleText : Integer.toString(0)) : null;
    // Views are written only when bit 1 or bit 2 was set, so a pass without either bit leaves
    // every view untouched.
    if (textFlags != 0L)
    {
      TextViewBindingAdapter.setText(this.peopleCountText, peopleCount);
      TextViewBindingAdapter.setText(this.startsAtText, reservationStartsAt);
      TextViewBindingAdapter.setText(this.operationNameText, operationName);
      TextViewBindingAdapter.setText(this.priceText, price);
      TextViewBindingAdapter.setText(this.serviceNameText, serviceName);
      TextViewBindingAdapter.setText(this.durationText, minutes);
    }
  }
  
  @Override
  public final boolean X()
  {
    // Any remaining bit, including the initial one, counts as pending work.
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
      this.dirtyFlags = 2L;
    }
    d0();
  }
  
  @Override
  public final boolean b0(int paramInt1, int paramInt2, Object paramObject)
  {
    // This binding watches no observable fields, so a field change reported here never marks it
    // dirty.
    return false;
  }
  
  @Override
  public final boolean g0(int paramInt, Object paramObject)
  {
    boolean bool;
    // Variable id 2 is the message detail. Every other id is left unhandled and returns false.
    if (2 == paramInt)
    {
      setMessageDetail((MessageDetail)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public final void setMessageDetail(MessageDetail paramMessageDetail)
  {
    // The model is stored before its bit is set, so a pass that sees bit 0x1 also reads the new
    // model.
    this.messageDetail = paramMessageDetail;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    E(2);
    d0();
  }
}
