/*
 * Builds the transactions screen: it shows the back button and header, opens the new-transaction
 * dialog from the add button, and fills a ViewPager2 with a TabLayout whose two tab labels are set
 * by position. While attached it registers itself with MainActivity as the string-result listener,
 * so a result delivered by the activity becomes navigation to the status screen. The view binding
 * exists only between onCreateView and onDestroyView. The view model's state is observed against
 * the view lifecycle.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.presentation.main.MainActivity
import app.databinding.BalanceBinding
import app.financial.BaseFinancialFragment
import app.financial.FinancialState
import callbacks.ViewModelObserver
import app.financial.ToStatusNewTransactionAction
import app.ui.ext.applyTabSerifFont
import app.ui.ext.setOnClickAction
import ui.list.FinancialPagerAdapter

class FinancialFragment : BaseFinancialFragment(), MainActivity.StringResultListener {
	/**
	 * Called by MainActivity through the listener set in onAttach; the string is passed unchanged
	 * as the argument of the navigation action.
	 */
	override fun onStringResult(isSuccess: String) {
		findNavController().navigate(ToStatusNewTransactionAction(isSuccess))
	}
	
	override fun onAttach(context: Context) {
		super.onAttach(context)
		try {
			// Registers only when the context is an Activity; an activity that is not a
			// MainActivity makes the cast throw ClassCastException, which is printed so attaching
			// still completes.
			if (context is Activity) (context as MainActivity?)!!.stringListener =
				this
		} catch (e: ClassCastException) {
			e.printStackTrace()
		}
	}
	
	/**
	 * Holds the view binding only while the view exists; it is cleared in onDestroyView
	 * so the binding does not outlive the fragment's view.
	 */
	private var _binding: BalanceBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView.
	 */
	val binding get() = _binding!!
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = BalanceBinding.inflate(layoutInflater, null, false)
		return binding.root
	}
	
	companion object {
		
		/**
		 * @zero means the first fragment in TabLayout
		 */
		const val DEFAULT_TAB = 0
	}
	
	/**
	 * Scoped to this fragment; it is created on first access in onViewCreated, and its init block
	 * starts a balance refresh at once.
	 */
	val viewModel: FinancialViewModel by viewModels()
	
	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Tying the observer to viewLifecycleOwner stops it at onDestroyView and avoids a
		// duplicate observer when the view is rebuilt.
		viewModel.state.observe(viewLifecycleOwner, ViewModelObserver(this, 21))
		
		view.findViewById<AppCompatImageButton>(R.id.backButton).visibility = View.VISIBLE
		view.findViewById<AppCompatTextView>(R.id.headerView).text =getString(R.string.title_transactions)
		view.findViewById<AppCompatImageButton>(R.id.backButton).setOnClickAction{ requireActivity().onBackPressed() }
		view.findViewById<AppCompatImageButton>(R.id.addButton).setOnClickAction {
			findNavController().navigate(
				FinancialFragmentDirections.actionFinancialFragmentToNewTransactionDialog()
			)
		}
		view.findViewById<ViewPager2>(R.id.viewPager).apply {
			adapter = FinancialPagerAdapter(
				this@FinancialFragment
			)
		}
		// Position 0 is labelled as all transactions and any other position as missed
		// transactions; attach() runs after the adapter is set so the mediator can create one tab
		// per page.
		TabLayoutMediator(
			view.findViewById<TabLayout>(R.id.tabLayout),
			view.findViewById<ViewPager2>(R.id.viewPager)
		)
		{ tab, position ->
			if (position == 0) {
				tab.text = getString(R.string.title_all_transactions)
			} else {
				tab.text = getString(R.string.title_missed_transactions)
			}
		}.attach()
		// Applied after attach() so the font reaches the tabs the mediator has just created.
		view.findViewById<TabLayout>(R.id.tabLayout).applyTabSerifFont()
		
	}
	
	
}
