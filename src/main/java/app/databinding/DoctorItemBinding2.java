/*
 * Abstract binding base for the fragment_visit_request_waiting layout that holds a Doctor
 * variable. It keeps the avatar and name views for a subclass to fill. Callers set the doctor
 * through the abstract setDoctor, and getDoctor reads the stored mDoctor field back without any
 * further work.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class DoctorItemBinding2 extends ViewDataBinding {

    public static final int variantId;

    static {
        variantId = 0;
    }

    /**
     * Backing field for the doctor variable. The subclass setter writes it and the binding pass
     * reads it; it stays null until a doctor is set.
     */
    public Doctor mDoctor;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final AppCompatTextView nameView;

    public DoctorItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              Guideline guideline, AppCompatImageView iconView,
                              CircleImageView avatarView, FrameLayout layout,
                              AppCompatTextView nameView, AppCompatImageView statusView,
                              AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    public abstract void setDoctor(@Nullable Doctor doctor);

    @NonNull
    public static DoctorItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false, using DataBindingUtil's
        // default component, so the caller must attach the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visit_request_waiting, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Doctor getDoctor() {
        return mDoctor;
    }
}
