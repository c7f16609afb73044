/*
 * Shows the bottom banners of the home screen in a RecyclerView. The banner list lives in the
 * AsyncListDiffer built in the constructor: the differ diffs each new list against the current one
 * with BottomBannerDiffCallback, then reports the inserts, removals, moves and changes through
 * BottomBannerListUpdateCallback, which passes them on as adapter notifications. getItemCount and
 * onBindViewHolder both read the differ's current list, so the count and the bound items always
 * come from the same list. Every view holder gets the same HomeViewModel, which is handed to each
 * item's binding.
 */
package homebanner;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BannerBaseBinding;
import app.di.ToStringHelper;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Banner;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBannerAdapter extends RecyclerView.Adapter<BottomBannerAdapter.BottomBannerViewHolder> {

    public final HomeViewModel viewModel;

    /**
     * Holds the list being shown; its current list is the only source of items for this adapter.
     */
    public final AsyncListDiffer<Banner> differ;

    public BottomBannerAdapter( HomeViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel,"viewModel");
        this.viewModel = viewModel;
        // The update callback gets this adapter so that the differ's results turn into notify
        // calls on it; the diff callback decides what counts as the same item.
        this.differ = new AsyncListDiffer<>(new BottomBannerListUpdateCallback(this),new AsyncDifferConfig.Builder<>(new BottomBannerDiffCallback()).build());
    }

    /**
     * return the size of the list
     */
    @Override
    public int getItemCount() {
        // Reading the size from the differ keeps the count in step with the list already notified,
        // so an empty or not yet set list gives zero.
        return differ.getCurrentList().size();
    }

    /**
     * when the view assigned to the adapter item at position
     * then called
     * and i must fill the view with the content of that item
     * with the position
     */
    @Override
    public void onBindViewHolder(BottomBannerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder,"holder");
        // The position comes from RecyclerView and is within the current list's size, because that
        // size is what getItemCount returned.
        Banner banner = differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(banner,"differ.currentList[position]");
        // The view model and the banner are both set on the binding, so the layout can read the
        // banner's data and send its events to the shared view model.
        holder.binding.setViewModel(holder.viewModel);
        holder.binding.setBanner(banner);
    }

    @Override
    public BottomBannerViewHolder onCreateViewHolder( ViewGroup parent,
                                                     int viewType) {
        // Gets a LayoutInflater for the parent's context through ToStringHelper; the string is
        // only the parameter name used in its check.
        LayoutInflater inflater = ToStringHelper.inflaterFrom(parent,"parent");
        // The last argument is false because RecyclerView attaches the item view itself; the
        // result is cast to the binding class generated for the bottom banner layout.
        BannerBaseBinding binding = (BannerBaseBinding) DataBindingUtil.inflate(inflater,R.layout.list_item_ads_bottom,parent, false);
        Intrinsics.checkNotNullExpressionValue(binding,"inflate(layoutInflater, parent, false)");
        return new BottomBannerViewHolder(binding,viewModel);
    }

    public final class BottomBannerViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final BannerBaseBinding binding;

        @NotNull
        public final HomeViewModel viewModel;

        public BottomBannerViewHolder(BannerBaseBinding binding,HomeViewModel viewModel){
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(viewModel,"viewModel");
            this.binding = binding;
            this.viewModel = viewModel;
        }
    }

    /**
     * Decides how the differ matches banners between the old and new list.
     */
    public final class BottomBannerDiffCallback extends DiffUtil.ItemCallback<Banner>{

        @Override
        public boolean areContentsTheSame(Banner oldItem,Banner newItem){
            Intrinsics.checkNotNullParameter(oldItem,"oldItem");
            Intrinsics.checkNotNullParameter(newItem,"newItem");
            // Content is compared with Banner's own equals, so any field that equals looks at, if
            // it differs, gives an onChanged for that item.
            return Intrinsics.areEqual(oldItem,newItem);
        }

        @Override
        public boolean areItemsTheSame(Banner oldItem,Banner newItem){
            Intrinsics.checkNotNullParameter(oldItem,"oldItem");
            Intrinsics.checkNotNullParameter(newItem,"newItem");
            // Two banners are the same item when their images are equal, so a banner that keeps
            // its image but changes another field is rebound in place instead of removed and
            // inserted.
            return Intrinsics.areEqual(oldItem.getImage(),newItem.getImage());
        }
    }

    /**
     * Turns each change the differ finds into the matching range notification on the adapter it
     * was given.
     */
    public final class BottomBannerListUpdateCallback implements ListUpdateCallback{

        @NotNull
        private final BottomBannerAdapter adapter;

        public BottomBannerListUpdateCallback(BottomBannerAdapter adapter){
            super();
            this.adapter = adapter;
        }

        @Override
        public void onMoved(int fromPos,int toPos){
            adapter.notifyItemMoved(fromPos,toPos);
        }

        @Override
        public void onInserted(int position,int count){
            // A whole range is announced at once; for example, three banners inserted at position
            // 0 give notifyItemRangeInserted(0, 3).
            adapter.notifyItemRangeInserted(position,count);
        }

        @Override
        public void onRemoved(int position,int count){
            // The whole removed range is reported, so the notified size stays in step with the
            // list.
            adapter.notifyItemRangeRemoved(position,count);
        }

        @Override
        public void onChanged(int position,int count,@Nullable Object payload){
            // The payload is passed on unchanged, so onBindViewHolder can get it in a partial
            // bind; a null payload asks for a full rebind.
            adapter.notifyItemRangeChanged(position,count,payload);
        }
    }
}
