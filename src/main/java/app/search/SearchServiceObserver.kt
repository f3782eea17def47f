/*
 * Observes search responses for `SearchServiceFragment`, and `kind` picks one of two handlers.
 * Kind 0 rebuilds the result list from a service response; any other kind stores the loaded
 * categories in the fragment. Null and Loading responses are ignored, and errors show two toasts.
 * `getFunctionDelegate` names the fragment method that each kind stands for, and `equals` and
 * `hashCode` compare that reference, so two observers with the same fragment and kind count as
 * equal.
 */
package app.search

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import com.mikepenz.fastadapter.IItem
import com.mideto.android.R
import app.binding.SearchFragmentBinding as FragmentSearchServiceBinding
import com.mideto.android.model.ServiceCategory
import com.mideto.android.model.ServiceItem
import com.mideto.android.presentation.modelview.Response
import com.mideto.android.presentation.screens.search_service.SearchServiceFragment
import extensions.hide
import app.listing.HeaderItem2 as HeaderItem
import app.listing.SimpleListItem
import java.util.Locale
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Observer bound to one of the response handlers of [SearchServiceFragment]; [kind] selects the handler.
 */
class SearchServiceObserver(val fragment: SearchServiceFragment, val kind: Int) : Observer<Response?>, FunctionAdapter {

    /**
     * Builds a new reference on each call. `equals` compares the references, not the observer
     * instances.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> FunctionReferenceImpl(
                1, fragment, SearchServiceFragment::class.java, "observerResponse",
                "observerResponse(Lcom/mideto/android/presentation/modelview/Response;)V", 0
            )
            else -> FunctionReferenceImpl(
                1, fragment, SearchServiceFragment::class.java, "observerCategoryResponse",
                "observerCategoryResponse(Lcom/mideto/android/presentation/modelview/Response;)V", 0
            )
        }
    }

    override fun onChanged(value: Response?) {
        handle(value)
    }

    fun handle(response: Response?) {
        when (kind) {
            0 -> {
                // Loading states are skipped here, so this observer shows no progress.
                if (response != null && response !is Response.Loading) {
                    if (response is Response.Success) {
                        val services = response.data as List<ServiceItem>?
                        val categories = fragment.categories
                        val query = fragment.query
                        val matchingCategories = ArrayList<ServiceCategory>()
                        // Both sides are lowercased with the default locale before `contains`, so
                        // query "hair" matches category "Hairdresser". `query!!` runs inside the
                        // loop, so a null query throws only when categories is not empty.
                        for (category in categories) {
                            val categoryName = category.name.lowercase(Locale.getDefault())
                            val lowerQuery = query!!.lowercase(Locale.getDefault())
                            if (categoryName.contains(lowerQuery, false)) {
                                matchingCategories.add(category)
                            }
                        }
                        // Requires a live view binding; `binding!!` throws once the view is gone.
                        val binding = fragment.binding!!
                        (binding as FragmentSearchServiceBinding).emptyView.hide()
                        val itemAdapter = fragment.itemAdapter
                        // The list is cleared, then refilled with one header followed by one row
                        // per service. A null service list leaves only the header.
                        itemAdapter.clear()
                        val items = ArrayList<IItem<*>>()
                        items.add(HeaderItem(fragment.getString(R.string.service_header)))
                        services?.map { items.add(SimpleListItem(it.id, it.name)) }
                        itemAdapter.add(items)
                        fragment.fastAdapter.notifyDataSetChanged()
                    } else if (response is Response.Error) {
                        // The raw error text is shown first, then the generic error message.
                        Toast.makeText(fragment.requireContext(), response.error.toString(), Toast.LENGTH_LONG).show()
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error_toast), Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> {
                if (response != null && response !is Response.Loading) {
                    if (response is Response.Success) {
                        // Replaces the categories that later service responses are matched
                        // against.
                        fragment.categories = response.data as List<ServiceCategory>
                    } else if (response is Response.Error) {
                        Log.d("observerResponse", "${response.error.message}")
                        Toast.makeText(fragment.requireContext(), response.error.toString(), Toast.LENGTH_LONG).show()
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error_toast), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Equal only to another Observer that is also a FunctionAdapter and whose delegate is equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the same delegate that `equals` compares, so equal observers get equal hashes.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
