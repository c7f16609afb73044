/*
 * Lets the user drag a view by changing the right and bottom margins of its RelativeLayout
 * parameters. A down event stores the finger position plus the current margins. Each move event
 * sets the margins to that stored sum minus the new finger position, so the view follows the
 * finger, and then clamps them against the screen size captured at construction. Both branches
 * cast the parameters to RelativeLayout.LayoutParams, so they must be of that type.
 */
package app.ui.ext;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

public final class DragTouchListener implements View.OnTouchListener {
    public final Activity activity;
    public final ViewGroup.LayoutParams layoutParams;
    public final int screenHeight;
    public final int screenWidth;
    public final View targetView;
    /**
     * Raw finger coordinate plus margin, saved on the down event; each move subtracts the new raw
     * coordinate from it to get the margin.
     */
    public int touchOffsetX;
    public int touchOffsetY;

    public DragTouchListener(DisplayMetrics displayMetrics, ViewGroup.LayoutParams layoutParams2, Activity activity2, View view) {
        this.layoutParams = layoutParams2;
        this.activity = activity2;
        this.targetView = view;
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();
        // The low byte of the action is the action code: 0 is the down event and 2 is a move. Any
        // other action is ignored and returns false.
        if ((motionEvent.getAction() & 255) != 0) {
            if ((motionEvent.getAction() & 255) != 2) {
                return false;
            }
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.layoutParams;
            // Example: a down event at rawX 500 with rightMargin 40 stores 540, and a move to rawX
            // 450 gives a margin of 90, so the view shifts left by the 50 px the finger moved.
            layoutParams2.rightMargin = this.touchOffsetX - rawX;
            layoutParams2.bottomMargin = this.touchOffsetY - rawY;
            int i = layoutParams2.rightMargin;
            int i2 = this.screenWidth;
            ViewGroup.LayoutParams layoutParams3 = this.layoutParams;
            // A margin that would push the view past the left edge is pinned at screen width minus
            // view width minus 15 units scaled by xdpi/160.
            if (i >= i2 - layoutParams3.width) {
                Context activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "context");
                DisplayMetrics displayMetrics = activity2.getResources().getDisplayMetrics();
                Intrinsics.checkNotNullExpressionValue(displayMetrics, "context.resources.displayMetrics");
                layoutParams2.rightMargin = (i2 - layoutParams3.width) - MathKt.roundToInt((displayMetrics.xdpi / 160) * 15);
            }
            int i3 = layoutParams2.bottomMargin;
            int i4 = this.screenHeight;
            ViewGroup.LayoutParams layoutParams4 = this.layoutParams;
            // The vertical limit also scales by xdpi (not ydpi) and uses 35 units, so the gap left
            // at the top is larger than the one at the left.
            if (i3 >= i4 - layoutParams4.height) {
                Context activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "context");
                DisplayMetrics displayMetrics2 = activity3.getResources().getDisplayMetrics();
                Intrinsics.checkNotNullExpressionValue(displayMetrics2, "context.resources.displayMetrics");
                layoutParams2.bottomMargin = (i4 - layoutParams4.height) - MathKt.roundToInt((displayMetrics2.xdpi / 160) * 35);
            }
            // The 15 dp floor keeps the view off the right and bottom edges. It is applied after
            // the upper clamps, so on a screen too small for both, the floor wins.
            if (layoutParams2.rightMargin <= ViewExtensions.dpToPx(this.activity, 15)) {
                layoutParams2.rightMargin = ViewExtensions.dpToPx(this.activity, 15);
            }
            if (layoutParams2.bottomMargin <= ViewExtensions.dpToPx(this.activity, 15)) {
                layoutParams2.bottomMargin = ViewExtensions.dpToPx(this.activity, 15);
            }
            this.targetView.setLayoutParams(layoutParams2);
            return false;
        }
        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) this.layoutParams;
        this.touchOffsetX = rawX + layoutParams5.rightMargin;
        this.touchOffsetY = rawY + layoutParams5.bottomMargin;
        // Returning true for the down event makes this view the target of the following move
        // events of the gesture.
        return true;
    }
}
