/*
 * Collects hints for one load type: it takes that type's hints from the pager's hint handler,
 * transforms them, and runs the hint action on each.
 */
package app.paging

import kotlinx.coroutines.CoroutineScope
import support.collectEach

class PagerLoadCollector(
  @JvmField val loadType: LoadType,
  @JvmField val pagerState: PagerLoadState,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val state = pagerState
    val hints = state.hintHandler.hintFor(loadType)
    val hintFlow = HintFlowTransform(hints, state, 0)
    val action = HintAction(state, null)
    collectEach(hintFlow, action)
  }
}
