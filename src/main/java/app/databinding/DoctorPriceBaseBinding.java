/*
 * Holds the doctor card's views and the doctor value it shows; the concrete binding implements
 * setDoctor, keeps the value in mDoctor and writes it into the views when bindings execute.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a selected doctor's card (layout list_item_selected_doc): avatar, name, major title and
 * lowest price, bound from the doctor variable.
 */
public abstract class DoctorPriceBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView majorTitleView;
    @NonNull
    public final com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView avatarView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @Bindable
    protected com.normelin.azpezeshk.patient.business.domain.models.Doctor mDoctor;

    /**
     * Only views are passed in; mDoctor stays null until setDoctor is called.
     */
    public DoctorPriceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView majorTitleView
        , com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView avatarView
        , androidx.constraintlayout.widget.ConstraintLayout parentView
        , androidx.appcompat.widget.AppCompatTextView priceTitle
        , androidx.appcompat.widget.AppCompatTextView priceView
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.majorTitleView = majorTitleView;
        this.avatarView = avatarView;
        this.parentView = parentView;
        this.priceTitle = priceTitle;
        this.priceView = priceView;
        this.titleText = titleText;
    }

    /**
     * Abstract here, so every concrete binding for this layout must implement it; the annotation
     * allows null.
     */
    public abstract void setDoctor(@Nullable com.normelin.azpezeshk.patient.business.domain.models.Doctor doctor);
}
