/*
 * Counts pages for a list inside a NestedScrollView and calls the subclass's onLoadMore each time
 * a downward scroll reaches the bottom of the last child.
 */
package scrolling;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging for a list inside a NestedScrollView: each time the scroll view reaches its bottom, the
 * next page is asked for with the number of items the list holds so far.
 */
public abstract class PagingScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final RecyclerView.LayoutManager layoutManager;

    /**
     * Starts at 0 and rises before each call, so the first request is page 1; nothing here resets
     * it, and every qualifying scroll event raises it again.
     */
    public int currentPage = 0;

    public PagingScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View child = v.getChildAt(v.getChildCount() - 1);
        // Uses the last child's height: for example, a 2400 px child in an 800 px view fires once
        // scrollY reaches 1600 while moving down.
        if (child != null && scrollY > oldScrollY && scrollY >= child.getMeasuredHeight() - v.getMeasuredHeight()) {
            currentPage++;
            onLoadMore(currentPage, layoutManager.getItemCount());
        }
    }
}
