package com.normelin.azpezeshk.patient.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.CancelVisitDialogFragmentBase
import databinding.DialogFragmentRequestDeleteBinding
import extensions.setOnClickAction
import kotlinx.android.synthetic.main.dialog_fragment_request_delete.*

class CancelVisitRequestDialogFragment : CancelVisitDialogFragmentBase() {

    // Must be assigned before either button is tapped, or the lateinit access throws.
    lateinit var interaction: CancelRequestListener

    private var _binding: DialogFragmentRequestDeleteBinding? = null
    private val binding get() = _binding!!

    interface CancelRequestListener {
        fun onAccept()

        fun onCancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentRequestDeleteBinding.inflate(layoutInflater)
        return addBlurToLayout(binding.root, inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, the title and message keep their layout text.
        arguments?.let { bundle ->
            val message = bundle.getString("messageArg")
            val title = bundle.getString("titleArg")
            titleView.text = title
            descView.text = message
        }

        // Accept does not dismiss; closing the dialog is left to the listener.
        acceptButton.setOnClickAction {
            interaction.onAccept()
        }
        // Cancel notifies the listener first, then closes the dialog itself.
        cancelButton.setOnClickAction {
            interaction.onCancel()
            dismiss()
        }
    }
}
