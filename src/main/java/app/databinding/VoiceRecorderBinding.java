/*
 * Abstract binding for a voice input panel with a title, a text input, a VoiceRippleView and
 * close, mic, attach and cancel image buttons. The constructor passes the binding component, root
 * and local field count to ViewDataBinding and keeps the views as public final fields for callers
 * to wire up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.presentation.widget.voiceRecorderView.VoiceRippleView;

public abstract class VoiceRecorderBinding extends ViewDataBinding {
    public VoiceRecorderBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton closeButton, AppCompatTextView titleView,AppCompatImageButton micButton, AppCompatImageButton attachButton,
            AppCompatImageButton cancelButton, View view, EditText inputEdit, VoiceRippleView rippleView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.micButton = micButton;
        this.attachButton = attachButton;
        this.cancelButton = cancelButton;
        this.inputEdit = inputEdit;
        this.rippleView = rippleView;
    }

    /**
     * Each field is assigned only in the constructor, so it refers to the same view for the whole
     * life of the binding.
     */
    public final AppCompatImageButton closeButton;
    public final AppCompatTextView titleView;
    public final AppCompatImageButton micButton;
    public final AppCompatImageButton attachButton;
    public final AppCompatImageButton cancelButton;
    public final EditText inputEdit;
    public final VoiceRippleView rippleView;

}
