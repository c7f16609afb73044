/*
 * Removes a clicked view from the fragment's secondaryChips ChipGroup. It mirrors
 * MainChipRemoveListener and is meant for views held in that group.
 */
package app.medicalrecord.detail;

import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail.MedicalRecordDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryChipRemoveListener implements View.OnClickListener {
    public final int i;
    public final MedicalRecordDetailFragment fragment;

    public SecondaryChipRemoveListener(MedicalRecordDetailFragment fragment, int i) {
        this.i = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The two branches are identical, so the result is the same for any value of i.
        switch (i) {
            case 0:
                MedicalRecordDetailFragment detailFragment = fragment;
                // Fails fast on a null fragment. requireView throws when the fragment has no view
                // at click time.
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                ((ChipGroup) detailFragment.requireView().findViewById(R.id.secondaryChips)).removeView(view);
                return;
            default:
                MedicalRecordDetailFragment otherFragment = fragment;
                Intrinsics.checkNotNullParameter(otherFragment, "this$0");
                ((ChipGroup) otherFragment.requireView().findViewById(R.id.secondaryChips)).removeView(view);
        }
    }
}
