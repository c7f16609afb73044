/*
 * When a voice message's file finishes downloading, the listener resets the holder's voice player
 * and asks the adapter to resolve the message's file. If that succeeds, it copies the file
 * locally, loads it into the player and stores the player's MediaPlayer on the adapter. On a
 * download error it only resets the player.
 */
package chat.messages;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Pair;

import com.normelin.azpezeshk.patient.business.datasource.download.OnDownloadListener;
import com.normelin.azpezeshk.patient.business.domain.models.Message;

import app.databinding.MessageVoiceBaseBinding;

import app.ui.ext.ViewExtensions;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class DownloadCompleteListener implements OnDownloadListener {
    public final MessageVoiceBaseBinding holder;
    public final MessageAdapter adapter;
    public final Context context;
    public final Message message;

    public DownloadCompleteListener(MessageVoiceBaseBinding holder, MessageAdapter adapter, Context context, Message message) {
        this.holder = holder;
        this.adapter = adapter;
        this.context = context;
        this.message = message;
    }

    @Override
    public void onDownloadComplete() {
        // The reset runs before resolving, so the player is cleared even when the file is not
        // found or the copy fails.
        holder.voicePlayerView.reset();
        Pair pair = adapter.resolveLocalFile(context, message.getFile());
        // A null or FALSE first element skips loading, and the player stays empty.
        if (Objects.equals(pair.first, Boolean.TRUE)) {
            try {
                Uri uri = (Uri) pair.second;
                if (uri != null) {
                    // The copy returns a Kotlin pair whose second element is the copied File, and
                    // the player loads that file's absolute path.
                    kotlin.Pair files = ViewExtensions.copyUriToFile(context, uri);
                    holder.voicePlayerView.setAudio(((File) files.getSecond()).getAbsolutePath());
                    MediaPlayer mediaPlayer = holder.voicePlayerView.getMediaPlayer();
                    adapter.player = mediaPlayer;
                }
            } catch (Exception e) {
                // copyUriToFile may throw IOException without declaring it
                if (!(e instanceof IOException)) {
                    throw (RuntimeException) e;
                }
                // An IOException is only printed, which leaves the player reset with no audio.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(com.normelin.azpezeshk.patient.business.datasource.download.Error error) {
        holder.voicePlayerView.reset();
    }
}
