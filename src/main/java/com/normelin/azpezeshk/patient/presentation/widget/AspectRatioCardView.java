/*
 * A card view kept at a fixed height-to-width ratio. After the normal measure pass it replaces the
 * measured height with the measured width times aspectRatio, and it also writes that height into
 * its layout params.
 */
package com.normelin.azpezeshk.patient.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

public final class AspectRatioCardView extends MaterialCardView {
   /**
    * This is final and set to 1.0, so height equals width. For example, a measured width of 300
    * gives (int)(300 * 1.0) = 300.
    */
   public final float aspectRatio = 1.0F;

   public AspectRatioCardView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
   }

   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int height = (int)((float)this.getMeasuredWidth() * this.aspectRatio);
      this.setMeasuredDimension(this.getMeasuredWidth(), height);
      ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
      // This needs layout params to be present already. Before the view has them, getLayoutParams
      // returns null.
      layoutParams.height = height;
      this.setLayoutParams(layoutParams);
   }
}
