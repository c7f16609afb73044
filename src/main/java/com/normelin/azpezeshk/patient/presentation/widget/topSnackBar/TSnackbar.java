/*
 * Builds a message bar entirely in code: a horizontal SnackbarLayout holding a weighted message
 * TextView and a hidden action Button. make() walks up from the given view to choose the parent.
 * show() adds the bar at the parent's top once, then schedules dismiss on the main-thread handler,
 * replacing any earlier schedule. dismiss removes the bar if it is still in that parent. The
 * fluent setters work before or after show and return the same instance.
 */
package com.normelin.azpezeshk.patient.presentation.widget.topSnackBar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.normelin.azpezeshk.patient.R;

/**
 * A short message bar shown at the top of the screen: make() builds it over the nearest suitable
 * parent of a view, show() adds it there and removes it again after its duration.
 */
public final class TSnackbar {

    /**
     * Zero doubles as the long-duration flag, so a duration of 0 ms cannot be asked for.
     */
    public static final int LENGTH_LONG = 0;

    private static final long LONG_DURATION_MS = 2750L;

    private final ViewGroup parent;
    private final SnackbarLayout view;
    private final TextView messageView;
    private final Button actionView;
    private final int duration;
    /**
     * Bound to the main looper, so dismiss runs on the UI thread whichever thread called show.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private TSnackbar(ViewGroup parent, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        // 12 dp converted to pixels with rounding, used on all four sides.
        int padding = dp(context, 12);

        view = new SnackbarLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(padding, padding, padding, padding);

        messageView = new TextView(context);
        // Setting ids on the text and action views lets them be found by id from getView().
        messageView.setId(R.id.snackbar_text);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.addView(messageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        actionView = new Button(context);
        actionView.setId(R.id.snackbar_action);
        // Starts GONE, so the message takes the whole row width through its weight.
        actionView.setVisibility(View.GONE);
        view.addView(actionView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds a bar for the given view; the bar is shown in the closest CoordinatorLayout above it,
     * or else in the window's content frame.
     */
    public static TSnackbar make(View view, int duration) {
        ViewGroup parent = findSuitableParent(view);
        // findSuitableParent returns null only when the view is not a ViewGroup and has no
        // FrameLayout or CoordinatorLayout above it. make throws rather than build a bar with no
        // parent.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        return new TSnackbar(parent, duration);
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        // The closest CoordinatorLayout or the content frame ends the walk, whichever comes first.
        // Otherwise the highest FrameLayout passed is used, because each one found overwrites
        // fallback. The last resort is the view itself when it is a ViewGroup.
        while (current != null) {
            if (current instanceof CoordinatorLayout) {
                return (ViewGroup) current;
            }
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            Object next = current.getParent();
            // getParent can return a ViewParent that is not a View, such as the view root, and
            // that ends the walk.
            current = next instanceof View ? (View) next : null;
        }
        if (fallback == null && view instanceof ViewGroup) {
            fallback = (ViewGroup) view;
        }
        return fallback;
    }

    public TSnackbar setText(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public TSnackbar setActionTextColor(int color) {
        actionView.setTextColor(color);
        return this;
    }

    /**
     * Space between a message icon and the message text.
     */
    public TSnackbar setIconPadding(int padding) {
        messageView.setCompoundDrawablePadding(padding);
        return this;
    }

    public TSnackbar setMaxWidth(int maxWidth) {
        // Only stored here; it takes effect at the next measure pass.
        view.maxWidth = maxWidth;
        return this;
    }

    public View getView() {
        return view;
    }

    public void show() {
        // The bar is added only once, so calling show() on a bar already showing just restarts the
        // timer.
        if (view.getParent() == null) {
            ViewGroup.MarginLayoutParams params;
            // Gravity TOP applies only through layout params that match the parent's type. Any
            // other parent gets MarginLayoutParams and places the bar by its own rules.
            if (parent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.TOP;
                params = lp;
            } else if (parent instanceof FrameLayout) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.TOP;
                params = lp;
            } else {
                params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            parent.addView(view, params);
        }
        // LENGTH_LONG keeps the bar for LONG_DURATION_MS; any other value is taken as milliseconds.
        long delay = duration == LENGTH_LONG ? LONG_DURATION_MS : duration;
        // Clears any pending dismiss, so the bar stays for the full duration counted from this
        // call. LENGTH_LONG keeps it 2750 ms, and 1500 keeps it 1.5 s.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::dismiss, delay);
    }

    private void dismiss() {
        handler.removeCallbacksAndMessages(null);
        // Removes the bar only if it is still a child of the parent it was built for, so a second
        // dismiss does nothing.
        if (view.getParent() == parent) {
            parent.removeView(view);
        }
    }

    private static int dp(Context context, int value) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 12 dp at density 2.625 is
        // 31.5, which becomes 32.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The bar's root: a horizontal row whose width is capped at maxWidth when one is set.
     */
    public static final class SnackbarLayout extends LinearLayout {

        /**
         * In pixels; 0 means no cap.
         */
        int maxWidth = 0;

        public SnackbarLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Caps the width only when the offered width is larger, and then forces exactly
            // maxWidth. For example, 1080 offered with a cap of 600 measures at 600, while 500
            // offered is left unchanged.
            if (maxWidth > 0 && width > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
