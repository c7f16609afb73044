/*
 * Shows the doctor of a visit request through data binding and offers back, upload-files and edit
 * buttons. On each resume it reloads the visit by its slug from the view model's interactor, saves
 * the result with SharedPrefsHelper and copies it into the view model's state LiveData. The upload
 * and edit buttons navigate with that refreshed content, or with the navigation argument if none
 * is loaded yet.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.visitrequest.BaseFragment
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import app.databinding.DoctorItemBinding
import app.ui.ext.setOnClickAction
import com.normelin.azpezeshk.patient.R
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.visitrequest2.StartVisitRequestFragmentArgs
import app.visitrequest2.VisitRequestThreeToEditAction
import app.visitrequest2.VisitRequestThreeToEditFilesAction

class StartVisitRequestFragment : BaseFragment() {
    /**
     * Each access looks the button up again, and requireView throws outside the view's lifetime.
     */
    private val uploadButton: MaterialButton get() = requireView().findViewById(R.id.uploadButton)!!
    private val editButton: MaterialButton get() = requireView().findViewById(R.id.editButton)!!
    private val backButton: MaterialButton get() = requireView().findViewById(R.id.backButton)!!


    private val viewModelDelegate by viewModels<StartVisitRequestModel>()
    private val navArgsDelegate by navArgs<StartVisitRequestFragmentArgs>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: DoctorItemBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DoctorItemBinding.inflate(layoutInflater)
        this.binding = binding
        return getPersistentView(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held by the
        // fragment.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs only when the state LiveData holds a value; the slug comes from the model's
        // visitContent, which is filled from saved state. The flow is launched in viewModelScope,
        // so it keeps running after the view is destroyed, and each emission with data replaces
        // only the state's visitContent.
        viewModelDelegate.visitContentStateLiveData.value?.let { state ->
            viewModelDelegate.visitRequestContent.execute(viewModelDelegate.visitContent.value!!.visit!!.visitSlug)
                .onEach { dataState ->
                    dataState.data?.let { result ->
                        SharedPrefsHelper().setTempVisitContent(result)
                        viewModelDelegate.visitContentStateLiveData.value =
                            state.copy(visitContent = result)
                    }
                }.launchIn(viewModelDelegate.viewModelScope)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The doctor comes from the navigation argument, not from the refreshed state.
        binding!!.doctor = navArgsDelegate.visitContent?.doctor

        backButton.setOnClickAction {
            requireActivity().onBackPressed()
        }

        uploadButton.setOnClickAction {
            // Refreshed content takes priority; the navigation argument is used only while the
            // state has none.
            val currentVisitContent =
                viewModelDelegate.visitContentStateLiveData.value?.visitContent
                    ?: navArgsDelegate.visitContent
            val action = VisitRequestThreeToEditFilesAction(currentVisitContent)
            findNavController().navigate(action)
        }

        editButton.setOnClickAction {
            val currentVisitContent =
                viewModelDelegate.visitContentStateLiveData.value?.visitContent
                    ?: navArgsDelegate.visitContent
            val action = VisitRequestThreeToEditAction(currentVisitContent)
            findNavController().navigate(action)
        }
    }

    /**
     * Left empty, so this hook does nothing here; the back button above calls the activity's
     * onBackPressed instead.
     */
    override fun onBackPressed() {
    }
}
