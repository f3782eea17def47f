/*
 * Data-binding class for a date-selector layout that keeps the layout's views in inherited fields
 * and copies five observed LiveData slots from the bound ReviewRepositoryBuilder into them.
 * Pending work is tracked as bits in dirtyFlags: b0 sets a bit when an observed LiveData reports a
 * change, g0 sets one when a view model is assigned, and Y marks a full refresh. U then takes and
 * clears the bits under the lock and updates only the views whose bits are set. Toolbar navigation
 * clicks come back through _internalCallbackOnClick to the other view model.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.w_2;
import com.mikepenz.iconics.view.IconicsImageView;
import com.mideto.android.R;

import app.bindingadapters.BindingAdapters;
import ui.callback.ClickHandler;
import app.operation.OperationViewModel;
import app.operation.ReviewRepositoryBuilder;

import mehdi.sakout.fancybuttons.FancyButton;

public final class DateSelectorBinding extends DetailBaseBinding implements ClickHandler {

	/**
	 * Slot numbers 8 to 21 of the 22-element array built in the public constructor; the private
	 * constructor reads views from these slots by index.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	
	/**
	 * Created in the constructor with this binding as its first argument, and given to the
	 * toolbar's navigation-click adapter in U only when bit 0x80 is set.
	 */
	public final w_2 clickCallback;
	
	/**
	 * Bits 0x1 to 0x10 stand for LiveData slots 0 to 4, 0x20 for secondViewModel, 0x40 for
	 * firstViewModel and 0x80 for a full refresh. The starting value of -1 is replaced by 0x80
	 * when the constructor calls Y.
	 */
	public long dirtyFlags = -1L;
	
	static {
		viewIdMap.put(R.id.category_image2, 8);
		viewIdMap.put(R.id.bg, 9);
		viewIdMap.put(R.id.top_panel, 10);
		viewIdMap.put(R.id.operation_more, 11);
		viewIdMap.put(R.id.iconicsImageView, 12);
		viewIdMap.put(R.id.progress_hours, 13);
		viewIdMap.put(R.id.bg_selector_date, 14);
		viewIdMap.put(R.id.bgViewTop, 15);
		viewIdMap.put(R.id.progress_days, 16);
		viewIdMap.put(R.id.recycler_view_year, 17);
		viewIdMap.put(R.id.recycler_view_months, 18);
		viewIdMap.put(R.id.recycler_view_days, 19);
		viewIdMap.put(R.id.bgViewBottom, 20);
		viewIdMap.put(R.id.recycler_view_hours, 21);
	}
	
	public DateSelectorBinding(View view) {
		this(view, h_2.a0(view, 22, null, viewIdMap));
	}
	
	/**
	 * Every view is taken from the array by fixed index, so the indices passed to super must match
	 * the parameter order of DetailBaseBinding.
	 */
	private DateSelectorBinding(View view, Object[] bindings) {
		super(null, view, (View) bindings[20], (View) bindings[15], (FancyButton) bindings[7], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (ProgressBar) bindings[16], (ProgressBar) bindings[13], (RecyclerView) bindings[19], (RecyclerView) bindings[21], (RecyclerView) bindings[18], (RecyclerView) bindings[17], (MaterialToolbar) bindings[1], (ConstraintLayout) bindings[10]);
		ConstraintLayout bg = (ConstraintLayout) bindings[9];
		ConstraintLayout bgSelectorDate = (ConstraintLayout) bindings[14];
		ImageView categoryImage = (ImageView) bindings[8];
		IconicsImageView iconicsImage = (IconicsImageView) bindings[12];
		this.actionButton.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.contentView.setTag(null);
		this.captionView.setTag(null);
		this.nameView.setTag(null);
		this.statusLabel.setTag(null);
		this.statusValue.setTag(null);
		this.toolbar.setTag(null);
		// Stores this binding on the root view under R.id.dataBinding so the view can be mapped
		// back to it.
		view.setTag(R.id.dataBinding, this);
		this.clickCallback = new w_2(this, 1, 1);
		// Called last so that clickCallback and every view field are assigned before the first
		// full refresh is requested.
		Y();
	}
	
	@Override
	public final void U() {
		boolean contentVisible = false;
		int statusVisibility = 0, serviceVisibility = 0;
		String nameText = null, contentText = null, labelText = null;
		long dirtyFlags;
		// The flags are copied and cleared under the lock, so a change that arrives during this
		// pass sets a fresh bit for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		ReviewRepositoryBuilder operations = this.secondViewModel;
		// 0xbf is every bit except 0x40, so a change to firstViewModel alone reads no values; that
		// model is used only at click time.
		if ((0xbfL & dirtyFlags) != 0L) {
			// 0xa1 is 0x80, 0x20 and 0x1: a full refresh, a new secondViewModel, or a change to
			// the name LiveData. For example, flags of 0x1 re-read only the name.
			if ((dirtyFlags & 0xa1L) != 0L) {
				androidx.lifecycle.MutableLiveData name = (operations != null) ? operations.operationName : null;
				h0(0, name);
				
				if (name != null) nameText = (java.lang.String) name.getValue();
			}
			if ((dirtyFlags & 0xa2L) != 0L) {
				androidx.lifecycle.MutableLiveData content = (operations != null) ? operations.operationContent : null;
				h0(1, content);
				
				if (content != null) contentText = (java.lang.String) content.getValue();
				// A null or empty content string hides contentView.
				contentVisible = !TextUtils.isEmpty(contentText);
			}
			if ((dirtyFlags & 0xa4L) != 0L) {
				
				androidx.lifecycle.MutableLiveData status = (operations != null) ? operations.operationSettableUserService : null;
				h0(2, status);
				
				boolean statusShown = e0((status != null) ? (java.lang.Boolean) status.getValue() : null);
				if ((dirtyFlags & 0xa4L) != 0L) {
					
					if (statusShown)
						dirtyFlags |= 0x200L;
					else
						dirtyFlags |= 0x100L;
				}
				// 0 is View.VISIBLE and 8 is View.GONE; a null Boolean goes through e0 before this
				// choice.
				statusVisibility = statusShown ? 0 : 8/*View.GONE*/;
			}
			if ((dirtyFlags & 0xa8L) != 0L) {
				
				// Reads the same operationSettableUserService field as slot 2 but under local id
				// 3, so actionButton follows bit 0x8 while the status views follow bit 0x4.
				androidx.lifecycle.MutableLiveData serviceState = (operations != null) ? operations.operationSettableUserService : null;
				h0(3, serviceState);
				
				boolean serviceShown = e0((serviceState != null) ? (java.lang.Boolean) serviceState.getValue() : null);
				if ((dirtyFlags & 0xa8L) != 0L) {
					
					if (serviceShown)
						dirtyFlags |= 0x800L;
					else
						dirtyFlags |= 0x400L;
				}
				serviceVisibility = serviceShown ? 0 : 8/*View.GONE*/;
			}
			if ((dirtyFlags & 0xb0L) != 0L) {
				androidx.lifecycle.MutableLiveData caption = (operations != null) ? operations.operationPrice : null;
				h0(4, caption);
				
				if (caption != null) labelText = (java.lang.String) caption.getValue();
			}
			
		}
		// Views are written only after every value has been computed, each under the same mask
		// that computed it. For example, flags of 0x8 change only actionButton's visibility.
		if ((0xa8L & dirtyFlags) != 0L) {
			
			this.actionButton.setVisibility(serviceVisibility);
		}
		
		if ((0xa2L & dirtyFlags) != 0L) {
			BindingAdapters.setVisible(this.contentView, contentVisible);
			TextViewBindingAdapter.setText(this.contentView, contentText);
		}
		if ((0xb0L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.captionView, labelText);
		}
		if ((0xa1L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.nameView, nameText);
		}
		if ((0xa4L & dirtyFlags) != 0L) {
			this.statusLabel.setVisibility(statusVisibility);
			this.statusValue.setVisibility(statusVisibility);
		}
		// The click listener is installed only on a full refresh, not on every value change.
		if ((dirtyFlags & 0x80L) != 0L) {
			BindingAdapters.setNavigationClick(this.toolbar, this.clickCallback);
		}
	}
	
	@Override
	public final boolean X() {
		synchronized (this) {
			if (this.dirtyFlags == 0L) return false;
		}
		return true;
	}
	
	@Override
	public final void Y() {
		synchronized (this) {
			this.dirtyFlags = 0x80L;
		}
		d0();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId) {
		if (this.firstViewModel != null) this.firstViewModel.sendDefaultEvent();
	}

	@Override
	public final boolean b0(int localFieldId, int sourceId, Object object) {
		boolean l1Then = false;
		switch (localFieldId) {
			case 0: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				if (sourceId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x1L;
						l1Then = true;
					}
				}
				return l1Then;
			}
			case 1: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				if (sourceId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x2L;
						l1Then = true;
					}
				}
				return l1Then;
			}
			case 2: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				if (sourceId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x4L;
						l1Then = true;
					}
				}
				return l1Then;
			}
			case 3: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				if (sourceId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x8L;
						l1Then = true;
					}
				}
				return l1Then;
			}
			case 4: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
				if (sourceId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x10L;
						l1Then = true;
					}
				}
				return l1Then;
			}
		}
		return false;
	}
	
	@Override
	public final boolean g0(int variableId, Object variable) {
		if (4 == variableId) {
			this.secondViewModel = (ReviewRepositoryBuilder) variable;
			synchronized (this) {
				this.dirtyFlags |= 0x20L;
			}
			E(4);
			d0();
			return true;
		}
		if (3 == variableId) {
			this.firstViewModel = (OperationViewModel) variable;
			synchronized (this) {
				this.dirtyFlags |= 0x40L;
			}
			E(3);
			d0();
			return true;
		}
		return false;
	}
}
