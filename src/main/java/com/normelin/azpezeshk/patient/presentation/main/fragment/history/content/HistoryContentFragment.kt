/*
 * Shows one history entry: its title in the header, its generic content list in a RecyclerView,
 * and a download section that appears only when media files were passed in. Tapping the download
 * button opens a MediaFileDialogFragment holding those files. A tag lookup in the child fragment
 * manager keeps a second copy of the dialog from being added while one is showing. The binding
 * lives from onCreateView to onDestroyView, and onViewCreated does all the wiring.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.history.content

import presentation.history.HistoryContentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.normelin.azpezeshk.patient.R
import app.databinding.ListHeaderBinding
import com.normelin.azpezeshk.patient.presentation.dialog.MediaFileDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.ext.setOnClickAction
import app.history.content.HistoryContentFragmentArgs
import app.history.content.BaseHiltFragment

@AndroidEntryPoint
class HistoryContentFragment: BaseHiltFragment() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Kept only while the view exists and cleared in onDestroyView so the destroyed view hierarchy
     * is not held.
     */
    private var binding: ListHeaderBinding? = null

    // Navigation arguments
    private val navArgs by navArgs<HistoryContentFragmentArgs>()

    /**
     * Created lazily on first access in onViewCreated.
     */
    private val historyContentAdapter by lazy {
        HistoryContentAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_history_content,
            null,
            false
        )

        // The `!!` throws if the binding is null.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageButton>(R.id.backButton).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.headerView).text = navArgs.title

        // The download section is shown only when there is at least one media file; otherwise it
        // keeps the visibility the layout declares.
        if (!navArgs.mediaFiles.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.downloadLayout).visibility = View.VISIBLE
        }

        requireView().findViewById<AppCompatImageButton>(R.id.backButton).setOnClickAction {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<MaterialButton>(R.id.downloadButton).setOnClickAction {
            activity?.let {
                // A finishing activity is skipped, so no dialog is shown while the screen is
                // closing.
                if (!it.isFinishing) {
                    val data = navArgs.mediaFiles?.toList()
                    val mediaFileDialog = MediaFileDialogFragment()
                    // A null file array becomes an empty list, so the dialog always receives a
                    // list.
                    mediaFileDialog.files = data ?: emptyList()
                    // The user can dismiss the dialog with back or by tapping outside it.
                    mediaFileDialog.isCancelable = true
                    childFragmentManager?.let { fm ->
                        var dialog: Fragment? =
                            fm.findFragmentByTag("DoctorMajorDialogFragment")
                        // If a dialog is already added under this tag, repeated taps do nothing,
                        // so at most one copy shows at a time.
                        if (dialog == null || !dialog.isAdded) {
                            if (fm.let { !mediaFileDialog.isAdded }) {
                                // show() throws IllegalStateException when the fragment state has
                                // already been saved; catching it means a late tap only logs the
                                // error instead of crashing.
                                try {
                                    // Show dialog
                                    fm.let {
                                        mediaFileDialog.show(
                                            it,
                                            "DoctorMajorDialogFragment"
                                        )
                                    }
                                } catch (e: IllegalStateException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }

        // A null content list is passed to the adapter as null; otherwise the array is copied into
        // a list.
        val data = navArgs.genericContentList?.toList()

        historyContentAdapter.submitList(data)

        // The adapter is attached to the list view after the list has been submitted to it.
        requireView().findViewById<RecyclerView>(R.id.listView).apply {
            adapter = historyContentAdapter
        }
    }
}
