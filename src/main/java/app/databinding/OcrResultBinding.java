/*
 * Shows one OCR result: the status text, creation time, slug and image of an Ocr value, plus the
 * visibility of an actions layout. setOcr stores the value, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings tests both bits together, reads every field
 * from the Ocr once and writes all five views in one step. A null Ocr leaves the texts and image
 * URL null and passes false to setVisible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Ocr;
import app.ui.ext.ViewExtensions;

public class OcrResultBinding extends OcrResultBindingBase { 

    /**
     * Only views without expressions are mapped here, into slots 6 to 9. Slots 0 to 5 hold the
     * root and the five bound views, found by their binding tags and cleared in the constructor.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageLayout, 6);
        VIEW_IDS.put(R.id.progress, 7);
        VIEW_IDS.put(R.id.progressView, 8);
        VIEW_IDS.put(R.id.arrowButton, 9);
    }

    // values
    public long dirtyFlags = -1L;

    public OcrResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
    }

    private OcrResultBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[4], (MaterialCardView) bindings[6], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (CircularProgressIndicator) bindings[7], (LinearLayout) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
        this.actionsLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and lies in the 0x3 mask, so the first pass binds even
            // before any Ocr is set, writing nulls and false.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOcr(@Nullable Ocr ocr) {
        this.ocr = ocr;
        synchronized(this) {
            // Bit 0x1 also lies in the 0x3 mask, so any call, even with the same value, rebinds
            // all five views.
            dirtyFlags |= 0x1;
        }
        // Id 23 is also the one setVariable routes to setOcr.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setOcr that arrives during this pass
        // leaves a bit set for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Ocr ocr = this.ocr;
        java.lang.String ocrSlug = null;
        java.lang.String ocrImage = null;
        java.lang.String ocrTimeCreated = null;
        boolean ocrVisibility = false;
        java.lang.String statusRootContextString = null;

        // Example: after setOcr on an already bound row the flags are 0x1, and 0x1 & 0x3 is 1, so
        // every field below is read. With a null Ocr, each read falls back to null or false. The
        // status text needs the root's context, so it is resolved here at bind time.
        if ((dirtyFlags & 0x3) != 0) {

                    // read ocr.slug
                    ocrSlug = (ocr != null) ? ocr.getSlug() : null;
                    // read ocr.image
                    ocrImage = (ocr != null) ? ocr.getImage() : null;
                    // read ocr.timeCreated
                    ocrTimeCreated = (ocr != null) ? ocr.timeCreated() : null;
                    // read ocr.visibility
                    ocrVisibility = (ocr != null) ? ocr.visibility() : false;
                    // read ocr.status(root.context)
                    statusRootContextString = (ocr != null) ? ocr.status(getRoot().getContext()) : null;
        }
        // Same mask as the read block, so views are only written with values read in this same
        // pass.
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, ocrTimeCreated);
            TextViewBindingAdapter.setText(this.footerText, ocrSlug);
            // The image URL is null when there is no Ocr.
            ViewExtensions.loadImageUrl(this.icon, ocrImage);
            ViewExtensions.setVisible(this.actionsLayout, ocrVisibility);
            TextViewBindingAdapter.setText(this.titleText, statusRootContextString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // True only for id 23; any other id is ignored and reports false.
        boolean variableSet = true;
        if (23 == variableId) {
            setOcr((Ocr) variable);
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
