/*
 * Works like the append collector but for prepend signals: under the holder's lock it builds a
 * started flow of the fetch state's prepend signals, then collects it as PREPEND outside the lock.
 */
package app.paging

import flows.StartedFlow
import kotlinx.coroutines.CoroutineScope
import support.signalFlowOf

class RefreshCollector(
  @JvmField val pagerState: PagerLoadState,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val state = pagerState
    val holder = state.stateHolder
    val mutex = holder.lock
    mutex.lock()
    val startedFlow = try {
      val fetchState = holder.state
      val signals = signalFlowOf(fetchState.prependSignals)
      val onStart = PrependStartLambda(fetchState, null)
      StartedFlow(onStart, signals)
    } finally {
      mutex.unlock(null)
    }
    PagerLoadState.collectHintsFor(state, startedFlow, LoadType.PREPEND)
  }
}
