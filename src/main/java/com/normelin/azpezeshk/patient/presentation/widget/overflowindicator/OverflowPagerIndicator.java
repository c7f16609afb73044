/*
 * Draws a centred row of page dots for a RecyclerView's items. attachToRecyclerView moves the data
 * observer from the previous adapter to the new one. Every item change then recounts the pages,
 * clamps the selection, sets visibility, and asks for a new layout and a redraw. onPageSelected
 * moves the highlight. Measuring and drawing both cap the row at MAX_DOTS, and the drawn window
 * slides so that the selected dot stays inside it.
 */
package com.normelin.azpezeshk.patient.presentation.widget.overflowindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of page dots for a paged RecyclerView. At most MAX_DOTS dots are shown; with more pages the
 * window of dots follows the selected page and the dots at a cut-off edge are drawn smaller.
 */
public class OverflowPagerIndicator extends View {

    private static final int MAX_DOTS = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both values are in pixels, from 3 and 10 density-independent pixels. dotSpacing is the slot
     * width for each dot and also the row height.
     */
    private final float dotRadius;
    private final float dotSpacing;

    private RecyclerView recyclerView;
    private int pageCount = 0;
    private int selectedPage = 0;

    /**
     * Only these three callbacks recount; item moves and in-place item changes leave the count as
     * it was.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshPageCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshPageCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshPageCount();
        }
    };

    public OverflowPagerIndicator(Context context) {
        this(context, null);
    }

    public OverflowPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 3f * density;
        dotSpacing = 10f * density;
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Follows the adapter of the given list: the dot count is the item count, updated on every
     * data change.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Takes the observer off the previous list's adapter before switching to the new list.
        if (this.recyclerView != null && this.recyclerView.getAdapter() != null) {
            this.recyclerView.getAdapter().unregisterAdapterDataObserver(dataObserver);
        }
        this.recyclerView = recyclerView;
        // A list with no adapter yet gives a page count of 0, which hides the indicator.
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        refreshPageCount();
    }

    /**
     * Marks the page at position as the current one.
     */
    public void onPageSelected(int position) {
        // Negative positions and the page already selected are ignored, which skips a needless
        // redraw.
        if (position < 0 || position == selectedPage) {
            return;
        }
        selectedPage = position;
        invalidate();
    }

    private void refreshPageCount() {
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        pageCount = adapter == null ? 0 : adapter.getItemCount();
        // Keeps the selection on an existing page when items are removed. For example, page 5
        // selected with the count dropping to 3 moves the selection to 2, and an empty list gives
        // 0.
        if (selectedPage >= pageCount) {
            selectedPage = Math.max(pageCount - 1, 0);
        }
        // A single page needs no indicator.
        setVisibility(pageCount > 1 ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE above still keeps the view's space. requestLayout is needed because the
        // measured width depends on the dot count.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is one dotSpacing slot per shown dot, and the height is one slot, each plus
        // padding. For example, 12 pages at density 2 give 7 slots of 20 px, which is 140 px wide
        // and 20 px high before padding.
        int dots = Math.min(pageCount, MAX_DOTS);
        int width = (int) (getPaddingLeft() + getPaddingRight() + dots * dotSpacing);
        int height = (int) (getPaddingTop() + getPaddingBottom() + dotSpacing);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int dots = Math.min(pageCount, MAX_DOTS);
        // With zero or one page nothing is drawn, matching the hidden state.
        if (dots < 2) {
            return;
        }
        // First page shown in the window, kept so that the selected page stays inside it.
        int first = Math.max(0, Math.min(selectedPage - dots / 2, pageCount - dots));
        float totalWidth = dots * dotSpacing;
        // Centres the row within the full view width, then moves to the middle of the first slot.
        float startX = (getWidth() - totalWidth) / 2f + dotSpacing / 2f;
        float cy = getHeight() / 2f;
        // Example of the window: with 12 pages, 7 dots and page 9 selected, first = max(0, min(9 -
        // 3, 12 - 7)) = 5, so pages 5 to 11 are shown. With page 1 selected, first is 0.
        for (int i = 0; i < dots; i++) {
            int page = first + i;
            float radius = dotRadius;
            // An edge dot shrinks to 60% only when more pages lie beyond it. With pages 5 to 11 of
            // 12 shown, the left dot is small and the right dot is full size.
            boolean cutLeft = i == 0 && first > 0;
            boolean cutRight = i == dots - 1 && first + dots < pageCount;
            if (cutLeft || cutRight) {
                radius = dotRadius * 0.6f;
            }
            paint.setColor(page == selectedPage ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(startX + i * dotSpacing, cy, radius, paint);
        }
    }
}
