/*
 * Lists selectable GenericContent entries, matched by slug, where one entry can show an expanded
 * details view. Three public int fields, all -1 after construction, steer binding. gravity is
 * applied to every title, initialPosition marks the entry to expand, and expandedPosition
 * remembers which bound row is currently open. Each bind sets a click action on the row root that
 * receives the entry, this adapter and the holder. It then decides the visibility of the details
 * view from those fields.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;

import app.databinding.GenericContentBinding5;
import app.di.ToStringHelper;
import app.ui.ext.ViewExtensions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableListAdapter extends ListAdapter {

    public static final SelectableDiffCallback diffCallback = new SelectableDiffCallback(null);
    public final SelectableListener listener;
    /**
     * Read on each bind and passed straight to the title's setGravity, so a change shows only on
     * rows bound afterwards.
     */
    public int gravity;
    /**
     * Index of the row last expanded, or -1 when none is open; it is cleared when that row is
     * bound again.
     */
    public int expandedPosition;
    /**
     * Index of the entry whose details should open; -1 matches no position, so nothing opens.
     */
    public int initialPosition;

    public interface SelectableListener {

        void onItemSelected(GenericContent genericContent);
    }

    public static final class SelectableDiffCallback extends DiffUtil.ItemCallback {

        public SelectableDiffCallback(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            return Intrinsics.areEqual(obj, obj2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            return Intrinsics.areEqual(((GenericContent) obj).getSlug(), ((GenericContent) obj2).getSlug());
        }
    }

    public SelectableListAdapter(SelectableListener selectableListener) {
        super(diffCallback);
        listener = selectableListener;
        initialPosition = -1;
        expandedPosition = -1;
        gravity = -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CustomViewHolder customViewHolder = (CustomViewHolder) viewHolder;
        GenericContent item = (GenericContent) getCurrentList().get(i);
        GenericContent genericContent = item;
        customViewHolder.binding.setGenericContent(genericContent);
        ConstraintLayout constraintLayout = (ConstraintLayout) customViewHolder.binding.getRoot();
        ViewExtensions.setOnClickAction(constraintLayout, new SelectableItemClickAction(genericContent, this, customViewHolder));
        customViewHolder.binding.titleView.setGravity(gravity);
        // The expanded item collapses on its next bind; the selected one expands.
        if (i == expandedPosition) {
            // Trace with initialPosition 2: the first bind of row 2 opens it and stores 2 here,
            // the next bind of row 2 closes it and resets this to -1, and a third bind opens it
            // again, so repeated rebinds toggle it.
            customViewHolder.binding.detailsView.setVisibility(View.GONE);
            expandedPosition = -1;
            return;
        }
        if (initialPosition == i) {
            customViewHolder.binding.detailsView.setVisibility(View.VISIBLE);
            expandedPosition = i;
        } else {
            // Every other row is closed explicitly, because a recycled holder may still show
            // details from an earlier item.
            customViewHolder.binding.detailsView.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = ToStringHelper.getInflater(viewGroup, "parent");
        int i2 = GenericContentBinding5.variableId;
        DataBindingComponent bindingcomponent = DataBindingUtil.getDefaultComponent();
        GenericContentBinding5 genericcontentbinding5 = (GenericContentBinding5) DataBindingUtil.inflate(from, R.layout.list_item_selectable, viewGroup, false);
        return new CustomViewHolder(genericcontentbinding5);
    }

    public final class CustomViewHolder extends RecyclerView.ViewHolder {

        public final GenericContentBinding5 binding;

        public CustomViewHolder(GenericContentBinding5 genericcontentbinding5) {
            super(genericcontentbinding5.getRoot());
            binding = genericcontentbinding5;
        }
    }
}
