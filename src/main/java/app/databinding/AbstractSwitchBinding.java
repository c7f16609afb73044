/*
 * Abstract data-binding base for a settings layout made of an included header and a switch, with a
 * static inflate for fragment_setting.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class AbstractSwitchBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public AbstractSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBinding headerLayout , SwitchMaterial switchButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates fragment_setting with no parent and without attaching, using DataBindingUtil's
     * default component.
     */
    @NonNull
    public static AbstractSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false, DataBindingUtil.getDefaultComponent());
    }
}
