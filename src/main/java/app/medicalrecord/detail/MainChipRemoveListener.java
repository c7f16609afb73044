package app.medicalrecord.detail;

import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail.MedicalRecordDetailFragment;

import app.util.u;

/**
 * Click handler that removes the clicked chip from the mainChips group. Both switch branches do
 * the same thing, so the value of i does not change the result.
 */
public final class MainChipRemoveListener implements View.OnClickListener {
    public final int i;
    public final MedicalRecordDetailFragment fragment;

    public MainChipRemoveListener(MedicalRecordDetailFragment fragment, int i) {
        this.i = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (i) {
            case 0:
                MedicalRecordDetailFragment detailFragment = fragment;
                // Fails fast if the fragment reference is null, before any view lookup.
                u.s(detailFragment, "this$0");
                ((ChipGroup) detailFragment._$_findCachedViewById(R.id.mainChips)).removeView(view);
                return;
            default:
                MedicalRecordDetailFragment otherFragment = fragment;
                u.s(otherFragment, "this$0");
                ((ChipGroup) otherFragment._$_findCachedViewById(R.id.mainChips)).removeView(view);

        }
    }
}
