/*
 * Records audio with a MediaRecorder the caller supplies and, while recording, animates a ripple
 * around a mic icon. startRecording configures and starts the recorder, then posts a sampler that
 * reads the peak amplitude, hands its square to a VoiceRipple renderer, shrinks the radius and
 * reposts itself. onThresholdReached is the target callback a VoiceRipple receives in setRenderer,
 * and it pushes the radius out to the view's edge. onDraw paints the ripple and the active or
 * inactive icon from the shared recording and rippleRadius state. setMediaRecorder must be called
 * before startRecording, and stopping or detaching ends the sampling loop.
 */
package com.normelin.azpezeshk.patient.presentation.widget.voiceRecorderView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.View;

import app.ui.ripple.RippleDrawer;
import app.ui.ripple.VoiceRipple;

import java.io.IOException;

/**
 * The record button: records with the given MediaRecorder settings and, while recording, draws a
 * ripple around the microphone icon that grows with the voice and shrinks back in silence.
 */
public class VoiceRippleView extends View implements VoiceRipple.VoiceRippleTarget {

    /**
     * Base delay between amplitude samples in milliseconds; it is divided by the sample rate, so
     * LOW gives 400, MEDIUM 200 and HIGH 100.
     */
    private static final long SAMPLE_INTERVAL = 400;

    /**
     * Reused across recordings: every stop and every failed start resets it to idle, so
     * startRecording can configure it again.
     */
    private MediaRecorder mediaRecorder;
    private String outputFile;
    private int audioSource = MediaRecorder.AudioSource.MIC;
    private int outputFormat = MediaRecorder.OutputFormat.MPEG_4;
    private int audioEncoder = MediaRecorder.AudioEncoder.AAC;
    private Drawable activeMicImage;
    private Drawable inactiveMicImage;
    /**
     * Icon size in dp; iconRadius converts it to pixels, e.g. 20 dp at density 2 gives 40 px.
     */
    private int iconSize = 20;
    private RippleDrawer renderer;
    private Rate rippleSampleRate = Rate.MEDIUM;
    private Rate rippleDecayRate = Rate.MEDIUM;
    /**
     * Scales the icon size into the inner radius passed to the renderer, e.g. 1.5 on a 40 px icon
     * gives 60.
     */
    private double backgroundRippleRatio = 1.0;
    /**
     * Set only after the recorder has started; the sampler checks it on each run and stops
     * reposting once it is false.
     */
    private boolean recording;
    /**
     * Outer ripple radius in pixels; while sampling it never drops below iconRadius.
     */
    private float rippleRadius;

