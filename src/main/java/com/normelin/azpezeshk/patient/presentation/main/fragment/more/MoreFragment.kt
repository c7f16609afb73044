/*
 * Shows the account menu screen. Once the view exists, it observes the view model's menu state,
 * feeds the menu items into a list adapter, and then asks the view model to load them. Row taps
 * come back through onItemClicked, which maps each menu type to a navigation action, a dialog or a
 * view model event. In onAttach, a MainActivity host gets this fragment as its string-result and
 * notification-receiver listener, so activity callbacks can navigate or reveal the notification
 * toggle. The binding and the view lookups are only valid between onCreateView and onDestroyView.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more

import profile.ProfileState
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.users.request.NotificationTypes
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.interactors.account.MenuTypes
import com.normelin.azpezeshk.patient.firebase.FirebaseEventsHelper
import com.normelin.azpezeshk.patient.firebase.NotificationBroadCastReceiver
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.main.MainActivity
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.adapter.MoreAdapter
import app.databinding.BalanceProfileBinding
import app.callback.FragmentObserver
import callbacks.ViewModelObserver
import app.dialog2.AppDialogFragment
import app.dialog2.ChooseLanguageDialogFragment
import app.ui.ext.changeLanguage
import app.ui.ext.setOnClickAction
import presentation.more.HiltInjectableFragment
import presentation.more.MoreEvent
import presentation.more.MoreState
import ui.DialogHelper.Companion.showGeneralDialog

/**
 * Serves three listener roles: the menu adapter gets it through the constructor, and the
 * activity's two listener fields get it in onAttach.
 */
