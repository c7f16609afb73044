/*
 * Shows a text passed in through navigation arguments in a shared text-item layout, under a header
 * with the terms-and-conditions title and a visible back button. The view is inflated in
 * onCreateView and filled in onViewCreated, and its binding is dropped in onDestroyView, so the
 * binding can only be used between those two calls.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.rule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.TextItemBinding
import rule.RuleFragmentArgs
import rule.RuleFragmentBase
import app.ui.ext.setOnClickAction
import com.normelin.azpezeshk.patient.R

class RuleFragment : RuleFragmentBase() {
    private val args: RuleFragmentArgs by navArgs()
    /**
     * Set in onCreateView and cleared in onDestroyView. The !! uses below rely on being called
     * between those two points.
     */
    private var binding: TextItemBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no container, rather than with the
        // inflater and parent that were passed in.
        binding = TextItemBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.text = args.text

        requireView().findViewById<AppCompatImageButton>(R.id.backButton).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.headerView).text = getString(R.string.title_menu_terms_conditions)

        requireView().findViewById<AppCompatImageButton>(R.id.backButton).setOnClickAction {
            // Pops this destination off the navigation back stack, which returns to the screen
            // that navigated here.
            findNavController().popBackStack()
        }
    }
}
