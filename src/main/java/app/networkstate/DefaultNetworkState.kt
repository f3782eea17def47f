/*
 * A no-argument action that does nothing, set as NetworkStateViewHolder's default action.
 */
package app.networkstate

object DefaultNetworkState : () -> Unit {
    override fun invoke() = Unit
}
