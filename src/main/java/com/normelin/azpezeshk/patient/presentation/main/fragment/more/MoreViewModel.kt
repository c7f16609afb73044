/*
 * Loads the data for the More screen and keeps it in two observable LiveData holders. handleEvent
 * starts the interactor flow that matches each event in viewModelScope. Every emission that
 * carries data is copied into moreState or profileState. State messages from the profile flow are
 * queued in moreState, and a later event removes them one at a time.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.account.ButtonsCache
import com.normelin.azpezeshk.patient.business.interactors.financial.BalanceContent
import com.normelin.azpezeshk.patient.business.interactors.general.RuleContent
import com.normelin.azpezeshk.patient.business.interactors.patients.ProfileView
import com.normelin.azpezeshk.patient.presentation.session.SessionManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import presentation.more.MoreEvent
import presentation.more.MoreState
import profile.ProfileState
import com.normelin.azpezeshk.patient.presentation.session.SessionEvents

class MoreViewModel(
    private val sessionManager: SessionManager,
    private val balanceContent: BalanceContent,
    private val buttonsCache: ButtonsCache,
    private val profileView: ProfileView,
    private val ruleContent: RuleContent
) : ViewModel() {

    private val logTag = MoreViewModel::class.simpleName.toString()

    /**
     * Starts with a default MoreState so the null guards in handleEvent pass on the first event.
     */
    val moreState = MutableLiveData<MoreState>(MoreState())

    val profileState = MutableLiveData<ProfileState>(ProfileState())

    fun handleEvent(event: MoreEvent) {
        when (event) {
            is MoreEvent.Refresh -> {
                // st is used only if the value becomes null between emissions. Each update copies
                // the current value, so fields set by other flows are kept.
                val st = moreState.value ?: return
                ruleContent.execute().onEach {
                    it.data?.let { rule ->
                        moreState.value = (moreState.value ?: st).copy(rules = rule)
                        // Setting rules and then null at once delivers the rules to active
                        // observers a single time and leaves later state copies without them.
                        moreState.value = (moreState.value ?: st).copy(rules = null)
                    }
                }.launchIn(viewModelScope)

            }
            is MoreEvent.Start -> {
                val st = moreState.value ?: return
                balanceContent.execute().onEach {
                    it.data?.let { balance ->
                        moreState.value = (moreState.value ?: st).copy(balance = balance)
                    }
                }.launchIn(viewModelScope)
            }
            is MoreEvent.GetMenuItems -> {
                val context = event.context
                val st = moreState.value ?: return
                buttonsCache.execute(context).onEach {
                    it.data?.let { buttons ->
                        moreState.value = (moreState.value ?: st).copy(menuItems = buttons)
                    }
                }.launchIn(viewModelScope)
            }
            is MoreEvent.Stop -> {
                // Unlike the other branches, every profile emission copies this snapshot taken
                // when the event arrived, not the current profileState value.
                val st = profileState.value ?: return
                profileView.execute().onEach {
                    it.data?.let { profile ->
                        profileState.value = st.copy(profile = profile)
                    }
                    // Messages from the profile load go into moreState's queue, not profileState,
                    // so the More screen's observers receive them.
                    it.stateMessage?.let { stateMessage ->
                        val state = moreState.value ?: return@onEach
                        val queue = state.queue
                        // A message already in the queue is skipped, which keeps repeated
                        // emissions from adding duplicates. Messages whose UIComponentType is None
                        // are never queued.
                        if (!stateMessage.doesMessageAlreadyExistInQueue(queue = queue)) {
                            if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                                // add message to queue.
                                queue.add(stateMessage)
                                // The queue is changed in place, so setting a copied state is what
                                // notifies observers of the new entry.
                                moreState.value = state.copy(queue = queue)
                            }
                        }
                    }
                }.launchIn(viewModelScope)
            }
            is MoreEvent.Retry -> {
                // Retry does no reloading here and only asks the session manager to log out.
                sessionManager.handleAction(SessionEvents.Logout)
            }
            is MoreEvent.ClearMessage -> {
                val st = moreState.value ?: return
                // On an empty queue the catch only logs, and moreState keeps its current value.
                try {
                    val queue = st.queue
                    queue.remove() // can throw exception if empty
                    moreState.value = st.copy(queue = queue)
                } catch (e: Exception) {
                    Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                }
            }
        }
    }
}
