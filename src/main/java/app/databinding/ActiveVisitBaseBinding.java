/*
 * Abstract holder for an active-visit list item. It keeps typed references to the counter, avatar,
 * title, root layout and status icon views, plus the ActiveVisit last assigned. The concrete
 * subclass supplies setActiveVisit and the rebind logic. The static inflate builds the
 * list_item_active_visit layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.ActiveVisit;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class ActiveVisitBaseBinding extends ViewDataBinding {

    public final AppCompatTextView counterView;
    public final CircleImageView avatarView;
    public final AppCompatTextView titleView;
    public final ConstraintLayout rootView;
    public final AppCompatImageView statusIcon;

    /**
     * Nothing in this class assigns the visit, so it stays null until a subclass writes it.
     */
    public ActiveVisit mActiveVisit;

    public abstract void setActiveVisit(ActiveVisit activeVisit);

    public ActiveVisitBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     AppCompatImageView imageView, AppCompatTextView counterView, CircleImageView avatarView, ConstraintLayout rootView,
                                     AppCompatImageView statusIcon, AppCompatTextView titleView) {
        // localFieldCount is passed through to the library, which sizes its tracking of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);

        this.counterView = counterView;
        this.avatarView = avatarView;
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.titleView = titleView;
    }

    public static final int layoutVersion = 0;

    @NonNull
    public static ActiveVisitBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_active_visit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
