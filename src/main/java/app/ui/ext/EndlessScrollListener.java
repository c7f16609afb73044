/*
 * Requests the next page as a RecyclerView nears its end, and reports hitting the bottom or top
 * while scrolling. On each scroll it finds the last visible position and compares the item count
 * with the count seen when the last load began, so a new page is requested only once the list has
 * grown. It also pauses Picasso requests tagged "resume_tag" while the list moves and resumes them
 * when scrolling stops.
 */
package app.ui.ext;

import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.squareup.picasso.Picasso;

import java.util.Objects;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Incremented on each load request and reset to 0 when the list shrinks. onLoadMore is given
     * the listener's own getCurrentPage, not this field.
     */
    public int currentPage = 0;
    /**
     * Starts true so that the first growth of the list, from the initial load, is taken as that
     * load finishing.
     */
    public boolean loading = true;
    public RecyclerView.LayoutManager layoutManager;
    public OnLoadMoreListener listener;
    public int previousTotal = 0;

    public interface OnLoadMoreListener {
        int getCurrentPage();

        void onLoadMore(int i, int i2);

        void onScrollDown();

        void onScrollUp();
    }

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager, OnLoadMoreListener onLoadMoreListener) {
        this.layoutManager = linearLayoutManager;
        this.listener = onLoadMoreListener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Picasso picasso = Picasso.get();
        // State 0 is the idle state; any other scroll state pauses the tagged image requests.
        if (i == 0) {
            Objects.requireNonNull(picasso);
            picasso.resumeTag("resume_tag");
            return;
        }
        Objects.requireNonNull(picasso);
        picasso.pauseTag("resume_tag");
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int i3;
        OnLoadMoreListener onLoadMoreListener = this.listener;
        if (onLoadMoreListener != null) {
            int itemCount = this.layoutManager.getItemCount();
            int i4 = 0;
            // For staggered grids, the largest last-visible position across all spans is used.
            if (this.layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.layoutManager;
                int[] iArr = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
                int i6 = 0;
                while (i4 < iArr.length) {
                    if (i4 == 0) {
                        i6 = iArr[i4];
                    } else if (iArr[i4] > i6) {
                        i6 = iArr[i4];
                    }
                    i4++;
                }
                i4 = i6;
            } else if (this.layoutManager instanceof LinearLayoutManager) {
                i4 = ((LinearLayoutManager) this.layoutManager).findLastVisibleItemPosition();
            } else if (this.layoutManager instanceof GridLayoutManager) {
                i4 = ((GridLayoutManager) this.layoutManager).findLastVisibleItemPosition();
            }
            // A shrinking count, such as after a refresh, resets paging. An empty list also sets
            // loading again, so its next growth counts as a finished load.
            if (itemCount < this.previousTotal) {
                this.currentPage = 0;
                this.previousTotal = itemCount;
                if (itemCount == 0) {
                    this.loading = true;
                }
            }
            if (this.loading && itemCount > this.previousTotal) {
                this.loading = false;
                this.previousTotal = itemCount;
            }
            // Waits while a page is loading, until the list grows past the count it had then.
            if (!this.loading && 4 + 1 + i4 > itemCount) {
                this.currentPage++;
                OnLoadMoreListener onLoadMoreListener2 = this.listener;
                onLoadMoreListener2.onLoadMore(onLoadMoreListener2.getCurrentPage(), itemCount);
                // Set here so the same threshold does not fire again on every scroll until the
                // item count grows.
                this.loading = true;
            }
            // canScrollVertically(1) being false means the bottom is reached. Each callback also
            // needs movement in that direction in this same call (i2 above or below 0).
            if (!recyclerView.canScrollVertically(1) && i2 > 0) {
                onLoadMoreListener.onScrollDown();
            } else if (!recyclerView.canScrollVertically(-1) && i2 < 0) {
                onLoadMoreListener.onScrollUp();
            }
        }
    }
}
