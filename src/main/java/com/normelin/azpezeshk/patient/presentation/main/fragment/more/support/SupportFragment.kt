/*
 * Shows the support menu under a toolbar and sends each tapped entry to an about screen, a chat
 * room, or an outside call or WhatsApp channel. When the view is created, it observes the view
 * model's state, sets up the back button and the list adapter, and then asks the view model to
 * load the menu items. Clicks read whatever support content the state holds at the moment of the
 * tap. The binding exists only between onCreateView and onDestroyView, so all view access must
 * stay inside that window.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainContentBinding
import app.callback.FragmentObserver
import app.support.ActionSupportFragmentToAboutFragment
import app.support.ActionSupportFragmentToRoomFragment
import app.support.SupportEvent
import app.support.SupportFragmentArgs
import app.support.SupportFragmentHiltBase
import app.ui.ext.ExternalIntentHelper
import app.ui.ext.setOnClickAction
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.SupportInnerTypes
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.interactors.account.MenuTypes
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.adapter.MoreMenuAdapter

@AndroidEntryPoint
class SupportFragment : SupportFragmentHiltBase(),
    MoreMenuAdapter.OnItemClickListener {

    companion object {
        private const val NO_ARG = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no reference to a
     * destroyed view hierarchy.
     */
    private var binding: MainContentBinding? = null

    val viewModel: SupportViewModel by viewModels()
    private val navArgs: SupportFragmentArgs by navArgs()

    /**
     * Built on first access with this fragment as the click listener, then reused for every view
     * the fragment recreates.
     */
    val adapter by lazy {
        MoreMenuAdapter(this)
    }

    /**
     * Each branch reads the latest state at tap time, so a tap made before the needed data has
     * arrived does nothing.
     */
    override fun onItemClick(item: GenericContent) {
        when (item.menuType) {
            MenuTypes.ABOUT -> {
                val about = viewModel.uiState.value?.support?.about
                // Only the first about entry's description is passed on; a null or empty list
                // means no navigation.
                if (!about.isNullOrEmpty()) {
                    val argument = ActionSupportFragmentToAboutFragment(
                        about[0].description
                    )
                    findNavController().navigate(argument)
                }
            }
            MenuTypes.CHAT -> {
               // Chat needs the profile from the navigation arguments; without it the tap is
               // ignored.
               navArgs.profile?.let {
                   val action = ActionSupportFragmentToRoomFragment(it)
                   findNavController().navigate(action)
               }
            }
            MenuTypes.CALL -> {
                // Returns from onItemClick if the state, the support content or the call list is
                // null.
                val call = viewModel.uiState.value?.support?.call ?: return
                // Takes the first entry of type CALL; for example, entries [WHATSAPP, CALL, CALL]
                // give index 1.
                val index =
                    call.indexOfFirst { it.innerType == SupportInnerTypes.CALL }
                // An index of -1 means no matching entry exists, so no outside channel is opened.
                if (index == -1) {
                    return
                }
                ExternalIntentHelper.instance.openSupportChannel(
                    requireContext(),
                    call[index].innerType,
                    call[index].description
                )
            }
            MenuTypes.SOCIAL -> {
                // SOCIAL searches the same call list, but for the WHATSAPP entry instead.
                val call = viewModel.uiState.value?.support?.call ?: return
                val index =
                    call.indexOfFirst { it.innerType == SupportInnerTypes.WHATSAPP }
                if (index == -1) {
                    return
                }
                ExternalIntentHelper.instance.openSupportChannel(
                    requireContext(),
                    call[index].innerType,
                    call[index].description
                )
            }
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and does not attach the result to the
        // container.
        binding = MainContentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()
        initialiseView()
    }

    private fun subscribeObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and start again
        // with the next view.
        viewModel.uiState.observe(viewLifecycleOwner, FragmentObserver(this, 28))

    }

    private fun initialiseView() {
        binding!!.toolbarBinding.headerView.text = getString(R.string.title_menu_support)
        binding!!.toolbarBinding.backButton.visibility = View.VISIBLE
        binding!!.toolbarBinding.backButton.setOnClickAction {
            // Pops this screen off the navigation back stack.
            findNavController().navigateUp()
        }

        requireView().findViewById<RecyclerView>(R.id.listView).adapter = adapter
        // Runs on every view creation, so coming back to this screen requests the menu items
        // again.
        viewModel.onEvent(
            SupportEvent.GetMenuItems(requireContext())
        )
    }

}
