package chat.messages;

import com.normelin.azpezeshk.patient.presentation.widget.voicePlayer.VoicePlayerView;

import databinding.RowAudioSentBinding;

import util.Checks;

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
    public void onPlaybackStarted() {
        if (this.adapter.receivedAudioBinding != null) {
            this.adapter.receivedAudioBinding.voicePlayerView.pausePlaying();
        }
        RowAudioSentBinding currentSentBinding = this.adapter.sentAudioBinding;
        if (currentSentBinding != null && !Checks.areEqual(currentSentBinding, this.holder.binding)) {
            RowAudioSentBinding previousSentBinding = this.adapter.sentAudioBinding;
            Checks.checkNotNull(previousSentBinding);
            previousSentBinding.voicePlayerView.pausePlaying();
        }
        this.adapter.sentAudioBinding = this.holder.binding;
    }
}
