/*
 * Abstract binding for a card with close and next buttons, a text view, a nested StatsBinding and
 * two guidelines. Only the card view and the nested binding are kept as fields, and the remaining
 * constructor arguments are accepted and dropped.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardWithButtonsBaseBinding extends ViewDataBinding {

    public final StatsBinding stepsBinding;
    public final MaterialCardView cardView;

    public CardWithButtonsBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                         MaterialCardView cardView, AppCompatImageButton closeButton, AppCompatImageButton nextButton,
                                         AppCompatTextView textView3, StatsBinding stepsBinding, Guideline guideline1,
                                         Guideline guideline2) {
        super(bindingComponent, root, localFieldCount);

        this.cardView = cardView;
        // Keeping the nested binding lets callers reach the included layout's views through this
        // binding.
        this.stepsBinding = stepsBinding;
    }
}
