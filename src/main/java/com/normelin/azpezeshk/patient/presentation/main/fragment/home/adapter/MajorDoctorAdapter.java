/*
 * Shows a list of doctor specialties in a RecyclerView, using a data-bound row layout for each
 * item. The list is held by an AsyncListDiffer. A new list given to it is diffed with
 * MajorDiffCallback, and the resulting moves, inserts, removes and changes reach the adapter
 * through MajorListUpdateCallback as notify calls. getItemCount and onBindViewHolder both read the
 * differ's current list, so rows always match the last list the differ has committed. Each bound
 * row gets a fresh click action tied to its item.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor;

import app.di.ToStringHelper;

import app.databinding.AbstractMajorDoctorBinding;

import app.ui.ext.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

/**
 * @noinspection unused
 */
public final class MajorDoctorAdapter extends RecyclerView.Adapter<MajorDoctorAdapter.CustomViewHolder> {
    /**
     * Holds the only copy of the displayed data. Callers hand new lists to this differ rather than
     * to the adapter, and the adapter never keeps its own list.
     */
    public final AsyncListDiffer<MajorDoctor> differ;
    /**
     * Is null when the no-argument constructor is used.
     */
    public final MajorAdapterListener listener;

    public MajorDoctorAdapter() {
        this(null);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public MajorDoctorAdapter(MajorAdapterListener listener) {
        this.listener = listener;
        MajorDiffCallback diffCallback = new MajorDiffCallback();
        // The callback is given this adapter so that diff results computed by the differ become
        // notifyItem* calls on this same instance.
        this.differ = new AsyncListDiffer<>(new MajorListUpdateCallback(this),
                new AsyncDifferConfig.Builder<MajorDoctor>(diffCallback)
                        .build());
    }

    @Override
    public MajorDoctorAdapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the parent view. Rows are inflated with attachToParent false
        // because RecyclerView attaches them itself.
        LayoutInflater inflater = ToStringHelper.inflaterFor(parent, "parent");
        AbstractMajorDoctorBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.list_item_major, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding,
                "inflate(layoutInflater, parent, false)");
        return new MajorDoctorAdapter.CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MajorDoctorAdapter.CustomViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads from the differ's committed list, so position indexes the same list that
        // getItemCount sized.
        MajorDoctor doctor = differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(doctor, "differ.currentList[position]");
        holder.binding.setMajorDoctor(doctor);
        // Marks the title as selected, which a TextView needs before a marquee ellipsize will
        // scroll long text.
        holder.binding.titleText.setSelected(true);
        ConstraintLayout parentView = holder.binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(parentView, "binding.parentView");
        // Set again on every bind because holders are recycled. The new action captures the doctor
        // now shown, so a reused row does not report the item it showed before.
        ViewExtensions.setOnClickAction(parentView, new MajorDoctorClickAction(MajorDoctorAdapter.this, doctor));
    }

    public final class CustomViewHolder extends RecyclerView.ViewHolder {
        public final AbstractMajorDoctorBinding binding;

        public CustomViewHolder(
                AbstractMajorDoctorBinding binding
        ) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class MajorDiffCallback extends DiffUtil.ItemCallback<MajorDoctor> {
        @Override
        public boolean areContentsTheSame(
                MajorDoctor oldItem,
                MajorDoctor newItem
        ) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Compares contents with equals through Intrinsics.areEqual, which also treats two
            // nulls as equal. If it returns false, the row is rebound in place.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(
                MajorDoctor oldItem,
                MajorDoctor newItem
        ) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is the majorSlug. Two items with equal slugs, including two null slugs,
            // count as the same row, so the diff reports a change for them rather than a remove
            // plus insert.
            return Intrinsics.areEqual((oldItem).getMajorSlug(), (newItem).getMajorSlug());
        }
    }

    public interface MajorAdapterListener {
        public void onMajorClicked(MajorDoctor majorDoctor);
    }

    /**
     * Forwards each range the differ reports directly to the adapter's notify methods, keeping
     * positions and counts unchanged.
     */
    public final class MajorListUpdateCallback implements ListUpdateCallback {
        public final MajorDoctorAdapter adapter;
        public MajorListUpdateCallback(MajorDoctorAdapter adapter) {
            this.adapter = adapter;
        }
        @Override
        public void onMoved(int fromPosition, int toPosition) {
            this.adapter.notifyItemMoved(fromPosition, toPosition);
        }
        @Override
        public void onInserted(int position, int count) {
            this.adapter.notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            this.adapter.notifyItemRangeRemoved(position, count);
        }
        @Override
        public void onChanged(int position, int count, Object payload) {
            this.adapter.notifyItemRangeChanged(position, count, payload);
        }
    }
}
