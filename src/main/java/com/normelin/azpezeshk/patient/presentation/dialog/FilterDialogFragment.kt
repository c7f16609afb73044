/*
 * Shows a bottom-sheet filter dialog whose checkboxes, category row and major row edit search
 * options in place before handing them back. The caller supplies genders, categories, majors and
 * listener. Besides the male and female entries keyed by subSlug, genders also carries the video,
 * chat and availability options keyed by slug. onCreateView derives the current category, the
 * current major and each checkbox state from the entries' isSelected flags. Checkbox changes write
 * straight back into those flags, with male/female and video/chat each kept mutually exclusive.
 * Category and major are picked in separate dialogs, and accept or clear passes the current state
 * to the listener and dismisses.
 */
package com.normelin.azpezeshk.patient.presentation.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.checkbox.MaterialCheckBox
import app.dialog2.AppDialogFragment
import app.ui.ext.setOnClickAction
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.interactors.doctors.DoctorFilterOptions
import androidx.core.content.ContextCompat

class FilterDialogFragment : AppDialogFragment() {

    lateinit var listener: OnFilterActionListener

    interface OnFilterActionListener {
        fun onFilterCleared(
            genders: List<GenericContent>?,
            category: GenericContent?,
            major: GenericContent?,
        )

        fun onFilterAccepted(
            genders: List<GenericContent>?,
            category: GenericContent?,
            major: GenericContent?,
        )
    }

    @JvmField var genders: List<GenericContent>? = arrayListOf()

    var categories: List<GenericContent>? = arrayListOf()
    var majors: List<GenericContent>? = arrayListOf()

    @JvmField var selectedCategory: GenericContent? = null
    @JvmField var selectedMajor: GenericContent? = null
    private var majorView: TextView? = null
    private var categoryView: TextView? = null

