package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding that accepts its header, name, button and list views without storing any of
 * them.
 */
public abstract class ActionPanelBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    /**
     * View arguments are discarded; only the binding component, root and local field count reach
     * the base.
     */
    public ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardHeaderBinding headerLayout,
            ConstraintLayout nameContainer,
            AppCompatTextView nameView,
            AppCompatTextView subServiceNameView,
            MaterialButton bookButton,
            RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
