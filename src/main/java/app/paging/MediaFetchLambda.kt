/*
 * Bundles several two-argument callbacks behind a variant number and one captured value: offering
 * a new paging hint to the prepend and append slots, posting an indexed action, binding a fetched
 * media response to a view, querying node children, mirroring two toggles into a view model, and
 * checking a flow's emission context one element at a time.
 */
package app.paging

import actions.IndexedAction
import com.giphy.sdk.core.network.response.MediaResponse
import gifactions.MediaLoader
import gifviews.MediaDetailsView
import gifviews.MediaHolder
import gifviews.MediaSource
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import logging.Logger2
import nodeimpl.BasicParentNode
import nodeops.NodeOps
import scheduling.Scheduler
import sequenceops.filterSequence
import sequenceops.mapSequence
import sequenceops.selectSequence
import sequenceops.sequenceToList
import settings.ToggleViewModel
import support.shouldReplaceHint
import wrappers.SequenceLambda

class MediaFetchLambda(
  @JvmField val variant: Int,
  @JvmField val capture: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

  /**
   * Variant 2 fills a details view, clearing its media when the response is null, and logs any
   * error; the other variants bind to a holder and start loading only when the response carries
   * data.
   */
  fun onMediaResponse(response: MediaResponse?, error: Throwable?) {
    when (variant) {
      2 -> {
        val detailsView = capture as MediaDetailsView
        detailsView.media = response?.data
        detailsView.updateView()
        if (error != null) {
          Logger2.tree.d("Error while fetching GIF: %s", error.localizedMessage)
        }
      }

      else -> {
        if (response != null) {
          val data = response.data
          if (data != null) {
            val holder = capture as MediaHolder
            holder.bind(data)
            MediaLoader.load(MediaSource.instance(), data, holder.target, holder, 8)
            if (error != null) {
              Logger2.tree.d("Error while fetching GIF: %s", error.localizedMessage)
            }
          }
        }
      }
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (variant) {
      0 -> {
        val prependHint = p1 as PageHint
        val appendHint = p2 as PageHint
        val hint = capture as HintValue
        // Each slot is checked and re-emitted on its own, so a hint may reach one slot, both or
        // neither, depending on shouldReplaceHint.
        if (shouldReplaceHint(hint, prependHint.value, LoadType.PREPEND)) {
          prependHint.value = hint
          prependHint.flow.tryEmit(hint)
        }
        if (shouldReplaceHint(hint, appendHint.value, LoadType.APPEND)) {
          appendHint.value = hint
          appendHint.flow.tryEmit(hint)
        }
        return Unit
      }

      1 -> {
        val index = p2 as Int?
        Scheduler.post(IndexedAction(index, 14, capture))
        return Unit
      }

      2 -> {
        onMediaResponse(p1 as MediaResponse?, p2 as Throwable?)
        return Unit
      }

      3 -> {
        onMediaResponse(p1 as MediaResponse?, p2 as Throwable?)
        return Unit
      }

      4 -> {
        val child = p1
        val parent = p2 as BasicParentNode
        return sequenceToList(
          selectSequence(
            mapSequence(
              filterSequence(parent.children.asSequence(), SequenceLambda(14, child)),
              NodeOps.DEFAULT_MAPPER
            ),
            SequenceLambda(15, capture)
          )
        )
      }

      5 -> {
        val first = p1 as Boolean?
        val second = p2 as Boolean?
        val viewModel = capture as ToggleViewModel
        // Each selection is 1 only for an explicit true, so null counts as 0; the result is true
        // only when both inputs are true.
        viewModel.firstSelection.value = if (first == true) 1 else 0
        viewModel.secondSelection.value = if (second != true) 0 else 1
        return first == true && second == true
      }

      else -> {
        // Acts as a fold step over the emitting context: count is the running number of matching
        // elements, and Int.MIN_VALUE marks a mismatch.
        val count = (p1 as Number).toInt()
        val element = p2 as CoroutineContext.Element
        val key = element.key
        val collectElement = (capture as SafeCollector<*>).collectContext[key]
        if (key === Job) {
          val collectJob = collectElement as Job?
          var emissionJob = element as Job?
          // Walk up through scope coroutines to the job that actually emits
          while (true) {
            if (emissionJob == null) {
              break
            }
            // Scope coroutines are skipped upward until the collector's job or a non-scope job is
            // reached; an emission from a scope coroutine directly under the collecting job
            // resolves to that job and passes.
            if (emissionJob === collectJob || emissionJob !is ScopeCoroutine<*>) {
              break
            }
            emissionJob = emissionJob.parentHandle?.parent
          }
          if (emissionJob !== collectJob) {
            throw IllegalStateException(
              "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )
          }
          // The Job element adds to the count only when the collect context has a job, since a
          // null job on both sides also passes the check.
          return if (collectJob != null) count + 1 else count
        }
        return if (element !== collectElement) Int.MIN_VALUE else count + 1
      }
    }
  }
}
