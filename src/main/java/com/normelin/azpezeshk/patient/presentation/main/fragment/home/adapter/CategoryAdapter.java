/*
 * Lists doctor categories in a RecyclerView, one row per CategoryDoctor, and forwards taps to an
 * optional CategoryClickListener. Instead of extending ListAdapter, the adapter owns an
 * AsyncListDiffer. CategoryDiffCallback diffs the lists given to the public differ, and
 * CategoryUpdateCallback turns the resulting inserts, removes, moves and changes into the
 * adapter's notify calls. getItemCount and onBindViewHolder both read differ.getCurrentList(), so
 * the rows follow the list the differ last committed.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor;

import java.util.Objects;

import app.databinding.CategoryDoctorBinding;

import app.ui.ext.ViewExtensions;

import kotlin.Unit;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CategoryClickListener listener;
    /**
     * The source of the displayed rows. The adapter has no setter of its own, so new lists reach
     * it through this differ's submitList.
     */
    public final AsyncListDiffer<CategoryDoctor> differ;

    public CategoryAdapter() {
        this(null);
    }

    public CategoryAdapter(CategoryClickListener listener) {
        this.listener = listener;
        CategoryDiffCallback diffCallback = new CategoryDiffCallback();
        // The update callback receives this adapter, so diff results arrive as range notifications
        // instead of a full refresh.
        differ = new AsyncListDiffer<>(
                new CategoryUpdateCallback(this),
                new AsyncDifferConfig.Builder<>(diffCallback).build()
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CategoryDoctorBinding binding = CategoryDoctorBinding.inflate(layoutInflater, parent, false);
        return new CustomViewHolder(binding);
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds CustomViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CustomViewHolder) holder).bindTo(differ.getCurrentList().get(position));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public final class CustomViewHolder extends RecyclerView.ViewHolder {
        public final CategoryDoctorBinding binding;

        public CustomViewHolder(CategoryDoctorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindTo(CategoryDoctor data) {
            binding.setCategoryDoctor(data);
            // Puts the title in the selected state, which a TextView set to marquee ellipsizing
            // needs before it scrolls.
            binding.titleView.setSelected(true);
            // Registered on each bind with this row's data captured; a null listener turns the tap
            // into a no-op.
            ViewExtensions.setOnClickAction(binding.rootLayout, v -> {
                if (listener != null) {
                    listener.onCategoryClick(data);
                }
                return Unit.INSTANCE;
            });
        }
    }

    public interface CategoryClickListener {
        void onCategoryClick(CategoryDoctor categoryDoctor);
    }

    public static final class CategoryDiffCallback extends DiffUtil.ItemCallback<CategoryDoctor> {
        // Same contents
        @Override
        public boolean areContentsTheSame(CategoryDoctor oldItem, CategoryDoctor newItem) {
            return Objects.equals(oldItem, newItem);
        }

        // Same category
        @Override
        public boolean areItemsTheSame(CategoryDoctor oldItem, CategoryDoctor newItem) {
            // Slugs are compared with Objects.equals, so two categories whose slugs are both null
            // count as the same item.
            return Objects.equals(oldItem.getSlug(), newItem.getSlug());
        }
    }

    /**
     * Forwards every differ event to the adapter, passing its arguments through unchanged to the
     * matching notify method.
     */
    public static final class CategoryUpdateCallback implements ListUpdateCallback {
        public final CategoryAdapter adapter;

        public CategoryUpdateCallback(CategoryAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onMoved(int from, int to) {
            adapter.notifyItemMoved(from, to);
        }

        @Override
        public void onInserted(int position, int count) {
            adapter.notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            // The whole removed range is reported.
            adapter.notifyItemRangeRemoved(position, count);
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            // The payload is passed through; onBindViewHolder here has no payload form, so changed
            // rows are rebound in full.
            adapter.notifyItemRangeChanged(position, count, payload);
        }
    }
}
