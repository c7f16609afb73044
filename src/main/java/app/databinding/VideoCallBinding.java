/*
 * Binds the video call screen to a VisitContent and fills in the doctor's avatar and full name.
 * The public constructor maps 18 views, and the private one passes them to VisitContentBinding in
 * that class's parameter order. setVisitContent and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings then takes the bits under the lock, reads the doctor through
 * the visit content, and writes to avatarView and nameView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

import org.webrtc.SurfaceViewRenderer;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ext.ViewExtensions;

@SuppressWarnings("unused")
public class VideoCallBinding extends VisitContentBinding {

    /**
     * Slots 3 to 17 are keyed by view id; slots 0 to 2 have no id entry and hold the
     * RelativeLayout, TextView and CircleImageView that the constructor casts directly.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.remoteView, 3);
        viewIdIndexes.put(R.id.localView, 4);
        viewIdIndexes.put(R.id.imageLayout, 5);
        viewIdIndexes.put(R.id.tvDuration, 6);
        viewIdIndexes.put(R.id.constraintLayoutP, 7);
        viewIdIndexes.put(R.id.btnVoiceP, 8);
        viewIdIndexes.put(R.id.btnSpeakerP, 9);
        viewIdIndexes.put(R.id.btnEndCallP, 10);
        viewIdIndexes.put(R.id.statusIconLayout, 11);
        viewIdIndexes.put(R.id.micLayout, 12);
        viewIdIndexes.put(R.id.audioLayout, 13);
        viewIdIndexes.put(R.id.tabButtons, 14);
        viewIdIndexes.put(R.id.btnMessage, 15);
        viewIdIndexes.put(R.id.notificationToggle, 16);
        viewIdIndexes.put(R.id.btnAttach, 17);
    }

    public long mDirtyFlags = -1L;

    public VideoCallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one, which is the size the array needs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdIndexes));
    }

    // the views are mapped once and then handed to the superclass
    private VideoCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[13]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (CircleImageView) bindings[2]
                , (SurfaceViewRenderer) bindings[4]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[16]
                , (RelativeLayout) bindings[0]
                , (SurfaceViewRenderer) bindings[3]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[14]
                , (AppCompatTextView) bindings[6]);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setVisitContent arriving during
        // this pass sets a fresh bit and triggers another rebind instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normelin.azpezeshk.patient.business.domain.models.VisitContent visitContent = mVisitContent;
        com.normelin.azpezeshk.patient.business.domain.models.Doctor doctor = null;
        java.lang.String doctorFullName = null;
        java.lang.String doctorAvatar = null;

        // 0x1 comes from setVisitContent and 0x2 from invalidateAll, so 0x3 catches either; after
        // setVisitContent alone the copy is 0x1 and both views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (visitContent != null) {
                doctor = visitContent.getDoctor();
            }
            // A null visitContent or a null doctor leaves both strings null, and null is still
            // passed to both views below rather than the writes being skipped.
            if (doctor != null) {
                // fullName needs a Context, which is taken from the root view.
                doctorFullName = doctor.fullName(getRoot().getContext());
                doctorAvatar = doctor.getAvatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensions.loadImageUrlOrPlaceholder(this.avatarView, doctorAvatar);
            TextViewBindingAdapter.setText(this.nameView, doctorFullName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which is enough because 0x3 tests both bits the same
            // way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setVisitContent(@Nullable VisitContent visitContent) {
        this.mVisitContent = visitContent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 34 is the id that setVariable routes to setVisitContent.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setVisitContent((VisitContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are tracked, so every field change is ignored and reported as false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
