/*
 * One checked-change handler shared by two screens, with target and listenerKind fixed at
 * construction. Kind 0 acts on a FilterDialogFragment's genders list. Any other kind acts on a
 * MedicalRecordDetailFragment's nestedScrollView. No state is kept beyond the two fields.
 */
package app.dialog2;

import android.view.View;
import android.widget.CompoundButton;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.presentation.dialog.FilterDialogFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail.MedicalRecordDetailFragment;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged. It must agree with the runtime type of target, because
     * each branch casts without checking.
     */
    public final int listenerKind;
    public final Object target;

    /**
     * Neither argument is validated here, so a kind that does not match the fragment type shows up
     * as a ClassCastException on the first toggle.
     */
    public ToggleListener(Fragment fragment, int kind) {
        this.listenerKind = kind;
        this.target = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Object next;
        // 0: marks the "onCall" entry of the filter dialog; otherwise: shows or hides the record details
        switch (this.listenerKind) {
            case 0:
                FilterDialogFragment filterFragment = (FilterDialogFragment) this.target;
                int i = FilterDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                Iterable iterable = filterFragment.genders;
                // If genders is null, the toggle changes nothing.
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        } else {
                            next = it.next();
                            // The scan stops at the first match, so only the first "onCall" entry
                            // is updated. For example, with genders [male, onCall, onCall], index
                            // 1 is updated. With no match, next stays null and nothing changes.
                            if (Intrinsics.areEqual(((GenericContent) next).getSubSlug(), "onCall")) {
                                break;
                            }
                        }
                    }
                    GenericContent genericContent = (GenericContent) next;
                    if (genericContent != null) {
                        // Only the item's selected flag changes; the list and anything displaying
                        // it are not notified by this code.
                        genericContent.setSelected(z);
                        return;
                    }
                    return;
                }
                return;
            default:
                MedicalRecordDetailFragment detailFragment = (MedicalRecordDetailFragment) this.target;
                int i2 = MedicalRecordDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                NestedScrollView nestedScrollView = (NestedScrollView) detailFragment._$_findCachedViewById(R.id.nestedScrollView);
                // Throws if the detail fragment has no view or no nestedScrollView in it, because
                // the cached lookup then returns null.
                Intrinsics.checkNotNullExpressionValue(nestedScrollView, "nestedScrollView");
                // Unchecking removes the scroll view from layout rather than leaving blank space.
                nestedScrollView.setVisibility(z ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
