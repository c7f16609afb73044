/*
 * Abstract binding base for the fragment_room layout, holding Doctor and RoomInfo variables, the
 * doctors list, and included bindings for the header, doctor card, progress indicator, footer and
 * action bar. Subclasses implement the two setters, and the getters read mDoctor and mRoomInfo
 * back. inflate builds the layout detached from any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.RoomInfo;

public abstract class RoomBinding extends ViewDataBinding {
    /**
     * Not marked NonNull; it receives the same RecyclerView as doctorsList, so both fields always
     * refer to one view.
     */
    public final RecyclerView listView;

    @NonNull
    public final FrameLayout containerView;

    @NonNull
    public final ActionButtonBinding headerBinding;

    @NonNull
    public final DoctorRoomBaseBinding doctorBinding;

    @NonNull
    public final RecyclerView doctorsList;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ProgressIndicatorBinding progressBinding;

    @NonNull
    public final VoiceRecorderBinding footerBinding;

    @NonNull
    public final TitleBindingBase actionBinding;

    public Doctor mDoctor;
    /**
     * Backing fields for the two variables; each stays null until the matching subclass setter
     * runs.
     */
    public RoomInfo mRoomInfo;

    /**
     * The linearLayout card view is accepted but not stored.
     */
    public RoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        FrameLayout containerView, ActionButtonBinding headerBinding,
                        MaterialCardView linearLayout, DoctorRoomBaseBinding doctorBinding,
                        RecyclerView doctorsList, CoordinatorLayout coordinatorLayout,
                        ProgressIndicatorBinding progressBinding, VoiceRecorderBinding footerBinding,
                        TitleBindingBase actionBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = doctorsList;
        this.containerView = containerView;
        this.headerBinding = headerBinding;
        this.doctorBinding = doctorBinding;
        this.doctorsList = doctorsList;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBinding = progressBinding;
        this.footerBinding = footerBinding;
        this.actionBinding = actionBinding;
    }

    @NonNull
    public static RoomBinding inflate(@NonNull LayoutInflater inflater) {
        // the value is read but not passed on; inflation uses no binding component
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates detached, with no parent and attachToRoot false, so the caller must attach the
        // root view. The binding created for fragment_room must be a RoomBinding, or the cast
        // fails.
        return (RoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room, null, false, null);
    }

    public abstract void setDoctor(@Nullable Doctor doctor);

    public abstract void setRoomInfo(@Nullable RoomInfo roomInfo);

    @Nullable
    public Doctor getDoctor() {
        return mDoctor;
    }

    @Nullable
    public RoomInfo getRoomInfo() {
        return mRoomInfo;
    }
}
