/*
 * Builds and runs the paging pipeline for a repository: fetcher events get a start emission, are
 * scanned into generations by GenerationScanStep, get wrapped, then become paged content through
 * StateCollectLambda and go to a producer collector bound to the repository.
 */
package app.paging

import flowbuilders.FlowBuilders
import flows.BlockFlow
import flows.StartedFlow
import kotlinx.coroutines.flow.Flow
import wrappers.FlowWrapper

class PagingFlowCollector(
  @JvmField val fetcher: PagingState,
) : suspend (PagingRepository) -> Unit {

  override suspend fun invoke(scope: PagingRepository) {
    val eventFlow = fetcher.events.flow as Flow<*>
    val startLambda = StartEmitLambda(2, null)
    val startedFlow = StartedFlow(startLambda, eventFlow)
    val scanStep = GenerationScanStep(fetcher, null)
    val marker = EmptyMarker.VALUE
    val scanBlock = ScanFlowBlock(null, startedFlow, scanStep, null)
    val blockFlow = BlockFlow(scanBlock)
    val wrappedFlow = FlowWrapper(blockFlow, 3)
    val transform = StateCollectLambda(fetcher)
    val pagingFlow = FlowBuilders.buildFlow(TransformLatestBlock(wrappedFlow, transform, null))
    val collector = ProducerCollector(scope, 0)
    pagingFlow.collect(collector)
  }
}
