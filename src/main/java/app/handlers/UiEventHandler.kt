/*
 * A one-argument function object whose kind chooses both what owner is and how the argument is
 * treated. invoke casts the argument to the type its kind expects and routes it. Completion causes
 * go to onCompletion, player events to onPlayerEvent, lists to mapList, dialogs to the
 * MaterialDialog overload, and the rest to private helpers. onCompletion, onPlayerEvent, mapList
 * and the dialog overload switch on kind again, so their branches must line up with what invoke
 * sends them. A mismatched owner fails with ClassCastException at the cast.
 */
package app.handlers

import android.os.SystemClock
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.widget.DatePicker
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.giphy.sdk.analytics.models.enums.ActionType
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.views.GPHVideoControls
import com.giphy.sdk.ui.views.GPHVideoPlayerView
import com.giphy.sdk.ui.views.VideoBufferingIndicator
import com.mideto.android.R
import com.mideto.android.data.model.CountryData
import com.mideto.android.model.Child
import com.mideto.android.model.Country
import com.mideto.android.presentation.screens.operation_create.OperationCreateFragment
import com.mideto.android.presentation.screens.settings.SettingsFragment

import app.alerts.AlertFragment
import com.mideto.android.presentation.screens.watchdogs.WatchDogsActivity as AlertHolder
import app.checks.ItemRules
import collections.ListItem as CollectionEntry
import collections.ListItem as CollectionItem
import app.collections.UserMapper
import app.dialogs.DatePickerDialog
import app.dialogs.DeleteAccountDialog
import app.dialogs.MultiChoiceDialog
import app.dialogs.PersonDialog
import providers.ContextScopedProvider
import app.listing.ChildChipItem
import app.mapper.EntryFilter
import repository.MapperHolder
import ng.OperationMapper
import app.mapper.PagingKeyResolver
import oj.ReservationMapper
import app.operationcreate.ProfileRequestCallback
import app.settings.ProfileStateUpdater as SettingsCallback
import callbacks.ActionCallback

import kotlin.jvm.internal.Lambda

import m0.p0_2

import nr.q0_2

import ob.u0_2

import app.paging.v0_2
import app.paging.x0_2
import app.paging.y3_2

