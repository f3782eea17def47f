/*
 * Replays a source's history into a collector: the history is read first, then the source's job is
 * started, then each item is emitted in iteration order.
 */
package app.paging

import downstream.DownstreamSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitIterator(
  @JvmField val source: DownstreamSource,
) : suspend (FlowCollector<Any?>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Any?>) {
    val history = (source.historySource as HistorySource).getHistory()
    val job = source.startJob as Job
    job.start()
    val iterator = history.iterator()
    while (iterator.hasNext()) {
      collector.emit(iterator.next())
    }
  }
}
