/*
 * Abstract binding base for a layout rooted at a MaterialCardView. The constructor keeps the card
 * view, drops the title text view and forwards the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    public static final int variantId;

    static {
        variantId = 0;
    }

    public MaterialCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialCardView cardView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

}
