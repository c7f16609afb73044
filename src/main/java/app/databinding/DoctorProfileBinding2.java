/*
 * Binds a Doctor and an AboutMe to the doctor profile screen: header details, status badge,
 * rating, channel prices with optional discount lines, about and advice texts, and an included
 * visit-buttons layout. Each setter records its own dirty bit, 0x8 for aboutMe and 0x10 for
 * doctor, and requests a rebind; invalidateAll sets 0x20, which satisfies both masks.
 * executeBindings snapshots the bits and recomputes the about texts under mask 0x28 and the doctor
 * values under 0x30. It then writes only the groups that changed, hands the doctor to the included
 * binding and runs that binding's pass. The included binding is invalidated and checked for
 * pending work together with this one.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.AboutMe;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

import app.ui.ext.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

public class DoctorProfileBinding2 extends DoctorProfileBinding {
    /**
     * Bound views written directly by executeBindings. The remaining views, such as nameView, and
     * the many id-only layout pieces are held as superclass fields.
     */
    private final AppCompatTextView aboutMeView;
    private final AppCompatTextView adviceView;
    private final AppCompatTextView ageView;
    private final AppCompatTextView gradeView;
    private final CoordinatorLayout headerLayout;
    private final CircleImageView logo;
    private final AppCompatTextView percentLabelView;
    private final AppCompatTextView percentLabelView2;
    private final AppCompatTextView percentView;
    private final ConstraintLayout priceIcon;
    private final AppCompatTextView priceLabelView1;
    private final AppCompatTextView priceLabelView2;
    private final AppCompatTextView priceLabelView3;
    private final AppCompatTextView priceLabelView4;
    private final AppCompatTextView priceLabelView6;
    private final AppCompatTextView priceLabelView7;
    private final ConstraintLayout priceLayout;
    private final AppCompatTextView rateLabelView;
    /**
     * Binding of the included visit-buttons layout. It receives the doctor in each doctor pass and
     * is executed at the end of every pass.
     */
    private final AbstractDoctorItemBinding visitButtons;
    private final AppCompatTextView visitLabelView;
    private final AppCompatImageView visitLayout;
    private final AppCompatTextView voiceLabelView;
    private final ConstraintLayout voiceLayout;

        /**
         * Sized for the 54 binding slots. Slot 0, the root, hosts one include whose binding is
         * placed in slot 23.
         */
        public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(54);
        public static final SparseIntArray sViewsWithIds;
        static {
                sIncludes.setIncludes(0,
                        new String[] {"include_visit_buttons_layout"},
                        new int[] {23},
                        new int[] {R.layout.include_visit_buttons_layout});
            // Id-only views fill slots 24 to 53, after the tagged views in slots 0 to 22 and the
            // include in slot 23.
            sViewsWithIds = new SparseIntArray();
                        sViewsWithIds.put(R.id.app_bar, 24);
                        sViewsWithIds.put(R.id.tool_bar, 25);
                        sViewsWithIds.put(R.id.shareButton, 26);
                        sViewsWithIds.put(R.id.backButton, 27);
                        sViewsWithIds.put(R.id.nestedScrollView, 28);
                        sViewsWithIds.put(R.id.imageLayout, 29);
                        sViewsWithIds.put(com.google.firebase.perf.R.id.spacer, 30);
                        sViewsWithIds.put(R.id.starLayout, 31);
                        sViewsWithIds.put(R.id.responseLayout, 32);
                        sViewsWithIds.put(R.id.experienceLayout, 33);
                        sViewsWithIds.put(R.id.consulLayout, 34);
                        sViewsWithIds.put(R.id.startVideoButton, 35);
                        sViewsWithIds.put(R.id.v40, 36);
                        sViewsWithIds.put(R.id.startVoiceButton, 37);
                        sViewsWithIds.put(R.id.vv40, 38);
                        sViewsWithIds.put(R.id.startMessageButton, 39);
                        sViewsWithIds.put(R.id.v4, 40);
                        sViewsWithIds.put(R.id.titleView2, 41);
                        sViewsWithIds.put(R.id.aboutRoot, 42);
                        sViewsWithIds.put(R.id.aboutLayout, 43);
                        sViewsWithIds.put(R.id.titleView3, 44);
                        sViewsWithIds.put(R.id.moreAboutButton, 45);
                        sViewsWithIds.put(R.id.scheduleLayout, 46);
                        sViewsWithIds.put(R.id.titleView4, 47);
                        sViewsWithIds.put(R.id.scheduleListView, 48);
                        sViewsWithIds.put(R.id.moreScheduleButton, 49);
                        sViewsWithIds.put(R.id.spacer2, 50);
                        sViewsWithIds.put(R.id.titleView5, 51);
                        sViewsWithIds.put(R.id.commentListView, 52);
                        sViewsWithIds.put(R.id.space, 53);
                    }

    public DoctorProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings resolves the tags, the include and the id-only views into one 54-element
        // array that the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private DoctorProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count. The casts must follow the superclass constructor's
        // parameter order; for example, slot 23 goes in as the AbstractDoctorItemBinding.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[43]
            , (LinearLayoutCompat) bindings[42]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[6]
            , (AppBarLayout) bindings[24]
            , (AppCompatImageButton) bindings[27]
            , (AbstractDoctorItemBinding) bindings[23]
            , (RecyclerView) bindings[52]
            , (LinearLayoutCompat) bindings[34]
            , (AppCompatTextView) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayoutCompat) bindings[33]
            , (FrameLayout) bindings[29]
            , (CircleImageView) bindings[1]
            , (AppCompatTextView) bindings[19]
            , (ConstraintLayout) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[49]
            , (NestedScrollView) bindings[28]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[22]
            , (LinearLayoutCompat) bindings[32]
            , (LinearLayoutCompat) bindings[46]
            , (RecyclerView) bindings[48]
            , (AppCompatImageButton) bindings[26]
            , (Space) bindings[53]
            , (View) bindings[30]
            , (View) bindings[50]
            , (MaterialCardView) bindings[31]
            , (AppCompatTextView) bindings[7]
            , (MaterialButton) bindings[39]
            , (MaterialButton) bindings[35]
            , (MaterialButton) bindings[37]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[44]
            , (AppCompatTextView) bindings[47]
            , (AppCompatTextView) bindings[51]
            , (MaterialToolbar) bindings[25]
            , (Guideline) bindings[40]
            , (Guideline) bindings[36]
            , (AppCompatTextView) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (Guideline) bindings[38]
            );
        // Several slots are both handed to the superclass and kept here, for example slot 1 as
        // logo and slot 23 as visitButtons.
        this.aboutMeView = (AppCompatTextView) bindings[21];
        this.adviceView = (AppCompatTextView) bindings[22];
        this.ageView = (AppCompatTextView) bindings[6];
        this.gradeView = (AppCompatTextView) bindings[5];
        this.headerLayout = (CoordinatorLayout) bindings[0];
        this.logo = (CircleImageView) bindings[1];
        this.percentLabelView = (AppCompatTextView) bindings[11];
        this.percentLabelView2 = (AppCompatTextView) bindings[19];
        this.percentView = (AppCompatTextView) bindings[2];
        this.priceIcon = (ConstraintLayout) bindings[9];
        this.priceLabelView1 = (AppCompatTextView) bindings[10];
        this.priceLabelView2 = (AppCompatTextView) bindings[18];
        this.priceLabelView3 = (AppCompatTextView) bindings[15];
        this.priceLabelView4 = (AppCompatTextView) bindings[20];
        this.priceLabelView6 = (AppCompatTextView) bindings[12];
        this.priceLabelView7 = (AppCompatTextView) bindings[16];
        this.priceLayout = (ConstraintLayout) bindings[17];
        this.rateLabelView = (AppCompatTextView) bindings[8];
        this.visitButtons = (AbstractDoctorItemBinding) bindings[23];
        this.visitLabelView = (AppCompatTextView) bindings[7];
        this.visitLayout = (AppCompatImageView) bindings[4];
        this.voiceLabelView = (AppCompatTextView) bindings[14];
        this.voiceLayout = (ConstraintLayout) bindings[13];
        this.aboutMeView.setTag(null);
        this.ageView.setTag(null);
        // Registers the included binding as a contained child, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.visitButtons);
        this.gradeView.setTag(null);
        this.headerLayout.setTag(null);
        this.logo.setTag(null);
        this.percentLabelView2.setTag(null);
        this.priceLayout.setTag(null);
        this.priceLabelView2.setTag(null);
        this.priceLabelView4.setTag(null);
        this.priceLabelView6.setTag(null);
        this.priceLabelView7.setTag(null);
        this.rateLabelView.setTag(null);
        this.visitLayout.setTag(null);
        this.adviceView.setTag(null);
        this.visitLabelView.setTag(null);
        this.percentView.setTag(null);
        this.nameView.setTag(null);
        this.percentLabelView.setTag(null);
        this.priceIcon.setTag(null);
        this.priceLabelView1.setTag(null);
        this.priceLabelView3.setTag(null);
        this.voiceLayout.setTag(null);
        this.voiceLabelView.setTag(null);
        // Lets lookups from the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone marks everything dirty, because it is part of both the about mask 0x28
            // and the doctor mask 0x30.
            mDirtyFlags = 0x20L;
        }
        // Invalidating the included layout as well makes a full rebind here redo its bindings too.
        visitButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because this binding runs it
        // at the end of executeBindings.
        if (visitButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setAboutMe(AboutMe AboutMe) {
        // Sets bit 0x8, which only the 0x28 mask reads, so an AboutMe change leaves the
        // doctor-derived views and the included layout's doctor untouched.
        this.mAboutMe = AboutMe;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // property id of the aboutMe variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDoctor(Doctor Doctor) {
        // Sets bit 0x10, which only the 0x30 mask reads, so a doctor change does not rewrite the
        // about and advice texts.
        this.mDoctor = Doctor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // property id of the doctor variable
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter that runs during this pass sets a new bit
            // and triggers a further pass rather than being lost.
            mDirtyFlags = 0;
        }
        AboutMe aboutMe = mAboutMe;
        Doctor doctor = mDoctor;
        java.lang.String aboutMeAboutMe;
        java.lang.String aboutMeAdvice;
        // Both texts are null when aboutMe is null or its bits are clear. For example, a snapshot
        // of 0x10 gives 0x10 & 0x28 = 0, so these nulls are computed but never written, because
        // the write guard below uses the same mask.
        if ((dirtyFlags & 0x28L) != 0 && aboutMe != null) {
            aboutMeAboutMe = aboutMe.getAboutMe();
            aboutMeAdvice = aboutMe.getAdvice();
        }
        else {
            aboutMeAdvice = null;
            aboutMeAboutMe = null;
        }
        // Doctor values are recomputed only for snapshots containing 0x10 or 0x20. For example,
        // 0x8 & 0x30 = 0 skips the whole block after an AboutMe-only change.
        long doctorDirtyFlags = dirtyFlags & 0x30L;
        java.lang.String doctorRateRounded;
        java.lang.String doctorVisitPercentDoctorVisitPercentRootContext;
        int doctorStatusColorTransparency;
        java.lang.String doctorBeforeDiscountRootContextDoctorVisitPrice;
        int doctorChatBooleanUnboxChatValueProvider1328655970ViewVISIBLEViewGONE;
        java.lang.String doctorFullNameRootContextCharSequence;
        java.lang.String doctorGradeMajor;
        int doctorQualified;
        int doctorVisitPercentViewVISIBLEViewGONE;
        java.lang.String doctorVoicePriceRootContextCharSequence;
        java.lang.String doctorAge;
        int doctorVideoStatusViewGONEViewVISIBLE;
        int doctorStatusColor;
        java.lang.String doctorStatusTextRootContextCharSequence;
        int doctorVoiceStatusViewGONEViewVISIBLE;
        java.lang.String doctorAvatar;
        java.lang.String doctorVisitPriceDoctorVisitPriceRootContext;
        java.lang.String doctorChatPriceRootContextCharSequence;
        java.lang.String doctorCountRateText;
        java.lang.String doctorBeforeDiscountRootContextDoctorChatPrice;
        java.lang.String doctorBeforeDiscountRootContextDoctorVoicePrice;

        if (doctorDirtyFlags != 0) {
            java.lang.Float doctorVisitPercent;
            boolean doctorVideoStatus;
            java.lang.Boolean doctorChat;
            boolean doctorVoiceStatus;
            java.lang.Integer doctorCountRate;
            float doctorVisitPrice;
            float doctorChatPrice;
            float doctorVoicePrice;
                // The raw float prices are read beside the formatted strings because
                // beforeDiscount needs them further down. All context-dependent strings use the
                // root view's context.
                if (doctor != null) {
                    doctorRateRounded = doctor.rateRounded();
                    doctorGradeMajor = doctor.gradeMajor();
                    doctorQualified = doctor.qualified();
                    doctorVisitPercent = doctor.getVisitPercent();
                    doctorVisitPriceDoctorVisitPriceRootContext = doctor.visitPrice(getRoot().getContext());
                    doctorVisitPrice = doctor.getVisitPrice();
                    doctorStatusTextRootContextCharSequence = doctor.statusText(getRoot().getContext());
                    doctorAvatar = doctor.getAvatar();
                    doctorFullNameRootContextCharSequence = doctor.fullName(getRoot().getContext());
                    doctorChatPrice = doctor.getChatPrice();
                    doctorVideoStatus = doctor.videoStatus();
                    doctorVisitPercentDoctorVisitPercentRootContext = doctor.visitPercent(getRoot().getContext());
                    doctorChat = doctor.getChat();
                    doctorStatusColor = doctor.statusColor();
                    doctorVoicePrice = doctor.getVoicePrice();
                    doctorVoiceStatus = doctor.voiceStatus();
                    doctorVoicePriceRootContextCharSequence = doctor.voicePrice(getRoot().getContext());
                    doctorAge = doctor.age();
                    doctorStatusColorTransparency = doctor.statusColorTransparency();
                    doctorChatPriceRootContextCharSequence = doctor.chatPrice(getRoot().getContext());
                    doctorCountRate = doctor.getCountRate();
                }
                else {
                    doctorVisitPrice = 0.0F;
                    doctorChatPrice = 0.0F;
                    doctorVoicePrice = 0.0F;
                    doctorAvatar = null;
                    doctorVisitPriceDoctorVisitPriceRootContext = null;
                    doctorChatPriceRootContextCharSequence = null;
                    doctorCountRate = null;
                    doctorVisitPercentDoctorVisitPercentRootContext = null;
                    doctorFullNameRootContextCharSequence = null;
                    doctorRateRounded = null;
                    doctorGradeMajor = null;
                    doctorQualified = 0;
                    doctorVisitPercent = null;
                    doctorVoicePriceRootContextCharSequence = null;
                    doctorAge = null;
                    doctorVideoStatus = false;
                    doctorChat = null;
                    doctorStatusColor = 0;
                    doctorStatusTextRootContextCharSequence = null;
                    doctorVoiceStatus = false;
                    doctorStatusColorTransparency = 0;
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(doctorVideoStatus) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(doctorVoiceStatus) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // A null visit percent unboxes to 0.0, which the visibility check below treats as
                // no discount.
                float doctorVisitPercent1 = ViewDataBinding.safeUnbox(doctorVisitPercent);
                doctorVideoStatusViewGONEViewVISIBLE = ((doctorVideoStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A null chat Boolean unboxes to false, which hides priceLayout instead of failing
                // on unboxing.
                boolean doctorChat1 = ViewDataBinding.safeUnbox(doctorChat);
                doctorVoiceStatusViewGONEViewVISIBLE = ((doctorVoiceStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The rater count is formatted through the s_user string resource using
                // rateLabelView's resources, since that view displays it; without a doctor the
                // count argument is null.
                Resources resources = this.rateLabelView.getResources();
                doctorCountRateText = resources.getString(R.string.s_user, doctorCountRate);
            if((dirtyFlags & 0x30L) != 0) {
                if(doctorChat1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Each before-discount string is built from its own channel's raw price. For
                // example, a chat price of 50.0 is passed as is, with the root context, to produce
                // the chat line. Without a doctor all three stay null.
                if (doctor != null) {
                    doctorBeforeDiscountRootContextDoctorVisitPrice = doctor.beforeDiscount(getRoot().getContext(), doctorVisitPrice);
                    doctorBeforeDiscountRootContextDoctorChatPrice = doctor.beforeDiscount(getRoot().getContext(), doctorChatPrice);
                    doctorBeforeDiscountRootContextDoctorVoicePrice = doctor.beforeDiscount(getRoot().getContext(), doctorVoicePrice);
                }
                else {
                    doctorBeforeDiscountRootContextDoctorVisitPrice = null;
                    doctorBeforeDiscountRootContextDoctorVoicePrice = null;
                    doctorBeforeDiscountRootContextDoctorChatPrice = null;
                }
                // the discount views are only shown when the doctor has a visit percent
                boolean doctorVisitPercentIsZero = !(doctorVisitPercent1 != 0.0F);
            doctorChatBooleanUnboxChatValueProvider1328655970ViewVISIBLEViewGONE = ((doctorChat1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x30L) != 0) {
                if(doctorVisitPercentIsZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // A percent of 15.0 gives VISIBLE for every discount view, while 0.0 or -0.0 gives
            // GONE. A NaN percent compares unequal to zero and therefore also shows them.
            doctorVisitPercentViewVISIBLEViewGONE = ((doctorVisitPercentIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
            // No doctor bit is set, so these placeholders are never used: the write block checks
            // the same 0x30 mask.
            doctorStatusColor = 0;
            doctorChatBooleanUnboxChatValueProvider1328655970ViewVISIBLEViewGONE = 0;
            doctorVisitPercentViewVISIBLEViewGONE = 0;
            doctorStatusColorTransparency = 0;
            doctorQualified = 0;
            doctorVideoStatusViewGONEViewVISIBLE = 0;
            doctorVoiceStatusViewGONEViewVISIBLE = 0;
            doctorGradeMajor = null;
            doctorAvatar = null;
            doctorChatPriceRootContextCharSequence = null;
            doctorBeforeDiscountRootContextDoctorChatPrice = null;
            doctorAge = null;
            doctorBeforeDiscountRootContextDoctorVisitPrice = null;
            doctorBeforeDiscountRootContextDoctorVoicePrice = null;
            doctorVisitPercentDoctorVisitPercentRootContext = null;
            doctorRateRounded = null;
            doctorCountRateText = null;
            doctorStatusTextRootContextCharSequence = null;
            doctorFullNameRootContextCharSequence = null;
            doctorVisitPriceDoctorVisitPriceRootContext = null;
            doctorVoicePriceRootContextCharSequence = null;
        }
        // The about texts are written only when the snapshot holds an AboutMe change or a full
        // rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutMeView, aboutMeAboutMe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adviceView, aboutMeAdvice);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageView, doctorAge);
            // The doctor, possibly null, is handed to the included binding before
            // executeBindingsOn below runs it. This keeps both layouts on the same doctor within
            // one pass.
            this.visitButtons.setDoctor(doctor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeView, doctorGradeMajor);
            // statusColorTransparency() drives the avatar border and is 0 when there is no doctor.
            ViewExtensions.setBorderColorRes(this.logo, doctorStatusColorTransparency);
            ViewExtensions.loadImageUrlOrPlaceholder(this.logo, doctorAvatar);
            // The visit-percent text is shown in percentLabelView2, percentLabelView and
            // priceLabelView3, and all three share one visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentLabelView2, doctorVisitPercentDoctorVisitPercentRootContext);
            this.percentLabelView2.setVisibility(doctorVisitPercentViewVISIBLEViewGONE);
            // priceLayout follows the chat flag, priceIcon the video flag and voiceLayout the
            // voice flag.
            this.priceLayout.setVisibility(doctorChatBooleanUnboxChatValueProvider1328655970ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabelView2, doctorChatPriceRootContextCharSequence);
            // Before-discount prices go to priceLabelView4 for chat, priceLabelView6 for visit and
            // priceLabelView7 for voice, each with the discount visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabelView4, doctorBeforeDiscountRootContextDoctorChatPrice);
            this.priceLabelView4.setVisibility(doctorVisitPercentViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabelView6, doctorBeforeDiscountRootContextDoctorVisitPrice);
            this.priceLabelView6.setVisibility(doctorVisitPercentViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabelView7, doctorBeforeDiscountRootContextDoctorVoicePrice);
            this.priceLabelView7.setVisibility(doctorVisitPercentViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateLabelView, doctorCountRateText);
            // qualified() is used directly as a visibility value, so it must be View.VISIBLE,
            // INVISIBLE or GONE.
            this.visitLayout.setVisibility(doctorQualified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitLabelView, doctorRateRounded);
            // tint the status label with the doctor's status color, if any
            TextView statusView = this.percentView;
            Integer statusColor = doctorStatusColor;
            // Throws if percentView is null, before any tint work.
            Intrinsics.checkNotNullParameter(statusView, "<this>");
            if (statusColor != null) {
                int statusColorRes = statusColor.intValue();
                // A color resource of 0, which is always the case without a doctor, skips tinting,
                // so the view keeps its earlier background tint. A non-zero id is resolved to a
                // color with ContextCompat.getColor using the view's context.
                if (statusColorRes != 0) {
                    Context context = statusView.getContext();
                    statusView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, statusColorRes)));
                }
            }
            // percentView carries the doctor's status text, tinted by the step above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentView, doctorStatusTextRootContextCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, doctorFullNameRootContextCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentLabelView, doctorVisitPercentDoctorVisitPercentRootContext);
            this.percentLabelView.setVisibility(doctorVisitPercentViewVISIBLEViewGONE);
            this.priceIcon.setVisibility(doctorVideoStatusViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabelView1, doctorVisitPriceDoctorVisitPriceRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabelView3, doctorVisitPercentDoctorVisitPercentRootContext);
            this.priceLabelView3.setVisibility(doctorVisitPercentViewVISIBLEViewGONE);
            this.voiceLayout.setVisibility(doctorVoiceStatusViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceLabelView, doctorVoicePriceRootContextCharSequence);
        }
            // Called on every pass, whichever bits were dirty, and always after the doctor has
            // been passed down in the guarded block.
            executeBindingsOn(this.visitButtons);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll runs after field initializers
     * and replaces it with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is aboutMe and id 11 is doctor; any other id returns false and stores nothing.
        if (2 == variableId) {
            setAboutMe((AboutMe) variable);
        }
        else if (11 == variableId) {
            setDoctor((Doctor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are handled, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
