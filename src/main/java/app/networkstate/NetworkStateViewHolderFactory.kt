/*
 * Inflates the network-state item layout into the given parent, wraps it in a
 * NetworkStateViewHolder and sets that holder's action to the no-op DefaultNetworkState.
 */
package app.networkstate

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.IncludedMessageLayoutBinding
import com.mideto.android.R

object NetworkStateViewHolderFactory : (Any?, Any?) -> Any {
    override fun invoke(parent: Any?, state: Any?): Any {
        // A parent that is not a ViewGroup throws ClassCastException.
        val viewGroup = parent as ViewGroup
        // Only the argument's type is checked; its value is not used.
        state as IncludedMessageLayoutBinding

        // Not attached to the parent, which adds the view itself.
        return NetworkStateViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.gph_network_state_item, viewGroup, false)).apply {
            action = DefaultNetworkState
        }
    }
}
