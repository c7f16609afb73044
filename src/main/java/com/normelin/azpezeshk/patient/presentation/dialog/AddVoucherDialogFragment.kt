/*
 * Voucher-entry dialog built from a text-input binding, where the submit button and the text
 * field's editor action lead to submission and the cancel button closes the dialog. Valid text
 * closes the dialog and is then reported raw to interaction, while empty text keeps it open and
 * shows an error on the field.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.AddVoucherDialogFragmentBase
import com.normelin.azpezeshk.patient.R
import app.databinding.TextInputDialogBinding
import app.ui.ext.setOnClickAction
import android.widget.EditText
import com.google.android.material.button.MaterialButton

class AddVoucherDialogFragment : AddVoucherDialogFragmentBase() {
    /**
     * Each getter looks its view up again through requireView, so it throws if used before the
     * view exists or after it is destroyed.
     */
    private val textEdit: EditText get() = requireView().findViewById(R.id.textEdit)!!
    private val submitButton: MaterialButton get() = requireView().findViewById(R.id.submitButton)!!
    private val cancelButton: MaterialButton get() = requireView().findViewById(R.id.cancelButton)!!


    /**
     * Must be assigned before a non-empty submission, or the lateinit access throws.
     */
    lateinit var interaction: VoucherListener

    companion object

    private var _binding: TextInputDialogBinding? = null
    private val binding get() = _binding!!

    interface VoucherListener {
        fun onSubmit(description: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TextInputDialogBinding.inflate(layoutInflater)
        return addBlurToLayout(binding.root, inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun submitVoucher() {
        val desc = textEdit.text
        // The text isn't trimmed, so spaces alone count as non-empty and are submitted.
        if (desc.isNotEmpty()) {
            dismiss()
            interaction.onSubmit(desc.toString())
        } else {
            textEdit.error =
                getString(R.string.error_voucher_empty)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textEdit.setOnEditorActionListener(
            AddVoucherSendAction(this)
        )
        submitButton.setOnClickAction {
            submitVoucher()
        }
        cancelButton.setOnClickAction {
            dismiss()
        }
    }
}
