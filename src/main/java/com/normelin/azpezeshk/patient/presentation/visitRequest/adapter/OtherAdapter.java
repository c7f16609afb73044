/*
 * Shows `Other` entries in a `RecyclerView`. The view type is decided for the whole list: when the
 * current list is exactly one entry with an empty slug, that entry is drawn as an empty-state
 * card, and otherwise every entry is drawn as a selectable card with a delete button.
 * `OtherDiffCallback` treats entries with equal slugs as the same item and compares their contents
 * with `equals`. Card and delete clicks are wrapped in click objects that hold this adapter and
 * the bound `Other`.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.adapter;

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
import com.normelin.azpezeshk.patient.business.domain.models.Other;

import app.databinding.OtherItemBinding;
import app.databinding.MaterialCardBinding;
import app.ui.ext.ViewExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.di.ToStringHelper;

public final class OtherAdapter extends ListAdapter<Other, RecyclerView.ViewHolder> {
    /**
     * One shared, stateless instance serves every adapter.
     */
    public static final OtherDiffCallback DIFF_CALLBACK = new OtherDiffCallback(null);
    public final OtherListener listener;

    public static final class OtherDiffCallback extends DiffUtil.ItemCallback {
        // Kotlin synthetic constructor; the marker is always null.
        public OtherDiffCallback(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            Other other = (Other) oldObject;
            Other other2 = (Other) newObject;
            Intrinsics.checkNotNullParameter(other, "oldItem");
            Intrinsics.checkNotNullParameter(other2, "newItem");
            return Intrinsics.areEqual(other, other2);
        }

        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            Other other = (Other) oldObject;
            Other other2 = (Other) newObject;
            Intrinsics.checkNotNullParameter(other, "oldItem");
            Intrinsics.checkNotNullParameter(other2, "newItem");
            // Identity is the slug alone. Two entries with the same slug but different fields are
            // reported as a change of one item, not a removal plus an insertion.
            return Intrinsics.areEqual(other.getSlug(), other2.getSlug());
        }
    }

    public interface OtherListener {
        void onDeleteClicked(Other other);

        void onItemClicked(Other other);
    }

    public OtherAdapter() {
        super(DIFF_CALLBACK);
        // No listener is kept when built this way.
        this.listener = null;
    }

    // A single item with an empty slug is shown as the empty view.
    @Override
    public int getItemViewType(int i) {
        // The position argument is ignored, because only the list as a whole is checked. For
        // example, a list holding one entry with slug "" gives type 0. A two-item list that
        // includes an empty-slug entry gives type 1 for both, so that entry is drawn as a normal
        // card.
        return getCurrentList().size() == 1 && Intrinsics.areEqual(((Other) getItem(0)).getSlug(), "") ? 0 : 1;
    }

    public OtherAdapter(OtherListener otherListener) {
        super(DIFF_CALLBACK);
        this.listener = otherListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = ToStringHelper.inflaterFor(viewGroup, "parent");
        if (i == 0) {
            // The empty-state card is inflated without data and is never bound afterwards.
            MaterialCardBinding emptyBinding = (MaterialCardBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_choose_other_empty, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(emptyBinding, "inflate(\n               …  false\n                )");
            return new EmptyViewHolder(emptyBinding);
        }
        if (i == 1) {
            OtherItemBinding otherBinding = (OtherItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_choose_other, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(otherBinding, "inflate(\n               …  false\n                )");
            return new CustomViewHolder(otherBinding);
        }
        // Unreachable through `getItemViewType`, which only yields 0 or 1.
        throw new IllegalArgumentException("Invalid view type");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only normal cards need binding; the empty holder keeps no binding.
        if (holder instanceof CustomViewHolder) {
            CustomViewHolder customViewHolder = (CustomViewHolder) holder;
            Object item = getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            Other other = (Other) item;
            customViewHolder.binding.setOther(other);
            MaterialCardView materialCardView = customViewHolder.binding.card;
            Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.parentView");
            // The whole card is the click target for selecting this entry.
            ViewExtensions.setOnClickAction(materialCardView, new OtherItemClick(this, other));
            AppCompatImageView appCompatImageView = customViewHolder.binding.deleteButton;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.deleteButton");
            // The delete action captures this exact `Other`, not its position.
            ViewExtensions.setOnClickAction(appCompatImageView, new OtherDeleteClick(this, other));
        }
    }

    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is used only to get the root view; it is not stored.
         */
        public EmptyViewHolder(MaterialCardBinding emptyBinding) {
            super(emptyBinding.getRoot());
        }
    }

    public final class CustomViewHolder extends RecyclerView.ViewHolder {
        public final OtherItemBinding binding;

        public CustomViewHolder(OtherItemBinding otherBinding) {
            super(otherBinding.getRoot());
            this.binding = otherBinding;
        }
    }
}
