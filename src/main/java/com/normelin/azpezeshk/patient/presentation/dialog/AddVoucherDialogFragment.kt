package com.normelin.azpezeshk.patient.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.AddVoucherDialogFragmentBase
import com.normelin.azpezeshk.patient.R
import databinding.DialogFragmentAddVoucherBinding
import extensions.setOnClickAction
import kotlinx.android.synthetic.main.dialog_fragment_add_voucher.*

class AddVoucherDialogFragment : AddVoucherDialogFragmentBase() {

    // Must be assigned before submit is tapped, or the lateinit access throws.
    lateinit var interaction: VoucherListener

    companion object

    private var _binding: DialogFragmentAddVoucherBinding? = null
    // Valid only between onCreateView and onDestroyView; outside that window it throws.
    private val binding get() = _binding!!

    interface VoucherListener {
        fun onSubmit(description: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentAddVoucherBinding.inflate(layoutInflater)
        return addBlurToLayout(binding.root, inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not hold the view hierarchy after it is destroyed.
        _binding = null
    }

    private fun submitVoucher() {
        val desc = textEdit.text
        // The text is not trimmed, so whitespace-only input passes this check.
        if (desc.isNotEmpty()) {
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closing.
            dismiss()
            interaction.onSubmit(desc.toString())
        } else {
            // Empty input keeps the dialog open and shows the error on the field.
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
