/*
 * Abstract binding for one lab result row that keeps the card, three text views and the bindable
 * LabFields model. setLabFields is left to the concrete subclass. The two Guideline arguments are
 * accepted by the constructor but not stored in fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.business.domain.models.LabFields;

public abstract class LabFieldsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView valueView;
    @NonNull
    public final AppCompatTextView unitView;
    /**
     * Written by the subclass's setLabFields and read in its executeBindings.
     */
    @Bindable
    public LabFields labFields;

    public LabFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView, AppCompatTextView titleView
        , AppCompatTextView valueView, AppCompatTextView unitView, Guideline v33
        , Guideline v66) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.unitView = unitView;
    }

    public abstract void setLabFields(@Nullable LabFields labFields);

}
