/*
 * Binds an AllMedical model to a medical records screen with five sections: allergies, family
 * history, medical history, medicines and procedures. For each section the model reports whether
 * entries exist, which chooses an edit or a complete title. It also supplies a nullable
 * no-item-selected flag, which chooses the label color and whether the icon is tinted with the
 * model's green or hint color. setAllMedical stores the model and sets bit 0, and invalidateAll
 * sets bit 2. executeBindings takes and clears the flags under the object lock, then rewrites all
 * fifteen section views whenever either bit is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.AllMedical;

import app.databinding.adapters.ImageBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MedicalRecordsBinding extends MedicalDetailBinding  {

    /**
     * Views found by id fill slots 16 to 27, after slots 0 to 15, which hold the root and the
     * tagged section views. The header include, the five section buttons, their icons and one
     * extra text sit in these id slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.headerLayout, 16);
        sViewsWithIds.put(R.id.text6, 17);
        sViewsWithIds.put(R.id.allergiesButton, 18);
        sViewsWithIds.put(R.id.iconView, 19);
        sViewsWithIds.put(R.id.medicinesButton, 20);
        sViewsWithIds.put(R.id.iconView2, 21);
        sViewsWithIds.put(R.id.meButton, 22);
        sViewsWithIds.put(R.id.iconView5, 23);
        sViewsWithIds.put(R.id.familyButton, 24);
        sViewsWithIds.put(R.id.iconView3, 25);
        sViewsWithIds.put(R.id.surgeryButton, 26);
        sViewsWithIds.put(R.id.iconView4, 27);
    }

    public MedicalRecordsBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 28 slots so that index 27, the last icon, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private MedicalRecordsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 16 is an included layout, bound through HeaderBinding.bind only when the view
        // exists and passed as null otherwise. Every other slot is cast straight to its widget
        // type.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[18]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[24]
                , (AppCompatTextView) bindings[12]
                , (AppCompatImageView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , bindings[16] != null ? HeaderBinding.bind((View) bindings[16]) : null
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[25]
                , (AppCompatImageView) bindings[27]
                , (AppCompatImageView) bindings[23]
                , (ConstraintLayout) bindings[22]
                , (AppCompatTextView) bindings[9]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (ConstraintLayout) bindings[20]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (ConstraintLayout) bindings[26]
                , (AppCompatTextView) bindings[15]
                , (AppCompatImageView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[17]
        );
        // Clears the tags of every view bound below: the ten texts, the five icons and the root
        // layout.
        this.firstText.setTag(null);
        this.firstIcon.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.secondIcon.setTag(null);
        this.fourthText.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.fifthText.setTag(null);
        this.thirdIcon.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        this.fourthIcon.setTag(null);
        this.eighthText.setTag(null);
        this.ninthText.setTag(null);
        this.fifthIcon.setTag(null);
        this.tenthText.setTag(null);
        // Lets the binding be retrieved from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 2, so the first pass writes all fifteen views with the null-model values until
        // a model is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen together under the lock, so a setAllMedical call
        // arriving mid-pass leaves its own bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the field once, so every getter below works on the same model even if
        // setAllMedical swaps it during the pass.
        AllMedical allMedical = this.allMedical;
        // Bit 0 marks a new model, bit 2 a full rebind.
        long medicalDirtyFlags = dirtyFlags & 5L;
        String titleProcedures;
        String titleHistory;
        boolean proceduresSelected;
        String titleMedicines;
        boolean medicinesSelected;
        int historyTextColor;
        int allergiesTextColor;
        int proceduresTextColor;
        int familyTextColor;
        boolean allergiesSelected;
        boolean familySelected;
        String titleFamily;
        String titleAllergies;
        int medicinesTextColor;
        boolean historySelected;
        // For example, a model with hasAllergies() true and getAllergiesNoItemSelected() returning
        // FALSE gives the allergies section the edit title, a colorTextNeutral700 label and a
        // green icon.
        if (medicalDirtyFlags != 0L) {
            boolean hasMedications;
            Boolean medicalHistoryNoItemSelected;
            Boolean medicalProceduresNoItemSelected;
            boolean hasProcedures;
            boolean hasHistories;
            Boolean allergiesNoItemSelected;
            boolean hasFamily;
            boolean hasAllergies;
            Boolean medicationInfoNoItemSelected;
            Boolean familyHistoryNoItemSelected;
            // A null model leaves all five has-flags false and all five no-item flags null, so
            // every title becomes the complete string.
            if (allMedical != null) {
                hasMedications = allMedical.hasMedications();
                medicalHistoryNoItemSelected = allMedical.getMedicalHistoryNoItemSelected();
                medicalProceduresNoItemSelected = allMedical.getMedicalProceduresNoItemSelected();
                hasProcedures = allMedical.hasProcedures();
                hasHistories = allMedical.hasHistories();
                allergiesNoItemSelected = allMedical.getAllergiesNoItemSelected();
                hasFamily = allMedical.hasFamily();
                hasAllergies = allMedical.hasAllergies();
                medicationInfoNoItemSelected = allMedical.getMedicationInfoNoItemSelected();
                familyHistoryNoItemSelected = allMedical.getFamilyHistoryNoItemSelected();
            } else {
                medicalHistoryNoItemSelected = null;
                medicalProceduresNoItemSelected = null;
                allergiesNoItemSelected = null;
                medicationInfoNoItemSelected = null;
                familyHistoryNoItemSelected = null;
                hasMedications = false;
                hasProcedures = false;
                hasHistories = false;
                hasFamily = false;
                hasAllergies = false;
            }
            if (medicalDirtyFlags != 0L) {
                if (hasMedications) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasProcedures) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasHistories) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasFamily) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasAllergies) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Sections with entries get title_medical_records_edit and empty ones get
            // title_medical_records_complete; the same choice repeats for all five sections.
            titleMedicines = hasMedications ? this.seventhText.getResources().getString(R.string.title_medical_records_edit)
                    : this.seventhText.getResources().getString(R.string.title_medical_records_complete);
            // safeUnbox turns a null Boolean into false, so an unknown no-item flag counts as a
            // selection.
            boolean historyNoItem = ViewDataBinding.safeUnbox(medicalHistoryNoItemSelected);
            boolean proceduresNoItem = ViewDataBinding.safeUnbox(medicalProceduresNoItemSelected);
            titleProcedures = hasProcedures ? this.ninthText.getResources().getString(R.string.title_medical_records_edit)
                    : this.ninthText.getResources().getString(R.string.title_medical_records_complete);
            titleHistory = hasHistories ? this.fifthText.getResources().getString(R.string.title_medical_records_edit)
                    : this.fifthText.getResources().getString(R.string.title_medical_records_complete);
            boolean allergiesNoItem = ViewDataBinding.safeUnbox(allergiesNoItemSelected);
            // The family and allergies titles are read through a local Resources reference, but
            // they use the same two strings as the other sections.
            Resources titleFamilyResources = this.thirdText.getResources();
            titleFamily = hasFamily ? titleFamilyResources.getString(R.string.title_medical_records_edit)
                    : titleFamilyResources.getString(R.string.title_medical_records_complete);
            Resources titleAllergiesResources = this.firstText.getResources();
            titleAllergies = hasAllergies ? titleAllergiesResources.getString(R.string.title_medical_records_edit)
                    : titleAllergiesResources.getString(R.string.title_medical_records_complete);
            boolean medicinesNoItem = ViewDataBinding.safeUnbox(medicationInfoNoItemSelected);
            boolean familyNoItem = ViewDataBinding.safeUnbox(familyHistoryNoItemSelected);
            // Selection is the inverse of the no-item flag. For example,
            // getMedicalHistoryNoItemSelected() returning TRUE gives historySelected false, a
            // colorTextNeutral300 label and a hint-colored icon.
            historySelected = !historyNoItem;
            proceduresSelected = !proceduresNoItem;
            allergiesSelected = !allergiesNoItem;
            medicinesSelected = !medicinesNoItem;
            familySelected = !familyNoItem;
            // Each selection sets one bit of a pair in the local copy of the flags. One bit of
            // each pair feeds the masks below: 0x40, 0x4000, 0x10000, 0x10 and 0x4000000 when
            // selected, and 0x20, 0x2000, 0x8000, 0x8 and 0x2000000 when not.
            if ((dirtyFlags & 0x5L) != 0) {
                if (historySelected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (proceduresSelected) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (allergiesSelected) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (medicinesSelected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (familySelected) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            // Selected sections get a colorTextNeutral700 label and unselected ones
            // colorTextNeutral300; the same rule repeats for each section.
            if (historySelected) {
                historyTextColor = ViewDataBinding.getColorFromResource(this.sixthText, R.color.colorTextNeutral700);
            } else {
                historyTextColor = ViewDataBinding.getColorFromResource(this.sixthText, R.color.colorTextNeutral300);
            }
            if (proceduresSelected) {
                proceduresTextColor = ViewDataBinding.getColorFromResource(this.tenthText, R.color.colorTextNeutral700);
            } else {
                proceduresTextColor = ViewDataBinding.getColorFromResource(this.tenthText, R.color.colorTextNeutral300);
            }
            if (allergiesSelected) {
                allergiesTextColor = ViewDataBinding.getColorFromResource(this.secondText, R.color.colorTextNeutral700);
            } else {
                allergiesTextColor = ViewDataBinding.getColorFromResource(this.secondText, R.color.colorTextNeutral300);
            }
            if (medicinesSelected) {
                medicinesTextColor = ViewDataBinding.getColorFromResource(this.eighthText, R.color.colorTextNeutral700);
            } else {
                medicinesTextColor = ViewDataBinding.getColorFromResource(this.eighthText, R.color.colorTextNeutral300);
            }
            if (familySelected) {
                familyTextColor = ViewDataBinding.getColorFromResource(this.fourthText, R.color.colorTextNeutral700);
            } else {
                familyTextColor = ViewDataBinding.getColorFromResource(this.fourthText, R.color.colorTextNeutral300);
            }
        } else {
            // With neither bit 0 nor bit 2 set, no pair bit is ever set, so both color masks below
            // stay at zero and no model color is fetched.
            titleFamily = null;
            titleAllergies = null;
            titleMedicines = null;
            titleProcedures = null;
            titleHistory = null;
            familyTextColor = 0;
            medicinesTextColor = 0;
            proceduresTextColor = 0;
            allergiesTextColor = 0;
            historyTextColor = 0;
            medicinesSelected = false;
            familySelected = false;
            historySelected = false;
            proceduresSelected = false;
            allergiesSelected = false;
        }
        // Hint color is needed when any section has no selection, green when any has one.
        int colorHint;
        // With all five sections selected only the selected bits are set, so hintColor() is never
        // called and colorHint stays 0. That is harmless, because every icon then takes
        // colorGreen. A null model skips both calls and leaves both colors at 0.
        if ((dirtyFlags & 0x200a028L) != 0 && allMedical != null) {
            colorHint = allMedical.hintColor();
        } else {
            colorHint = 0;
        }
        int colorGreen;
        if ((dirtyFlags & 0x4014050L) != 0 && allMedical != null) {
            colorGreen = allMedical.greenColor();
        } else {
            colorGreen = 0;
        }
        // This is the same test as the section branch above, so the selection values read next
        // were all computed in this pass.
        long bindFlags = dirtyFlags & 5L;
        int colorMedicinesIcon;
        int colorProceduresIcon;
        int colorAllergiesIcon;
        int colorHistoryIcon;
        int colorFamilyIcon;
        if (bindFlags != 0) {
            // Each icon takes the green color when its section is selected and the hint color
            // otherwise; with a null model both colors are 0, so every icon is tinted with 0.
            colorMedicinesIcon = medicinesSelected ? colorGreen : colorHint;
            colorHistoryIcon = historySelected ? colorGreen : colorHint;
            colorProceduresIcon = proceduresSelected ? colorGreen : colorHint;
            colorAllergiesIcon = allergiesSelected ? colorGreen : colorHint;
            colorFamilyIcon = familySelected ? colorGreen : colorHint;
        } else {
            colorFamilyIcon = 0;
            colorMedicinesIcon = 0;
            colorProceduresIcon = 0;
            colorAllergiesIcon = 0;
            colorHistoryIcon = 0;
        }

        // Writes each section as a triple. Allergies go to firstText, firstIcon and secondText,
        // and family to thirdText, secondIcon and fourthText. History goes to fifthText, thirdIcon
        // and sixthText, medicines to seventhText, fourthIcon and eighthText, and procedures to
        // ninthText, fifthIcon and tenthText.
        if (bindFlags != 0) {
            TextViewBindingAdapter.setText(this.firstText, titleAllergies);
            ImageBindingAdapters.setTintColor(this.firstIcon, colorAllergiesIcon);
            this.secondText.setTextColor(allergiesTextColor);
            TextViewBindingAdapter.setText(this.thirdText, titleFamily);
            ImageBindingAdapters.setTintColor(this.secondIcon, colorFamilyIcon);
            this.fourthText.setTextColor(familyTextColor);
            TextViewBindingAdapter.setText(this.fifthText, titleHistory);
            ImageBindingAdapters.setTintColor(this.thirdIcon, colorHistoryIcon);
            this.sixthText.setTextColor(historyTextColor);
            TextViewBindingAdapter.setText(this.seventhText, titleMedicines);
            ImageBindingAdapters.setTintColor(this.fourthIcon, colorMedicinesIcon);
            this.eighthText.setTextColor(medicinesTextColor);
            TextViewBindingAdapter.setText(this.ninthText, titleProcedures);
            ImageBindingAdapters.setTintColor(this.fifthIcon, colorProceduresIcon);
            this.tenthText.setTextColor(proceduresTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after any
            // setAllMedical or invalidateAll call.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 alone and drops a pending bit 0, which does no harm because bit 2
                // already rebinds everything from the current model.
                dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public void setAllMedical(AllMedical allMedical) {
        // The model is stored before bit 0 is raised so the next pass reads it; 21 is the property
        // id shared with setVariable.
        this.allMedical = allMedical;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // requestRebind schedules a pass instead of running executeBindings here, so several
        // setter calls in a row can be handled by one pass.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 routes to setAllMedical, and the cast rejects other types with ClassCastException;
        // any other id returns false and changes nothing.
        if (21 == variableId) {
            setAllMedical((AllMedical) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }
}
