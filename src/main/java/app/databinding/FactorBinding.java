/*
 * Binds a Factor model to an invoice row showing the total amount, an optional discount, the
 * invoice and visit numbers, the visit type and the creation time. setFactor stores the model,
 * sets bit 0 of dirtyFlags and requests a rebind. executeBindings later takes and clears the flags
 * under the object lock. When bit 0 or bit 2 is set, it reads every value from the Factor and
 * writes it to the text views. invalidateAll sets bit 2, so the first pass after construction
 * fills all views even before a Factor is given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Factor;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FactorBinding extends FactorItemBinding  {

    /**
     * Maps imageView by its id to slot 7 of the array that mapBindings fills; slots 0 to 6 hold
     * the root layout and the six text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageView, 7);
    }

    public FactorBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 8 slots, 0 through 7, which matches the highest index the private constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FactorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
        );
        // Clears the tag of each bound view and of the root layout once mapping is done, so no
        // view keeps a tag from the layout.
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusText.setTag(null);
        this.codeText.setTag(null);
        this.descriptionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setFactor call that arrives
            // during this pass sets a fresh bit. That call then gets its own later pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Factor factor = this.factor;
        // Bit 0 marks a new model, bit 2 a full rebind.
        long factorDirtyFlags = dirtyFlags & 5L;
        String factorTotalAmount = null;
        Integer invoiceSlug = null;
        String factorTimeCreated;
        String factorDiscount;
        int discountVisibility;
        String titleVisitNumber;
        String titleInvoiceNumber;
        int totalAmountColor;
        String factorVisitType;
        if (factorDirtyFlags != 0) {
            boolean isFree;
            boolean factorHasDiscount;
            Integer factorVisitSlug;
            // With a null Factor every string is null and both booleans are false. For example,
            // nameText then gets colorTextPrimary700 and priceText is hidden.
            if (factor != null) {
                factorDiscount = factor.discount(getRoot().getContext());
                factorTotalAmount = factor.totalAmount(getRoot().getContext());
                factorTimeCreated = factor.timeCreated();
                invoiceSlug = factor.getInvoiceSlug();
                isFree = factor.isFree();
                factorHasDiscount = factor.hasDiscount();
                factorVisitSlug = factor.getVisitSlug();
                factorVisitType = factor.visitType(getRoot().getContext());
            } else {
                factorDiscount = null;
                factorVisitType = null;
                factorTotalAmount = null;
                factorTimeCreated = null;
                factorVisitSlug = null;
                isFree = false;
                factorHasDiscount = false;
            }
            if (factorDirtyFlags != 0) {
                if (isFree) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (factorHasDiscount) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            titleInvoiceNumber = this.dateText.getResources().getString(R.string.title_invoice_number, invoiceSlug);
            // Free invoices show the total in colorGreen and all others in colorTextPrimary700.
            // For example, setFactor with a free, undiscounted Factor gives flags 0x1, so nameText
            // turns green and priceText is GONE.
            totalAmountColor = ViewDataBinding.getColorFromResource(this.nameText, isFree ? R.color.colorGreen : R.color.colorTextPrimary700);
            // GONE rather than INVISIBLE, so the discount line takes no space without a discount.
            discountVisibility = factorHasDiscount ? View.VISIBLE : View.GONE;
            titleVisitNumber = this.descriptionText.getResources().getString(R.string.title_visit_number, factorVisitSlug);
        } else {
            discountVisibility = 0;
            factorDiscount = null;
            titleInvoiceNumber = null;
            factorVisitType = null;
            titleVisitNumber = null;
            factorTimeCreated = null;
            totalAmountColor = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, factorTotalAmount);
            this.nameText.setTextColor(totalAmountColor);
            TextViewBindingAdapter.setText(this.priceText, factorDiscount);
            this.priceText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.dateText, titleInvoiceNumber);
            TextViewBindingAdapter.setText(this.statusText, factorVisitType);
            TextViewBindingAdapter.setText(this.codeText, factorTimeCreated);
            TextViewBindingAdapter.setText(this.descriptionText, titleVisitNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 2 alone already triggers the full write of
                // every view.
                dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public void setFactor(Factor factor) {
        this.factor = factor;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 12 routes to setFactor. The cast throws ClassCastException for a non-Factor value,
        // null is accepted, and any other id returns false.
        if (12 == variableId) {
            setFactor((Factor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
