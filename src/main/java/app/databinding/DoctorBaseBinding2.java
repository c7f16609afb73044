/*
 * Abstract data-binding base that exposes two views, root and vv40, as public fields. Each
 * constructor passes the component, root view and field count straight to ViewDataBinding and then
 * stores those two views.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DoctorBaseBinding2 extends ViewDataBinding {
    /**
     * Typed Object so that both constructors can assign it: one passes a ConstraintLayout here and
     * the other a ViewGroup.
     */
    public final Object root;
    public final Object vv40;

    public DoctorBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , Guideline guideline
        , Guideline vv40
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.vv40 = vv40;
    }
    public DoctorBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBinding layoutHeader
        , ViewGroup root
        , Object vv40
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.vv40 = vv40;
    }
}
