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

import databinding.ListItemChooseOtherBinding;
import databinding.ListItemChooseOtherEmptyBinding;

import app.ui.ext.ViewExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.di.ToStringHelper;

/**
 * List of chosen entries with a delete button on each, or a single placeholder row when the list
 * holds only an entry with an empty slug.
 */
public final class OtherAdapter extends ListAdapter<Other, RecyclerView.ViewHolder> {
    public static final OtherDiffCallback DIFF_CALLBACK = new OtherDiffCallback(null);
    public final OtherListener listener;

    public static final class OtherDiffCallback extends DiffUtil.ItemCallback {
        // Kotlin synthetic constructor; the marker is always null.
        public OtherDiffCallback(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public boolean a(Object oldObject, Object newObject) {
            Other other = (Other) oldObject;
            Other other2 = (Other) newObject;
            Intrinsics.s(other, "oldItem");
            Intrinsics.s(other2, "newItem");
            return Intrinsics.areEqual(other, other2);
        }

        @Override
        public boolean b(Object oldObject, Object newObject) {
            Other other = (Other) oldObject;
            Other other2 = (Other) newObject;
            Intrinsics.s(other, "oldItem");
            Intrinsics.s(other2, "newItem");
            // Items are the same entry when their slugs match, even if other fields change.
            return Intrinsics.areEqual(other.getSlug(), other2.getSlug());
        }
    }

    public interface OtherListener {
        void onDeleteClicked(Other other);

        void onItemClicked(Other other);
    }

    public OtherAdapter() {
        super(DIFF_CALLBACK);
        // With no listener the row click handlers have nowhere to report.
        this.listener = null;
    }

    // A single item with an empty slug is shown as the empty view.
    @Override
    public int getItemViewType(int i) {
        // The decision covers the whole list, so every position gets the same type; a lone
        // empty-slug entry shows the empty layout, and any other list, including one with two
        // entries, shows normal rows.
        return a.f.size() == 1 && Intrinsics.areEqual(((Other) a.f.get(0)).getSlug(), "") ? 0 : 1;
    }

    public OtherAdapter(OtherListener otherListener) {
        super(DIFF_CALLBACK);
        this.listener = otherListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = ToStringHelper.inflaterFor(viewGroup, "parent");
        // Type 0 is the placeholder layout, which binds no data.
        if (i == 0) {
            // Values of these static reads are unused.
            int initFlag = ListItemChooseOtherEmptyBinding.CLASS_INIT;
            DataBindingComponent defaultComponent = DataBindingUtil.a;
            ListItemChooseOtherEmptyBinding emptyBinding = (ListItemChooseOtherEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_choose_other_empty, viewGroup, false, null);
            Intrinsics.r(emptyBinding, "inflate(\n               …  false\n                )");
            return new EmptyViewHolder(emptyBinding);
        }
        if (i == 1) {
            // Values of these static reads are unused.
            int initFlag = ListItemChooseOtherBinding.CLASS_INIT;
            DataBindingComponent defaultComponent = DataBindingUtil.a;
            ListItemChooseOtherBinding otherBinding = (ListItemChooseOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_choose_other, viewGroup, false, null);
            Intrinsics.r(otherBinding, "inflate(\n               …  false\n                )");
            return new CustomViewHolder(otherBinding);
        }
        // Only types 0 and 1 are produced by getItemViewType.
        throw new IllegalArgumentException("Invalid view type");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.s(holder, "holder");
        // Placeholder holders need no binding, so only data rows are filled here.
        if (holder instanceof CustomViewHolder) {
            CustomViewHolder customViewHolder = (CustomViewHolder) holder;
            Object item = a.f.get(i);
            Intrinsics.r(item, "getItem(position)");
            Other other = (Other) item;
            customViewHolder.binding.setOther(other);
            MaterialCardView materialCardView = customViewHolder.binding.parentView;
            Intrinsics.r(materialCardView, "binding.parentView");
            // Row click and delete click are bound separately so the delete button reports its own
            // action for the same entry.
            ViewExtensions.setOnClickAction(materialCardView, new OtherAdapter$CustomViewHolder$bindTo$1(this, other));
            AppCompatImageView appCompatImageView = customViewHolder.binding.deleteButton;
            Intrinsics.r(appCompatImageView, "binding.deleteButton");
            ViewExtensions.setOnClickAction(appCompatImageView, new OtherAdapter$CustomViewHolder$bindTo$2(this, other));
        }
    }

    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(ListItemChooseOtherEmptyBinding emptyBinding) {
            super(emptyBinding.c);
        }
    }

    public final class CustomViewHolder extends RecyclerView.ViewHolder {
        public final ListItemChooseOtherBinding binding;

        public CustomViewHolder(ListItemChooseOtherBinding otherBinding) {
            super(otherBinding.c);
            this.binding = otherBinding;
        }
    }
}
