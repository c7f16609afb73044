/*
 * Binds one Doctor to a list-item card: name, grade, rating, rater count, avatar with status
 * border, status icon, and per-channel prices and buttons whose visibility follows whether chat,
 * video and voice are offered. setDoctor and invalidateAll only set dirty bits and request a
 * rebind. executeBindings reads the doctor once, derives every text and VISIBLE/GONE value, then
 * writes them all in one guarded block. Bit 0x1 is a doctor change and 0x4 a full rebind; either
 * bit in the snapshot, masked with 0x5, triggers the work. The instance lock guards only the dirty
 * bits, not the doctor reference.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

import app.ui.ext.ViewExtensions;

public class DoctorItemBinding3 extends DoctorInfoBinding {
    /**
     * Views written directly by executeBindings. The other bound views, such as titleView,
     * iconView and nameView, are fields set by the superclass constructor.
     */
    private final AppCompatTextView gradeView;
    private final CircleImageView logo;
    private final AppCompatImageView nextArrowImage;
    private final AppCompatTextView ratingView;
    private final AppCompatTextView reservationButton;
    private final AppCompatTextView videoButton;
    private final MaterialButton visitButton;
    private final AppCompatTextView voiceIconView;

        /**
         * Maps the ids of views that carry no binding expression to slots 14 to 19. mapBindings
         * can then place them in the 20-slot array beside the tagged slots 0 to 13.
         */
        public static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
                        sViewsWithIds.put(R.id.starLayout, 14);
                        sViewsWithIds.put(com.google.firebase.perf.R.id.spacer, 15);
                        sViewsWithIds.put(R.id.visit_count, 16);
                        sViewsWithIds.put(R.id.space, 17);
                        sViewsWithIds.put(R.id.space2, 18);
                        sViewsWithIds.put(R.id.space3, 19);
                    }

    public DoctorItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Twenty slots with no included layouts; sViewsWithIds supplies the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private DoctorItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the same array in its own parameter order, so each cast must
        // match its constructor signature. For example, slot 9 goes to it as a MaterialButton and
        // is also kept here as visitButton.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (CircleImageView) bindings[1]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (Space) bindings[17]
            , (Space) bindings[18]
            , (Space) bindings[19]
            , (View) bindings[15]
            , (MaterialCardView) bindings[14]
            , (AppCompatTextView) bindings[6]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[12]
            );
        this.gradeView = (AppCompatTextView) bindings[5];
        this.logo = (CircleImageView) bindings[1];
        this.nextArrowImage = (AppCompatImageView) bindings[2];
        this.ratingView = (AppCompatTextView) bindings[6];
        this.reservationButton = (AppCompatTextView) bindings[7];
        this.videoButton = (AppCompatTextView) bindings[11];
        this.visitButton = (MaterialButton) bindings[9];
        this.voiceIconView = (AppCompatTextView) bindings[12];
        // Binding tags are dropped once the views are mapped; the dataBinding tag set on root
        // below is what lookups from the view rely on.
        this.gradeView.setTag(null);
        this.logo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.reservationButton.setTag(null);
        this.iconView.setTag(null);
        this.ratingView.setTag(null);
        this.chatVisitButton.setTag(null);
        this.videoVisitButton.setTag(null);
        this.visitButton.setTag(null);
        this.nextArrowImage.setTag(null);
        this.nameView.setTag(null);
        this.videoButton.setTag(null);
        this.voiceIconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 rather than OR-ing it is enough, because the full-rebind bit already
            // covers a pending doctor bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setDoctor(Doctor Doctor) {
        this.mDoctor = Doctor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of the doctor variable
        notifyPropertyChanged(11);
        // A rebind is requested even when the same doctor is set again, since no equality check is
        // made.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setDoctor that arrives during this pass sets a
            // new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        Doctor doctor = mDoctor;
        // Both a doctor change and a full rebind pass this mask. For example, after setDoctor the
        // snapshot is 0x1, and 0x1 & 0x5 = 0x1, so values are recomputed; after invalidateAll, 0x4
        // & 0x5 = 0x4 does the same.
        long doctorDirtyFlags = dirtyFlags & 0x5L;
        // These two are initialized here because some paths below never assign them. Every other
        // local is assigned on each path, as Java's definite-assignment rule requires before the
        // write block reads them.
        java.lang.Boolean doctorChat = null;
        java.lang.String doctorGradeMajor = null;
        java.lang.String doctorVoicePriceRootContextCharSequence;
        java.lang.String doctorVisitPriceRootContextCharSequence;
        java.lang.String doctorChatPriceRootContextCharSequence;
        java.lang.String doctorRateRounded;
        java.lang.String doctorFullNameRootContextCharSequence;
        int doctorVoiceStatusViewGONEViewVISIBLE;
        java.lang.String doctorCountRateText;
        int doctorVoiceStatusInt0Int8;
        int doctorChatBooleanViewGONEViewVISIBLE;
        int doctorQualified;
        java.lang.String doctorAvatar;
        int doctorStatusColorTransparency;
        int doctorStatusIcon;
        int doctorVideoStatusViewGONEViewVISIBLE;

        if (doctorDirtyFlags != 0) {
            java.lang.Integer doctorCountRate;
            boolean doctorVoiceStatus;
            boolean doctorVideoStatus;
            boolean doctorVoiceStatus1;
                // The price and full-name strings are formatted with the root view's context, so
                // they follow that context's resources.
                if (doctor != null) {
                    doctorRateRounded = doctor.rateRounded();
                    doctorStatusIcon = doctor.statusIcon();
                    doctorVoiceStatus1 = doctor.voiceStatus();
                    doctorVoicePriceRootContextCharSequence = doctor.voicePrice(getRoot().getContext());
                    doctorGradeMajor = doctor.gradeMajor();
                    doctorVideoStatus = doctor.videoStatus();
                    doctorQualified = doctor.qualified();
                    doctorVisitPriceRootContextCharSequence = doctor.visitPrice(getRoot().getContext());
                    doctorChat = doctor.getChat();
                    doctorAvatar = doctor.getAvatar();
                    doctorStatusColorTransparency = doctor.statusColorTransparency();
                    doctorChatPriceRootContextCharSequence = doctor.chatPrice(getRoot().getContext());
                    doctorFullNameRootContextCharSequence = doctor.fullName(getRoot().getContext());
                    doctorCountRate = doctor.getCountRate();
                    doctorVoiceStatus = doctor.voiceStatus();
                }
                else {
                    doctorRateRounded = null;
                    doctorChatPriceRootContextCharSequence = null;
                    doctorVisitPriceRootContextCharSequence = null;
                    doctorFullNameRootContextCharSequence = null;
                    doctorVoicePriceRootContextCharSequence = null;
                    doctorGradeMajor = null;
                    doctorAvatar = null;
                    doctorCountRate = null;
                    doctorVoiceStatus = false;
                    doctorStatusIcon = 0;
                    doctorVoiceStatus1 = false;
                    doctorVideoStatus = false;
                    doctorQualified = 0;
                    doctorStatusColorTransparency = 0;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(doctorVoiceStatus1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(doctorVideoStatus) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(doctorVoiceStatus) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // VISIBLE when the channel is offered, otherwise GONE. For example, videoStatus()
            // false gives GONE (8) for both videoVisitButton and videoButton.
            doctorVoiceStatusViewGONEViewVISIBLE = ((doctorVoiceStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            doctorVideoStatusViewGONEViewVISIBLE = ((doctorVideoStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // safeUnbox turns a null chat Boolean into false, so a doctor without a chat value
            // hides titleView and chatVisitButton instead of failing on unboxing.
            boolean doctorChat1 = ViewDataBinding.safeUnbox(doctorChat);
            // The rater count is formatted through the s_user string resource, using
            // reservationButton's resources because that view shows the result. Without a doctor
            // the count argument is null.
            Resources resources = this.reservationButton.getResources();
            doctorCountRateText = resources.getString(R.string.s_user, doctorCountRate);
            doctorVoiceStatusInt0Int8 = ((doctorVoiceStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(doctorChat1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            doctorChatBooleanViewGONEViewVISIBLE = ((doctorChat1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            // Neither dirty bit is set, so these placeholder values are never written: the write
            // block below checks the same 0x5 mask.
            doctorStatusColorTransparency = 0;
            doctorAvatar = null;
            doctorRateRounded = null;
            doctorChatPriceRootContextCharSequence = null;
            doctorCountRateText = null;
            doctorVisitPriceRootContextCharSequence = null;
            doctorFullNameRootContextCharSequence = null;
            doctorVoicePriceRootContextCharSequence = null;
            doctorChatBooleanViewGONEViewVISIBLE = 0;
            doctorQualified = 0;
            doctorVideoStatusViewGONEViewVISIBLE = 0;
            doctorStatusIcon = 0;
            doctorVoiceStatusViewGONEViewVISIBLE = 0;
            doctorVoiceStatusInt0Int8 = 0;
        }
        // Uses the same mask as the computation, so views are touched only when fresh values were
        // derived in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeView, doctorGradeMajor);
            // statusColorTransparency() drives the avatar border and statusIcon() the image on
            // nextArrowImage; both are 0 when there is no doctor.
            ViewExtensions.setBorderColorRes(this.logo, doctorStatusColorTransparency);
            ViewExtensions.loadImageUrlOrPlaceholder(this.logo, doctorAvatar);
            // titleView shows the chat price and shares the chat visibility with chatVisitButton.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, doctorChatPriceRootContextCharSequence);
            this.titleView.setVisibility(doctorChatBooleanViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationButton, doctorCountRateText);
            // qualified() is used directly as a visibility value, so it must return View.VISIBLE,
            // INVISIBLE or GONE.
            this.iconView.setVisibility(doctorQualified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingView, doctorRateRounded);
            this.chatVisitButton.setVisibility(doctorChatBooleanViewGONEViewVISIBLE);
            this.videoVisitButton.setVisibility(doctorVideoStatusViewGONEViewVISIBLE);
            // visitButton is the voice visit button, the same view as voiceVisitButton.
            this.visitButton.setVisibility(doctorVoiceStatusViewGONEViewVISIBLE);
            ViewExtensions.setImageResIfValid(this.nextArrowImage, doctorStatusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, doctorFullNameRootContextCharSequence);
            // videoButton carries the visitPrice text but follows the video visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoButton, doctorVisitPriceRootContextCharSequence);
            this.videoButton.setVisibility(doctorVideoStatusViewGONEViewVISIBLE);
            // voiceIconView and visitButton both follow voiceStatus(), which is read into two
            // locals that go through the same VISIBLE/GONE mapping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceIconView, doctorVoicePriceRootContextCharSequence);
            this.voiceIconView.setVisibility(doctorVoiceStatusInt0Int8);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll runs after field initializers
     * and replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11, the doctor property, is accepted; any other id returns false and leaves
        // mDoctor unchanged.
        if (11 == variableId) {
            setDoctor((Doctor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
