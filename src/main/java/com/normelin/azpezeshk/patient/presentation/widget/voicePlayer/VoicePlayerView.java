/*
 * Builds a player row in code: a play button, a loading spinner, a wave seek bar and a time label.
 * setAudio replaces any existing player with a prepared MediaPlayer for the file, sizes the seek
 * bar to the duration in milliseconds, and reads the file's bytes on a worker thread for the wave.
 * While audio plays, progressUpdate reposts itself every 100 ms on the main handler to move the
 * seek bar and the time; pausing, completion and release remove it. The PlayerCallback listener is
 * told of each start and pause.
 */
package com.normelin.azpezeshk.patient.presentation.widget.voicePlayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Plays one voice message: a play/pause button (replaced by a progress spinner while the file is
 * loading), a wave seek bar and the time.
 */
public class VoicePlayerView extends LinearLayout {

    /** Told when this player starts or pauses, so other players can be stopped. */
    public interface PlayerCallback {
        void onPlay();

        void onPause();
    }

    public final ImageView imgPlay;

    public final ProgressBar pb_play;

    public final PlayerVisualizerSeekbar seekBar;

    public final TextView txtTime;

    /**
     * Null until setAudio succeeds and again after reset. Every use checks for null except
     * startPlaying, which is called only from the play button after that button's own check.
     */
    public MediaPlayer mediaPlayer;

    private PlayerCallback playPauseListener;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Stops rescheduling itself once the player is no longer playing, so a single post starts the
     * loop.
     */
    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                txtTime.setText(formatTime(mediaPlayer.getCurrentPosition()));
                handler.postDelayed(this, 100);
            }
        }
    };

    public VoicePlayerView(Context context) {
        this(context, null);
    }

    public VoicePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        imgPlay = new ImageView(context);
        imgPlay.setImageResource(android.R.drawable.ic_media_play);
        pb_play = new ProgressBar(context);
        pb_play.setIndeterminate(true);
        // The spinner and the button take same-size slots; hideProgress hides the spinner and
        // shows the button.
        pb_play.setVisibility(GONE);
        seekBar = new PlayerVisualizerSeekbar(context);
        txtTime = new TextView(context);
        txtTime.setText(formatTime(0));
        // 36 dp in pixels, truncated, used for both the button and the spinner.
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        addView(imgPlay, new LayoutParams(size, size));
        addView(pb_play, new LayoutParams(size, size));
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(txtTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        imgPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer == null) return;
                if (mediaPlayer.isPlaying()) pausePlaying();
                else startPlaying();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek the player. Calls to setProgress from progressUpdate arrive
                // with fromUser false and are ignored here, so they do not loop back into the
                // player.
                if (fromUser && mediaPlayer != null) {
                    mediaPlayer.seekTo(progress);
                    txtTime.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /** Loads the audio file at path, ready to play, and draws its wave. */
    public void setAudio(String path) throws IOException {
        // Releases any earlier player and stops its updates before loading the new file.
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(path);
        // prepare is synchronous and blocks the calling thread until the file is ready. A file
        // that cannot be read throws IOException before any of the state below changes.
        player.prepare();
        // On completion the bar and the button reset, but the label shows the full duration rather
        // than zero.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(progressUpdate);
                imgPlay.setImageResource(android.R.drawable.ic_media_play);
                seekBar.setProgress(0);
                txtTime.setText(formatTime(mp.getDuration()));
            }
        });
        // Assigned only after prepare has succeeded, so the play button only ever sees a prepared
        // player.
        mediaPlayer = player;
        // Progress is in milliseconds, the same unit as getCurrentPosition and seekTo. A negative
        // duration becomes 0.
        seekBar.setMax(Math.max(0, player.getDuration()));
        seekBar.setProgress(0);
        txtTime.setText(formatTime(player.getDuration()));
        hideProgress();
        loadWave(new File(path));
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setPlayPauseListener(PlayerCallback listener) {
        playPauseListener = listener;
    }

    private void startPlaying() {
        mediaPlayer.start();
        imgPlay.setImageResource(android.R.drawable.ic_media_pause);
        // handler.post queues the first run of the 100 ms update loop on the main thread.
        handler.post(progressUpdate);
        if (playPauseListener != null) playPauseListener.onPlay();
    }

    public void pausePlaying() {
        // Does nothing unless audio is playing, so the listener gets onPause only for an actual
        // pause.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progressUpdate);
            imgPlay.setImageResource(android.R.drawable.ic_media_play);
            if (playPauseListener != null) playPauseListener.onPause();
        }
    }

    /** Stops playback and goes back to the start. */
    public void stop() {
        pausePlaying();
        if (mediaPlayer != null) {
            // Rewinds even when playback was already paused; the time label keeps its last text.
            mediaPlayer.seekTo(0);
            seekBar.setProgress(0);
        }
    }

    /** Back to the empty state: no audio loaded, the play button shown. */
    public void reset() {
        releasePlayer();
        seekBar.setProgress(0);
        // Clearing the bytes sends the seek bar back to its default drawing.
        seekBar.setBytes(null);
        seekBar.invalidate();
        txtTime.setText(formatTime(0));
        hideProgress();
    }

    public void hideProgress() {
        pb_play.setVisibility(GONE);
        imgPlay.setVisibility(VISIBLE);
    }

    private void releasePlayer() {
        // Pending updates are removed before release, so no queued update runs against the
        // released player.
        handler.removeCallbacks(progressUpdate);
        imgPlay.setImageResource(android.R.drawable.ic_media_play);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Reads the file off the main thread and hands the bytes to the seek bar. */
    private void loadWave(final File file) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (FileInputStream input = new FileInputStream(file)) {
                    // Reads at most 1 << 20 = 1,048,576 bytes. One read call may return fewer
                    // bytes than asked for, and the array is posted only when the count is
                    // positive.
                    byte[] bytes = new byte[(int) Math.min(file.length(), 1 << 20)];
                    int read = input.read(bytes);
                    // seekBar.post hands the update back to the UI thread, because views have to
                    // be changed there.
                    if (read > 0) seekBar.post(() -> {
                        seekBar.setBytes(bytes);
                        seekBar.invalidate();
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Formats minutes and seconds with two digits each; Locale.US gives ASCII digits. For example,
     * 125,400 ms gives 02:05, and more than 99 minutes widens the minutes field.
     */
    private static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
