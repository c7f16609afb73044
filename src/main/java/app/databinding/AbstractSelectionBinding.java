/*
 * Abstract data-binding base for the selection screen layout, which has chip groups, add, accept
 * and cancel buttons, a switch, an included header and a scroll view. The constructor keeps none
 * of these views and passes only the root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class AbstractSelectionBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public AbstractSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton acceptButton , MaterialButton addButton , MaterialButton addExtraButton
        , ConstraintLayout buttonsLayout , MaterialButton cancelButton , LinearLayoutCompat extraLayout
        , AppCompatTextView extraTitleView , HeaderBinding headerLayout , ChipGroup mainChips , NestedScrollView nestedScrollView
        , ChipGroup secondaryChips , Space space , View spacer , SwitchMaterial switchButton
        , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates fragment_medical_record_detail, unattached and without a parent, through the
     * default binding component; SelectionBinding, whose id table matches this view list, is the
     * concrete subclass.
     */
    @NonNull
    public static AbstractSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medical_record_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}
