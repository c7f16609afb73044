/*
 * Shows a list of doctors as data-bound cards in a RecyclerView, capped at ten visible rows. Lists
 * are given to an AsyncListDiffer, which diffs them with TopRateDiffCallback and passes the
 * resulting updates to the adapter through TopRateListUpdateCallback. The row count and the bound
 * data both come from the differ's current list. Each bound card gets a click action tied to its
 * doctor.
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
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

import app.di.ToStringHelper;

import app.databinding.DoctorPriceBaseBinding;

import app.ui.ext.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

/**
 * @noinspection unused
 */
public final class TopRateDoctorAdapter extends RecyclerView.Adapter<TopRateDoctorAdapter.CustomViewHolder> {
    /**
     * Holds the displayed list. New lists go to this differ, which commits them and triggers the
     * notify calls.
     */
    public final AsyncListDiffer<Doctor> differ;
    /**
     * Is null when the no-argument constructor is used.
     */
    public final TopRateDoctorAdapterListener listener;

    public TopRateDoctorAdapter() {
        this(null);
    }


    @Override
    public int getItemCount() {
        // Caps the count at ten. For example, a list of 25 doctors shows 10 rows and a list of 4
        // shows 4, so onBindViewHolder only ever asks for positions 0 to 9.
        return differ.getCurrentList().size() <= 10 ? differ.getCurrentList().size()
                : 10;
    }

    public TopRateDoctorAdapter(TopRateDoctorAdapterListener listener) {
        this.listener = listener;
        TopRateDiffCallback diffCallback = new TopRateDiffCallback();
        // Ties the differ's update callback to this adapter so that computed diffs become notify
        // calls here.
        this.differ = new AsyncListDiffer<>(new TopRateListUpdateCallback(this),
                new AsyncDifferConfig.Builder<Doctor>(diffCallback)
                        .build());
    }

    @Override
    public TopRateDoctorAdapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ToStringHelper.inflaterFor(parent, "parent");
        // The card is inflated detached (attachToParent false), and RecyclerView adds it to the
        // parent.
        DoctorPriceBaseBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.list_item_selected_doc, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new TopRateDoctorAdapter.CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TopRateDoctorAdapter.CustomViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position is below the capped count, so this index lies within the differ's current list.
        Doctor doctor = differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(doctor, "differ.currentList[position]");
        holder.binding.setDoctor(doctor);
        // The selected state lets the title run as a marquee when its layout asks for one.
        holder.binding.titleText.setSelected(true);
        ConstraintLayout parentView = holder.binding.parentView;
        Intrinsics.checkNotNullExpressionValue(parentView, "binding.parentView");
        // Rebinds the click on every bind because holders are reused. The action carries the
        // doctor currently shown in this card.
        ViewExtensions.setOnClickAction(parentView, new TopRateDoctorClickAction(TopRateDoctorAdapter.this, doctor));
    }


    public final class CustomViewHolder extends RecyclerView.ViewHolder {
        public final DoctorPriceBaseBinding binding;

        public CustomViewHolder(
                 DoctorPriceBaseBinding binding
        ) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class TopRateDiffCallback extends DiffUtil.ItemCallback<Doctor> {
        @Override
        public boolean areContentsTheSame(
                Doctor oldItem,
                Doctor newItem
        ) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Uses Doctor equals (null-tolerant via Intrinsics.areEqual) to decide whether a kept
            // row must be rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(
                Doctor oldItem,
                Doctor newItem
        ) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is the doctor's majorSlug. Doctors that share a majorSlug, or that both
            // have a null one, are matched as the same row during diffing.
            return Intrinsics.areEqual((oldItem).getMajorSlug(), (newItem).getMajorSlug());
        }
    }

    public interface TopRateDoctorAdapterListener {
        public void onDoctorSelected(Doctor doctor);
    }

    /**
     * Passes each reported range to the adapter's notify methods exactly as the differ reports it.
     */
    public final class TopRateListUpdateCallback implements ListUpdateCallback {
        public final TopRateDoctorAdapter adapter;
        public TopRateListUpdateCallback(TopRateDoctorAdapter adapter) {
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
