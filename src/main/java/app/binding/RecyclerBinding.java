/*
 * Abstract base for the list-screen binding. It holds final references to the included app bar,
 * the loading, empty and error containers, the FAB, the progress bar and the list. It also holds
 * three plain fields, content state, item model and action handler, which ProfileBinding assigns
 * in g0 and reads in U and on click.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mideto.callbacks.FeedScreenViewModel;
import notifications.ActionHandler;
import notifications.NotificationsBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class RecyclerBinding
  extends androidx.databinding.h_2
{
  public final AppBarBinding appBar;
  public final ConstraintLayout emptyLayout;
  public NotificationsBuilder contentState;
  public final ExtendedFloatingActionButton fab;
  public final ConstraintLayout errorLayout;
  public FeedScreenViewModel itemModel;
  public final ConstraintLayout loadingContainer;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public ActionHandler actionHandler;
  
  public RecyclerBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout1, AppBarBinding paramAppBarBinding, ConstraintLayout paramConstraintLayout2, ConstraintLayout paramConstraintLayout3, ExtendedFloatingActionButton paramExtendedFloatingActionButton, ProgressBar paramProgressBar, RecyclerView paramRecyclerView)
  {
    // The 4 passed here equals the number of local ids, 0 to 3, that ProfileBinding's b0 handles.
    super(4, paramView, paramObject);
    // Views are stored by parameter position: loading container, app bar, empty, error, FAB,
    // progress bar, then list. This order differs from the field declarations.
    this.loadingContainer = paramConstraintLayout1;
    this.appBar = paramAppBarBinding;
    this.emptyLayout = paramConstraintLayout2;
    this.errorLayout = paramConstraintLayout3;
    this.fab = paramExtendedFloatingActionButton;
    this.progressBar = paramProgressBar;
    this.recyclerView = paramRecyclerView;
  }
}
