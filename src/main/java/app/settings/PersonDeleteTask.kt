/*
 * Runs one of two zero-argument actions chosen by kind: kind 0 reports a finished child deletion
 * to a ProfileViewModel owner, and any other kind returns the Item at position from an
 * ItemContainer owner. The owner's type must match the kind, or the cast throws.
 */
package app.settings

import android.util.Log
import items.Item
import items.ItemContainer
import kotlin.jvm.internal.Lambda
import com.mideto.android.presentation.modelview.Response as ReservationMapper

class PersonDeleteTask(owner: Any, position: Int, kind: Int) : Lambda<Any?>(0), () -> Any? {
    val kind: Int
    val position: Int
    val owner: Any

    init {
        this.kind = kind
        this.position = position
        this.owner = owner
    }

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                Log.d("[deletePersonInCare]", "[deletePersonInCare] onComplete")
                val payload = ReservationMapper.success(position)
                val vm = this.owner as ProfileViewModel
                // setValue must run on the main thread.
                vm.deleteChildResponse.setValue(payload)
                Unit
            }
            else -> {
                val owner = this.owner as ItemContainer
                owner.getItems().get(position) as Item
            }
        }
    }
}
