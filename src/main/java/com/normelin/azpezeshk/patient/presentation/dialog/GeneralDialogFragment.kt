/*
 * Shows a one-message dialog whose title, text and buttons are set by the arguments that the
 * companion create function writes. create puts the title, message and a Status into the argument
 * bundle and sets the base class click listener. onCreateView reads those arguments back, picks
 * which buttons show from the Status, and wires the buttons to report through that listener with
 * the fragment's tag. The arguments must be in place before the view is created, and create sets
 * them at construction.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import com.normelin.azpezeshk.patient.R
import app.dialog2.AppDialogFragment

class GeneralDialogFragment : AppDialogFragment() {

    /**
     * Chooses the button layout: CONFIRMATION makes the deny button visible, NONE hides both
     * buttons and the spacer and left-aligns both texts, and WARNING keeps the layout's own
     * defaults.
     */
    enum class Status {
        CONFIRMATION,
        WARNING,
        NONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_general_fragment, container, false)
        val root = addBlurToLayout(view, layoutInflater, container)
        val data = arguments
        val denyBtn = root.findViewById<Button>(R.id.denyButton)
        val acceptBtn = root.findViewById<Button>(R.id.acceptButton)
        val spacer = root.findViewById<View>(R.id.spacer)

        // With no arguments the layout keeps its own title and text, but the click listeners below
        // are still attached.
        if (data != null) {
            val message = data.getString("messageArg")
            val title = data.getString("titleArg")
            val status = data.getSerializable("typeArg") as Status
            val titleView = root.findViewById<AppCompatTextView>(R.id.titleView)
            val descView = root.findViewById<AppCompatTextView>(R.id.descView)

            if (status == Status.CONFIRMATION) {
                denyBtn?.visibility = View.VISIBLE
            } else if (status == Status.NONE) {
                titleView.gravity = Gravity.START
                descView.gravity = Gravity.START
                denyBtn?.visibility = View.GONE
                acceptBtn?.visibility = View.GONE
                spacer?.visibility = View.GONE
            }

            // A null or blank title keeps the layout's existing title, so create's default title
            // of "" leaves that title unchanged.
            if (!title.isNullOrBlank()) {
                titleView.text = title
            }

            if (!message.isNullOrBlank()) {
                descView.text = message
            }
        }
        denyBtn?.setOnClickListener {
            // A null tag is sent as an empty string, so the listener cannot tell an untagged
            // dialog from one tagged "".
            mOnDialogClickListener?.onNegativeClick(tag ?: "")
            dismiss()
        }
        acceptBtn?.setOnClickListener {
            mOnDialogClickListener?.onPositiveClick(tag ?: "")
            // Deny always dismisses, but accept closes the dialog only when dismissOnPositiveClick
            // is set, so the caller can keep the dialog open after a positive click.
            if (dismissOnPositiveClick) dismiss()
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object GeneralDialogFragmentFactory {
        /**
         * The bundle keys here must match the ones onCreateView reads. The listener is set
         * directly on the instance and is not stored in the bundle.
         */
        fun create(
            title: String = "",
            message: String,
            status: Status = Status.WARNING,
            listener: AppDialogFragment.ChipSelectionListener? = null
        ): GeneralDialogFragment {
            val dialog = GeneralDialogFragment()
            val args = Bundle()
            args.putString("titleArg", title)
            args.putString("messageArg", message)
            args.putSerializable("typeArg", status)
            dialog.arguments = args
            dialog.mOnDialogClickListener = listener
            return dialog
        }
    }
}