class UiEventHandler(
    val kind: Int,
    val owner: Any?,
) : Lambda<Any?>(1),
    (Any?) -> Any? {
    /**
     * Unlisted kinds, such as 7 and 9, fall to the last branch. There they are cast to
     * MaterialDialog and reach the PersonDialog branch of the overload.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            onCompletion(value as Throwable?)
            Unit
        }
        1 -> handleViewLookupCase(value as Map.Entry<*, *>)
        2 -> handleMonitorCompletionCase(value)
        3 -> handleActorClosedCheckCase(value as t1.a_2)
        4 -> {
            onCompletion(value as Throwable?)
            Unit
        }
        5 -> {
            onCompletion(value as Throwable?)
            Unit
        }
        6 -> handleLoadStateDiffCase(value as t1.x_2)
        8 -> {
            onCompletion(value as Throwable?)
            Unit
        }
        10 -> {
            onPlayerEvent(value as nb.g_2)
            Unit
        }
        11 -> onContentUpdated((value as Number).toInt())
        12 -> showContentOfMedia(value as Media?)
        13 -> {
            onPlayerEvent(value as nb.g_2)
            Unit
        }
        14 -> isOtherTwoLegFlight(value as CollectionItem)
        15 -> isTwoLegFlight(value as CollectionEntry)
        16 -> mapList(value as List<*>)
        // 17 and 20 share this branch, but mapList still tells them apart. Both end in
        // ReservationMapper.mapAll on a MapperHolder's mapper.
        17, 20 -> mapList(value as List<*>)
        18 -> mapList(value as List<*>)
        19 -> mapList(value as List<*>)
        21 -> mapList(value as List<*>)
        22 -> mapList(value as List<*>)
        23 -> mapList(value as List<*>)
        // The argument is cast first, so these calls pick the MaterialDialog overload rather than
        // recursing into this function.
        24, 25 -> {
            invoke(value as MaterialDialog)
            Unit
        }
        26 -> {
            invoke(value as MaterialDialog)
            Unit
        }
        27 -> {
            invoke(value as MaterialDialog)
            Unit
        }
        28 -> {
            invoke(value as MaterialDialog)
            Unit
        }
        else -> {
            invoke(value as MaterialDialog)
            Unit
        }
    }

    /**
     * Each kind picks both where the mapper comes from and its type. Only 16 maps inline. Kind 23
     * and any unlisted kind use a MapperHolder's ReservationMapper.
     */
    fun mapList(list: List<*>): List<*> = when (kind) {
        // Copies id, name, isoCode and locale of each CountryData into a Country, keeping size and
        // order.
        16 -> (list as List<CountryData>).map { entity ->
            Country(entity.id, entity.name, entity.isoCode, entity.locale)
        }
        17 -> ((owner as MapperHolder).mapper as ReservationMapper).mapAll(list)
        18 -> ((owner as MapperHolder).mapper as UserMapper).mapAll(list)
        19 -> ((owner as ContextScopedProvider).mapper as OperationMapper).mapAll(list)
        20 -> ((owner as MapperHolder).mapper as ReservationMapper).mapAll(list)
        21 -> ((owner as PagingKeyResolver).mapper as ReservationMapper).mapAll(list)
        22 -> ((owner as PagingKeyResolver).mapper as OperationMapper).mapAll(list)
        else -> ((owner as MapperHolder).mapper as ReservationMapper).mapAll(list)
    }

    fun onCompletion(e: Throwable?) {
        when (kind) {
            0 -> {
                // A non-null cause is published as FailedState before the path is removed. A null
                // cause publishes nothing.
                if (e != null) {
                    (owner as FileStore).stateFlow.l(FailedState(e))
                }
                val lock = FileStore.lock
                val store = owner as FileStore
                // The removal happens whether or not e is null. Holding FileStore.lock keeps it
                // from interleaving with other code that synchronizes on that lock.
                synchronized(lock) {
                    FileStore.instances.remove(store.file.absolutePath)
                }
            }
            // Kinds 4 and 5 pass null whatever e was. From invoke, only kind 8 reaches the last
            // branch, which passes Unit.
            4 -> ((owner as p1.e0_2).b as q0_2).g(null)
            5 -> (owner as y3_2).k(null)
            else -> (owner as kr.g_2).d(Unit)
        }
    }

    fun onPlayerEvent(event: nb.g_2) {
        when (kind) {
            10 -> {
                val playerView = owner as GPHVideoPlayerView
                // Throws UninitializedPropertyAccessException before any view changes when the
                // player is missing.
                val player = playerView.z
                    ?: throw UninitializedPropertyAccessException("lateinit property player has not been initialized")
                val playingId = player.d.id
                val media = playerView.A
                // With no media set, this is true only when the playing id is also null.
                val isCurrent = playingId == media?.id
                val binding = playerView.C
                // For non-current media, only an nb.d_2 event acts. It shows the drawee view and
                // hides the surface and the buffering indicator.
                if (isCurrent) {
                    // For current media, nb.e_2.a swaps the drawee view for the surface, and
                    // nb.b_2.a shows buffering. An nb.c_2 event sets binding.g to VISIBLE or
                    // INVISIBLE by its flag, and INVISIBLE still takes layout space.
                    if (event == nb.f_2.a) {
                        (binding.l as GPHVideoControls).alpha = 1.0f
                        (binding.b as VideoBufferingIndicator).visibility = View.GONE
                        // Clearing g means later f_2.a events skip the log while g stays false.
                        // The logged number is the since-boot clock reading, not a duration.
                        if (playerView.g) {
                            ms.c_2.a.d("initialLoadTime=" + SystemClock.elapsedRealtime(), *arrayOf<Any>())
                            playerView.g = false
                        }
                    } else if (event == nb.e_2.a) {
                        (binding.l as GPHVideoControls).alpha = 1.0f
                        (binding.i as SurfaceView).visibility = View.VISIBLE
                        (binding.e as SimpleDraweeView).visibility = View.GONE
                    } else if (event == nb.b_2.a) {
                        (binding.b as VideoBufferingIndicator).visibility = View.VISIBLE
                    } else if (event == nb.b_2.b) {
                        // Both paths only check that the player exists and throw if it does not.
                        // nb.b_2.b changes no view.
                        if (1 > playerView.maxLoopsBeforeMute - 1) {
                            if (playerView.z == null) {
                                throw UninitializedPropertyAccessException("lateinit property player has not been initialized")
                            }
                        } else if (playerView.z == null) {
                            throw UninitializedPropertyAccessException("lateinit property player has not been initialized")
                        }
                    } else if (event is nb.c_2) {
                        (binding.g as TextView).visibility = if (event.a) View.VISIBLE else View.INVISIBLE
                    }
                } else if (event is nb.d_2) {
                    (binding.e as SimpleDraweeView).visibility = View.VISIBLE
                    (binding.i as SurfaceView).visibility = View.GONE
                    (binding.b as VideoBufferingIndicator).visibility = View.GONE
                }
            }
            else -> {
                val playerView = owner as qb.e_2
                val videoPlayer = playerView.videoPlayer
                // When a no longer points at this view, K is reset. The next f_2 while this view
                // owns the player then runs b() again.
                if (videoPlayer?.a == playerView) {
                    if (event is nb.f_2) {
                        // K limits b() to one call while the view keeps the player. The listener
                        // then gets 2 for f_2 and 3 for e_2.
                        if (!playerView.K) {
                            playerView.b()
                            playerView.K = true
                        }
                        val listener = playerView.listener
                        if (listener != null) {
                            (listener as qb.l_2).a(2)
                        }
                    } else if (event is nb.e_2) {
                        val listener = playerView.listener
                        if (listener != null) {
                            (listener as qb.l_2).a(3)
                        }
                    }
                    // Checked after every event, so a player with h set also reports 4. For
                    // example, an f_2 event sends 2 and then 4.
                    val currentPlayer = playerView.videoPlayer
                    if (currentPlayer != null && currentPlayer.h) {
                        val listener = playerView.listener
                        if (listener != null) {
                            (listener as qb.l_2).a(4)
                        }
                    }
                } else {
                    playerView.K = false
                }
            }
        }
    }

    /**
     * Kinds 24 and 25 ignore the passed dialog and dismiss the one their owner holds, doing
     * nothing when that is null.
     */
    fun invoke(dialog: MaterialDialog) {
        when (kind) {
            24 -> (owner as AlertHolder).currentDialog?.dismiss()
            25 -> (owner as AlertFragment).materialDialog?.dismiss()
            26 -> {
                // If the custom view lacks this id, day, month and year all become null.
                val picker: DatePicker? = dialog.getCustomView().findViewById(R.id.person_birth_date)
                val day = picker?.dayOfMonth
                // DatePicker months count from 0, so index 2 becomes 3.
                val month = if (picker != null) picker.month + 1 else null
                val year = picker?.year
                // Neither string pads. Day 5 of month 3 shows as "5. 3. " plus the year, and is
                // stored as the year followed by "-3-5". A missing picker puts "null" in each
                // part.
                val label = "$day. $month. $year"
                val datePickerDialog = owner as DatePickerDialog
                val date = "$year-$month-$day"
                // initialDate changes even when no callback is set.
                datePickerDialog.initialDate = date
                val listener = datePickerDialog.callback
                if (listener != null) {
                    val callback = listener as ProfileRequestCallback
                    // Kind 0 writes into an OperationCreateFragment's state, and any other kind
                    // into a SettingsFragment's settings. Both get the dashed value and the dotted
                    // label.
                    when (callback.kind) {
                        0 -> {
                            val fragment = callback.fragment as OperationCreateFragment
                            fragment.viewModel.state.dateOfBirth.setValue(date)
                            fragment.viewModel.state.birthdayText.setValue(label)
                        }
                        else -> {
                            val fragment = callback.fragment as SettingsFragment
                            fragment.viewModel.state.settings.dateOfBirthIso.setValue(date)
                            fragment.viewModel.state.settings.dateOfBirth.setValue(label)
                        }
                    }
                }
            }
            27 -> {
                val multiChoiceDialog = owner as MultiChoiceDialog
                val listener = multiChoiceDialog.onSelected
                if (listener != null) {
                    val selectedChildren = multiChoiceDialog.adapter.selectedChildren as ArrayList<Child>
                    val items = ArrayList<ChildChipItem>()
                    // map runs only for its side effect of filling items. Its own result is
                    // discarded.
                    selectedChildren.map { child ->
                        val item = ChildChipItem()
                        item.child = child
                        items.add(item)
                    }
                    val fragment = listener.fragment
                    val viewModel = fragment.viewModel
                    // !! throws NullPointerException for a selected child with a null id, before
                    // any state changes.
                    val ids = selectedChildren.map { child -> child.id!! }
                    val form = viewModel.state
                    // If canSelectChildren rejects the count, the ids, count and chip section all
                    // stay unchanged.
                    if (form.canSelectChildren(ids.size)) {
                        form.selectedChildIds = ids.toList()
                        form.selectedChildCount.setValue(ids.size)
                        // The section is cleared before set. A null childCountPicker skips the
                        // notify.
                        fragment.childSection.clear()
                        fragment.childSection.set(items)
                        fragment.childCountPicker?.notifyAdapterDataSetChanged()
                    }
                }
            }
            28 -> {
                val listener = (owner as DeleteAccountDialog).listener
                if (listener != null) {
                    val viewModel = listener.fragment.viewModel
                    // Passes execute(Unit) to i5.g_2.q with a SettingsCallback of kind 1 and an
                    // ActionCallback of kind 19 on deleteAccountResponse. The disposable is then
                    // kept in the view model. Without a listener nothing starts.
                    val disposable = i5.g_2.q(
                        viewModel.useCase.execute(Unit),
                        SettingsCallback(viewModel, 1),
                        ActionCallback(19, viewModel.deleteAccountResponse)
                    )
                    viewModel.disposables.add(disposable)
                }
            }
            else -> {
                val personDialog = owner as PersonDialog
                val picker = personDialog.birthDatePicker
                val day = picker?.dayOfMonth
                val picker1 = personDialog.birthDatePicker
                val month = if (picker1 != null) picker1.month + 1 else null
                val picker2 = personDialog.birthDatePicker
                val year = picker2?.year
                val label = "$day. $month. $year"
                val date = "$year-$month-$day"
                // An existing child keeps its id, and a new one gets null. Missing input fields
                // give null names or detail.
                val existing = personDialog.child
                val childId = existing?.id
                val firstNameInput = personDialog.firstNameField
                val firstName = firstNameInput?.text?.toString()
                val lastNameInput = personDialog.lastNameField
                val lastName = lastNameInput?.text?.toString()
                val detailInput = personDialog.holderIdField
                val detail = detailInput?.text?.toString()
                val child = Child(childId, firstName, lastName, label, date, detail)
                val listener = personDialog.listener
                if (listener != null) {
                    val position = personDialog.pendingNumber
                    Log.d("log_d", "onChildAddUpdate  $child")
                    val fragment = listener.fragment
                    // A set pendingNumber replaces the child at that index and notifies only that
                    // row, while a null one appends and refreshes everything. If children is null,
                    // the list is untouched but the notify still runs.
                    if (position != null) {
                        val adapter = fragment.childrenAdapter
                        val index: Int = position
                        adapter.children?.set(index, child)
                        fragment.childrenAdapter.notifyItemChanged(position)
                    } else {
                        fragment.childrenAdapter.children?.add(child)
                        fragment.childrenAdapter.notifyDataSetChanged()
                    }
                    Log.d("log_d", "onChildAddUpdate  " + fragment.childrenAdapter.children)
                }
            }
        }
    }

    /**
     * Passes the argument through unchanged. LiveData requires setValue on the main thread.
     */
    private fun handleMonitorCompletionCase(p1: Any?): Unit {
        (owner as androidx.lifecycle.MediatorLiveData<Any?>).setValue(p1)
    }

    /**
     * Ignores its argument and returns true only when owner is null.
     */
    private fun handleActorClosedCheckCase(p1: t1.a_2): Boolean =
        (owner as x0_2?) == null

    /**
     * v0_2.i is applied to the old and the new state, and the pair picks the notify for position
     * 0. True then false removes the row, false then true inserts it, and true twice changes it.
     * False twice sends nothing.
     */
    private fun handleLoadStateDiffCase(p1: t1.x_2): Unit {
        val adapter = owner as v0_2
        val loadState = p1.c
        // An unchanged state sends no notification. Otherwise the new state is stored after
        // notifying.
        if (adapter.a != loadState) {
            val wasShown = v0_2.i(adapter.a)
            val isShown = v0_2.i(loadState)
            if (wasShown && !isShown) {
                adapter.notifyItemRemoved(0)
            } else if (isShown && !wasShown) {
                adapter.notifyItemInserted(0)
            } else if (wasShown && isShown) {
                adapter.notifyItemChanged(0)
            }
            adapter.a = loadState
        }
    }


    private fun isTwoLegFlight(p1: CollectionEntry) =
        ((owner as EntryFilter)).rules.matches(p1)

    private fun isOtherTwoLegFlight(p1: CollectionItem): Boolean {
        // !== compares identity, so an equal but distinct instance still counts as other. A null
        // owner lets every eligible item through.
        if (ItemRules.isEligible(p1) && p1 !== (owner as CollectionItem?)) {
            return true
        } else {
            return false
        }
    }

    /**
     * A null media does nothing. When the settings flag t is set, the media goes to kr.b0_2.C.
     * Otherwise a CLICK is tracked before obj.a receives it.
     */
    private fun showContentOfMedia(p1: Media?): Unit {
        p1?.let {
            val obj = owner as pb.b_2
            if (obj.`getGiphySettings$giphy_ui_2_3_4_release`().t) {
                kr.b0_2.C(obj, it)
            } else {
                obj.`getGifsRecyclerView$giphy_ui_2_3_4_release`()
                    .`getGifTrackingManager$giphy_ui_2_3_4_release`()
                    .b(it, ActionType.CLICK)
                obj.a(it)
            }
        }

    }

    /**
     * Without a callback nothing is emitted. Otherwise 12 results produce an onContentUpdate event
     * with resultCount 12, sent with the plugin's b and c.
     */
    private fun onContentUpdated(p1: Int): Unit {
        (owner as u0_2).callback
            ?.let {
                val giphyPlugin = it as qb.a_2
                val map: WritableMap = Arguments.createMap()
                map.putInt("resultCount", p1)
                giphyPlugin.a.emitEvent(giphyPlugin.b, giphyPlugin.c, "onContentUpdate", map)
            }
    }

    /**
     * Only the entry's value is used, and it must be a View. The key is ignored.
     */
    private  fun handleViewLookupCase(p1: Map.Entry<*, *>) =
        mo.n_2.F2(owner as Collection<*>, p0_2.k(p1.value as View))


}
