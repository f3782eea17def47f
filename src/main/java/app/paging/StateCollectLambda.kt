/*
 * Maps each snapshot generation to paged content that pairs its page events with a UI receiver
 * over the fetcher, that snapshot and the retry events, then emits it.
 */
package app.paging

import kotlinx.coroutines.flow.FlowCollector

class StateCollectLambda(
  @JvmField val fetcher: PagingState,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
    val generation = value as SnapshotGeneration
    val snapshot = generation.snapshot
    val pageEvents = snapshot.pageEvents
    collector.emit(
      PagedContent(pageEvents, SnapshotUiReceiver(fetcher, generation.snapshot, fetcher.retryEvents))
    )
  }
}
