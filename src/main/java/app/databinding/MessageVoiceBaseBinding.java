/*
 * Abstract binding for a voice-message item. It keeps the VoicePlayerView from a Flexbox layout
 * and the Message last assigned, and leaves setMessage and the rebind logic to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.normelin.azpezeshk.patient.business.domain.models.Message;
import com.normelin.azpezeshk.patient.presentation.widget.voicePlayer.VoicePlayerView;

public abstract class MessageVoiceBaseBinding extends ViewDataBinding {

    public final VoicePlayerView voicePlayerView;

    /**
     * Null until a subclass stores a message.
     */
    public Message mMessage;

    public abstract void setMessage(Message message);

    public MessageVoiceBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                      FlexboxLayout layout, VoicePlayerView voicePlayerView) {
        super(bindingComponent, root, localFieldCount);

        this.voicePlayerView = voicePlayerView;
    }

    public static final int layoutVersion = 0;
}
