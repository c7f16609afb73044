/*
 * Replaces the seek bar's drawing with BAR_COUNT vertical bars once setBytes has supplied data,
 * and uses the normal seek bar drawing until then. The bytes are split into equal chunks, and each
 * bar's height follows the largest absolute byte in its chunk. A bar's colour depends on whether
 * its left edge lies before the progress point.
 */
package com.normelin.azpezeshk.patient.presentation.widget.voicePlayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar drawn as the wave of the audio bytes: bars left of the progress in the played colour,
 * the rest in the unplayed colour.
 */
public class PlayerVisualizerSeekbar extends AppCompatSeekBar {

    private static final int BAR_COUNT = 40;

    private byte[] bytes;

    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint notPlayedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlayerVisualizerSeekbar(Context context) {
        this(context, null);
    }

    public PlayerVisualizerSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        playedPaint.setColor(Color.DKGRAY);
        notPlayedPaint.setColor(Color.LTGRAY);
    }

    /**
     * Does not redraw by itself, so the caller has to invalidate afterwards, as VoicePlayerView
     * does.
     */
    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (bytes == null || bytes.length == 0 || getWidth() == 0) {
            super.onDraw(canvas);
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float barWidth = width / (float) BAR_COUNT;
        // The chunk is at least 1 byte. With fewer bytes than bars, the bars past the data get
        // peak 0 and draw at the 2 px minimum. Bytes beyond BAR_COUNT full chunks are left out:
        // 1010 bytes give chunks of 25, and the last 10 bytes are not drawn.
        int chunk = Math.max(1, bytes.length / BAR_COUNT);
        float playedX = getMax() > 0 ? width * getProgress() / (float) getMax() : 0f;
        for (int i = 0; i < BAR_COUNT; i++) {
            // Each bar shows the loudest byte of its chunk, at least a thin line.
            int peak = 0;
            for (int j = i * chunk; j < Math.min(bytes.length, (i + 1) * chunk); j++) {
                peak = Math.max(peak, Math.abs((int) bytes[j]));
            }
            // Heights scale the peak against 128, the largest absolute value of a signed byte. A
            // peak of 64 in a 40 px area gives a 20 px bar.
            float barHeight = Math.max(2f, height * peak / 128f);
            float left = getPaddingLeft() + i * barWidth;
            float top = getPaddingTop() + (height - barHeight) / 2f;
            // A bar counts as played when its slot's left edge, measured from the content's left,
            // is before playedX. Bars are 60% of their slot width and centred in it.
            canvas.drawRect(left + barWidth * 0.2f, top, left + barWidth * 0.8f, top + barHeight,
                    left - getPaddingLeft() < playedX ? playedPaint : notPlayedPaint);
        }
    }
}
