/*
 * Routes each LiveData response for the operation screen to one of five handlers, chosen by the
 * index given at construction: 0 for hours, 1 for the worker list, 2 for years, 3 for months and
 * any other value for days. Each handler reacts to Loading, Success and Error by showing or hiding
 * a progress view on the fragment's binding, filling an adapter, or showing a long toast. The
 * year, month and day handlers form a chain. A non-empty year list stores its first entry and
 * loads by that year, a non-empty month list stores its first entry and submits both stored
 * values, and a non-empty day list stores its first entry and calls checkWaitingRoom. Equality and
 * hashing are both derived from a(), which keeps them consistent with each other.
 */
package app.operation

import app.listing.AvailableItem
import app.listing.IdNamePair as WorkerItem
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import com.mideto.android.R
import com.mideto.android.model.OperationHours
import com.mideto.android.presentation.screens.operation.OperationFragment
import app.binding.DetailBaseBinding
import extensions.hide
import extensions.show
import kotlin.jvm.internal.e_2
import kotlin.jvm.internal.FunctionReferenceImpl as h_2
import com.mideto.android.presentation.modelview.Error
import com.mideto.android.presentation.modelview.Loading
import com.mideto.android.presentation.modelview.Response
import com.mideto.android.presentation.modelview.Success

/** Observes one of the operation fragment's responses; [index] selects which one. */
class ResponseObserver(@JvmField val fragment: OperationFragment, @JvmField val index: Int) : Observer<Response?>, e_2 {
    /**
     * Forwards every emitted value, including null, to handleResponse; each of the five branches
     * there ignores null.
     */
    override fun onChanged(notNullParam: Response?) {
        handleResponse(notNullParam)
    }

    /**
     * Builds a value from the fragment and the name and signature of the fragment method that
     * matches index. Every index above 3 maps to the days method, mirroring the else branch of
     * handleResponse. equals and hashCode both depend on this result.
     */
    override fun a(): Function<*> = when (index) {
        0 -> h_2(1, fragment, OperationFragment::class.java, "observerResponseAvailableHours", "observerResponseAvailableHours(Lcom/mideto/android/presentation/modelview/Response;)V", 0)
        1 -> h_2(1, fragment, OperationFragment::class.java, "observerResponseServiceOperation", "observerResponseServiceOperation(Lcom/mideto/android/presentation/modelview/Response;)V", 0)
        2 -> h_2(1, fragment, OperationFragment::class.java, "observerResponseAvailableYears", "observerResponseAvailableYears(Lcom/mideto/android/presentation/modelview/Response;)V", 0)
        3 -> h_2(1, fragment, OperationFragment::class.java, "observerResponseAvailableMonths", "observerResponseAvailableMonths(Lcom/mideto/android/presentation/modelview/Response;)V", 0)
        else -> h_2(1, fragment, OperationFragment::class.java, "observerResponseAvailableDays", "observerResponseAvailableDays(Lcom/mideto/android/presentation/modelview/Response;)V", 0)
    }

