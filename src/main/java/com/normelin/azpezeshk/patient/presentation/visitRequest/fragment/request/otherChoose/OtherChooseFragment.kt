/*
 * Shows a choice between adding a human or a pet and sends the user to the matching create dialog
 * through the Navigation component. The layout is inflated in onCreateView and its binding is
 * released in onDestroyView. Both cards get their click handlers in onViewCreated, after the view
 * exists.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherChoose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.normelin.azpezeshk.patient.R
import app.databinding.CircleCardBinding
import app.ui.ext.setOnClickAction
import com.google.android.material.card.MaterialCardView
import visitrequest.BaseVisitRequestFragment

class OtherChooseFragment: BaseVisitRequestFragment() {
    /**
     * Each read looks the card up again through requireView(), so these getters work only while
     * the view exists, between onCreateView returning and onDestroyView.
     */
    private val humanButton: MaterialCardView get() = requireView().findViewById(R.id.humanButton)!!
    private val petButton: MaterialCardView get() = requireView().findViewById(R.id.petButton)!!


    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: CircleCardBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated with no parent and without attaching, so the returned root is
        // free to be handed to getPersistentView.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_fragment_choose_other_type, null, false)
        return getPersistentView(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view tree while
        // it sits on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        humanButton.setOnClickAction {
            // ActionOnlyNavDirections carries only the action id and passes no arguments to the
            // next dialog.
            val navDirection = ActionOnlyNavDirections(R.id.action_otherChooseDialog_to_otherCreateHumanDialog)
            findNavController().navigate(navDirection)
        }

        petButton.setOnClickAction {
            val navDirection = ActionOnlyNavDirections(R.id.action_otherChooseDialog_to_otherCreatePetDialog)
            findNavController().navigate(navDirection)
        }
    }

}
