/*
 * Abstract binding for a records screen built from five row layouts, each holding texts and an
 * icon, plus a header and five images. It stores ten texts and five icons as fields and holds an
 * allMedical variable. Its static inflate builds the concrete binding from the medical records
 * layout with the default component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.AllMedical;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class MedicalDetailBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    /**
     * Text and icon fields are numbered in constructor order; each one comes from the parameter of
     * the same name, which follows its row layout in the argument list.
     */
    public final AppCompatTextView firstText;
    public final AppCompatImageView firstIcon;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView fifthText;
    public final AppCompatImageView thirdIcon;
    public final AppCompatTextView sixthText;
    public final AppCompatTextView seventhText;
    public final AppCompatImageView fourthIcon;
    public final AppCompatTextView eighthText;
    public final AppCompatTextView ninthText;
    public final AppCompatImageView fifthIcon;
    public final AppCompatTextView tenthText;

    // variables
    public AllMedical allMedical;

    /**
     * Of the 27 view and header arguments, only the ten texts and five icons are stored; the five
     * row layouts, the header binding, the five images and eleventhText are dropped.
     */
    public MedicalDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout firstLayout, AppCompatTextView firstText, AppCompatImageView firstIcon, AppCompatTextView secondText, ConstraintLayout secondLayout, AppCompatTextView thirdText, AppCompatImageView secondIcon, AppCompatTextView fourthText, HeaderBinding headerBinding, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatImageView fifthImage, ConstraintLayout thirdLayout, AppCompatTextView fifthText, AppCompatImageView thirdIcon, AppCompatTextView sixthText, ConstraintLayout fourthLayout, AppCompatTextView seventhText, AppCompatImageView fourthIcon, AppCompatTextView eighthText, ConstraintLayout fifthLayout, AppCompatTextView ninthText, AppCompatImageView fifthIcon, AppCompatTextView tenthText, AppCompatTextView eleventhText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.firstIcon = firstIcon;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondIcon = secondIcon;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.thirdIcon = thirdIcon;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.fourthIcon = fourthIcon;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.fifthIcon = fifthIcon;
        this.tenthText = tenthText;
    }

    /**
     * Abstract, so the concrete binding decides how a record fills the rows while callers only
     * need this type.
     */
    public abstract void setAllMedical(AllMedical allMedical);

    @NonNull
    public static MedicalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and without attaching; the caller places the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medical_records, null, false, DataBindingUtil.getDefaultComponent());
    }
}
