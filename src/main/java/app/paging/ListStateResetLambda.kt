/*
 * Groups one-argument callbacks on a state holder, chosen by variant; variant 0 just runs the
 * function it is given, and the shared INSTANCE uses that variant.
 */
package app.paging

import kotlin.jvm.internal.Lambda

class ListStateResetLambda(
  @JvmField val variant: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    val refresh = LoadType.REFRESH
    when (variant) {
      0 -> {
        (p1 as () -> Any?).invoke()
        return Unit
      }

      1 -> {
        val holder = p1 as StateHolder
        val states = holder.states
        // Slots 1 and 2 both get state code 3
        states[2] = 3
        states[1] = 3
        return Unit
      }

      2 -> {
        val holder = p1 as StateHolder
        val iterator = holder.entries.iterator()
        while (iterator.hasNext()) {
          iterator.next()
          if (refresh != null) {
            throw NullPointerException()
          }
        }
        return null
      }

      else -> {
        val holder = p1 as StateHolder
        val iterator = holder.entries.iterator()
        var entry: Any?
        do {
          if (!iterator.hasNext()) {
            entry = null
            break
          }
          entry = iterator.next()
        } while (refresh != null)
        return null
      }
    }
  }

  /**
   * A single shared variant-0 instance, exposed to Java as a static field through JvmField.
   */
  companion object {
    @JvmField
    val INSTANCE: ListStateResetLambda = ListStateResetLambda(0)
  }
}
