/*
 * Play and pause callback for one sent voice row. When the row starts playing, it pauses the
 * adapter's recorded received voice row and any other sent row the adapter has recorded. It then
 * records its own binding as the adapter's current sent row. Pausing does nothing.
 */
package chat.messages;

import com.normelin.azpezeshk.patient.presentation.widget.voicePlayer.VoicePlayerView;

import app.databinding.MessageBinding4;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayerCallback implements VoicePlayerView.PlayerCallback {

    public final MessageAdapter adapter;
    public final MessageAdapter.SentAudioViewHolder holder;

    public AudioPlayerCallback(MessageAdapter adapter, MessageAdapter.SentAudioViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onPlay() {
        if (this.adapter.receivedAudioBinding != null) {
            this.adapter.receivedAudioBinding.voicePlayerView.pausePlaying();
        }
        MessageBinding4 currentSentBinding = this.adapter.sentAudioBinding;
        // Comparing against this holder's binding keeps a row from pausing itself when it is
        // played again.
        if (currentSentBinding != null && !Intrinsics.areEqual(currentSentBinding, this.holder.binding)) {
            MessageBinding4 previousSentBinding = this.adapter.sentAudioBinding;
            Intrinsics.checkNotNull(previousSentBinding);
            previousSentBinding.voicePlayerView.pausePlaying();
        }
        this.adapter.sentAudioBinding = this.holder.binding;
    }
}
