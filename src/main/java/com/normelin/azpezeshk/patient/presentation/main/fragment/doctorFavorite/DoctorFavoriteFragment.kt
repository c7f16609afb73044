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
import app.databinding.FactorsFragmentBinding
import app.doctors.DoctorFavoriteState
import app.doctors.DoctorListAction
import app.doctors.InjectableFragment
import app.doctors.ToDoctorDetailAction
import ext.setOnClickAction
import kotlinx.android.synthetic.main.factors_fragment.*

class DoctorFavoriteFragment : InjectableFragment(), SwipeRefreshLayout.OnRefreshListener,
    DoctorAdapter.DoctorClickListener {

    private var binding: FactorsFragmentBinding? = null
    private val viewModel: DoctorFavoriteViewModel by viewModels()

    private val doctorAdapter by lazy { DoctorAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding lives only between onCreateView and onDestroyView; it is cleared there so
        // the destroyed view hierarchy is not retained.
        binding = FactorsFragmentBinding.inflate(layoutInflater)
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

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so no
        // callback touches views that no longer exist.
        viewModel.state.observe(viewLifecycleOwner, ::subscribeObservers)

        doctorListView.adapter = doctorAdapter

    }

    private fun subscribeObservers(it: DoctorFavoriteState) {
        // A null doctor list leaves the adapter as is, so states that only change loading or the
        // queue do not clear the list.
        it.doctors?.let { doctors ->
            doctorAdapter.differ.submitList(doctors)
        }
    }

    override fun onVisitTypeSelected(doctor: Doctor, visitType: VisitTypes) {
        // Only the doctor slug and the chosen visit type are passed on; login and the visit lookup
        // are handled by the view model.
        viewModel.handleEvent(DoctorListAction.VisitChecker(doctor.slug, visitType))
    }

    override fun onRefresh() {
        // The list is cleared first so the refreshed result from Empty replaces it rather than
        // appearing alongside stale rows.
        doctorAdapter.differ.submitList(null)
        viewModel.handleEvent(DoctorListAction.Empty)
        // The spinner is hidden at once; progress of the reload comes from the view model's
        // loading state, not from this control.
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
