/*
 * An image view that turns every image it receives into a RoundedDrawable, which paints the bitmap
 * through a rounded-rectangle path. The view keeps corner radii in cornerRadii as eight floats, an
 * x and y radius per corner in the order top-left, top-right, bottom-right, bottom-left. Each
 * image setter wraps its input with RoundedDrawable.wrap, stores the result in roundedDrawable,
 * hands it to the superclass, and then calls applyCornerRadii to copy the view's radii into the
 * drawable. On its first draw the drawable divides those radii by the canvas x scale.
 */
package com.normelin.azpezeshk.patient.presentation.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.normelin.azpezeshk.patient.R;

import androidx.core.content.ContextCompat;

public class RoundedImageView extends AppCompatImageView {
   public Context context;
   public float[] cornerRadii;
   /**
    * Holds the last resource id given to setImageResource, which uses it to skip repeats. The
    * bitmap and drawable setters reset it to 0, so a later call with the same id reloads.
    */
   public int imageResId = 0;
   /**
    * Holds whatever wrap returned. This can be a RoundedDrawable, a LayerDrawable whose layers
    * were wrapped, the original drawable if rendering it failed, or null.
    */
   public Drawable roundedDrawable;

   public RoundedImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Eight zeros mean square corners until setCornerRadiiRes or a direct assignment changes
      // them.
      this.cornerRadii = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
      this.context = context;
   }

   public final void applyCornerRadii() {
      Drawable drawable = this.roundedDrawable;
      if (drawable == null) {
         return;
      } else if (!(drawable instanceof RoundedImageView.RoundedDrawable)) {
         // A drawable that wrap could not turn into a RoundedDrawable, such as a LayerDrawable,
         // has no radii to copy into.
         return;
      } else {
         RoundedImageView.RoundedDrawable rounded = (RoundedImageView.RoundedDrawable)drawable;
         float[] radii = this.cornerRadii;
         if (radii != null) {
            // cornerRadii is a public field, so any array can be assigned to it; a length other
            // than 8 is rejected here with an exception.
            if (radii.length != 8) {
               throw new ArrayIndexOutOfBoundsException("radii[] needs 8 values");
            }

            // The values are copied into the drawable's own array rather than sharing the view's
            // array.
            System.arraycopy(radii, 0, rounded.cornerRadii, 0, radii.length);
         }

      }
   }

   public void drawableStateChanged() {
      super.drawableStateChanged();
      // Redraws whenever the view's drawable state changes.
      this.invalidate();
   }

   /**
    * Each argument is a dimension resource id, and 0 means a radius of 0 for that corner.
    * getDimension returns pixels, so an 8dp resource on a 2.0-density screen gives 16f.
    */
   public void setCornerRadiiRes(int topLeftRes, int topRightRes, int bottomRightRes, int bottomLeftRes) {
      float topLeft;
      if (topLeftRes == 0) {
         topLeft = 0.0F;
      } else {
         topLeft = this.getResources().getDimension(topLeftRes);
      }

      float topRight;
      if (topRightRes == 0) {
         topRight = 0.0F;
      } else {
         topRight = this.getResources().getDimension(topRightRes);
      }

      float bottomRight;
      if (bottomRightRes == 0) {
         bottomRight = 0.0F;
      } else {
         bottomRight = this.getResources().getDimension(bottomRightRes);
      }

      float bottomLeft;
      if (bottomLeftRes == 0) {
         bottomLeft = 0.0F;
      } else {
         bottomLeft = this.getResources().getDimension(bottomLeftRes);
      }

      // Each corner's value fills both its x and y slot, giving circular corners; for example,
      // topLeft 16f sets indices 0 and 1 to 16f.
      this.cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
      // Radii set before any image exists are stored here and applied by the next image setter.
      this.applyCornerRadii();
   }

   public void setImageBitmap(Bitmap bitmap) {
      this.imageResId = 0;
      Resources resources = this.getResources();
      // A null bitmap clears the image instead of building a drawable.
      this.roundedDrawable = bitmap != null ? new RoundedImageView.RoundedDrawable(bitmap, resources) : null;
      super.setImageDrawable(this.roundedDrawable);
      this.applyCornerRadii();
   }

   public void setImageDrawable(Drawable drawable) {
      this.imageResId = 0;
      // wrap turns bitmaps and other drawables into RoundedDrawables and rewraps a LayerDrawable's
      // layers in place.
      drawable = RoundedDrawable.wrap(drawable, this.getResources());
      this.roundedDrawable = drawable;
      super.setImageDrawable(drawable);
      this.applyCornerRadii();
   }

   public void setImageResource(int resId) {
      // Repeating the current id does nothing at all, including no reapplying of the radii.
      if (this.imageResId != resId) {
         Drawable drawable;
         this.imageResId = resId;
         if (this.imageResId != 0) {
            try {
               drawable = ContextCompat.getDrawable(this.getContext(), this.imageResId);
            } catch (Resources.NotFoundException e) {
               // A missing resource clears the stored id, so the view shows no image and the same
               // id can be tried again.
               this.imageResId = 0;
               drawable = null;
            }
         } else {
            drawable = null;
         }

         drawable = RoundedDrawable.wrap(drawable, this.getResources());
         this.roundedDrawable = drawable;
         super.setImageDrawable(drawable);
         this.applyCornerRadii();
      }
   }

   public void setImageURI(Uri uri) {
      try {
         super.setImageURI(uri);
         // The superclass loads the URI first; its resulting drawable is then passed through
         // setImageDrawable so it gets rounded.
         this.setImageDrawable(this.getDrawable());
      } catch (Exception e) {
         // If anything fails while loading, the ic_user drawable is used in its place, rounded the
         // same way.
         this.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_user));
         e.printStackTrace();
      }

   }

   /**
    * Paints a bitmap clipped to a rounded rectangle. The radii live in its own eight-float array,
    * which draw rescales in place once.
    */
   public static class RoundedDrawable extends Drawable {
      public static final int DEFAULT_FLAGS = 0;
      public Bitmap bitmap;
      public RectF clipBounds = new RectF();
      public final RectF bounds = new RectF();
      public float[] cornerRadii = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
      public final int intrinsicHeight;
      public final int intrinsicWidth;
      public Path clipPath = new Path();
      /**
       * This is set after the first draw so the radii are divided only once, not on every frame.
       */
      public boolean radiiScaled = false;
      public final Paint paint;

      public RoundedDrawable(Bitmap bitmap, Resources resources) {
         this.bitmap = bitmap;
         // CLAMP repeats the edge pixels wherever the fill area extends past the bitmap.
         Shader.TileMode tileMode = Shader.TileMode.CLAMP;
         BitmapShader shader = new BitmapShader(bitmap, tileMode, tileMode);
         // The size is the bitmap's size scaled to the display density, and it also sets the
         // rectangle that draw fills.
         this.intrinsicWidth = bitmap.getScaledWidth(resources.getDisplayMetrics());
         this.intrinsicHeight = bitmap.getScaledHeight(resources.getDisplayMetrics());
         this.bounds.set(0.0F, 0.0F, (float)this.intrinsicWidth, (float)this.intrinsicHeight);
         // Flag value 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved corner edges.
         Paint paint = new Paint(1);
         this.paint = paint;
         paint.setStyle(Paint.Style.FILL);
         this.paint.setShader(shader);
      }

      /**
       * Returns null and existing RoundedDrawables unchanged. A LayerDrawable has each layer
       * wrapped and is returned as the same object. Any other drawable becomes a RoundedDrawable
       * built from its bitmap or from a rendering of it.
       */
      public static Drawable wrap(Drawable drawable, Resources resources) {
         if (drawable != null) {
            if (drawable instanceof RoundedImageView.RoundedDrawable) {
               return drawable;
            }

            if (drawable instanceof LayerDrawable) {
               LayerDrawable layerDrawable = (LayerDrawable)drawable;
               int index = 0;

               int layerCount;
               for(layerCount = layerDrawable.getNumberOfLayers(); index < layerCount; ++index) {
                  int layerId = layerDrawable.getId(index);
                  Drawable layer = layerDrawable.getDrawable(index);
                  layer = wrap(layer, resources);
                  // Each layer is replaced by its wrapped form under its own layer id.
                  layerDrawable.setDrawableByLayerId(layerId, layer);
               }

               return layerDrawable;
            } else {
               Bitmap bitmap = null;
               if (drawable instanceof BitmapDrawable) {
                  bitmap = ((BitmapDrawable)drawable).getBitmap();
               } else {
                  // Render the drawable into a bitmap of at least 2x2 pixels
                  int width = Math.max(drawable.getIntrinsicWidth(), 2);
                  // For example, a drawable reporting an intrinsic size of -1 by -1 is drawn into
                  // a 2x2 bitmap.
                  int height = Math.max(drawable.getIntrinsicHeight(), 2);
                  try {
                     Bitmap rendered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                     Canvas canvas = new Canvas(rendered);
                     drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                     drawable.draw(canvas);
                     bitmap = rendered;
                  } catch (IllegalArgumentException e) {
                     e.printStackTrace();
                  }
               }

               if (bitmap != null) {
                  drawable = new RoundedImageView.RoundedDrawable(bitmap, resources);
               }

               return drawable;
            }
         } else {
            return drawable;
         }
      }

      public void draw(Canvas canvas) {
         // Saves the canvas here, and the matching restore at the end undoes any change draw makes
         // to it.
         canvas.save();
         if (!this.radiiScaled) {
            // Divide the radii once by the canvas scale
            Matrix matrix = canvas.getMatrix();
            float[] values = new float[9];
            matrix.getValues(values);
            int index = 0;

            while(true) {
               float[] radii = this.cornerRadii;
               if (index >= radii.length) {
                  // The clip rectangle is copied from the intrinsic-size bounds at the same time
                  // as the radii are scaled.
                  this.clipBounds.set(this.bounds);
                  this.radiiScaled = true;
                  break;
               }

               // values[0] is the matrix's x scale. With a scale of 2, a radius of 16 becomes 8,
               // which the scaled canvas then draws as 16 pixels.
               radii[index] /= values[0];
               ++index;
            }
         }

         this.clipPath.addRoundRect(this.clipBounds, this.cornerRadii, Path.Direction.CW);
         // The paint fills the path with the bitmap shader, so the image shows only inside the
         // rounded shape.
         canvas.drawPath(this.clipPath, this.paint);
         canvas.restore();
      }

      public int getIntrinsicHeight() {
         return this.intrinsicHeight;
      }

      public int getIntrinsicWidth() {
         return this.intrinsicWidth;
      }

      public int getOpacity() {
         boolean opaque;
         // Opaque only when there is a bitmap, it has no alpha channel, and the paint's alpha is
         // 255.
         if (this.bitmap != null && !this.bitmap.hasAlpha() && this.paint.getAlpha() >= 255) {
            opaque = true;
         } else {
            opaque = false;
         }

         // -1 is PixelFormat.OPAQUE and -3 is PixelFormat.TRANSLUCENT.
         return opaque ? -1 : -3;
      }

      public void setAlpha(int alpha) {
         // Each of these setters changes only the paint, then calls invalidateSelf so the
         // drawable's callback redraws it.
         this.paint.setAlpha(alpha);
         this.invalidateSelf();
      }

      public void setColorFilter(ColorFilter colorFilter) {
         this.paint.setColorFilter(colorFilter);
         this.invalidateSelf();
      }

      public void setDither(boolean dither) {
         this.paint.setDither(dither);
         this.invalidateSelf();
      }

      public void setFilterBitmap(boolean filter) {
         this.paint.setFilterBitmap(filter);
         this.invalidateSelf();
      }
   }
}