    /**
     * Switches on index first, then checks the response subtype within that branch. Every binding
     * access uses !!, so a value arriving while the fragment's binding is null throws.
     */
    fun handleResponse(response: Response?) {
        when (index) {
            0 -> {
                OperationFragment.defaultIndex
                if (response != null) {
                    // Loading empties the fragment's items list. Success clears it and then adds
                    // the new hours, so only the latest result is kept.
                    val items = fragment.items

                    if (response is Loading) {
                        (fragment.binding!! as DetailBaseBinding).progressHours.show()
                        items.clear()
                    } else if (response is Success) {
                        (fragment.binding!! as DetailBaseBinding).progressHours.hide()
                        // The cast to Iterable is checked at runtime but the element type is not,
                        // so wrong elements fail inside map rather than here.
                        val hours = response.data as Iterable<OperationHours>
                        // Each OperationHours is wrapped in a fresh AvailableItem with only
                        // operationHours set.
                        val availableHours = hours.map { operationHour -> AvailableItem().apply { operationHours = operationHour } }
                        items.clear()
                        items.add(availableHours)
                        // Notifies the adapter only after the list has been cleared and refilled.
                        fragment.adapter?.notifyDataSetChanged()
                    } else if (response is Error) {
                        (fragment.binding!! as DetailBaseBinding).progressHours.hide()
                        // Error hides the progress view and shows a generic toast; items keeps
                        // whatever it held before.
                        Toast.makeText(fragment.requireContext(), fragment.resources.getString(R.string.error_toast), Toast.LENGTH_LONG).show()
                    }
                }
            }

            1 -> {
                OperationFragment.defaultIndex
                // Loading is skipped entirely here, so no progress view is shown for the worker
                // list.
                if (response != null && response !is Loading) {
                    if (response is Success) {
                        // Expects the same shape as the Triple that ViewModelCallback sets on
                        // mutableResult: the third element is the worker list. For example, a
                        // Triple whose third element holds one WorkerItem leaves one worker in the
                        // list.
                        val workersData = (response.data as Triple<*, *, *>).third as List<WorkerItem>
                        val workersFragment = fragment.workersFragment
                        // When there is no workers fragment, the received worker data is dropped.
                        if (workersFragment != null) {
                            // A dialog not shown yet is only logged. The worker list is still replaced.
                            if (workersFragment.dialog == null) {
                                Log.d("onResume  ", "onResume IS NULL")
                            }
                            val workers = workersFragment.workers
                            workers.clear()
                            workersFragment.workerAdapter.notifyDataSetChanged()
                            // The workers are replaced in the order of workersData, with the
                            // adapter notified both after clearing and after adding.
                            workers.addAll(workersData)
                            workersFragment.workerAdapter.notifyDataSetChanged()
                        }
                    } else if (response is Error) {

                    }
                }
            }

            2 -> {
                OperationFragment.defaultIndex
                if (response != null) {
                    if (response is Loading) {
                        (fragment.binding!! as DetailBaseBinding).progressDays.show()
                    } else if (response is Success) {
                        (fragment.binding!! as DetailBaseBinding).progressDays.hide()
                        // Each year string becomes a DateTimeOperation, and the adapter is
                        // attached to yearsRecycler after its items are set.
                        val operationYear = response.data as Iterable<String>
                        val items = operationYear.mapTo(ArrayList()) { DateTimeOperation(it) }
                        fragment.operationYearAdapter.setItems(items)
                        (fragment.binding!! as DetailBaseBinding).yearsRecycler.adapter = fragment.operationYearAdapter
                        // The first year is the default. It goes into pendingServiceId, which the
                        // month branch later reads with !!. loadByYear then starts the next step.
                        // For example, the years [A, B] select A.
                        if (items.isNotEmpty()) {
                            val defaultYear = items.first().date
                            fragment.viewModel.pendingServiceId = defaultYear
                            fragment.viewModel.loadByYear(defaultYear)
                        } else {
                            // With no years, the chain stops here: a no-free-slot toast is shown
                            // and nothing further is loaded.
                            Toast.makeText(fragment.requireContext(), fragment.resources.getString(R.string.error_no_free_time_slot), Toast.LENGTH_LONG).show()
                        }
                    } else if (response is Error) {
                        (fragment.binding!! as DetailBaseBinding).progressDays.hide()
                        Toast.makeText(fragment.requireContext(), fragment.resources.getString(R.string.error_toast), Toast.LENGTH_LONG).show()
                    }
                }
            }

            3 -> {
                OperationFragment.defaultIndex
                if (response != null) {
                    if (response is Loading) {
                        (fragment.binding!! as DetailBaseBinding).progressHours.show()
                    } else if (response is Success) {
                        (fragment.binding!! as DetailBaseBinding).progressDays.hide()
                        val dateMonth = response.data as Iterable<String>
                        // Month strings are wrapped the same way and given to the month adapter,
                        // which is then attached to monthsRecycler.
                        val items = dateMonth.mapTo(ArrayList()) { DateTimeOperation(it) }
                        fragment.operatioMonthdapter.setItems(items)
                        (fragment.binding!! as DetailBaseBinding).monthsRecycler.adapter = fragment.operatioMonthdapter
                        // The first month goes into pendingOperationId and is submitted together
                        // with pendingServiceId. The !! on pendingServiceId throws unless a year
                        // branch with a non-empty list has already run.
                        if (items.isNotEmpty()) {
                            val defaultMonth = items.first().date
                            fragment.viewModel.pendingOperationId = defaultMonth
                            val viewModel = fragment.viewModel
                            val serviceId = fragment.viewModel.pendingServiceId!!
                            val month = fragment.viewModel.pendingOperationId!!
                            viewModel.submitReservation(serviceId, month)
                        } else {
                            // An empty month list ends the chain with the same no-free-slot toast.
                            Toast.makeText(fragment.requireContext(), fragment.resources.getString(R.string.error_no_free_time_slot), Toast.LENGTH_LONG).show()
                        }
                    } else if (response is Error) {
                        (fragment.binding!! as DetailBaseBinding).progressHours.hide()
                        Toast.makeText(fragment.requireContext(), fragment.resources.getString(R.string.error_toast), Toast.LENGTH_LONG).show()
                    }
                }
            }

            else -> {
                OperationFragment.defaultIndex
                if (response != null) {
                    if (response is Loading) {
                        (fragment.binding!! as DetailBaseBinding).progressHours.show()
                        // Loading for days also clears fragment.items, the same list that the
                        // hours branch fills.
                        fragment.items.clear()
                    } else if (response is Success) {
                        (fragment.binding!! as DetailBaseBinding).progressDays.hide()
                        val dateDay = response.data as Iterable<String>
                        val items = dateDay.mapTo(ArrayList()) { DateTimeOperation(it) }
                        fragment.operationDaysAdapter.setItems(items)
                        (fragment.binding!! as DetailBaseBinding).daysRecycler.adapter = fragment.operationDaysAdapter
                        // The first day goes into pendingOperationName, and checkWaitingRoom
                        // carries on from the fragment. Nothing further is loaded from this
                        // observer.
                        if (items.isNotEmpty()) {
                            val defaultDay = items.first().date
                            fragment.viewModel.pendingOperationName = defaultDay
                            fragment.checkWaitingRoom()
                        } else {
                            // An empty day list shows the no-free-slot toast and skips
                            // checkWaitingRoom.
                            Toast.makeText(fragment.requireContext(), fragment.resources.getString(R.string.error_no_free_time_slot), Toast.LENGTH_LONG).show()
                        }
                    } else if (response is Error) {
                        (fragment.binding!! as DetailBaseBinding).progressHours.hide()
                        // Error hides the progress view and shows the generic error toast, as in
                        // the other branches.
                        Toast.makeText(fragment.requireContext(), fragment.resources.getString(R.string.error_toast), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Any object that is both an Observer and e_2 is compared through a(), so the other object
     * need not be a ResponseObserver. Every index branch compares in the same way.
     */
    override fun equals(other: Any?): Boolean = when (index) {
        0 -> (other is Observer<*> && other is e_2) && a() == other.a()
        1 -> (other is Observer<*> && other is e_2) && a() == other.a()
        2 -> (other is Observer<*> && other is e_2) && a() == other.a()
        3 -> (other is Observer<*> && other is e_2) && a() == other.a()
        else -> (other is Observer<*> && other is e_2) && a() == other.a()
    }

    /**
     * Hashes a(), the same value that equals compares, so objects that are equal also hash alike.
     */
    override fun hashCode(): Int = when (index) {
        0 -> a().hashCode()
        1 -> a().hashCode()
        2 -> a().hashCode()
        3 -> a().hashCode()
        else -> a().hashCode()
    }
}
