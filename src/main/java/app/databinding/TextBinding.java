/*
 * Declares the base binding for a layout bound to one String; subclasses implement setText and may
 * keep the value in mText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    public static final int variableId = 0;

    @Nullable
    public String mText;

    public TextBinding(@Nullable Object dataBindingComponent, @NonNull View view, int variableId) {
        super(dataBindingComponent, view, variableId);
    }

    public abstract void setText(@Nullable String text);

}
