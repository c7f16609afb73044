/*
 * Shows filter entries (GenericContent) in a RecyclerView through a raw ListAdapter, so items come
 * back as Object and are cast on bind. Rows are matched by title and rebound when the whole entry
 * differs by equals. There is a single row layout: onCreateViewHolder ignores the view type and
 * inflates list_item_filter every time. onBindViewHolder binds the entry and sets two click
 * actions, one on the image and one on the card, each given this adapter and the entry. The
 * listener passed to the constructor is kept in a public field.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;

import app.databinding.GenericContentBinding3;
import app.di.ToStringHelper;
import app.ui.ext.ViewExtensions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter extends ListAdapter {

    /**
     * Shared by every instance; the callback has no state, and its marker argument may be null.
     */
    public static final FilterDiffCallback diffCallback = new FilterDiffCallback(null);
    public final FilterListener listener;

    public interface FilterListener {

        void onFilterChanged(GenericContent genericContent);

        void onFilterEdited(GenericContent genericContent);

        void onFilterOpened(GenericContent genericContent);

        void onFilterRemoved(GenericContent genericContent);

        void onReset();

        void onClearAll();
    }

    public static final class FilterDiffCallback extends DiffUtil.ItemCallback {

        public FilterDiffCallback(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            return Intrinsics.areEqual(obj, obj2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            // Two entries with equal titles, or both with null titles, are treated as one row even
            // if their other fields differ; those differences then go through areContentsTheSame.
            return Intrinsics.areEqual(((GenericContent) obj).getTitle(), ((GenericContent) obj2).getTitle());
        }
    }

    public FilterAdapter(FilterListener filterListener) {
        super(diffCallback);
        listener = filterListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Unchecked cast, which holds because onCreateViewHolder only ever makes CustomViewHolder.
        CustomViewHolder customViewHolder = (CustomViewHolder) viewHolder;
        GenericContent item = (GenericContent) getCurrentList().get(i);
        GenericContent genericContent = item;
        customViewHolder.binding.setGenericContent(genericContent);
        AppCompatImageView appCompatImageView = customViewHolder.binding.imageView;
        // The image action also receives the holder, while the card action below gets only the
        // entry and the adapter.
        ViewExtensions.setOnClickAction(appCompatImageView, new FilterItemClickAction(customViewHolder, this, genericContent));
        MaterialCardView materialCardView = customViewHolder.binding.cardView;
        ViewExtensions.setOnClickAction(materialCardView, new FilterCategoryClickAction(genericContent, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = ToStringHelper.getInflater(viewGroup, "parent");
        DataBindingComponent bindingcomponent = DataBindingUtil.getDefaultComponent();
        GenericContentBinding3 genericcontentbinding3 = (GenericContentBinding3) DataBindingUtil.inflate(from, R.layout.list_item_filter, viewGroup, false);
        Context context = viewGroup.getContext();
        return new CustomViewHolder(context, genericcontentbinding3);
    }

    public final class CustomViewHolder extends RecyclerView.ViewHolder {

        public final GenericContentBinding3 binding;

        public CustomViewHolder(Context context, GenericContentBinding3 genericcontentbinding3) {
            super(genericcontentbinding3.getRoot());
            binding = genericcontentbinding3;
        }
    }
}
