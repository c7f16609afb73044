/*
 * Runnable that pushes a visit into the doctor search view model's uiState and then clears it
 * again. Both states are built from the snapshot passed in when the runnable was created.
 */
package app.doctorsearch;

import androidx.lifecycle.MutableLiveData;

import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchViewModel;

public final class DoctorSearchStateUpdater implements Runnable {
    public final DoctorSearchViewModel viewModel;
    public final DoctorSearchState state;
    public final VisitContent visitContent;

    public DoctorSearchStateUpdater(DoctorSearchViewModel viewModel, DoctorSearchState state, VisitContent visitContent) {
        this.viewModel = viewModel;
        this.state = state;
        this.visitContent = visitContent;
    }

    @Override
    public final void run() {
        DoctorSearchViewModel viewModel = this.viewModel;
        DoctorSearchState state = this.state;
        VisitContent visitContent = this.visitContent;
        // Mask 247 sets every bit except 8, so copy keeps all fields of state and replaces only
        // visit: first with visitContent, then with null. Both copies start from the stored
        // snapshot, not from the current uiState value.
        MutableLiveData<DoctorSearchState> mutableLiveData = viewModel.uiState;
        // Publish the visit once, then clear it again.
        mutableLiveData.setValue(DoctorSearchState.copy(state, false, null, null, visitContent, null, 0, false, null, 247));
        viewModel.uiState.setValue(DoctorSearchState.copy(state, false, null, null, null, null, 0, false, null, 247));
    }
}
