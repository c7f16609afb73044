/*
 * Base binding for a doctor screen. It keeps the avatar and title views as fields and declares the
 * bound Doctor variable, which has an abstract setter and a nullable getter. Its static inflate
 * helper inflates the visit-request-recall fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;
import androidx.annotation.Nullable;

public abstract class DoctorBaseBinding extends ViewDataBinding {
    public final com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView avatarView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    /**
     * Written by the subclasses' setDoctor and read, as a local copy, by their executeBindings.
     */
    public Doctor mDoctor;
    public static final int NO_ID = 0;


    public DoctorBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.Guideline guideline
            , androidx.appcompat.widget.AppCompatImageView imageView1
            , com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView avatarView
            , android.widget.FrameLayout frameLayout
            , androidx.appcompat.widget.AppCompatTextView titleView
            , androidx.appcompat.widget.AppCompatImageView imageView2
            , com.google.android.material.button.MaterialButton submitButton
            , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        // Of the eight widgets, only avatarView and titleView are stored; the subclass binding
        // code uses both.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.titleView = titleView;
    }

    public abstract void setDoctor(Doctor doctor);

    @NonNull
    public static DoctorBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the generic result is cast to this type, so the layout must
        // map to a subclass of this binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visit_request_recall, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Doctor getDoctor() {
        // Returns null until setDoctor has been called, or after it was called with null.
        return mDoctor;
    }
}
