/*
 * Abstract base binding with a single public text view field. The field is set from the text_view
 * argument after ViewDataBinding is initialised with the component, root and local field count.
 */
package app.databinding;

import android.view.View;

public abstract class SimpleTextBindingBase extends androidx.databinding.ViewDataBinding {

    //region Fields
    public final androidx.appcompat.widget.AppCompatTextView textView;

    public static final int layoutRevision = 0;
    //endregion

    //region Constructors
    public SimpleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 androidx.appcompat.widget.AppCompatTextView text_view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = text_view;
    }
    //endregion

}
