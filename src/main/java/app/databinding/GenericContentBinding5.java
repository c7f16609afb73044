/*
 * Declares the base binding for a GenericContent row with an image, an icon, a title and a details
 * frame, and keeps those views in public fields. Subclasses supply setGenericContent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;

public abstract class GenericContentBinding5 extends ViewDataBinding {

    public static final int variableId = 0;

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final FrameLayout detailsView;
    /**
     * Holds the current content for subclasses; nothing in this class writes it.
     */
    @Nullable
    public GenericContent mGenericContent;

    /**
     * Parameter names differ from the fields: checkingMark is stored in rootLayout and textView in
     * titleView. Callers must pass the views in this parameter order.
     */
    public GenericContentBinding5(@Nullable Object dataBindingComponent,
                                  @NonNull View view,
                                  int variableId,
                                  @NonNull AppCompatImageView imageView,
                                  @NonNull ConstraintLayout checkingMark,
                                  @NonNull AppCompatImageView iconView,
                                  @NonNull AppCompatTextView textView,
                                  @NonNull FrameLayout detailsView) {
        super(dataBindingComponent, view, variableId);
        this.imageView = imageView;
        this.iconView = iconView;
        this.rootLayout = checkingMark;
        this.titleView = textView;
        this.detailsView = detailsView;
    }

    public abstract void setGenericContent(@Nullable GenericContent genericContent);

}