    private final Runnable sampler = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            int amplitude = 0;
            try {
                // getMaxAmplitude reports the peak since its previous call; if it throws, the
                // sample counts as 0 and the loop carries on.
                amplitude = mediaRecorder.getMaxAmplitude();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // The renderer compares the power of the voice with its threshold while drawing.
            if (renderer instanceof VoiceRipple) ((VoiceRipple) renderer).amplitude = (double) amplitude * amplitude;
            // Between loud samples the ripple shrinks back towards the icon.
            rippleRadius = Math.max(iconRadius(), rippleRadius - iconRadius() * 0.1f * rippleDecayRate.value);
            // The shrink step is iconRadius × 0.1 × decay: with a 40 px icon and MEDIUM decay it
            // is 8 px, so a ripple at 100 px is back at the icon after 8 samples.
            invalidate();
            // Next sample in 400 / rate ms, using integer division of a long.
            postDelayed(this, SAMPLE_INTERVAL / rippleSampleRate.value);
        }
    };

    public VoiceRippleView(Context context) {
        super(context);
    }

    public VoiceRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * startRecording does nothing until this is set.
     */
    public void setMediaRecorder(MediaRecorder mediaRecorder) {
        this.mediaRecorder = mediaRecorder;
    }

    /**
     * This and the source, format and encoder setters take effect on the next startRecording, not
     * on a recording already under way.
     */
    public void setOutputFile(String outputFile) {
        this.outputFile = outputFile;
    }

    public void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }

    public void setOutputFormat(int outputFormat) {
        this.outputFormat = outputFormat;
    }

    public void setAudioEncoder(int audioEncoder) {
        this.audioEncoder = audioEncoder;
    }

    public Drawable getActiveMicImage() {
        return activeMicImage;
    }

    public void setActiveMicImage(Drawable activeMicImage) {
        this.activeMicImage = activeMicImage;
    }

    public Drawable getInactiveMicImage() {
        return inactiveMicImage;
    }

    public void setInactiveMicImage(Drawable inactiveMicImage) {
        this.inactiveMicImage = inactiveMicImage;
    }

    /** The icon size in dp. */
    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
        // Redraws so the icon is painted at the new size.
        invalidate();
    }

    /**
     * Only a VoiceRipple gets this view as its target and receives amplitudes; other RippleDrawer
     * types are only drawn.
     */
    public void setRenderer(RippleDrawer renderer) {
        this.renderer = renderer;
        if (renderer instanceof VoiceRipple) ((VoiceRipple) renderer).target = this;
    }

    public void setRippleColor(int color) {
        // With no renderer yet, the color is dropped rather than kept for a later setRenderer.
        if (renderer != null) renderer.setColor2(color);
        invalidate();
    }

    public void setRippleSampleRate(Rate rate) {
        rippleSampleRate = rate;
    }

    public void setRippleDecayRate(Rate rate) {
        rippleDecayRate = rate;
    }

    public void setBackgroundRippleRatio(double ratio) {
        backgroundRippleRatio = ratio;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Does nothing while already recording or without a recorder.
     */
    public void startRecording() {
        if (recording || mediaRecorder == null) return;
        try {
            // MediaRecorder needs this order: source, then format, then encoder and file, then
            // prepare and start.
            mediaRecorder.setAudioSource(audioSource);
            mediaRecorder.setOutputFormat(outputFormat);
            mediaRecorder.setAudioEncoder(audioEncoder);
            mediaRecorder.setOutputFile(outputFile);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // On failure the recorder returns to idle, and the view stays not recording with no
            // sampler posted.
            mediaRecorder.reset();
            return;
        }
        recording = true;
        rippleRadius = iconRadius();
        // The first sample runs on a later pass of the message queue, not synchronously.
        post(sampler);
        invalidate();
    }

    /**
     * Removing the sampler first means no sample runs after this; calling it while not recording
     * only resets the radius and redraws.
     */
    public void stopRecording() {
        removeCallbacks(sampler);
        if (recording) {
            recording = false;
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // A recording stopped right after starting holds no data.
                e.printStackTrace();
            }
            mediaRecorder.reset();
        }
        rippleRadius = iconRadius();
        invalidate();
    }

    /** A loud sample: the ripple jumps out to the edge of the view. */
    public void onThresholdReached() {
        // Half the smaller side, e.g. 100 px in a 300 × 200 px view; there is no invalidate here,
        // so the change shows on the next draw the sampler requests.
        rippleRadius = Math.min(getWidth(), getHeight()) / 2f;
    }

    /**
     * The dp size converted to pixels; onDraw uses it both as the ripple's minimum radius and as
     * the side of the mic square.
     */
    private float iconRadius() {
        return iconSize * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        int icon = (int) iconRadius();
        if (recording && renderer != null) {
            // The ripple is drawn before the icon, so the icon sits on top of it.
            renderer.draw(canvas, cx, cy, (int) (icon * backgroundRippleRatio), (int) rippleRadius, icon);
        }
        Drawable mic = recording ? activeMicImage : inactiveMicImage;
        if (mic != null) {
            // Centers a square icon-sized box, e.g. a 40 px icon in a 200 × 200 view spans 80 to
            // 120.
            int half = icon / 2;
            mic.setBounds(cx - half, cy - half, cx + half, cy + half);
            mic.draw(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the sampling loop once the view leaves the window.
        removeCallbacks(sampler);
        super.onDetachedFromWindow();
    }
}
