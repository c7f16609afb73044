/*
 * Draws the view's image clipped to a circle centred in the padded content area, with an optional
 * fill beneath it and an optional stroked ring on top. Attributes are read once in the
 * constructor. The border setters and every setImage override call invalidate, and the image
 * overrides also clear the cached bitmap so that onDraw rebuilds it through currentBitmap. onDraw
 * paints in a fixed order: the fill, then the image through a BitmapShader scaled to cover the
 * circle, then the ring, which therefore lies above the image.
 */
package com.normelin.azpezeshk.patient.presentation.widget.circleimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.normelin.azpezeshk.patient.R;

/**
 * Image view that shows its image cropped to a centred circle, with an optional circular border and
 * an optional fill behind the image. Attributes: civ_border_width, civ_border_color,
 * civ_border_overlay (border drawn over the image instead of around it) and
 * civ_circle_background_color.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw and reset before each use, so scales from earlier draws do not pile up.
     */
    private final Matrix shaderMatrix = new Matrix();

    private int borderColor = Color.BLACK;
    private int borderWidth = 0;
    private boolean borderOverlay = false;
    private int circleBackgroundColor = Color.TRANSPARENT;

    /** Bitmap of the current drawable; rebuilt when the image changes. */
    private Bitmap bitmap;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults match the field initialisers. recycle returns the TypedArray, so every
        // attribute has to be read before it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK);
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
        circleBackgroundColor = a.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT);
        a.recycle();
        // A STROKE circle is drawn centred on its path, which is why onDraw pulls the ring's
        // radius in by half the border width.
        borderPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int color) {
        // An equal value returns early and skips the redraw.
        if (color == borderColor) {
            return;
        }
        borderColor = color;
        invalidate();
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int width) {
        if (width == borderWidth) {
            return;
        }
        borderWidth = width;
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The cache is cleared after super has swapped the drawable, so the next onDraw builds the
        // bitmap from the new image; the other setImage overrides work the same way.
        bitmap = null;
        invalidate();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        bitmap = null;
        invalidate();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        bitmap = null;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The circle takes the smaller side of the padded area. For example, 100 by 60 content
        // gives a diameter of 60, centred at (50, 30) from the padding corner.
        float size = Math.min(contentWidth, contentHeight);
        // Content with no width or height draws nothing.
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        // Example with size 60 and borderWidth 4: the outer radius is 30. The image radius is 26
        // without overlay and 30 with it. The ring is stroked at radius 28, so its 4-pixel band
        // covers 26 to 30.
        float outerRadius = size / 2f;
        // Without overlay the image sits inside the border ring; with overlay the ring covers its
        // edge.
        float imageRadius = borderOverlay ? outerRadius : outerRadius - borderWidth;

        // The fill uses the image radius, so with a border and no overlay it stays inside the
        // ring.
        if (circleBackgroundColor != Color.TRANSPARENT) {
            backgroundPaint.setColor(circleBackgroundColor);
            canvas.drawCircle(cx, cy, imageRadius, backgroundPaint);
        }

        Bitmap source = currentBitmap();
        // A border at least as wide as the outer radius leaves imageRadius at or below zero, and
        // then the image is skipped.
        if (source != null && imageRadius > 0) {
            // CLAMP would repeat edge pixels outside the bitmap, but the cover scale below makes
            // the scaled bitmap span the whole square around the circle.
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Centre-crop the bitmap onto the square that holds the image circle.
            float diameter = imageRadius * 2f;
            // Cover scaling takes the larger ratio, so the bitmap's shorter side equals the
            // diameter. For a 200 by 100 bitmap and diameter 52, scale is max(0.26, 0.52) = 0.52,
            // which gives 104 by 52. That is then shifted so its centre sits on (cx, cy), trimming
            // the extra width evenly from both sides.
            float scale = Math.max(diameter / source.getWidth(), diameter / source.getHeight());
            shaderMatrix.reset();
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate(cx - source.getWidth() * scale / 2f, cy - source.getHeight() * scale / 2f);
            shader.setLocalMatrix(shaderMatrix);
            bitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, imageRadius, bitmapPaint);
        }

        // The ring is drawn last, so in overlay mode it covers the outer edge of the image.
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawCircle(cx, cy, outerRadius - borderWidth / 2f, borderPaint);
        }
    }

    /**
     * Returns the cached bitmap, or builds it on first use after an image change. Returns null
     * when there is no drawable or when allocation fails.
     */
    private Bitmap currentBitmap() {
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable's own bitmap is used as the source directly.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmap;
        }
        // A ColorDrawable is one colour, so a 2 by 2 bitmap is enough and the shader scale
        // stretches it. A drawable with no positive intrinsic size falls back to the view's size,
        // at least 1 by 1.
        int width = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicWidth();
        int height = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            width = Math.max(getWidth(), 1);
            height = Math.max(getHeight(), 1);
        }
        // Renders the drawable into a new ARGB_8888 bitmap. If memory runs out, the cache stays
        // null, this frame skips the image, and the next draw tries again.
        try {
            Bitmap created = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(created);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            bitmap = created;
        } catch (OutOfMemoryError e) {
            bitmap = null;
        }
        return bitmap;
    }
}
