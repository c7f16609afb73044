/*
 * Reacts to the end of one voice message download for one bound row. On error it only hides the
 * row's progress indicator. On success it also hides progress, asks the adapter for the local copy
 * of the message's file, copies that Uri to a file, points the row's voice player at the file and
 * stores the player's MediaPlayer on the adapter.
 */
package chat.messages;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Pair;

import app.databinding.MessageBinding4;
import app.ui.ext.ViewExtensions;

import com.normelin.azpezeshk.patient.business.datasource.download.OnDownloadListener;
import com.normelin.azpezeshk.patient.business.domain.models.Message;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Download listener for voice messages
 */

public final class VoiceMessageDownloadListener implements OnDownloadListener {
    public final MessageBinding4 holder;
    public final MessageAdapter adapter;
    public final Context context;
    public final Message message;
    public VoiceMessageDownloadListener(MessageBinding4 holder, MessageAdapter adapter, Context context, Message message) {
        this.holder = holder;
        this.adapter = adapter;
        this.context = context;
        this.message = message;
    }

    @Override
    public void onDownloadComplete() {
        holder.voicePlayerView.hideProgress();
        //get newly downloaded file
        Pair pair = adapter.resolveLocalFile(context, message.getFile());
        // The pair's first element says whether a local file was found; anything but TRUE, null
        // included, ends here with the player left unset.
        if (!Intrinsics.areEqual(pair.first, Boolean.TRUE)) {
            return;
        }

        try {
            // keeps the IOException handler below valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            //store copy of newly downloaded file
            Uri uri = (Uri) pair.second;
            // A null Uri is skipped silently, so the player keeps whatever audio it had.
            if (uri != null) {
                kotlin.Pair fileTriple = ViewExtensions.copyUriToFile(context, uri);

                //copy url of newly downloaded file into voicePlayerView
                holder.voicePlayerView.setAudio(((File) fileTriple.getSecond()).getAbsolutePath());
                MediaPlayer mediaPlayer = holder.voicePlayerView.getMediaPlayer();
                Intrinsics.checkNotNullExpressionValue(mediaPlayer, "currentHolder.voicePlayerView.mediaPlayer");
                // Assignment overwrites, so the adapter holds the player of whichever row finished
                // its download last.
                adapter.player = mediaPlayer;
            }

        } catch (IOException ex) {
            // A failed copy is only logged; progress was already hidden before the lookup.
            ex.printStackTrace();
        }

    }

    @Override
    public void onError(com.normelin.azpezeshk.patient.business.datasource.download.Error error) {
        // The error detail is ignored; the row just stops showing progress.
        holder.voicePlayerView.hideProgress();
    }
}
