/*
 * Binds the visit details screen to a VisitContent: the doctor's name, grade, avatar and status
 * icon, the visit's illness text, and texts that depend on whether the visit has an other person
 * attached. An included include_continue_back_buttons_layout binding rides along. setVisitContent
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings then takes the
 * bits under the lock, derives every display value from the content, writes seven views and runs
 * the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.Other;
import com.normelin.azpezeshk.patient.business.domain.models.Visit;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ext.ViewExtensions;

@SuppressWarnings("unused")
public class VisitDetailsBinding extends VisitDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includeIndexes;
    public static final SparseIntArray viewIdIndexes;
    static {
        // The array has 22 slots; setIncludes places a binding for
        // include_continue_back_buttons_layout in slot 8, under the view in slot 0, while
        // viewIdIndexes fills slots 9 to 21 by id.
        includeIndexes =
                new ViewDataBinding.IncludedLayouts(22);
        String[] includeLayouts = {"include_continue_back_buttons_layout"};
        int[] includeIds = {8};
        int[] includeLayoutIds = {R.layout.include_continue_back_buttons_layout};
        includeIndexes.setIncludes(0, includeLayouts, includeIds, includeLayoutIds);
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.spacer1, 9);
        viewIdIndexes.put(R.id.otherInfoButton, 10);
        viewIdIndexes.put(com.google.firebase.R.id.text, 11);
        viewIdIndexes.put(R.id.spacer2, 12);
        viewIdIndexes.put(com.google.firebase.R.id.text2, 13);
        viewIdIndexes.put(R.id.text3, 14);
        viewIdIndexes.put(R.id.text4, 15);
        viewIdIndexes.put(R.id.formButton, 16);
        viewIdIndexes.put(R.id.text5, 17);
        viewIdIndexes.put(R.id.text6, 18);
        viewIdIndexes.put(com.google.android.material.R.id.layout, 19);
        viewIdIndexes.put(R.id.uploadButton, 20);
        viewIdIndexes.put(R.id.uploadListView, 21);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public VisitDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includeIndexes, viewIdIndexes));
    }

    // the views are mapped once and then handed to the superclass
    private VisitDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 8 comes first as the included
        // ButtonBarBinding and slot 21 last as the RecyclerView, and a view of another type fails
        // its cast.
        super(bindingComponent, root, 1
                , (ButtonBarBinding) bindings[8]
                , (EditText) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (MaterialButton) bindings[16]
                , (CircleImageView) bindings[1]
                , (ConstraintLayout) bindings[19]
                , (AppCompatImageView) bindings[10]
                , (MaterialButton) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[9]
                , (View) bindings[12]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[3]
                , (MaterialButton) bindings[20]
                , (RecyclerView) bindings[21]);
        // Registers the included binding under this one so that its rebind requests go through
        // this binding.
        if (toolbarBinding != null)  { setContainedBinding(toolbarBinding); }
        this.textInput.setTag(null);
        this.titleView.setTag(null);
        this.avatarView.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together so a setter running during the pass marks new
        // work instead of being lost; the local copy can then gain extra bits below without
        // touching mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visitIllness = null;
        java.lang.String actionButtonText = null;
        int doctorStatusIcon = 0;
        Other visitOther = null;
        java.lang.String otherFullName = null;
        boolean visitOtherNull = false;
        Doctor visitDoctor = null;
        java.lang.String doctorGradeMajor = null;
        java.lang.String doctorFullName = null;
        java.lang.String doctorAvatar = null;
        VisitContent visitContent = mVisitContent;
        Visit visitVisit = null;

        // 0x2 comes from setVisitContent and 0x4 from invalidateAll(); either one refreshes every bound view.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each read is guarded, so a null visitContent, visit or doctor leaves the matching
            // values at null or 0, and those defaults are still written to the views below.
            if (visitContent != null) {
                // read visitContent.visit
                visitVisit = visitContent.getVisit();
                // read visitContent.doctor
                visitDoctor = visitContent.getDoctor();
            }
            if (visitVisit != null) {
                // read visit.illness
                visitIllness = visitVisit.getIllness();
                // read visit.other
                visitOther = visitVisit.getOther();
            }
            // statusIcon, fullName, avatar and gradeMajor all come from the same doctor; fullName
            // needs a Context, which is taken from the root view.
            if (visitDoctor != null) {
                // read visitDoctor.statusIcon()
                doctorStatusIcon = visitDoctor.statusIcon();
                // read visitDoctor.fullName()
                doctorFullName = visitDoctor.fullName(getRoot().getContext());
                // read visitDoctor.getAvatar()
                doctorAvatar = visitDoctor.getAvatar();
                // read visitDoctor.gradeMajor()
                doctorGradeMajor = visitDoctor.gradeMajor();
            }

            // read visit.other == null
            visitOtherNull = (visitOther == null);
            // These extra bits live only in the local copy and record which branch was taken, and
            // only 0x20 (other present) is tested later. Starting from 0x2, other present gives
            // 0x2|0x8|0x20 = 0x2A, while other absent gives 0x2|0x10|0x40 = 0x52.
            if ((dirtyFlags & 0x6L) != 0) {
                if(visitOtherNull) {
                    dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read @string/button_visit_for_the_others : @string/button_visit_for_myself
            actionButtonText = ((visitOtherNull) ? (this.actionButton.getResources().getString(R.string.button_visit_for_the_others)) : (this.actionButton.getResources().getString(R.string.button_visit_for_myself)));
        }
        // With 0x2A the test passes and the other person's full name is read; with 0x52 it fails
        // and otherFullName stays null until it is replaced below.
        if ((dirtyFlags & 0x20L) != 0) {

                if (visitOther != null) {
                    // read visit.other.getFullName()
                    otherFullName = visitOther.getFullName();
                }
        }
        // When other is absent, including when visitContent or visit is null, the subtitle gets
        // the text_myself string; otherwise the name read above is kept. The action button text
        // follows the same test: button_visit_for_the_others when other is absent,
        // button_visit_for_myself when it is present.
        if ((dirtyFlags & 0x6L) != 0) {

                // read @string/text_myself : visit.other.getFullName()
                otherFullName = ((visitOtherNull) ? (this.subtitleView.getResources().getString(R.string.text_myself)) : (otherFullName));
        }
        // All seven views are written together whenever 0x2 or 0x4 was set; with no doctor,
        // iconView receives a status icon of 0.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textInput, visitIllness);
            TextViewBindingAdapter.setText(this.titleView, doctorGradeMajor);
            ViewExtensions.loadImageUrlOrPlaceholder(this.avatarView, doctorAvatar);
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            TextViewBindingAdapter.setText(this.subtitleView, otherFullName);
            ViewExtensions.setImageResIfValid(this.iconView, doctorStatusIcon);
            TextViewBindingAdapter.setText(this.valueView, doctorFullName);
        }
        // The included binding runs last, in the same pass, whether or not this binding had any
        // bits set.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding alone is enough to report true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4 and then invalidates the included binding too, so a full refresh covers
            // both before the rebind is requested.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setVisitContent(@Nullable VisitContent visitContent) {
        this.mVisitContent = visitContent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 34 is the same id that setVariable routes here, so property listeners are told of the
        // new content.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching this binding.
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
