/*
 * Abstract binding base for a message bubble with a voice player. It exposes the player view and a
 * Message slot, and subclasses implement setMessage.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.normelin.azpezeshk.patient.business.domain.models.Message;
import com.normelin.azpezeshk.patient.presentation.widget.voicePlayer.VoicePlayerView;

public abstract class MessageBinding4 extends ViewDataBinding {

    public final VoicePlayerView voicePlayerView;
    /**
     * Holds the bound message, with no locking or change notification at this level.
     */
    public Message message;

    public MessageBinding4(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout bubble, VoicePlayerView voicePlayerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voicePlayerView = voicePlayerView;
    }

    public abstract void setMessage(Message message);
}
