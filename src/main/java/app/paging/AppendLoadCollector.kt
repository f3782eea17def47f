/*
 * Collects append hints for a pager: under the holder's lock it builds a started flow of the fetch
 * state's append signals, then collects that flow as APPEND.
 */
package app.paging

import flows.StartedFlow
import kotlinx.coroutines.CoroutineScope
import support.signalFlowOf

class AppendLoadCollector(
  @JvmField val pagerState: PagerLoadState,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val state = pagerState
    val holder = state.stateHolder
    val mutex = holder.lock
    mutex.lock()
    val startedFlow = try {
      val fetchState = holder.state
      val signals = signalFlowOf(fetchState.appendSignals)
      val onStart = AppendStartLambda(fetchState, null)
      StartedFlow(onStart, signals)
    } finally {
      // Unlocking in finally frees the lock even if building the flow throws, and the collection
      // below runs after the lock is released.
      mutex.unlock(null)
    }
    PagerLoadState.collectHintsFor(state, startedFlow, LoadType.APPEND)
  }
}
