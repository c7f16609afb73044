/*
 * Confirmation dialog for cancelling a visit, whose title and message come from the "titleArg" and
 * "messageArg" arguments and whose two buttons report to interaction. The cancel button notifies
 * and then dismisses. The accept button only notifies and leaves the dialog open.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.CancelVisitDialogFragmentBase
import app.databinding.DialogButtonsBinding
import app.ui.ext.setOnClickAction
import com.normelin.azpezeshk.patient.R
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton

class CancelVisitRequestDialogFragment : CancelVisitDialogFragmentBase() {
    /**
     * These getters resolve views through requireView on every access, so they only work while the
     * fragment's view exists.
     */
    private val titleView: AppCompatTextView get() = requireView().findViewById(R.id.titleView)!!
    private val descView: AppCompatTextView get() = requireView().findViewById(R.id.descView)!!
    private val acceptButton: MaterialButton get() = requireView().findViewById(R.id.acceptButton)!!
    private val cancelButton: MaterialButton get() = requireView().findViewById(R.id.cancelButton)!!


    /**
     * Must be set before either button is clicked, or the lateinit access throws.
     */
    lateinit var interaction: CancelRequestListener

    private var _binding: DialogButtonsBinding? = null
    private val binding get() = _binding!!

    interface CancelRequestListener {
        fun onConfirm()

        fun onCancel()
    }

    /** The visit-cancel confirmation's listener, as the Java callbacks implement it. */
    interface CancelVisitRequestListener : CancelRequestListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogButtonsBinding.inflate(layoutInflater)
        return addBlurToLayout(binding.root, inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the texts keep their layout values, and a missing key yields null,
        // which clears that view's text.
        arguments?.let { bundle ->
            val message = bundle.getString("messageArg")
            val title = bundle.getString("titleArg")
            titleView.text = title
            descView.text = message
        }

        acceptButton.setOnClickAction {
            interaction.onConfirm()
        }
        cancelButton.setOnClickAction {
            interaction.onCancel()
            dismiss()
        }
    }
}
