/*
 * Shows a read-only text page whose text is the description passed in as a navigation argument,
 * under a fixed "about" header with a back button that navigates up. The binding is created in
 * onCreateView, filled in onViewCreated and cleared in onDestroyView.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.about

import about.AboutFragmentArgs
import about.SupportTabFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.normelin.azpezeshk.patient.R
import app.databinding.TextItemBinding
import app.ui.ext.setOnClickAction

class AboutFragment :SupportTabFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads elsewhere throw if the
     * view is gone.
     */
    var binding: TextItemBinding? = null
    private val args: AboutFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TextItemBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The description goes into the layout's text variable, while the header and back button
        // are found by id in the inflated view.
        binding!!.text = args.description

        view.findViewById<AppCompatImageButton>(R.id.backButton).isVisible = true
        view.findViewById<AppCompatTextView>(R.id.headerView).text =
            getString(R.string.title_menu_about)
        view.findViewById<AppCompatImageButton>(R.id.backButton).setOnClickAction {
            // Pops this destination off the navigation back stack.
            findNavController().navigateUp()
        }
    }

}
