/*
 * Routes Android callbacks to screen-specific handling: one class stands in as a fragment-result
 * listener, a navigation-bar item listener, an activity-result callback and a LiveData-style
 * observer, and `index` picks which block runs on each call. Whoever registers an instance passes
 * the screen, or the NavController or function, as `target`, and each branch casts `target` and
 * the incoming value to the concrete types it expects. A mismatch between `index`, `target` and
 * the delivered value therefore fails with a ClassCastException at call time, not at registration.
 * Most observer branches follow one order: show or hide the progress bar, hand the state's message
 * queue to `handleStateMessage`, then update views or navigate. Branches that call `requireView()`
 * or `requireActivity()` need the fragment attached and its view created when the callback fires,
 * or those calls throw.
 */
package callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionManager
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.presentation.auth.AuthActivity
import com.normelin.azpezeshk.patient.presentation.auth.login.LoginFragment
import com.normelin.azpezeshk.patient.presentation.auth.login.otp.OtpFragment
import com.normelin.azpezeshk.patient.presentation.auth.login.validation.ValidationFragment
import com.normelin.azpezeshk.patient.presentation.chat.edit.EditVisitRequestFragment
import com.normelin.azpezeshk.patient.presentation.chat.room.RoomFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.detail.HistoryDetailFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.tabs.HistoryTabFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.MoreFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.faq.FaqFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.FinancialFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.turnOver.TurnOverFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail.MedicalRecordDetailFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.notification.NotificationFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.upload.UploadOcrFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.profile.ProfileFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.profile.ProfileViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.chat.RoomViewModel
import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitActivity
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView

import app.auth.validation.ClearMessageCallback
import app.auth.validation.ValidationToRegisterAction
import app.auth.validation.ValidationViewState
import app.visit.edit.CancelVisitConfirmListener
import app.chat.edit.ChatEditVisitRequestState
import app.doctorsearch.DoctorSearchMessageCallback
import app.doctorsearch.DoctorSearchState
import app.financial.FinancialMessageCallback
import app.financial.FinancialState
import app.history.tabs.HistoryTabMessageCallback
import app.history.tabs.HistoryTabState
import app.historydetail.FragmentMessageCallback
import app.historydetail.HistoryDetailState
import app.listener.turnover.TurnOverMessageCallback
import app.listener.turnover.TurnOverState
import app.medicalrecord.detail.MainChipRemoveListener
import app.medicalrecord.detail.MedicalAllState
import app.medicalrecord.detail.SecondaryChipRemoveListener
import app.ui.ext.handleStateMessage
import app.upload.UploadOcrMessageCallback
import app.upload.UploadOcrState
import app.visitrequest.edit.ActionVisitRequestEditFragmentToVisitRequestStepTwoFragment
import app.visitrequest.edit.CancelVisitRequestCallback
import app.visitrequest.edit.EditVisitRequestState
import state.ProgressState
import faq.FaqMessageCallback
import faq.FaqState
import login.LoginMessageCallback
import login.LoginViewState
import notification.fragment.NotificationMessageCallback
import notification.fragment.NotificationState
import presentation.chat.RoomAction
import profile.ProfileEvent
import profile.ProfileState
import ui.AuthMessageCallback
import ui.DialogHelper.Companion.showGeneralDialog

/**
 * Shared callback object; [index] selects which of the merged callbacks
 * runs against [target].
 */
