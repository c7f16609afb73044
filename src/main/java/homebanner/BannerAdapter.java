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

import app.databinding.HomeBannerBinding;
import app.di.ToStringHelper;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Banner;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * adapter for the ads banners of the home screen
 */
public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    public final HomeViewModel viewModel;

    public final AsyncListDiffer<Banner> differ;

    public BannerAdapter(HomeViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel,"viewModel");
        this.viewModel = viewModel;
        // The differ owns the item list, so every update must go through differ.submitList, not
        // through a list held by the adapter.
        this.differ = new AsyncListDiffer<>(new BannerListUpdateCallback(this),new AsyncDifferConfig.Builder<>(new BannerDiffCallback()).build());
    }

    /**
     * return size of list
     * and uses {@link #differ},
     * and get the current list and size that saved there
     */
    @Override
    public int getItemCount() {
        // Reads the differ's current list, which is empty until the first list is submitted.
        return differ.getCurrentList().size();
    }

    /**
     * because {@link #differ} saved the data in it
     * so we say differ give us the one item from currentList{in differ}
     * by position
     */
    @Override
    public void onBindViewHolder( BannerAdapter.BannerViewHolder holder,int position) {
        Intrinsics.checkNotNullParameter(holder,"holder");
        // The position comes from RecyclerView and must be inside the current list, or get throws.
        Banner banner = differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(banner,"differ.currentList[position]");
        // The view model is bound before the banner so the layout's handlers are in place when the
        // banner data arrives.
        holder.binding.setViewModel(holder.viewModel);
        holder.binding.setBanner(banner);
    }

    /**
     * on Create Banner ViewHolder, we done some things :
     * => inflate the layout for the ViewHolder
     *
     * @return we made and initial an special ViewHolder,
     * and return it.
     */
    @Override
    public BannerAdapter.BannerViewHolder onCreateViewHolder( ViewGroup parent,
                                                             int viewType) {
        // The layout is inflated with attachToParent false because RecyclerView attaches item
        // views itself.
        LayoutInflater inflater = ToStringHelper.inflaterFrom(parent,"parent");
        HomeBannerBinding binding = (HomeBannerBinding) DataBindingUtil.inflate
                (inflater, R.layout.list_item_ads, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding,"inflate(layoutInflater, parent, false)");
        return new BannerViewHolder(binding,viewModel);
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder{

        @NotNull
        public final HomeBannerBinding binding;

        @NotNull
        public final HomeViewModel viewModel;

        public BannerViewHolder( HomeBannerBinding binding, HomeViewModel viewModel) {
            // The root view of the binding becomes the item view of the holder.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(viewModel,"viewModel");
            this.binding = binding;
            this.viewModel = viewModel;
        }
    }

    /**
     * help us to determine that if the items are the same or not
     * and tells is it changed or not
     */
    public final class BannerDiffCallback extends DiffUtil.ItemCallback<Banner> {

        /**
         * The item check compares whole banners, so any field change counts as a different item.
         */
        @Override
        public boolean areContentsTheSame(Banner oldItem, Banner newItem) {
            Intrinsics.checkNotNullParameter(oldItem,"oldItem");
            Intrinsics.checkNotNullParameter(newItem,"newItem");
            return Intrinsics.areEqual(oldItem,newItem);
        }

        /**
         * The content check compares only the image, so two banners with the same image are
         * treated as unchanged.
         */
        @Override
        public boolean areItemsTheSame(Banner oldItem, Banner newItem) {
            Intrinsics.checkNotNullParameter(oldItem,"oldItem");
            Intrinsics.checkNotNullParameter(newItem,"newItem");
            return Intrinsics.areEqual(oldItem.getImage(),newItem.getImage());
        }
    }

    /**
     * when somethings changed , this class says the adapter do this change
     */
    public final class BannerListUpdateCallback implements ListUpdateCallback {

        @NotNull
        private final BannerAdapter adapter;

        public BannerListUpdateCallback(BannerAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        /*
        if item moved ,here is the adapter position that item moves to it
         */
        @Override
        public void onMoved(int fromPosition, int toPosition) {
            adapter.notifyItemMoved(fromPosition,toPosition);
        }
        /*
         * starting position of the range of items that inserted
         */
        @Override
        public void onInserted(int position, int count) {
            adapter.notifyItemRangeInserted(position,count);
        }

        /* the position of the item that is removed */
        @Override
        public void onRemoved(int position, int count) {
            // The whole range is reported as removed, so a removal of count 3 at position
            // 2 notifies all three items.
            adapter.notifyItemRangeRemoved(position,count);
        }
        /* a change of a range, passing the payload along */
        @Override
        public void onChanged(int position, int count, @Nullable Object payload) {
            adapter.notifyItemRangeChanged(position,count,payload);
        }
    }
}
