/*
 * Declares the base binding for a row that shows a MajorDoctor. It exposes the root
 * ConstraintLayout and the title text view, and leaves setMajorDoctor abstract so each concrete
 * binding decides how the mMajorDoctor variable reaches those views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor;

public abstract class AbstractMajorDoctorBinding extends ViewDataBinding {
    public static final int sNoId = 0;
    /**
     * Not final; it stays null until a subclass assigns it.
     */
    public MajorDoctor mMajorDoctor;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;

    public AbstractMajorDoctorBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, localFieldCount);
        this.rootLayout = constraintLayout;
        this.titleText = appCompatTextView;
    }

    public abstract void setMajorDoctor(MajorDoctor majorDoctor);
}
