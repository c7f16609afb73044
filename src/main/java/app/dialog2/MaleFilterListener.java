/*
 * Keeps this listener's box and a counterpart box mutually exclusive while mirroring the choice
 * into the dialog's genders list. When a check leaves both checked, the counterpart is unchecked
 * and its entry deselected, and this box's entry then takes the new state. Mode 0 matches by
 * subSlug, male against female; any other mode matches by slug, VIDEO against CHAT.
 */
package app.dialog2;

import android.widget.CompoundButton;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.business.interactors.doctors.DoctorFilterOptions;
import com.normelin.azpezeshk.patient.presentation.dialog.FilterDialogFragment;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to its own box, which drives the male entry in mode 0 or the VIDEO entry otherwise.
 */
public final class MaleFilterListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 picks the subSlug branch; every other value falls to default.
     */
    public final int mode;
    /**
     * The counterpart box that gets unchecked when both would be checked.
     */
    public final MaterialCheckBox checkBox;
    /**
     * Owner of the genders list; a null fragment makes the checks below throw.
     */
    public final FilterDialogFragment fragment;

    public MaleFilterListener(MaterialCheckBox checkBox, FilterDialogFragment dialog, int mode) {
        this.mode = mode;
        this.checkBox = checkBox;
        this.fragment = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Object obj;
        switch (mode) {
            case 0: {
                MaterialCheckBox box = checkBox;
                FilterDialogFragment dialog = fragment;
                int defaultValue = FilterDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Checking male while female is checked unchecks the female box and marks the
                // female entry unselected; the male entry is then selected below.
                if (isChecked && box.isChecked()) {
                    // setChecked also fires any change listener registered on that box before this
                    // one continues.
                    box.setChecked(false);
                    // A null list skips the deselection; the first entry whose subSlug is female
                    // is the one cleared.
                    Iterable iterable = dialog.genders;
                    if (iterable != null) {
                        Iterator it = iterable.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            } else {
                                obj = it.next();
                                if (Intrinsics.areEqual(((GenericContent) obj).getSubSlug(), "female")) {
                                    break;
                                }
                            }
                        }
                        GenericContent genericContent2 = (GenericContent) obj;
                        if (genericContent2 != null) {
                            genericContent2.setSelected(Boolean.FALSE);
                        }
                    }
                }
                // Runs for unchecks too: unchecking male only marks the male entry unselected and
                // leaves the female box as it is.
                Iterable iterable2 = dialog.genders;
                Object obj2 = null;
                if (iterable2 != null) {
                    Iterator it2 = iterable2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it2.next();
                        if (Intrinsics.areEqual(((GenericContent) obj2).getSubSlug(), "male")) {
                            break;
                        }
                    }
                    GenericContent genericContent3 = (GenericContent) obj2;
                    // No entry with subSlug male means nothing is updated.
                    if (genericContent3 == null) {
                        return;
                    }
                    genericContent3.setSelected(isChecked);

                    return;
                }

                return;
            }
            default: {
                MaterialCheckBox box = checkBox;
                FilterDialogFragment dialog = fragment;
                int defaultValue2 = FilterDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Same rule by slug: a check while the counterpart is checked unchecks it and
                // deselects the first entry whose slug equals the CHAT option's value.
                if (isChecked && box.isChecked()) {
                    box.setChecked(false);
                    Iterable iterable3 = dialog.genders;
                    if (iterable3 != null) {
                        Iterator it3 = iterable3.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                obj = null;
                                break;
                            } else {
                                obj = it3.next();
                                if (Intrinsics.areEqual(((GenericContent) obj).getSlug(), DoctorFilterOptions.CHAT.getValue())) {
                                    break;
                                }
                            }
                        }
                        GenericContent genericContent2 = (GenericContent) obj;
                        if (genericContent2 != null) {
                            genericContent2.setSelected(Boolean.FALSE);
                        }
                    }
                }
                // Then the first entry whose slug equals the VIDEO option's value takes this box's
                // state; a null list or no match changes nothing.
                Iterable iterable4 = dialog.genders;
                Object obj2 = null;
                if (iterable4 != null) {
                    Iterator it4 = iterable4.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it4.next();
                        if (Intrinsics.areEqual(((GenericContent) obj2).getSlug(), DoctorFilterOptions.VIDEO.getValue())) {
                            break;
                        }
                    }
                    GenericContent genericContent3 = (GenericContent) obj2;
                    if (genericContent3 == null) {
                        return;
                    }
                    genericContent3.setSelected(isChecked);

                    return;
                }

                return;
            }
        }
    }
}