    /**
     * Shows the chosen category's title in the darker neutral colour. A null content returns early
     * and leaves the row as it was. Before onCreateView assigns categoryView, the safe call skips
     * the whole update, including the requireContext argument.
     */
    fun setCategory(content: GenericContent?) {
        content ?: return
        categoryView?.text = content.title
        categoryView?.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.colorTextNeutral700
            )
        )
    }

    /**
     * Works the same way as setCategory, but for the major row.
     */
    fun setMajor(content: GenericContent?) {
        content ?: return
        majorView?.text = content.title
        majorView?.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.colorTextNeutral700
            )
        )
    }


    /**
     * Inside apply, dialog refers to the fragment's dialog property. If that is not a
     * BottomSheetDialog, the cast yields null and the behaviour is left unchanged.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                (dialog as? BottomSheetDialog)?.behavior?.setupHalfExpandOnly()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater
            .inflate(R.layout.dialog_fragment_filter, container, false)
            .let { addBlurToLayout(it, layoutInflater, container) }
            .apply {
                val headerView: AppCompatTextView = findViewById(R.id.headerView)
                val closeButton: View = findViewById(R.id.closeButton)
                val acceptButton: View = findViewById(R.id.acceptButton)
                val clearButton: View = findViewById(R.id.clearButton)
                val categoryButton: View = findViewById(R.id.categoryButton)
                val majorButton: View = findViewById(R.id.majorButton)
                val maleCheckBox: MaterialCheckBox = findViewById(R.id.maleCheckBox)
                val femaleCheckBox: MaterialCheckBox = findViewById(R.id.femaleCheckBox)
                val videoCheckBox: MaterialCheckBox = findViewById(R.id.videoCheckBox)
                val chatCheckBox: MaterialCheckBox = findViewById(R.id.chatCheckBox)
                val onlineCheckBox: MaterialCheckBox = findViewById(R.id.onlineCheckBox)
                categoryView = findViewById(R.id.categoryView)
                majorView = findViewById(R.id.majorView)

                headerView.text = getString(R.string.title_filters)

                // Both selections are rebuilt from isSelected flags every time the view is
                // created, replacing whatever the caller assigned. If no entry is flagged, or the
                // list is null, they become null, and setCategory/setMajor then leave their rows
                // untouched.
                selectedMajor = majors?.firstOrNull { it.isSelected == true }

                selectedCategory = categories?.firstOrNull { it.isSelected == true }

                // A box starts checked only when an entry with the matching key is flagged
                // selected; a null genders list or a missing entry gives false. These values are
                // set before any change listener is attached, so they do not write back into
                // genders.
                maleCheckBox.isChecked =
                    genders?.firstOrNull { f -> f.subSlug == "male" && f.isSelected == true }
                        ?.let { it.isSelected == true } ?: false

                femaleCheckBox.isChecked =
                    genders?.firstOrNull { f -> f.subSlug == "female" && f.isSelected == true }
                        ?.let { it.isSelected == true } ?: false

                videoCheckBox.isChecked =
                    genders?.firstOrNull { f -> f.slug == DoctorFilterOptions.VIDEO.value && f.isSelected == true }
                        ?.let { it.isSelected == true } ?: false

                chatCheckBox.isChecked =
                    genders?.firstOrNull { f -> f.slug == DoctorFilterOptions.CHAT.value && f.isSelected == true }
                        ?.let { it.isSelected == true } ?: false

                onlineCheckBox.isChecked =
                    genders?.firstOrNull { f -> f.slug == DoctorFilterOptions.AVAILABLE.value && f.isSelected == true }
                        ?.let { it.isSelected == true } ?: false


                setCategory(selectedCategory)
                setMajor(selectedMajor)

                closeButton.visibility = View.VISIBLE

                // Closing does not call the listener, but flags already changed by the checkboxes
                // stay changed on the genders entries.
                closeButton.setOnClickAction {
                    dismiss()
                }

                // Accept and clear send the same three values, and only the callback differs, so
                // what clearing resets is decided by the listener.
                acceptButton.setOnClickAction {
                    listener.onFilterAccepted(
                        genders = genders,
                        category = selectedCategory,
                        major = selectedMajor
                    )

                    dismiss()
                }

                clearButton.setOnClickAction {
                    listener.onFilterCleared(
                        genders = genders,
                        category = selectedCategory,
                        major = selectedMajor
                    )

                    dismiss()
                }

                // The picker receives the current selection and list. Its callback only updates
                // selectedCategory and the row text, so nothing reaches the listener until accept
                // or clear.
                categoryButton.setOnClickAction {
                    this@FilterDialogFragment.dispatchCategorySelectionDialog(
                        listener = object : DoctorCategoryDialogFragment.CategoryListener {
                            override fun onCategorySelected(content: GenericContent) {
                                selectedCategory = content
                                setCategory(selectedCategory)
                            }
                        },
                        selectedCategory = selectedCategory,
                        categories = categories,
                    )
                }

                majorButton.setOnClickAction {
                    this@FilterDialogFragment.dispatchMajorSelectionDialog(
                        listener = object :
                            DoctorMajorDialogFragment.OnMajorSelectedListener {
                            override fun onMajorSelected(content: GenericContent) {
                                selectedMajor = content
                                setMajor(selectedMajor)
                            }
                        },
                        selectedMajor = selectedMajor,
                        majors = majors,
                    )

                }

                // Checking male unchecks the female box, which fires the female listener with
                // false and resets the female entry; the explicit reset below repeats that.
                // Example: with female checked, a tap on male sets the male entry true and leaves
                // the female box and entry false. Unchecking male leaves female alone, so both can
                // end up false.
                maleCheckBox.setOnCheckedChangeListener { _, isChecked ->

                    genders?.firstOrNull { f -> f.subSlug == "male" }?.also {
                        it.isSelected = isChecked
                    }

                    if (isChecked) {
                        femaleCheckBox.isChecked = false
                        genders?.firstOrNull { f -> f.subSlug == "female" }?.also {
                            it.isSelected = false
                        }
                    }

                }

                femaleCheckBox.setOnCheckedChangeListener { _, isChecked ->

                    genders?.firstOrNull { f -> f.subSlug == "female" }?.also {
                        it.isSelected = isChecked
                    }

                    if (isChecked) {
                        maleCheckBox.isChecked = false
                        genders?.firstOrNull { f -> f.subSlug == "male" }?.also {
                            it.isSelected = false
                        }
                    }

                }

                // Video and chat follow the same exclusive pattern as male and female, but are
                // matched by slug instead of subSlug.
                videoCheckBox.setOnCheckedChangeListener { _, isChecked ->

                    genders?.firstOrNull { f -> f.slug == DoctorFilterOptions.VIDEO.value }?.also {
                        it.isSelected = isChecked
                    }

                    if (isChecked) {
                        chatCheckBox.isChecked = false
                        genders?.firstOrNull { f -> f.slug == DoctorFilterOptions.CHAT.value }?.also {
                            it.isSelected = false
                        }
                    }

                }

                chatCheckBox.setOnCheckedChangeListener { _, isChecked ->

                    genders?.firstOrNull { f -> f.slug == DoctorFilterOptions.CHAT.value }?.also {
                        it.isSelected = isChecked
                    }

                    if (isChecked) {
                        videoCheckBox.isChecked = false
                        genders?.firstOrNull { f -> f.slug == DoctorFilterOptions.VIDEO.value }?.also {
                            it.isSelected = false
                        }
                    }

                }

                // The availability option is independent and only mirrors its own box into its
                // entry.
                onlineCheckBox.setOnCheckedChangeListener { _, isChecked ->

                    genders?.firstOrNull { f -> f.slug == DoctorFilterOptions.AVAILABLE.value }
                        ?.also {
                            it.isSelected = isChecked
                        }

                }

            }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
