/*
 * Binds a VisitContent to a visit-detail screen: the doctor's name, grade/major, avatar and status
 * icon, the visit type and price, the payment source and payable amount, and the patient's or
 * pet's avatar. It also forwards the same content to an included payment-button layout.
 * mapBindings fills a 29-slot array from the id table and the include declaration, and the
 * constructor passes the views to VisitDetailBinding2 while keeping five more privately.
 * setVisitContent sets dirty bit 4 and invalidateAll sets bit 8. executeBindings consumes both,
 * derives every display value in one pass, writes the views, then runs the included binding's
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.PatientTypes;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.Other;
import com.normelin.azpezeshk.patient.business.domain.models.Patient;
import com.normelin.azpezeshk.patient.business.domain.models.Payment;
import com.normelin.azpezeshk.patient.business.domain.models.Visit;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.ui.ext.ViewExtensions;
import app.di.ToStringHelper;

public class VisitContentBinding4 extends VisitDetailBinding2 {
    private final AppCompatTextView payableText;
    private final AppCompatTextView paymentSourceText;
    private final CircleImageView rippleView;
    private final AppCompatImageView statusIconView;
    private final AppCompatTextView visitTypeText;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Sized to the 29-slot bindings array. The include entry says the root (slot 0) contains
        // include_payment_button_layout, whose binding lands in slot 10.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_payment_button_layout"}, new int[]{10}, new int[]{R.layout.include_payment_button_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 11 to 28 are views found by these ids; slots 1 to 9 are filled from the views'
        // binding tags.
        sparseIntArray.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.spacer1, 12);
        sViewsWithIds.put(R.id.diseaseView, 13);
        sViewsWithIds.put(R.id.moreButton, 14);
        sViewsWithIds.put(R.id.spacer2, 15);
        sViewsWithIds.put(R.id.text1, 16);
        sViewsWithIds.put(R.id.payInfoButton, 17);
        sViewsWithIds.put(R.id.addButton, 18);
        sViewsWithIds.put(R.id.discountView, 19);
        sViewsWithIds.put(R.id.incLayout, 20);
        sViewsWithIds.put(R.id.addIncButton, 21);
        sViewsWithIds.put(R.id.closeIncButton, 22);
        sViewsWithIds.put(R.id.incView, 23);
        sViewsWithIds.put(R.id.referralLayout, 24);
        sViewsWithIds.put(R.id.addReferralButton, 25);
        sViewsWithIds.put(R.id.referralView, 26);
        sViewsWithIds.put(R.id.rulesCheckBox, 27);
        sViewsWithIds.put(R.id.cancelButton, 28);
    }

    public VisitContentBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 29 is the total slot count, matching the IncludedLayouts size above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, sIncludes, sViewsWithIds));
    }

    private VisitContentBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (MaterialButton) bindings[18], (MaterialButton) bindings[21], (MaterialButton) bindings[25], (MaterialButton) bindings[28], (AppCompatImageButton) bindings[22], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[13], (CircleImageView) bindings[1], (ConstraintLayout) bindings[20], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[14], (NestedScrollView) bindings[11], (AppCompatImageView) bindings[17], (VisitContentBinding2) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[24], (AppCompatTextView) bindings[26], (MaterialCheckBox) bindings[27], (View) bindings[12], (View) bindings[15], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], (CircleImageView) bindings[6]);
        // These five views are written by executeBindings but not exposed by the base type, so
        // they are kept as private fields.
        this.payableText = (AppCompatTextView) bindings[8];
        this.paymentSourceText = (AppCompatTextView) bindings[7];
        this.rippleView = (CircleImageView) bindings[6];
        this.statusIconView = (AppCompatImageView) bindings[2];
        this.visitTypeText = (AppCompatTextView) bindings[5];
        // All bits are set during construction; invalidateAll below replaces them with 8, so the
        // first pass computes everything.
        this.mDirtyFlags = -1;
        this.titleText.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.avatar.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Registers the included payment-button binding as a child of this one, so it is driven
        // together with this binding.
        setContainedBinding(this.includedLayout);
        this.payableText.setTag((Object) null);
        this.visitTypeText.setTag((Object) null);
        this.statusIconView.setTag((Object) null);
        this.paymentSourceText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.rippleView.setTag((Object) null);
        // Lets DataBindingUtil.getBinding on the root return this object.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Payment payment;
        int statusIcon;
        String fullName;
        String gradeMajor;
        String doctorAvatar;
        boolean fromBank;
        String paymentSource;
        int payableColor;
        String visitInfo;
        int priceVisibility;
        // Flags are read and cleared in one locked step, so a setVisitContent that arrives during
        // the pass re-marks the binding instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VisitContent visitContent = this.mVisitContent;
        // Bit 4 (setVisitContent) and bit 8 (invalidateAll) mask to 12; either one triggers a full
        // recomputation, e.g. 8 & 12 = 8.
        long contentDirty = dirtyFlags & 12;
        if (contentDirty != 0) {
            Visit visit;
            Doctor doctor;
            // A null content leaves visit, doctor and payment null, and every later step falls
            // back to null or 0 for them.
            if (visitContent != null) {
                payment = visitContent.getPayment();
                visit = visitContent.getVisit();
                doctor = visitContent.getDoctor();
            } else {
                visit = null;
                doctor = null;
                payment = null;
            }
            Float visitPrice;
            Boolean bank;
            // Without a payment, price and bank stay null, and safeUnbox below turns them into
            // 0.0f and false.
            if (payment != null) {
                visitPrice = payment.getVisitPrice();
                bank = payment.getBank();
            } else {
                visitPrice = null;
                bank = null;
            }
            String visitType;
            String visitPriceText;
            if (visit != null) {
                // Visit type and price texts are built with the root view's context.
                visitType = visit.visitType(getRoot().getContext());
                visitPriceText = visit.visitPrice(getRoot().getContext());
            } else {
                visitPriceText = null;
                visitType = null;
            }
            if (doctor != null) {
                statusIcon = doctor.statusIcon();
                fullName = doctor.fullName(getRoot().getContext());
                gradeMajor = doctor.gradeMajor();
                doctorAvatar = doctor.getAvatar();
            } else {
                // Without a doctor, icon 0 and null texts are used, so the doctor views are
                // overwritten with empty values.
                statusIcon = 0;
                fullName = null;
                doctorAvatar = null;
                gradeMajor = null;
            }
            // safeUnbox maps null to 0.0f and false, so a missing payment hides the price layout
            // and selects the wallet texts and colour.
            float price = ViewDataBinding.safeUnbox(visitPrice);
            fromBank = ViewDataBinding.safeUnbox(bank);
            // The colon is appended here, and ToStringHelper.concat below joins this label with
            // the price text.
            String visitTypeLabel = visitType + ":";
            // Records the branch chosen by the bank flag: bank adds 32, 512 and 2048, wallet adds
            // 16, 256 and 1024. Only 512 and 256 are read below, deciding whether payableString or
            // redeemString is built; e.g. fromBank true adds 512, so the payable string is
            // computed.
            if (contentDirty != 0) {
                long colorFlag;
                if (fromBank) {
                    dirtyFlags |= 32 | 512;
                    colorFlag = 2048;
                } else {
                    dirtyFlags |= 16 | 256;
                    colorFlag = 1024;
                }
                dirtyFlags |= colorFlag;
            }
            // An exact zero price hides the price layout; any other value, including a negative
            // one, shows it.
            boolean hasPrice = price != 0.0f;
            // Bank payments get the payable-from-bank title and the red hint colour; wallet
            // payments get the removable-from-wallet title and the green one.
            paymentSource = this.paymentSourceText.getResources().getString(fromBank ? R.string.title_payable_from_bank : R.string.title_removable_from_wallet);
            payableColor = ViewDataBinding.getColorFromResource(this.payableText, fromBank ? R.color.colorRedHint : R.color.colorGreenHint);
            visitInfo = ToStringHelper.concat(visitTypeLabel, visitPriceText);
            // Adds 128 or 64 to record which price-visibility branch was taken.
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= hasPrice ? 128 : 64;
            }
            // e.g. a price of 150.0f gives VISIBLE, while 0.0f gives GONE.
            priceVisibility = hasPrice ? View.VISIBLE : View.GONE;
        } else {
            // With neither content bit set, all derived values take defaults and the view-writing
            // block below is skipped.
            visitInfo = null;
            statusIcon = 0;
            priceVisibility = 0;
            payment = null;
            paymentSource = null;
            fullName = null;
            payableColor = 0;
            gradeMajor = null;
            doctorAvatar = null;
            fromBank = false;
        }
        // Only the string for the chosen branch is built: bit 512 for a bank payment, bit 256
        // otherwise. A null payment leaves both strings null.
        String payableString = (dirtyFlags & 512) != 0 && payment != null ? payment.payableString(getRoot().getContext()) : null;
        String redeemString = (dirtyFlags & 256) != 0 && payment != null ? payment.redeemString(getRoot().getContext()) : null;
        // For a wallet payment the redeem string replaces the payable one; with nothing dirty the
        // text stays null and is not written.
        long bindDirty = dirtyFlags & 12;
        if (bindDirty != 0) {
            if (!fromBank) {
                payableString = redeemString;
            }
        } else {
            payableString = null;
        }
        // Views are written only when bit 4 or bit 8 was set, keeping a clean pass cheap.
        if (bindDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, gradeMajor);
            // Visibility comes from the price, so an exact zero price hides contentLayout.
            this.contentLayout.setVisibility(priceVisibility);
            ViewExtensions.loadImageUrlOrPlaceholder(this.avatar, doctorAvatar);
            // Hands the same content to the included binding; executeBindingsOn at the end applies
            // it in this pass.
            this.includedLayout.setVisitContent(visitContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payableText, payableString);
            this.payableText.setTextColor(payableColor);
            // The combined type label and price text goes into visitTypeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitTypeText, visitInfo);
            ViewExtensions.setImageResIfValid(this.statusIconView, statusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentSourceText, paymentSource);
            // The doctor's full name goes into timeText, while gradeMajor went into titleText
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, fullName);
            CircleImageView rippleView = this.rippleView;
            // Kotlin's null check on the receiver, which throws a NullPointerException if
            // rippleView were null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rippleView, "<this>");
            Visit visit;
            Other other;
            // Walks visitContent to visit to Other, stopping at the first null.
            if (visitContent != null && (visit = visitContent.getVisit()) != null) {
                other = visit.getOther();
            } else {
                other = null;
            }
            // A pet-type Other gets the pet placeholder; a human Other, or no Other at all, gets
            // the human one.
            int placeholder = (other != null && visitContent.getVisit().getOther().getPType() == PatientTypes.PET) ? R.drawable.ic_pet : R.drawable.ic_human;
            Visit avatarVisit;
            Other avatarOther;
            // Repeats the same null-safe walk to find the Other whose avatar should be shown.
            if (visitContent != null && (avatarVisit = visitContent.getVisit()) != null) {
                avatarOther = avatarVisit.getOther();
            } else {
                avatarOther = null;
            }
            String patientAvatar;
            // The Other's avatar takes priority. Without an Other, the patient's own avatar is
            // used, and with no content or patient the value is null.
            if (avatarOther != null) {
                patientAvatar = visitContent.getVisit().getOther().getAvatar();
            } else if (visitContent != null) {
                Patient patient = visitContent.getPatient();
                if (patient != null) {
                    patientAvatar = patient.getAvatar();
                } else {
                    patientAvatar = null;
                }
            } else {
                patientAvatar = null;
            }
            // A null or empty URL shows the placeholder directly instead of starting a Picasso
            // load.
            if (patientAvatar == null || patientAvatar.length() == 0) {
                rippleView.setImageResource(placeholder);
            } else {
                // Picasso's shared instance shows the placeholder until the image arrives, with no
                // completion callback.
                RequestCreator request = Picasso.get().load(patientAvatar);
                request.placeholder(placeholder);
                request.into(rippleView, null);
            }
        }
        // Runs the included binding's pending work in this pass, even when this binding had
        // nothing dirty.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setVisitContent(VisitContent visitContent) {
        this.mVisitContent = visitContent;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
