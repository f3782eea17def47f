/*
 * Handles clicks on a child row's delete and edit icons in the person list. The constructor used
 * decides the mode: the one taking the position first sets delete, the one taking it last sets
 * edit. Delete reaches the settings fragment through the adapter's deleteCallback. A child with an
 * id is deleted through the view model's deleteChild, with work on the io scheduler and results on
 * the main thread. A child without an id is only dropped from the local list. Edit hands the child
 * and position to the fragment's person dialog and shows it if it is not yet added.
 */
package app.listing;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.dialogs.PersonDialog;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import app.rx.RxUtils;
import app.settings.FormViewModel;
import app.settings.PersonDeleteTask;
import app.settings.ProfileStateUpdater;
import app.settings.ProfileViewModel;
import app.settings.SettingsHolder;
import app.settings.SettingsState;
import checks.ArgumentValidator;

import com.mideto.android.model.Child;
import com.mideto.android.presentation.screens.settings.SettingsFragment;

import java.util.ArrayList;

import reservation.child.ChildItem;

public final class ChildActionListener implements View.OnClickListener {

    // 0 removes the child, 1 opens it in the person dialog
    public final int mode;

    /**
     * Row position captured when the row was bound; both branches use this stored value, not the
     * holder's current position.
     */
    public final int position;

    public final PersonListAdapter adapter;

    public final Child child;

    /**
     * Taking the position as the first argument selects mode 0 (delete); the constructor at the
     * end of the class, with position last, selects mode 1.
     */
    public ChildActionListener(int i, PersonListAdapter personListAdapter, Child child2) {
        this.mode = 0;
        this.position = i;
        this.adapter = personListAdapter;
        this.child = child2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        Child child2 = this.child;
        PersonListAdapter personListAdapter = this.adapter;
        switch (this.mode) {
            case 0:
                ArgumentValidator.checkParameterNotNull(personListAdapter, "this$0");
                int adapterPosition = this.position;
                Log.d("onDeletePerson", "click onDeletePerson position " + adapterPosition);
                // With no delete callback set, the click does nothing.
                SettingsHolder settingsHolder = personListAdapter.deleteCallback;
                if (settingsHolder != null) {
                    ArgumentValidator.checkNotNull(child2);
                    Integer id = child2.getId();
                    SettingsFragment settingsFragment = settingsHolder.fragment;
                    // A child with an id goes through the view model's delete use case; one
                    // without an id skips the request and is only removed from the adapter list
                    // further down.
                    if (id != null) {
                        ProfileViewModel viewModel = settingsFragment.getViewModel();
                        FormViewModel formViewModel = viewModel.repository;
                        // Email, user type and locale are read from the form's current live
                        // values, each passed through checkNotNull before the String cast, and
                        // then packed with the child into the ChildItem request.
                        Object value = formViewModel.settings.email.getValue();
                        ArgumentValidator.checkNotNull(value);
                        String email = (String) value;
                        SettingsState settingsState = formViewModel.settings;
                        Object value2 = settingsState.userType.getValue();
                        ArgumentValidator.checkNotNull(value2);
                        String userType = (String) value2;
                        Object value3 = settingsState.locale.getValue();
                        ArgumentValidator.checkNotNull(value3);
                        String locale = (String) value3;
                        ChildItem childItem = new ChildItem(email, userType, locale, child2);
                        Completable deleteSource = viewModel.deleteChild.execute(childItem);
                        // Subscribing on the io scheduler and observing on the Android main thread
                        // keeps the delete off the UI thread while its callbacks run where they
                        // can update UI state; a null scheduler throws NullPointerException with
                        // the given message.
                        Scheduler subscribeScheduler = Schedulers.io();
                        if (subscribeScheduler == null) {
                            throw new NullPointerException("scheduler is null");
                        }
                        Completable subscribedSource = deleteSource.subscribeOn(subscribeScheduler);
                        Scheduler observeScheduler = AndroidSchedulers.mainThread();
                        if (observeScheduler == null) {
                            throw new NullPointerException("scheduler == null");
                        }
                        // ProfileStateUpdater and PersonDeleteTask, both built with the view model
                        // and 0, are the two handlers passed to RxUtils.subscribe; only
                        // PersonDeleteTask receives the position, so it is the only place the row
                        // index reaches the saved-child path.
                        Disposable doDeleteChild = RxUtils.subscribe(subscribedSource.observeOn(observeScheduler), new ProfileStateUpdater(viewModel, 0), new PersonDeleteTask(viewModel, adapterPosition, 0));
                        // Adding the subscription to the view model's disposables ties its
                        // lifetime to the view model rather than to this short-lived listener.
                        viewModel.disposables.add(doDeleteChild);
                        return;
                    }
                    // The unsaved child is removed from the fragment's adapter list by index;
                    // ArrayList.remove(int) throws IndexOutOfBoundsException if the index is out
                    // of range. If the list is null, the notifications still run.
                    PersonListAdapter personAdapter = settingsFragment.adapter;
                    ArrayList arrayList = personAdapter.children;
                    if (arrayList != null) {
                        arrayList.remove(adapterPosition);
                    }
                    personAdapter.notifyItemRemoved(adapterPosition);
                    // The full refresh rebinds the remaining rows, and onBindViewHolder then
                    // creates new listeners carrying the shifted positions.
                    personAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                ArgumentValidator.checkParameterNotNull(personListAdapter, "this$0");
                Log.d("onDeletePerson", "click onDeletePerson");
                // The edit path needs addCallback; without it the click is ignored after the log
                // line.
                SettingsHolder settingsHolder2 = personListAdapter.addCallback;
                if (settingsHolder2 != null) {
                    ArgumentValidator.checkNotNull(child2);
                    Log.d("log_d", String.valueOf(child2));
                    SettingsFragment settingsFragment2 = settingsHolder2.fragment;
                    // The child and row position are set on the existing sheet before it is shown,
                    // so the dialog holds this row's data when it opens.
                    PersonDialog sheet = settingsFragment2.getSheet();
                    if (sheet != null) {
                        sheet.setChild(child2);
                        sheet.setPendingNumber(Integer.valueOf(i));
                    }
                    Fragment sheet2 = settingsFragment2.getSheet();
                    // Showing only when the fragment is not yet added avoids adding the same
                    // dialog instance twice.
                    if (sheet2 != null && !sheet2.isAdded()) {
                        DialogFragment sheet3 = settingsFragment2.getSheet();
                        if (sheet3 != null) {
                            sheet3.show(settingsFragment2.requireActivity().getSupportFragmentManager(), "PERSON_ADD_DIALOG");
                        }
                    }
                }
                return;
        }
    }

    /**
     * Taking the position last selects mode 1, opening the child in the person dialog.
     */
    public ChildActionListener(PersonListAdapter personListAdapter, Child child2, int i) {
        this.mode = 1;
        this.adapter = personListAdapter;
        this.child = child2;
        this.position = i;
    }
}