class MoreFragment: HiltInjectableFragment(), MoreAdapter.MoreAdapterListener, MainActivity.StringResultListener, NotificationBroadCastReceiver.NotificationReceiverListener {
    val viewModel: MoreViewModel by viewModels()
    var binding: BalanceProfileBinding? = null
    /**
     * Built on first access with this fragment as its listener, it outlives each view, so
     * onViewCreated attaches it to every new list.
     */
    val adapter:MoreAdapter by lazy { MoreAdapter(this) }
    /**
     * Looked up on every access through requireView, so this lookup and the next one throw if read
     * before onCreateView returns or after onDestroyView.
     */
    private val listView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listView)
    private val notificationButton get() = requireView().findViewById<View>(R.id.notificationButton)
    /**
     * Uses view? instead, so it gives null when no view exists, and callbacks that arrive then
     * change nothing.
     */
    private val notificationToggle get() = view?.findViewById<View>(R.id.notificationToggle)

    companion object{
        const val defaultIndex = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the activity is not MainActivity; the exception
        // is caught and printed, and both listeners stay unregistered.
        try {
            if (context is Activity) {
                val activity = context as MainActivity
                activity.apply {
                    stringListener = this@MoreFragment
                    receiverListener = this@MoreFragment
                }
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Held until onDestroyView clears it; the !! on the next line cannot fail because inflate
        // has just assigned it.
        binding = BalanceProfileBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.handleEvent(MoreEvent.Start.INSTANCE)
        viewModel.handleEvent(MoreEvent.Stop.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they are removed with the view and registered
        // again for each new view.
        viewModel.moreState.observe(viewLifecycleOwner, FragmentObserver(this, 18))
        viewModel.profileState.observe(viewLifecycleOwner, ViewModelObserver(this, 19))
        listView.adapter = adapter
        // Does the same as the NOTIFICATION menu item: it opens the notification screen in NOTIFY
        // mode and hides the toggle that onDataReceived shows.
        notificationButton.setOnClickAction {
            val action = MoreFragmentDirections.actionMoreFragmentToNotificationFragment(NotificationTypes.NOTIFY)
            findNavController().navigate(action)
            notificationToggle?.visibility = View.GONE
        }
        // Passes the activity with the request; the loaded menu comes back through moreState and
        // reaches the adapter in handleMoreState.
        viewModel.handleEvent(MoreEvent.GetMenuItems(requireActivity()))
    }

    /**
     * Branches on the item's menu type; any type not listed falls to the empty else branch and
     * does nothing.
     */
    override fun onItemClicked(item: GenericContent) {
        when (item.menuType) {
            MenuTypes.NOTIFICATION -> {
                val action = MoreFragmentDirections.actionMoreFragmentToNotificationFragment(NotificationTypes.NOTIFY)
                findNavController().navigate(action)
                notificationToggle?.visibility = View.GONE
            }
            MenuTypes.MESSAGE -> {
                val action = MoreFragmentDirections.actionMoreFragmentToNotificationFragment(NotificationTypes.MESSAGE)
                findNavController().navigate(action)
            }
            MenuTypes.MEDICAL_RECORDS -> findNavController().navigate(ActionOnlyNavDirections(R.id.action_moreFragment_to_medicalFragment))
            MenuTypes.FAQ -> findNavController().navigate(ActionOnlyNavDirections(R.id.action_moreFragment_to_faqFragment))
            MenuTypes.OCR -> findNavController().navigate(ActionOnlyNavDirections(R.id.action_moreFragment_to_ocrFragment))
            MenuTypes.SETTING -> findNavController().navigate(ActionOnlyNavDirections(R.id.action_moreFragment_to_settingFragment))
            // Asks for confirmation first: only the positive button sends Retry to the view model,
            // and the negative button does nothing.
            MenuTypes.QUIT -> uiCommunicationListener.showGeneralDialog(
                getString(R.string.title_log_out),
                getString(R.string.desc_log_out),
                GeneralDialogFragment.Status.CONFIRMATION,
                listener = object : AppDialogFragment.ChipSelectionListener {
                    override fun onPositiveClick(value: String) {
                        viewModel.handleEvent(MoreEvent.Retry.INSTANCE)
                    }

                    override fun onNegativeClick(value: String) {}
                })
            MenuTypes.ACCOUNT_INFO -> {
                // Requires profileState to already hold a value, because the !! throws if none has
                // been posted; the SUPPORT branch below has the same requirement.
                val action = MoreFragmentDirections.actionMoreFragmentToProfileFragment(viewModel.profileState.value!!.profile)
                findNavController().navigate(action)
            }
            MenuTypes.LANGUAGE -> (activity)?.let {
                // No dialog is offered while the activity is finishing.
                if (!it.isFinishing) {
                    val dialog = ChooseLanguageDialogFragment().apply {
                        isCancelable = true
                        listener = object : ChooseLanguageDialogFragment.LanguageChoiceListener {
                            override fun onLanguageSelected(selectedLanguageCode: String) {
                                FirebaseEventsHelper().setLanguageEvent(selectedLanguageCode)
                                // After the choice is recorded through FirebaseEventsHelper, the
                                // language is applied and the activity is recreated so its screens
                                // are rebuilt with it.
                                changeLanguage(this@MoreFragment.requireActivity(), selectedLanguageCode)
                                this@MoreFragment.requireActivity().recreate()

                            }

                            override fun cancel() {}

                        }
                    }
                    val fragmentManager = childFragmentManager
                    val LANGUAGE_DIALOG_FRAGMENT_TAG = "LanguageDialogFragment"

                    // A dialog already attached under this tag means one is showing, so a repeated
                    // tap returns here instead of opening a second dialog.
                    val fragmentByTag = fragmentManager.findFragmentByTag(LANGUAGE_DIALOG_FRAGMENT_TAG)
                    if (fragmentByTag != null && fragmentByTag.isAdded) return

                    if (dialog.isAdded) return

                    // An IllegalStateException from show is printed, and the dialog is then simply
                    // not shown.
                    try {
                       dialog.show(fragmentManager, LANGUAGE_DIALOG_FRAGMENT_TAG)
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
            MenuTypes.SUB_ACCOUNTS -> {
                val action = MoreFragmentDirections.actionMoreFragmentToOtherListDialog(true)
                findNavController().navigate(action)
            }
            MenuTypes.SUPPORT -> {
                val action = MoreFragmentDirections.actionMoreFragmentToSupportFragment(viewModel.profileState.value!!.profile)
                findNavController().navigate(action)
            }
            MenuTypes.TRANSACTION -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_moreFragment_to_financialFragment))
            }
            MenuTypes.RULES -> viewModel.handleEvent(MoreEvent.Refresh.INSTANCE)
            else -> {}
        }
    }

    private fun handleProfileState(state: ProfileState) {

    }

    /**
     * Hands the whole menu list to the adapter, which displays it in place of the previous items.
     */
    private fun handleMoreState(state: MoreState) {
        adapter.submitList(state.menuItems)
    }

    /**
     * Ignores both arguments and only shows the notification toggle; the notification button and
     * the NOTIFICATION menu item hide it again.
     */
    override fun onDataReceived(action: NotificationBroadCastReceiver.ReceiverAction?, punishScope: Any?) {
        notificationToggle?.visibility = View.VISIBLE
    }


    /**
     * Called by the activity with a result string, which becomes the argument of the
     * transaction-status destination.
     */
    override fun onStringResult(isSuccess: String) {
        findNavController().navigate(MoreFragmentDirections.actionMoreFragmentToStatusNewTransactionRequestFragment(isSuccess))
    }
    /**
     * Adapter callback that opens the new-transaction dialog through its navigation action.
     */
    override fun onBottomClicked() {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_moreFragment_to_newTransactionDialog))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy
        // while it waits for a new view.
        binding = null
    }
}
