/*
 * Binds a doctor's chat, voice and video services to a pricing row, in which each service has a
 * button and a price text that are shown only when the doctor offers that service. setDoctor
 * stores the doctor, sets dirty bit 0x1 and requests a rebind. The library then calls
 * executeBindings, which takes and clears the dirty bits under the lock, reads prices and service
 * flags, and applies texts and visibilities. The constructor maps the views into a nine-slot
 * array, hands them to the parent class and calls invalidateAll, so the first pass runs with bit
 * 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.perf.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DoctorPricingBinding extends AbstractDoctorItemBinding {
    private final MaterialButton chatButton;
    private final AppCompatTextView chatPriceView;
    private final MaterialButton videoButton;
    private final AppCompatTextView visitPriceView;
    private final MaterialButton voiceButton;
    private final AppCompatTextView voicePriceView;

    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Maps view ids to fixed slots of the array that mapBindings fills: the spacer goes to slot 7
     * and the space to slot 8.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();

    static {
        sViewIdIndexes.put(R.id.spacer, 7);
        sViewIdIndexes.put(com.normelin.azpezeshk.patient.R.id.space, 8);
    }

    public DoctorPricingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root layout, 1 to 3 are the video, voice and chat buttons, 4 to 6
        // are the visit, voice and chat price texts, and 7 and 8 are the spacers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIdIndexes));
    }

    private DoctorPricingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (Space) bindings[8], (View) bindings[7], (MaterialButton) bindings[3], (MaterialButton) bindings[1], (MaterialButton) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        this.chatButton = (MaterialButton) bindings[3];
        this.chatPriceView = (AppCompatTextView) bindings[6];
        this.videoButton = (MaterialButton) bindings[1];
        this.visitPriceView = (AppCompatTextView) bindings[4];
        this.voiceButton = (MaterialButton) bindings[2];
        this.voicePriceView = (AppCompatTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags on the bound views once mapping has read them.
        this.chatPriceView.setTag(null);
        this.chatButton.setTag(null);
        this.videoButton.setTag(null);
        this.voiceButton.setTag(null);
        this.visitPriceView.setTag(null);
        this.voicePriceView.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be looked up
        // from the view later.
        root.setTag(com.normelin.azpezeshk.patient.R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills all views even before a doctor is set;
        // with no doctor, every service is hidden.
        invalidateAll();
    }

    // flag 1: doctor changed, flag 4: everything invalidated
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setDoctor that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Doctor doctor = this.doctor;
        // Keeps only the doctor bit 0x1 and the invalidate-all bit 0x4. For example, construction
        // followed by setDoctor gives 0x5 and the views are refreshed; a result of 0 means nothing
        // to update.
        long changedFlags = dirtyFlags & 0x5L;
        int chatVisibility = 0;
        Boolean video = null;
        String chatPrice;
        String visitPrice;
        String voicePrice;
        int videoVisibility;
        int voiceVisibility;
        if (changedFlags != 0) {
            Boolean chat;
            Boolean voice;
            if (doctor != null) {
                voicePrice = doctor.voicePrice(getRoot().getContext());
                video = doctor.getVideo();
                visitPrice = doctor.visitPrice(getRoot().getContext());
                chat = doctor.getChat();
                chatPrice = doctor.chatPrice(getRoot().getContext());
                voice = doctor.getVoice();
            } else {
                // Without a doctor, every flag and price stays null, so each service is hidden and
                // its price text is cleared.
                voice = null;
                voicePrice = null;
                visitPrice = null;
                chat = null;
                chatPrice = null;
            }
            // safeUnbox turns null into false, so a service flag that is missing on the doctor
            // counts as not offered.
            boolean hasVideo = ViewDataBinding.safeUnbox(video);
            boolean hasChat = ViewDataBinding.safeUnbox(chat);
            boolean hasVoice = ViewDataBinding.safeUnbox(voice);
            if (changedFlags != 0) {
                // Records which way the video choice went in the local flag copy (0x40 offered,
                // 0x20 not); chat uses 0x10 and 0x8, and voice uses 0x100 and 0x80.
                dirtyFlags |= hasVideo ? 0x40L : 0x20L;
            }

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasChat ? 0x10L : 0x8L;
            }

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasVoice ? 0x100L : 0x80L;
            }

            // GONE rather than INVISIBLE, so a hidden service frees its layout space.
            videoVisibility = hasVideo ? View.VISIBLE : View.GONE;
            chatVisibility = hasChat ? View.VISIBLE : View.GONE;
            voiceVisibility = hasVoice ? View.VISIBLE : View.GONE;
        } else {
            // Nothing relevant changed; these are placeholders only, because the guard below skips
            // every view update.
            voiceVisibility = 0;
            voicePrice = null;
            visitPrice = null;
            chatPrice = null;
            videoVisibility = 0;
        }
        // Example: a doctor with video true, chat false and voice null shows the video button and
        // the visit price, and hides the chat and voice buttons and their prices.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.chatPriceView, chatPrice);
            this.chatPriceView.setVisibility(chatVisibility);
            this.chatButton.setVisibility(chatVisibility);
            this.videoButton.setVisibility(videoVisibility);
            this.voiceButton.setVisibility(voiceVisibility);
            TextViewBindingAdapter.setText(this.visitPriceView, visitPrice);
            // The visit price follows the video flag rather than a flag of its own.
            this.visitPriceView.setVisibility(videoVisibility);
            TextViewBindingAdapter.setText(this.voicePriceView, voicePrice);
            this.voicePriceView.setVisibility(voiceVisibility);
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
            // Replaces rather than ORs the flags, because 0x4 alone already makes executeBindings
            // refresh every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 11 is the same variable id that setVariable dispatches on; notifying it lets observers
        // of this binding see the new doctor.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false and leaves the binding unchanged, and
        // a value that is not a Doctor throws ClassCastException.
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
        switch (localFieldId) {
        }
        return false;
    }
}
