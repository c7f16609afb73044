/*
 * Abstract data-binding base for a doctor list item. It keeps the header, three buttons, subtitle
 * and value views as public final fields, holds the bound model in the public doctor field, and
 * leaves setDoctor for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

public abstract class AbstractDoctorItemBinding extends ViewDataBinding {

    // views
    public final AppCompatTextView headerView;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView valueView;

    // variables
    public Doctor doctor;

    public AbstractDoctorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView headerView , Space leftSpace , View listItem
        , MaterialButton firstButton , MaterialButton secondButton , MaterialButton thirdButton
        , AppCompatTextView subtitleView , AppCompatTextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    /**
     * Abstract setter for the bound Doctor; a concrete subclass decides how the value reaches the
     * views, so set it through this method rather than the public field so that logic runs.
     */
    public abstract void setDoctor(Doctor doctor);

}
