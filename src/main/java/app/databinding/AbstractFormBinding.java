/*
 * Declares the base binding for a form layout with a header. The constructor hands the root view
 * and observable field count to ViewDataBinding, and keeps the included header binding and the
 * root RelativeLayout as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.presentation.widget.scaleRattingBar.ScaleRatingBar;

public abstract class AbstractFormBinding extends ViewDataBinding {
    public static final int sNoId = 0;
    public final HeaderBinding contentBinding;
    public final RelativeLayout rootLayout;

    /**
     * Subclasses pass every view they located, but only cardHeaderBinding and relativeLayout are
     * stored here.
     */
    public AbstractFormBinding(Object obj, View view, int localFieldCount, MaterialButton materialButton, HeaderBinding cardHeaderBinding, EditText editText, TextView textView, View extraView, RelativeLayout relativeLayout, ScaleRatingBar scaleRatingBar, ScrollView scrollView, TextView extraTextView) {
        super(obj, view, localFieldCount);
        this.contentBinding = cardHeaderBinding;
        this.rootLayout = relativeLayout;
    }
}