class ViewModelObserver(
    val target: Any,
    val index: Int
) :
    FragmentResultListener,
    NavigationBarView.OnItemSelectedListener,
    ActivityResultCallback<Any?>,
    Observer<Any?> {

    /**
     * Activity results are dispatched on `index`: 3, 15, 26 and 27 each have their own block, and
     * every other value falls to the final branch, which expects a Boolean result.
     */
    override fun onActivityResult(result: Any?) {
        when (index) {
            3 -> {
                val activity = target as CropImageActivity
                // The result is cast to a nullable Uri, so a null result is passed on to
                // `onPickImageResult` unchanged.
                activity.onPickImageResult(result as Uri?)
            }
            15 -> {
                val fragment = target as RoomFragment
                val cropResult = result as CropImageView.CropResult
                // Only a crop that produced a content uri is forwarded; a result with a null
                // `uriContent` does nothing here.
                cropResult.uriContent?.let { uri -> fragment.editUploadFile(MediaFile(uri = uri)) }
            }
            26 -> {
                val fragment = target as ProfileFragment
                val cropResult = result as CropImageView.CropResult
                val model: ProfileViewModel = fragment.viewModel
                val context: Context = fragment.requireContext()
                // The crop result is turned into a file path using the fragment's context, and
                // that path, not the content uri, is what the view model receives.
                val path = cropResult.getUriFilePath(context)
                model.onEvent(ProfileEvent.UpdateAvatarUri(path))
                // The delayed transition has to begin before the visibility and image changes
                // below so those changes are animated; calling it afterwards would apply them
                // without animation.
                TransitionManager.beginDelayedTransition(
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.parentView)
                )
                // The delete button is revealed right away rather than waiting for the view model
                // to report the new avatar.
                fragment.requireView().findViewById<MaterialButton>(R.id.deleteButton).visibility = View.VISIBLE
                // The image view shows the content uri directly, while the view model was given
                // the file path derived from the same result.
                fragment.requireView().findViewById<CircleImageView>(R.id.imageView)
                    .setImageURI(cropResult.uriContent)
            }
            27 -> {
                // This RoomFragment is a different class from the one in branch 15, hence the
                // fully qualified name.
                val fragment =
                    target as com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.chat.RoomFragment
                val cropResult = result as CropImageView.CropResult
                val model: RoomViewModel = fragment.viewModel
                // Here the picked file goes through the view model as an `AddMediaFile` action
                // instead of to a fragment method; a null `uriContent` again sends nothing.
                cropResult.uriContent?.let { uri -> model.handleEvent(RoomAction.AddMediaFile(MediaFile(uri = uri))) }
            }
            else -> {
                // This CropImageActivity is a different class from the one in branch 3, and this
                // branch handles every index not matched above.
                val activity = target as com.normelin.azpezeshk.patient.presentation.picker.CropImageActivity
                val taken = result as Boolean
                // Only a successful capture hands over the camera output uri
                activity.handleImageResult(if (taken) activity.cameraImageUri else null)
            }
        }
    }

    /**
     * `index` is not consulted here; `target` must be a function taking the request key and
     * bundle, and the unchecked cast means a function with other parameter types only fails when
     * it is invoked.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        @Suppress("UNCHECKED_CAST")
        (target as (String, Bundle) -> Unit).invoke(requestKey, result)
    }

    /**
     * Each state emission is dispatched on `index`; listed values 10 to 25 have their own blocks
     * and any other value is handled by the final branch as an EditVisitRequestState.
     */
    override fun onChanged(value: Any?) {
        when (index) {
            10 -> {
                val activity = target as AuthActivity
                val state = value as ProgressState
                // The activity itself shows the progress bar here, whereas the fragment branches
                // go through `uiCommunicationListener`.
                activity.displayProgressBar(state.isLoading)

                handleStateMessage(
                    activity,
                    activity.supportFragmentManager,
                    state.queue,
                    AuthMessageCallback(activity)
                )

                // `isLoggedIn` is nullable, so only an explicit true closes the activity; false or
                // null keeps it open.
                if (state.isLoggedIn == true) {
                    activity.finish()
                }
            }
            11 -> {
                val fragment = target as LoginFragment
                val state = value as LoginViewState
                fragment.uiCommunicationListener.displayProgressBar(state.isLoading)

                handleStateMessage(
                    fragment.requireActivity(),
                    fragment.childFragmentManager,
                    state.queue,
                    LoginMessageCallback(fragment)
                )
            }
            12 -> {
                val fragment = target as OtpFragment
                @Suppress("UNCHECKED_CAST")
                val accounts = value as List<String>
                // The suggestion adapter is set only once: if the field already has an adapter,
                // later lists are ignored, and an empty list never installs one.
                if (fragment.requireView().findViewById<AutoCompleteTextView>(R.id.phoneEdit).adapter == null &&
                    accounts.isNotEmpty()) {

                    // Each account string becomes one row in the platform's single-line list item
                    // layout.
                    val adapter = ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_list_item_1,
                        accounts
                    )

                    fragment.requireView()
                        .findViewById<AutoCompleteTextView>(R.id.phoneEdit)
                        .setAdapter(adapter)
                }
            }
            13 -> {
                val fragment = target as ValidationFragment
                val state = value as ValidationViewState
                fragment.uiCommunicationListener.displayProgressBar(state.isLoading)

                handleStateMessage(
                    fragment.requireActivity(),
                    fragment.childFragmentManager,
                    state.queue,
                    ClearMessageCallback(fragment)
                )

                if (state.validationSuccess) {
                    // The action carries the phone number and country code from the same state
                    // that reported success.
                    val action = ValidationToRegisterAction(
                        state.phoneNumber,
                        state.countryCode
                    )

                    // navigate only while the validation screen is still the current destination
                    val currentDestinationId = fragment.findNavController().currentDestination?.id
                    // Only one destination is matched, so if the controller has already moved on,
                    // or has no current destination, the state is ignored and no second navigation
                    // happens.
                    when (currentDestinationId) {
                        R.id.validationFragment -> {
                            fragment.findNavController().navigate(action)
                        }
                    }
                }

                if (state.resendSuccess) {
                    // A successful resend restarts the countdown view; a false `resendSuccess`
                    // leaves it as it is.
                    fragment.updateCountdownView(true)
                }
            }
            14 -> {
                val fragment = target as EditVisitRequestFragment
                val state = value as ChatEditVisitRequestState
                fragment.uiCommunicationListener.displayProgressBar(state.isLoading)

                handleStateMessage(
                    fragment.requireActivity(),
                    fragment.childFragmentManager,
                    state.queue,
                    CancelVisitConfirmListener(fragment)
                )

                // The list and its label are revealed only on the change from GONE with at least
                // one doctor; nothing in this branch hides them again when the list becomes empty.
                if (!state.doctors.isNullOrEmpty() &&
                    fragment.requireView().findViewById<RecyclerView>(R.id.doctorListView).visibility == View.GONE
                ) {
                    fragment.requireView().findViewById<RecyclerView>(R.id.doctorListView).visibility = View.VISIBLE
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.text3).visibility = View.VISIBLE
                }
                // The list is submitted even when null, and the safe call skips it entirely if the
                // adapter has not been created.
                fragment.doctorAdapter?.submitList(state.doctors)

                state.visit?.let {
                    val activity = fragment.requireActivity()
                    // Any non-null visit in the state starts VisitActivity with arguments built
                    // from that visit.
                    val bundle = VisitActivity.createArguments(it)
                    val intent = Intent(activity, VisitActivity::class.java)
                    intent.putExtras(bundle)
                    ContextCompat.startActivity(activity, intent, bundle)
                }

                // Only an explicit true for `isCancelRequestSuccess` closes the hosting activity.
                if (state.isCancelRequestSuccess == true) {
                    fragment.requireActivity().finish()
                }
            }
            16 -> {
                val fragment = target as DoctorSearchFragment
                val state = value as DoctorSearchState
                // Besides the doctor list, this branch also refreshes the filter list and may
                // start VisitActivity, all from one state.
                fragment.uiCommunicationListener.displayProgressBar(state.isLoading)

                handleStateMessage(
                    fragment.requireActivity(),
                    fragment.childFragmentManager,
                    state.queue,
                    DoctorSearchMessageCallback(fragment)
                )
                // refresh list
                fragment.doctorAdapter?.submitList(state.doctors)
                // A search with no match leaves only the blank placeholder doctor, which the label names.
                fragment.requireView().findViewById<View>(R.id.noDataLabelView).visibility =
                    if (state.doctors?.singleOrNull()?.slug?.isBlank() == true) View.VISIBLE else View.GONE
                // Each filter entry is copied with `copy()`, so the adapter receives objects
                // distinct from those kept in the state.
                fragment.filterAdapter?.submitList(state.mainList?.map { it.copy() })

                // As in branch 14, a non-null visit opens VisitActivity with its arguments as
                // extras.
                state.visit?.let {
                    val activity = fragment.requireActivity()
                    val bundle = VisitActivity.createArguments(it)
                    val intent = Intent(activity, VisitActivity::class.java)
                    intent.putExtras(bundle)
                    ContextCompat.startActivity(activity, intent, bundle)
                }
            }
            17 -> {
                val fragment = target as HistoryDetailFragment
                val state = value as HistoryDetailState
                fragment.uiCommunicationListener.displayProgressBar(state.isLoading)

                handleStateMessage(
                    fragment.requireActivity(),
                    fragment.childFragmentManager,
                    state.queue,
                    FragmentMessageCallback(fragment)
                )

                state.history?.let {
                    // `binding` is dereferenced with `!!`, so a state arriving while the binding
                    // is null throws.
                    fragment.binding!!.history = it
                }

                // A null `unRead` leaves the badge untouched; a count of 0 hides it, and a count
                // of 3 shows it with the text "3".
                state.unRead?.let { unRead ->
                    if (unRead.count == 0) {
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.badgeView)
                            .visibility = View.GONE
                    } else {
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.badgeView)
                            .visibility = View.VISIBLE
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.badgeView)
                            .text = unRead.count.toString()
                    }
                }
            }
            18 -> {
                val fragment = target as HistoryTabFragment
                val state = value as HistoryTabState
                fragment.uiCommunicationListener.displayProgressBar(state.isLoading)

                handleStateMessage(
                    fragment.requireActivity(),
                    fragment.childFragmentManager,
                    state.queue,
                    HistoryTabMessageCallback(fragment)
                )
                // A null or empty list is not submitted, so the adapter keeps whatever it showed
                // before rather than being cleared.
                if (!state.histories.isNullOrEmpty()) {
                    fragment.adapter?.submitList(state.histories)
                }
            }
            19 -> {
                val fragment = target as MoreFragment
                val state = value as ProfileState
                // Only the profile field is read; this branch has no progress bar or message
                // handling.
                state.profile?.let {
                    fragment.binding!!.profile = it
                }
            }
            20 -> {
                val fragment = target as FaqFragment
                val state = value as FaqState
                fragment.uiCommunicationListener.displayProgressBar(state.isLoading)

                handleStateMessage(
                    fragment.requireActivity(),
                    fragment.childFragmentManager,
                    state.queue,
                    FaqMessageCallback(fragment)
                )

                if (!state.faqs.isNullOrEmpty()) {
                    // Unlike the other list branches, `adapter` is used without a safe call, so it
                    // must already exist when a non-empty list arrives.
                    fragment.adapter.submitList(state.faqs)
                }
            }
            21 -> {
                val fragment = target as FinancialFragment
                val state = value as FinancialState
                fragment.uiCommunicationListener.displayProgressBar(state.isLoading)

                handleStateMessage(
                    fragment.requireActivity(),
                    fragment.childFragmentManager,
                    state.queue,
                    FinancialMessageCallback(fragment)
                )

                state.balance?.let {
                    // A null balance leaves the bound value as it was.
                    fragment.binding!!.setBalance(it)
                }
            }
            22 -> {
                val fragment = target as TurnOverFragment
                val state = value as TurnOverState
                fragment.uiCommunicationListener.displayProgressBar(state.isLoading)

                handleStateMessage(
                    fragment.requireActivity(),
                    fragment.childFragmentManager,
                    state.queue,
                    TurnOverMessageCallback(fragment)
                )

                // As with histories, an empty or null list keeps the previous rows on screen.
                if (!state.turnOvers.isNullOrEmpty()) {
                    fragment.adapter?.submitList(state.turnOvers)
                }
            }
            23 -> {
                val fragment = target as MedicalRecordDetailFragment
                val state = value as MedicalAllState

                // With `isEnabled` equal to false the scroll area is shown and the switch is
                // checked; true or null hides the area and unchecks the switch.
                state.mainItems?.let { items ->
                    fragment.requireView()
                        .findViewById<NestedScrollView>(R.id.nestedScrollView)
                        .visibility = if (state.isEnabled == false) View.VISIBLE else View.GONE

                    fragment.requireView()
                        .findViewById<SwitchMaterial>(R.id.switchButton)
                        .isChecked = state.isEnabled == false

                    // Chips are appended to what the group already holds; nothing in this branch
                    // removes earlier chips. Each is inflated with the group as layout parent but
                    // not attached, then added explicitly.
                    items.forEach { medical ->
                        val chip = fragment.layoutInflater.inflate(
                            R.layout.chip_layout,
                            fragment.requireView().findViewById<ChipGroup>(R.id.mainChips),
                            false
                        ) as Chip
                        // The counter is incremented before it is read, so a counter at 0 gives
                        // the first chip id 1 and leaves the fragment's field at 1.
                        chip.id = ++fragment.mainChipId
                        // The slug is stored as the tag so the chip can be tied back to its item.
                        chip.tag = medical.slug
                        chip.setSingleLine(true)
                        chip.isCheckedIconVisible = true
                        // A null `value` counts as unchecked, the same as false.
                        chip.isChecked = medical.value == true
                        chip.text = medical.title
                        fragment.requireView().findViewById<ChipGroup>(R.id.mainChips).addView(chip)
                    }
                }

                // Extra items are plain titles, so the title serves as the tag; they are always
                // shown checked and carry a close icon.
                state.mainExtraItems?.forEach { title ->
                    val chip = fragment.layoutInflater.inflate(
                        R.layout.chip_layout,
                        fragment.requireView().findViewById<ChipGroup>(R.id.mainChips),
                        false
                    ) as Chip
                    chip.id = ++fragment.mainExtraChipId
                    chip.tag = title
                    chip.setSingleLine(true)
                    chip.isCloseIconVisible = true
                    chip.text = title
                    chip.isChecked = true
                    // Closing a chip is handled by MainChipRemoveListener, built with the fragment
                    // and 0.
                    chip.setOnCloseIconClickListener(MainChipRemoveListener(fragment, 0))
                    fragment.requireView().findViewById<ChipGroup>(R.id.mainChips).addView(chip)
                }

                // The extra layout is made visible whenever secondary items are present, even an
                // empty list, and is never hidden here.
                state.secondaryItems?.let { items ->
                    fragment.requireView().findViewById<LinearLayoutCompat>(R.id.extraLayout)
                        .visibility = View.VISIBLE

                    items.forEach { medical ->
                        val chip = fragment.layoutInflater.inflate(
                            R.layout.chip_layout,
                            fragment.requireView().findViewById<ChipGroup>(R.id.mainChips),
                            false
                        ) as Chip
                        // Secondary chips use their own counter, again incremented before use.
                        chip.id = ++fragment.secondaryChipId
                        chip.tag = medical.slug
                        chip.setSingleLine(true)
                        chip.isCheckedIconVisible = true
                        chip.isChecked = medical.value == true
                        chip.text = medical.title
                        fragment.requireView().findViewById<ChipGroup>(R.id.secondaryChips).addView(chip)
                    }
                }

                // Secondary extra titles mirror the main extras but are added to the secondary
                // group with their own counter and remove listener.
                state.secondaryExtraItems?.forEach { title ->
                    val chip = fragment.layoutInflater.inflate(
                        R.layout.chip_layout,
                        fragment.requireView().findViewById<ChipGroup>(R.id.mainChips),
                        false
                    ) as Chip
                    chip.id = ++fragment.secondaryExtraChipId
                    chip.tag = title
                    chip.setSingleLine(true)
                    chip.isCloseIconVisible = true
                    chip.isChecked = true
                    chip.text = title
                    // Closing one of these chips goes to SecondaryChipRemoveListener rather than
                    // the main-group listener.
                    chip.setOnCloseIconClickListener(SecondaryChipRemoveListener(fragment, 0))
                    fragment.requireView().findViewById<ChipGroup>(R.id.secondaryChips).addView(chip)
                }
            }
            24 -> {
                val fragment = target as NotificationFragment
                val state = value as NotificationState
                fragment.uiCommunicationListener.displayProgressBar(state.isLoading)

                handleStateMessage(
                    fragment.requireActivity(),
                    fragment.childFragmentManager,
                    state.queue,
                    NotificationMessageCallback(fragment)
                )

                if (!state.notifications.isNullOrEmpty()) {
                    // The adapter is used without a safe call, so it must exist before a non-empty
                    // list arrives.
                    fragment.adapter.submitList(state.notifications)
                }
            }
            25 -> {
                val fragment = target as UploadOcrFragment
                val state = value as UploadOcrState
                fragment.uiCommunicationListener.displayProgressBar(state.isLoading)

                handleStateMessage(
                    fragment.requireActivity(),
                    fragment.childFragmentManager,
                    state.queue,
                    UploadOcrMessageCallback(fragment)
                )

                // Any non-null upload result shows the success dialog, with the same callback type
                // used for queued messages acting as its listener.
                if (state.uploadOCR != null) {
                    fragment.uiCommunicationListener.showGeneralDialog(
                        fragment.getString(R.string.dialog_title_send_success),
                        fragment.getString(R.string.dialog_desc_send_success),
                        listener = UploadOcrMessageCallback(fragment)
                    )
                }
            }
            else -> {
                // This EditVisitRequestFragment is a different class from the one in branch 14,
                // and this branch runs for every index without its own block.
                val fragment =
                    target as com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.edit.EditVisitRequestFragment
                val state = value as EditVisitRequestState
                fragment.uiCommunicationListener.displayProgressBar(state.isLoading)

                handleStateMessage(
                    fragment.requireActivity(),
                    fragment.childFragmentManager,
                    state.queue,
                    CancelVisitRequestCallback(fragment)
                )

                // Same reveal rule as branch 14: only the change from GONE with doctors present
                // shows the list and label.
                if (!state.doctors.isNullOrEmpty() &&
                    fragment.requireView().findViewById<RecyclerView>(R.id.doctorListView).visibility == View.GONE
                ) {
                    fragment.requireView().findViewById<RecyclerView>(R.id.doctorListView).visibility = View.VISIBLE
                    fragment.requireView().findViewById<AppCompatTextView>(R.id.text3).visibility = View.VISIBLE
                }
                fragment.doctorAdapter?.submitList(state.doctors)

                // Unlike branch 14, a visit here navigates inside the graph to the step-two screen
                // instead of starting VisitActivity.
                state.visit?.let {
                    fragment.findNavController()
                        .navigate(ActionVisitRequestEditFragmentToVisitRequestStepTwoFragment(it))
                }

                if (state.isCancelRequestSuccess == true) {
                    fragment.requireActivity().finish()
                }
            }
        }
    }

    /**
     * `target` must be the NavController; the current destination and its parent are forced
     * non-null, so a call with no current destination or a parentless destination throws.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        val parent = navController.currentDestination!!.parent!!

        val enterAnim: Int
        val exitAnim: Int
        val popEnterAnim: Int
        val popExitAnim: Int
        // A destination that launches an activity gets the `anim` set, which activity transitions
        // accept, while every other destination gets the `animator` set.
        if (parent.findNode(item.itemId) is ActivityNavigator.Destination) {
            enterAnim = R.anim.nav_default_enter_anim
            exitAnim = R.anim.nav_default_exit_anim
            popEnterAnim = R.anim.nav_default_pop_enter_anim
            popExitAnim = R.anim.nav_default_pop_exit_anim
        } else {
            enterAnim = R.animator.nav_default_enter_anim
            exitAnim = R.animator.nav_default_exit_anim
            popEnterAnim = R.animator.nav_default_pop_enter_anim
            popExitAnim = R.animator.nav_default_pop_exit_anim
        }

        // items outside the secondary menu category pop back to the graph's start destination
        val popUpToId: Int
        val saveState: Boolean
        // For example, an item with order 5 masks to 0 and pops to the start destination, saving
        // state; an item with order 0x30001 masks to a non-zero value and pops nothing.
        if ((item.order and 0x30000) == 0) {
            popUpToId = navController.graph.findStartDestination().id
            saveState = true
        } else {
            // A pop-up-to id of -1 leaves the back stack as it is, and no state is saved.
            popUpToId = -1
            saveState = false
        }

        // Single-top avoids stacking a second copy of the current destination, restore-state
        // brings back state saved by an earlier pop, and popping is not inclusive, so the start
        // destination stays on the stack.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(popUpToId, false, saveState)
            .setEnterAnim(enterAnim)
            .setExitAnim(exitAnim)
            .setPopEnterAnim(popEnterAnim)
            .setPopExitAnim(popExitAnim)
            .build()

        var handled = false
        try {
            // Navigating to an id the graph does not contain throws IllegalArgumentException,
            // which the catch below turns into a false result.
            navController.navigate(item.itemId, null, options)
            // Return true only if the destination we've navigated to matches the MenuItem
            val current = navController.currentDestination
            // `hierarchy` includes the destination and each of its parent graphs, so an item whose
            // id names a nested graph still counts as handled when one of that graph's children is
            // current.
            handled = current != null && current.hierarchy.any { it.id == item.itemId }
        } catch (e: IllegalArgumentException) {
            // the item has no matching destination; report it as not handled
        }
        // Returning false tells the navigation bar not to show the item as selected.
        return handled
    }
}
