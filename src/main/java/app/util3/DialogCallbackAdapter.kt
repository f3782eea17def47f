/*
 * Wraps the GiphyDialogView handlers as one-argument function objects, with callbackType choosing
 * both the handler that invoke runs and the owner, name and signature handed to
 * FunctionReferenceImpl. invoke casts its argument to the type that handler expects. Types 0, 1, 4
 * and 5 take a String and go through handleText, while the results-count, profile-tap, media-type
 * and suggestion handlers run inline. The receiver must be a GiphyDialogView, or the casts throw.
 */
package app.util3

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.User
import com.giphy.sdk.ui.universallist.SmartGridRecyclerView
import java.util.ArrayList
import mb.SmartItemData
import mb.SmartItemType
import ob.UserProfileInfoDialog
import ob.SearchMode
import hb.GPHContentType
import hb.SuggestionType
import hb.GPHSuggestion
import hb.RecentSearchStore
import app.networkstate.RecentsProvider
import ms.Logger2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * callbackType must match what the caller passes: type 2 expects a Number and type 6 a
 * GPHContentType, and a mismatch fails with ClassCastException.
 */
internal class DialogCallbackAdapter(
    val callbackType: Int,
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    ownerOf(callbackType),
    nameOf(callbackType),
    signatureOf(callbackType),
    1
), (Any?) -> Any? {

    /**
     * Only types 0, 1, 4 and 5 reach here from invoke, so the final branch serves type 5.
     */
    fun handleText(s: String?) {
        val dialogView = receiver as GiphyDialogView
        when (callbackType) {
            0 -> {
                // query a username
                val searchInput = dialogView.searchBar?.searchInput
                if (searchInput != null) {
                    // Prefixes the text with @, so abc becomes the query @abc; nothing happens
                    // when the search bar or its input is absent.
                    searchInput.text = "@$s"
                }
            }
            1 -> {
                // removed recent GIF
                if (dialogView.contentType === GPHContentType.recents) {
                    RecentSearchStore.recentGifs().remove(s)
                    dialogView.gifsRecyclerView.r(RecentsProvider.shared.getRecents())
                }
            }
            4 -> {
                // query changed in the search bar
                DialogViewSearch.performSearch(dialogView, s, false)
            }
            else -> {
                // proceed to search
                if (s != null) {
                    // A null text is not stored in recent searches but is still passed to
                    // performSearch, here with true where type 4 passes false.
                    dialogView.recentSearches.addSearch(s)
                }
                DialogViewSearch.performSearch(dialogView, s, true)
            }

        }
    }

    override fun invoke(p1: Any?): Any? {
        // Starts as SearchMode.search and only the results-count branch may switch it to create,
        // so type 6 always passes SearchMode.search.
        var search = SearchMode.search
        val create = SearchMode.create
        when (callbackType) {
            0, 1, 4, 5 -> handleText(p1 as String?)
            2 -> {
                // results count changed
                val count = (p1 as Number).toInt()
                val dialogView = receiver as GiphyDialogView
                val query = dialogView.query
                if (!query.isNullOrEmpty()) {
                    dialogView.mediaSelectorView?.refresh()
                }
                // With a count of 0 the grid is not scanned and search stays SearchMode.search;
                // with a positive count only items whose data is Media are collected.
                if (count > 0) {
                    val media = ArrayList<Media>()
                    for (item in dialogView.gifsRecyclerView.r) {
                        val data = item.data
                        if (data is Media) {
                            media.add(data)
                        }
                    }
                    // When SmartGridRecyclerView.n accepts the collected media, the mode passed on
                    // becomes SearchMode.create.
                    if (SmartGridRecyclerView.n(media)) {
                        search = create
                    }
                }
                com.bumptech.glide.f_2.v(dialogView, search)
            }
            3 -> {
                // user profile info pressed
                val item = p1 as SmartItemData
                val dialogView = receiver as GiphyDialogView
                // Only user-profile items holding a User open a dialog; the new dialog replaces
                // the one stored on the view and is anchored to the grid.
                if (item.type == SmartItemType.UserProfile) {
                    val user = item.data as? User
                    if (user != null) {
                        dialogView.userProfileInfoDialog = UserProfileInfoDialog(dialogView.context, user)
                        dialogView.userProfileInfoDialog?.showAsDropDown(dialogView.gifsRecyclerView)
                    }
                }
            }
            6 -> {
                // media type changed
                val contentType = p1 as GPHContentType
                val dialogView = receiver as GiphyDialogView
                Logger2.shared.d("changeMediaType")
                com.bumptech.glide.f_2.v(dialogView, search)
                // The new type is stored on the view before applyContentType runs, because that
                // call receives only the view.
                dialogView.contentType = contentType
                DialogViewContent.applyContentType(dialogView)
                com.bumptech.glide.d_2.n(dialogView, dialogView.query)
            }
            else -> {
                // suggestion pressed
                val suggestion = p1 as GPHSuggestion
                val dialogView = receiver as GiphyDialogView
                // Text suggestions pass SearchMode.create and then call p on the view; any other
                // suggestion adds its term to recent searches and writes it into the search bar.
                if (suggestion.type == SuggestionType.Text) {
                    com.bumptech.glide.f_2.v(dialogView, create)
                    com.bumptech.glide.f_2.p(dialogView)
                } else {
                    val recentSearches = dialogView.recentSearches
                    val term = suggestion.term
                    recentSearches.addSearch(term)
                    dialogView.searchBar?.setText(term)
                }
            }
        }
        return Unit
    }

    companion object {

        /**
         * Owner, name and signature use the same type numbers, so each reference describes the
         * handler invoke runs; type 0 and any unlisted type map to queryUsername on
         * DialogViewSearch.
         */
        private fun ownerOf(callbackType: Int): Class<*> = when (callbackType) {
            1, 3, 7 -> DialogViewCallbacks::class.java
            2, 6 -> DialogViewContent::class.java
            else -> DialogViewSearch::class.java
        }

        private fun nameOf(callbackType: Int): String = when (callbackType) {
            1 -> "onRemoveRecentGif"
            2 -> "updateResultsCount"
            3 -> "onUserProfileInfoPressed"
            4 -> "queryChangedFromSearchBar"
            5 -> "onSearchPressed"
            6 -> "changeMediaType"
            7 -> "onSuggestionPressed"
            else -> "queryUsername"
        }

        private fun signatureOf(callbackType: Int): String = when (callbackType) {
            1 -> "onRemoveRecentGif(Lcom/giphy/sdk/ui/views/dialogview/GiphyDialogView;Ljava/lang/String;)V"
            2 -> "updateResultsCount(Lcom/giphy/sdk/ui/views/dialogview/GiphyDialogView;I)V"
            3 -> "onUserProfileInfoPressed(Lcom/giphy/sdk/ui/views/dialogview/GiphyDialogView;Lcom/giphy/sdk/ui/universallist/SmartItemData;)V"
            4 -> "queryChangedFromSearchBar(Lcom/giphy/sdk/ui/views/dialogview/GiphyDialogView;Ljava/lang/String;)V"
            5 -> "onSearchPressed(Lcom/giphy/sdk/ui/views/dialogview/GiphyDialogView;Ljava/lang/String;)V"
            6 -> "changeMediaType(Lcom/giphy/sdk/ui/views/dialogview/GiphyDialogView;Lcom/giphy/sdk/ui/GPHContentType;)V"
            7 -> "onSuggestionPressed(Lcom/giphy/sdk/ui/views/dialogview/GiphyDialogView;Lcom/giphy/sdk/ui/GPHSuggestion;)V"
            else -> "queryUsername(Lcom/giphy/sdk/ui/views/dialogview/GiphyDialogView;Ljava/lang/String;)V"
        }
    }
}
