/*
 * Reacts to Response values for the city search screen. onChanged casts each value to Response and
 * passes it to handleResult, which ignores null and Loading. Kind 0 only shows an error toast,
 * while other kinds also render a Success list of towns. equals and hashCode go through the
 * function reference from a(), so two observers with the same kind and fragment count as equal,
 * which matters when they are registered or removed.
 */
package app.presentation.search

import android.widget.Toast
import androidx.lifecycle.Observer
import app.binding.SearchBinding
import app.listing.SimpleListItem
import com.mideto.android.R
import com.mideto.android.model.Town
import com.mideto.android.presentation.screens.search_city.SearchCityFragment
import extensions.hide
import extensions.show
import kotlin.jvm.internal.e_2
import kotlin.jvm.internal.FunctionReferenceImpl as h_2
import com.mideto.android.presentation.modelview.Error
import com.mideto.android.presentation.modelview.Loading
import com.mideto.android.presentation.modelview.Response
import com.mideto.android.presentation.modelview.Success

// Kind 0 forwards to observerResponse, any other kind to observerSearchResponse.
class SearchCityObserver(
    val fragment: SearchCityFragment,
    val kind: Int
) : Observer<Any?>, e_2 {

    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> handleResult(o as Response?)
            else -> handleResult(o as Response?)
        }
    }

    fun handleResult(d: Response?) {
        when (kind) {
            0 -> {
                // Only an Error reaches the toast; duration 1 is Toast.LENGTH_LONG.
                if (d != null && d !is Loading && d !is Success && d is Error) {
                    Toast.makeText(fragment.requireContext(), R.string.error_text, 1).show()
                }
            }

            else -> {
                if (d != null && d !is Loading) {
                    if (d is Success) {
                        // The data is cast without a check and is taken to hold Town items.
                        val cities = d.data as List<Town>
                        val cityAdapter = fragment.cityAdapter
                        // The adapter is cleared before the result is checked. An empty result
                        // therefore leaves it empty and shows the city card (rootLayout) instead of the list.
                        cityAdapter.clear()
                        val elements = ArrayList<SimpleListItem>()
                        // Only the side effect of map is used: each town becomes a SimpleListItem
                        // of its id and name. For example, two towns give two items, so the list
                        // is shown and rootLayout is hidden.
                        cities.map {
                            elements.add(SimpleListItem(it.id, it.name))
                        }
                        if (elements.isEmpty()) {
                            (fragment.binding!! as SearchBinding).resultsList.hide()
                            (fragment.binding!! as SearchBinding).rootLayout.show()
                        } else {
                            cityAdapter.add(elements)
                            // The adapter may be null, in which case no refresh is sent. The
                            // binding!! calls below throw if the view binding is gone.
                            fragment.adapter?.notifyDataSetChanged()
                            (fragment.binding!! as SearchBinding).rootLayout.hide()
                            (fragment.binding!! as SearchBinding).resultsList.show()
                        }
                    } else if (d is Error) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.error_text), 1
                        ).show()
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> {
            if (other is Observer<*> && other is e_2) {
                a() == other.a()
            } else {
                false
            }
        }

        else -> {
            if (other is Observer<*> && other is e_2) {
                a() == other.a()
            } else {
                false
            }
        }
    }

    /**
     * Builds a new reference bound to fragment on every call. Its equality depends on the bound
     * fragment and on the method name and signature, not on this observer instance.
     */
    override fun a(): Function<*> = when (kind) {
        0 ->
            h_2(
                1,
                fragment,
                SearchCityFragment::class.java,
                "observerResponse",
                "observerResponse(Lcom/mideto/android/presentation/modelview/Response;)V",
                0
            )

        else ->
            h_2(
                1,
                fragment,
                SearchCityFragment::class.java,
                "observerSearchResponse",
                "observerSearchResponse(Lcom/mideto/android/presentation/modelview/Response;)V",
                0
            )
    }

    override fun hashCode(): Int = when (kind) {
        0 -> a().hashCode()
        else -> a().hashCode()
    }
}
