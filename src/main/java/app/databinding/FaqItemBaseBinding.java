/*
 * Abstract binding for an FAQ entry. It holds question and answer text views and the GenericFaq
 * being shown. A subclass implements setFaq to store the entry and refresh both texts.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.GenericFaq;

public abstract class FaqItemBaseBinding extends ViewDataBinding {

    public final AppCompatTextView questionView;
    public final AppCompatTextView answerView;

    /**
     * Null until setFaq assigns an entry.
     */
    public GenericFaq faq;

    public abstract void setFaq(GenericFaq faq);

    public FaqItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatTextView questionView, AppCompatTextView answerView) {
        super(bindingComponent, root, localFieldCount);

        this.questionView = questionView;
        this.answerView = answerView;
    }

    public static final int layoutVersion = 0;
}
