/*
 * Puts several two-argument callbacks behind one class, chosen by variant and using two captured
 * values: storing a paging hint into the prepend or append slot, tracking a grid item click,
 * publishing search suggestions to a dialog, filling a context array, and an equality check.
 */
package app.paging

import com.giphy.sdk.analytics.models.enums.ActionType
import com.giphy.sdk.ui.universallist.SmartGridRecyclerView
import giflist.GridItem
import gifmodels.ContentType
import gifmodels.SearchSuggestion
import gifmodels.SuggestionType
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import support.GifDialogView
import support.hideSuggestions
import support.showSuggestions

class HintUpdater(
  @JvmField val firstCapture: Any?,
  @JvmField val variant: Int,
  @JvmField val secondCapture: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (variant) {
      0 -> {
        val prependHint = p1 as PageHint
        val appendHint = p2 as PageHint
        // firstCapture is the load type, and anything other than PREPEND, APPEND included, updates
        // the append slot; a null hint is stored but not emitted.
        if (firstCapture === LoadType.PREPEND) {
          val hint = secondCapture as HintValue?
          prependHint.value = hint
          hint?.let(prependHint.flow::tryEmit)
        } else {
          val hint = secondCapture as HintValue?
          appendHint.value = hint
          hint?.let(appendHint.flow::tryEmit)
        }
        return Unit
      }

      1 -> {
        val item = p1 as GridItem
        val index = (p2 as Number).toInt()
        val media = item.getMedia()
        // Only items with media are tracked, but the optional callback runs for every item.
        if (media != null) {
          (secondCapture as SmartGridRecyclerView).gifTrackingManager.trackMedia(media, ActionType.CLICK)
        }
        (firstCapture as ((GridItem, Int) -> Unit)?)?.invoke(item, index)
        return Unit
      }

      2 -> {
        var list = p1 as List<*>
        val dialogView = firstCapture as GifDialogView
        val query = secondCapture as String?
        if (dialogView.giphySettings.enableDynamicText) {
          val mediaTypes = dialogView.giphySettings.mediaTypeConfig
          val text = ContentType.text
          // The query itself is offered as a text suggestion only when dynamic text is on, text is
          // an allowed media type, the dialog is not already showing text, and the query is
          // non-empty.
          if (mediaTypes.contains(text) &&
            !setOf(text).contains(dialogView.contentType) && query != null &&
            query.length != 0
          ) {
            val character: Char? = if (query.length == 0) null else query[0]
            // Queries starting with '@' get no text suggestion
            if (character == null || character != '@') {
              // The list is copied before inserting, so the list passed in stays unchanged.
              val mutableList = list.toMutableList()
              list = mutableList
              mutableList.add(0, SearchSuggestion(SuggestionType.Text, query))
            }
          }
        }
        dialogView.canShowSuggestions = !list.isEmpty()
        if (list.isEmpty()) {
          hideSuggestions(dialogView)
        } else {
          showSuggestions(dialogView)
        }
        val suggestionsView = dialogView.suggestionsView
        if (suggestionsView != null) {
          val adapter = suggestionsView.suggestionAdapter
          adapter.items = list
          adapter.notifyDataSetChanged()
        }
        return Unit
      }

      3 -> {
        val element = p2 as CoroutineContext.Element
        // The shared counter picks the next array slot: with the counter at 0 the element goes
        // into slot 0 and the counter becomes 1.
        val index = secondCapture as Ref.IntRef
        (firstCapture as Array<CoroutineContext>)[index.element++] = element
        return Unit
      }

      else -> return p1 == firstCapture && p2 == secondCapture
    }
  }
}
