/*
 * Lists visit History entries, matched by visit slug and rebound when the whole entry differs by
 * equals. A list holding one entry whose visit slug is 0 shows an empty placeholder row instead of
 * data. Any other list shows one data-bound history row per entry. onBindViewHolder fills only
 * history rows and makes the root layout report the bound entry to the listener when tapped.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.History;

import app.databinding.AbstractEmptyItemBinding;
import app.databinding.HistoryBinding;
import app.di.ToStringHelper;
import app.ui.ext.ViewExtensions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends ListAdapter<History, RecyclerView.ViewHolder> {

    /**
     * One shared callback for all instances; it holds no state, and its marker argument may be
     * null.
     */
    public static final HistoryDiffCallback diffCallback = new HistoryDiffCallback(null);
    public final HistoryListener listener;

    public interface HistoryListener {

        void onHistoryClicked(History history);
    }

    public static final class HistoryDiffCallback extends DiffUtil.ItemCallback {

        public HistoryDiffCallback(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            return Intrinsics.areEqual(obj, obj2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            // Rows are the same item when == holds for their visit slugs, so an entry whose other
            // fields change keeps its row and is only rebound.
            return ((History) obj).getVisitSlug() == ((History) obj2).getVisitSlug();
        }
    }

    public HistoryAdapter(HistoryListener historyListener) {
        super(diffCallback);
        listener = historyListener;
    }

    // A single item with visit slug 0 stands for the empty placeholder.
    @Override
    public int getItemViewType(int i) {
        // The char constants widen to the int 0 or 1. Example: one entry with visit slug 0 yields
        // 0 (placeholder), while one entry with slug 7, two entries, or an empty list yields 1.
        return (getCurrentList().size() != 1 || getCurrentList().get(0).getVisitSlug() != 0 ? (char) 1 : (char) 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Placeholder rows have nothing to bind.
        if (viewHolder instanceof CustomViewHolder) {
            CustomViewHolder customViewHolder = (CustomViewHolder) viewHolder;
            History item = getCurrentList().get(i);
            History history = item;
            customViewHolder.binding.setHistory(history);
            ConstraintLayout constraintLayout = customViewHolder.binding.rootLayout;
            // The lambda captures the History bound here, so a rebound holder reports its new
            // entry.
            ViewExtensions.setOnClickAction(constraintLayout, view -> { listener.onHistoryClicked(history); return kotlin.Unit.INSTANCE; });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = ToStringHelper.getInflater(viewGroup, "parent");
        // Type 0 inflates the shared empty-item layout and type 1 inflates list_item_history;
        // these are the only values getItemViewType returns, and any other value throws.
        if (i == 0) {
            AbstractEmptyItemBinding abstractemptyitembinding = AbstractEmptyItemBinding.inflate(from, viewGroup, false);
            return new EmptyViewHolder(abstractemptyitembinding);
        } else if (i == 1) {
            Context context = viewGroup.getContext();
            int i2 = HistoryBinding.variableId;
            DataBindingComponent bindingcomponent = DataBindingUtil.getDefaultComponent();
            HistoryBinding historybinding = (HistoryBinding) DataBindingUtil.inflate(from, R.layout.list_item_history, viewGroup, false);
            return new CustomViewHolder(context, historybinding);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
    }

    public final class CustomViewHolder extends RecyclerView.ViewHolder {

        public final HistoryBinding binding;

        public CustomViewHolder(Context context, HistoryBinding historybinding) {
            super(historybinding.getRoot());
            binding = historybinding;
        }
    }

    public final class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(AbstractEmptyItemBinding abstractemptyitembinding) {
            super(abstractemptyitembinding.getRoot());
        }
    }
}
