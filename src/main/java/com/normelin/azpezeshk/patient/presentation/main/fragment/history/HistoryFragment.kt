/*
 * Shows the history screen as tabs over a pager. onCreateView inflates the shared tab layout into
 * a binding. onViewCreated then sets the header, hides the back button, gives the pager a
 * HistoryPagerAdapter and links it to the tab strip. The binding is held only from onCreateView
 * until onDestroyView, so anything that uses it must run inside that window.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import base.SessionState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.normelin.azpezeshk.patient.R
import app.databinding.TabsBaseBinding
import app.ui.ext.applyTabSerifFont
import app.ui.ext.setOnClickAction
import app.callback.FragmentObserver
import presentation.history.HistoryPagerAdapter

class HistoryFragment : SessionState() {

    /**
     * This is nullable so the view hierarchy can be dropped in onDestroyView while the fragment
     * instance itself stays alive.
     */
    private var binding: TabsBaseBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TabsBaseBinding.inflate(layoutInflater, null, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // INVISIBLE hides the button but keeps its layout space. The click action set below still
        // routes to the activity's back handling.
        requireView().findViewById<AppCompatImageButton>(R.id.backButton).visibility = View.INVISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.headerView).text = getString(R.string.title_history)
        requireView().findViewById<AppCompatImageButton>(R.id.backButton).setOnClickAction {
            requireActivity().onBackPressed()
        }
        // The adapter must be set before attach() is called, because the mediator builds its tabs
        // from the pager's adapter and fails if there is none.
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = HistoryPagerAdapter(this)
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabLayout),
            requireView().findViewById<ViewPager2>(R.id.viewPager),
            FragmentObserver(this, 16)
        ).attach()

        // The font is applied only after attach(), since that call is what creates the tabs to be
        // styled.
        requireView().findViewById<TabLayout>(R.id.tabLayout).applyTabSerifFont()
    }

    companion object{
        const val ZERO = 0
    }
}
