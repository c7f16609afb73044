/*
 * Abstract binding for a factor list item. It keeps the name, price, date, status, code and
 * description texts as fields along with a factor variable, and leaves setFactor to a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.Factor;

public abstract class FactorItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView codeText;
    public final AppCompatTextView descriptionText;

    // variables
    public Factor factor;

    /**
     * The status image is accepted but not stored; only the six text views become fields.
     */
    public FactorItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView nameText, AppCompatTextView priceText, AppCompatTextView dateText, AppCompatImageView statusView, AppCompatTextView statusText, AppCompatTextView codeText, AppCompatTextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.codeText = codeText;
        this.descriptionText = descriptionText;
    }

    /**
     * Declared here so callers can hand a factor to the item without knowing the concrete binding
     * class.
     */
    public abstract void setFactor(Factor factor);
}
