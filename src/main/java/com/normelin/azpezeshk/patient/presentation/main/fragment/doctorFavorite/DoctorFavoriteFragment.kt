/*
 * Shows the favorite doctors in a swipe-to-refresh list and turns user actions into
 * DoctorListAction events for DoctorFavoriteViewModel. The view model's state LiveData is observed
 * only while the view exists. Tapping a doctor opens the detail screen, picking a visit type goes
 * to the view model, and the back button pops the back stack. The binding is held only between
 * onCreateView and onDestroyView.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorFavorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter.DoctorAdapter
import app.databinding.DoctorListBinding as FactorsFragmentBinding
import androidx.databinding.DataBindingUtil
import app.doctors.DoctorFavoriteState
import app.callback.FragmentObserver
import app.doctors.DoctorListAction
import app.doctors.InjectableFragment
import app.doctors.ActionDoctorFavoriteFragmentToDoctorDetailFragment as ToDoctorDetailAction
import app.ui.ext.setOnClickAction
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class DoctorFavoriteFragment : InjectableFragment(), SwipeRefreshLayout.OnRefreshListener,
    DoctorAdapter.DoctorClickListener {

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    private var binding: FactorsFragmentBinding? = null
    val viewModel: DoctorFavoriteViewModel by viewModels()

    /**
     * The lazy delegate creates the adapter once per fragment instance, so the same adapter is
     * reattached when the view is recreated.
     */
    val doctorAdapter by lazy { DoctorAdapter(this) }

    // The layout's views, looked up in the current view
    private val backButton get() = requireView().findViewById<View>(R.id.backButton)
    /**
     * Each read calls requireView, so these getters throw IllegalStateException before
     * onCreateView returns or after the view is destroyed.
     */
    private val headerView get() = requireView().findViewById<TextView>(R.id.headerView)
    private val swipeRefresh get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
    private val doctorListView get() = requireView().findViewById<RecyclerView>(R.id.doctorListView)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToParent false, so the container argument is not used;
        // the binding!! below cannot fail because it was just assigned.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_favorite_doc, null, false)
        return getPersistentView(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backButton.visibility = View.VISIBLE
        headerView.text = getString(R.string.my_doctors)

        swipeRefresh.setOnRefreshListener(this)

        backButton.setOnClickAction {
            findNavController().popBackStack()
        }

        // Bound to viewLifecycleOwner, so state updates stop when the view is destroyed even
        // though the fragment itself lives on.
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this, 15))

        doctorListView.adapter = doctorAdapter

    }

    private fun subscribeObservers(it: DoctorFavoriteState) {
        // A null list leaves the adapter's current contents untouched, while an empty list clears
        // it.
        it.doctors?.let { doctors ->
            doctorAdapter.submitList(doctors)
        }
    }

    override fun onVisitTypeSelected(doctor: Doctor, visitType: VisitTypes) {
        // Only the doctor's slug is sent; the view model decides whether the user must log in
        // first.
        viewModel.handleEvent(DoctorListAction.VisitChecker(doctor.slug, visitType))
    }

    override fun onRefresh() {
        // Clearing the adapter first leaves the list empty until the fetch started by Empty
        // delivers doctors.
        doctorAdapter.submitList(null)
        viewModel.handleEvent(DoctorListAction.Empty.INSTANCE)
        // The swipe indicator is hidden at once instead of tracking the load started just above.
        swipeRefresh.isRefreshing = false
    }

    companion object {
        const val ZERO = 0
    }

    override fun onDoctorSelected(doctor: Doctor) {
        val action = ToDoctorDetailAction(doctor)
        findNavController().navigate(action)
    }
}
