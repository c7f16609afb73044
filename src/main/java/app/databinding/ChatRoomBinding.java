/*
 * Binds a chat room screen built from a coordinator layout, a list, a floating card button and
 * five included sub-layouts, each with its own binding. Setting the doctor or room info stores the
 * value in fields held by the superclass, raises a dirty bit and schedules a rebind.
 * executeBindings then copies the changed values into the included doctor binding and runs every
 * included binding in the same pass. hasPendingBindings and invalidateAll also reach into all five
 * included bindings, so the screen is clean only when it and each child are clean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.RoomInfo;

public class ChatRoomBinding extends RoomBinding {
    /**
     * Ten entries, matching the slot count given to mapBindings; it records which include tags
     * inside the views at slots 1 and 2 become nested bindings and the slot each one lands in.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewIdMap;
    static {
        // The single include inside the view at slot 1 becomes the nested binding in slot 3.
        sIncludes.setIncludes(1, new String[] {"include_action_bar_chat_layout"}, new int[] {3}, new int[] {R.layout.include_action_bar_chat_layout});
        // The four includes inside the container at slot 2 fill slots 4 to 7 in the order listed.
        sIncludes.setIncludes(2, new String[] {"include_chat_waiting", "include_chat_ending", "include_chat_typing", "include_chat_progressing"}, new int[] {4, 5, 6, 7}, new int[] {R.layout.include_chat_waiting, R.layout.include_chat_ending, R.layout.include_chat_typing, R.layout.include_chat_progressing});
        viewIdMap = new SparseIntArray();
        // Views found by plain id rather than by binding tag take slots 8 and 9.
        viewIdMap.put(R.id.listView, 8);
        viewIdMap.put(R.id.fabButton, 9);
    }
    // dirty flags: 0x20 doctor, 0x40 roomInfo, 0x80 invalidate all
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Doctor doctor = mDoctor;
        RoomInfo roomInfo = mRoomInfo;
        // 0xa0 is the doctor bit 0x20 plus the invalidate-all bit 0x80, so the doctor is pushed
        // after setDoctor or a full invalidation; flags 0x40 from setRoomInfo alone give 0x40 &
        // 0xa0 = 0, so setDoctor is skipped.
        long doctorDirty = 0xa0L & dirtyFlags;
        // 0xc0 is the room info bit 0x40 plus 0x80; after setDoctor alone, 0x20 & 0xc0 = 0, so the
        // room info is not pushed again.
        if ((dirtyFlags & 0xc0L) != 0L) {
            doctorBinding.setRoomInfo(roomInfo);
        }
        if (doctorDirty != 0L) {
            doctorBinding.setDoctor(doctor);
        }
        // Values are pushed into the doctor binding before any child executes, so its pass sees
        // the new doctor and room info; each child then runs its pending bindings in this same
        // pass.
        executeBindingsOn(doctorBinding);
        executeBindingsOn(actionBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(progressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or any of the five included bindings still has
        // pending work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (doctorBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x80 alone matches both masks in executeBindings and
            // forces both values to be pushed.
            mDirtyFlags = 128L;
        }
        // Each child is invalidated as well, so a full rebind also refreshes child views that do
        // not depend on this binding's variables.
        doctorBinding.invalidateAll();
        actionBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setDoctor(Doctor doctor) {
        this.mDoctor = doctor;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Reports the same id that setVariable matches for the doctor, then schedules a rebind
        // that will run executeBindings.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setRoomInfo(RoomInfo roomInfo) {
        this.mRoomInfo = roomInfo;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Reports id 27, the id setVariable maps to room info, before scheduling the rebind.
        notifyPropertyChanged(27);
        requestRebind();
    }

    public ChatRoomBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root (0), the two views holding includes (1, 2), the five included
        // bindings (3 to 7) and the two id-mapped views (8, 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, viewIdMap));
    }
    private ChatRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[2]
            , (ActionButtonBinding) bindings[5]
            , (MaterialCardView) bindings[9]
            , (DoctorRoomBaseBinding) bindings[3]
            , (RecyclerView) bindings[8]
            , (CoordinatorLayout) bindings[0]
            , (ProgressIndicatorBinding) bindings[7]
            , (VoiceRecorderBinding) bindings[6]
            , (TitleBindingBase) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate the tagged views.
        this.containerView.setTag(null);
        {
            // The null checks skip any include that mapBindings did not find; each child that is
            // present is registered as contained, so its rebind requests go through this parent.
            ViewDataBinding __binding = this.headerBinding;
            if(__binding != null) {
                setContainedBinding(__binding);
            }
        }
        {
            ViewDataBinding __binding = this.doctorBinding;
            if(__binding != null) {
                setContainedBinding(__binding);
            }
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.coordinatorLayout.setTag(null);
        {
            ViewDataBinding __binding = this.progressBinding;
            if(__binding != null) {
                setContainedBinding(__binding);
            }
        }
        {
            ViewDataBinding __binding = this.footerBinding;
            if(__binding != null) {
                setContainedBinding(__binding);
            }
        }
        {
            ViewDataBinding __binding = this.actionBinding;
            if(__binding != null) {
                setContainedBinding(__binding);
            }
        }
        root.setTag(R.id.dataBinding, this);
        // Runs after all children are linked, so the first pass pushes the doctor and room info
        // and executes every child.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 27 match the ids reported by setDoctor and setRoomInfo; any other id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (11 == variableId) {
            setDoctor((Doctor) variable);
        }
        else if (27 == variableId) {
            setRoomInfo((RoomInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        switch (localFieldId) {
        }
        return false;
    }
}
