/*
 * Stops other voice players when a received voice starts playing: it stops the adapter's
 * sent-audio player and any different received-audio player, then records this holder's binding as
 * the adapter's current received one.
 */
package chat.messages;

import com.normelin.azpezeshk.patient.presentation.widget.voicePlayer.VoicePlayerView;

import app.databinding.MessageVoiceBaseBinding;
import app.databinding.MessageBinding4;

import java.util.Objects;

public final class VoicePlayerCallbackImpl implements VoicePlayerView.PlayerCallback {
    public final MessageAdapter adapter;
    public final MessageAdapter.ReceivedAudioViewHolder item;

    public VoicePlayerCallbackImpl(MessageAdapter adapter, MessageAdapter.ReceivedAudioViewHolder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onPlay() {
        MessageBinding4 sentAudioBinding = adapter.sentAudioBinding;
        if (sentAudioBinding != null) {
            sentAudioBinding.voicePlayerView.stop();
        }
        MessageVoiceBaseBinding receivedAudioBinding = adapter.receivedAudioBinding;
        // stop the previously playing received voice unless it is this one
        if (receivedAudioBinding != null && !Objects.equals(receivedAudioBinding, item.binding)) {
            adapter.receivedAudioBinding.voicePlayerView.stop();
        }
        // This is recorded after the stops, so if the same item plays again the next onPlay skips
        // stopping it.
        adapter.receivedAudioBinding = item.binding;
    }

    @Override
    public void onPause() {
    }
}
