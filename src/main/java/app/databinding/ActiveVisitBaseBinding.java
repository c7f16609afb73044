package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.ActiveVisit;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

/**
 * Base binding for an active visit row. The views are kept so the subclass can bind the
 * ActiveVisit.
 */
public abstract class ActiveVisitBaseBinding extends ViewDataBinding {

    public final AppCompatTextView counterView;
    public final CircleImageView avatarView;
    public final AppCompatTextView titleView;
    public final ConstraintLayout rootView;
    public final AppCompatImageView statusIcon;


    /**
     * May be null. Subclasses must tolerate this when binding.
     */
    public ActiveVisit activeVisit;

    public abstract void setActiveVisit(ActiveVisit activeVisit);

    /**
     * The leading imageView argument is not stored. The remaining views are kept.
     */
    public ActiveVisitBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     AppCompatImageView imageView, AppCompatTextView counterView, CircleImageView avatarView, ConstraintLayout rootView,
                                     AppCompatImageView statusIcon, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);

        this.counterView = counterView;
        this.avatarView = avatarView;
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.titleView = titleView;
    }

    public static final int layoutVersion = 0;
}
