/*
 * Abstract binding base for a card that shows an image and text for a GenericContent. It exposes
 * the three views, and subclasses implement setGenericContent.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;

public abstract class GenericContentBinding3 extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final MaterialCardView cardView;
    public final AppCompatTextView textView;
    /**
     * Holds the bound content, with no locking or change notification at this level.
     */
    public GenericContent genericContent;

    /**
     * The card argument is named cardView1 but is stored in the cardView field.
     */
    public GenericContentBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, MaterialCardView cardView1, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.cardView = cardView1;
        this.textView = textView;
    }

    public abstract void setGenericContent(GenericContent GenericContent);
}
