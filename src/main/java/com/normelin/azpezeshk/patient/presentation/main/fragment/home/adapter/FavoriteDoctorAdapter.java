/*
 * Shows favourite doctors in a RecyclerView, capped at the first ten, and forwards taps to an
 * optional DoctorClickListener. An owned AsyncListDiffer holds the list. DoctorDiffCallback
 * compares each submitted list, and DoctorUpdateCallback relays the result as the adapter's notify
 * calls. getItemCount trims the differ's current list to the cap, and onBindViewHolder binds by
 * position from that same list.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

import java.util.Objects;

import app.databinding.DoctorHeaderBinding;

import app.ui.ext.ViewExtensions;

import kotlin.Unit;

public final class FavoriteDoctorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Upper bound on rows: getItemCount never reports more than this.
     */
    private static final int TO_MAX_LIMIT_DOCTORS_TO_SHOW = 10;

    public final DoctorClickListener listener;
    public final AsyncListDiffer<Doctor> differ;

    public FavoriteDoctorAdapter() {
        this(null);
    }

    public FavoriteDoctorAdapter(DoctorClickListener listener) {
        this.listener = listener;
        DoctorDiffCallback diffCallback = new DoctorDiffCallback();
        differ = new AsyncListDiffer<>(
                new DoctorUpdateCallback(this),
                new AsyncDifferConfig.Builder<>(diffCallback).build()
        );
    }

    @Override
    public int getItemCount() {
        // For example, 4 doctors give 4 rows and 25 give 10. Positions 10 to 24 are never
        // requested, so onBindViewHolder reads at most index 9.
        return differ.getCurrentList().size() <= TO_MAX_LIMIT_DOCTORS_TO_SHOW
                ? differ.getCurrentList().size()
                : TO_MAX_LIMIT_DOCTORS_TO_SHOW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        DoctorHeaderBinding binding = DoctorHeaderBinding.inflate(layoutInflater, parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CustomViewHolder) holder).bindTo(differ.getCurrentList().get(position));
    }

    public final class CustomViewHolder extends RecyclerView.ViewHolder {
        public final DoctorHeaderBinding binding;

        public CustomViewHolder(DoctorHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindTo(Doctor data) {
            binding.setDoctor(data);
            // Selecting the bio view lets a marquee-ellipsized TextView scroll its text.
            binding.bioView.setSelected(true);
            // Registered on each bind with this doctor captured; without a listener the tap does
            // nothing.
            ViewExtensions.setOnClickAction(binding.containerView, v -> {
                if (listener != null) {
                    listener.onDoctorClick(data);
                }
                return Unit.INSTANCE;
            });
        }
    }

    public interface DoctorClickListener {
        void onDoctorClick(Doctor doctor);
    }

    public static final class DoctorDiffCallback extends DiffUtil.ItemCallback<Doctor> {
        // Same contents
        @Override
        public boolean areContentsTheSame(Doctor oldItem, Doctor newItem) {
            return Objects.equals(oldItem, newItem);
        }

        // Same doctor, compared by major slug
        @Override
        public boolean areItemsTheSame(Doctor oldItem, Doctor newItem) {
            // Two doctors sharing a major slug count as one item, and DiffUtil then separates them
            // only through areContentsTheSame. Two null slugs also match.
            return Objects.equals(oldItem.getMajorSlug(), newItem.getMajorSlug());
        }
    }

    /**
     * Relays differ events to the adapter, one notify call per event with the arguments unchanged.
     */
    public static final class DoctorUpdateCallback implements ListUpdateCallback {
        public final FavoriteDoctorAdapter adapter;

        public DoctorUpdateCallback(FavoriteDoctorAdapter adapter) {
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
            // Every position in the removed range is reported.
            adapter.notifyItemRangeRemoved(position, count);
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            // The payload is passed through, but without a payload-aware onBindViewHolder a
            // changed row is rebound in full.
            adapter.notifyItemRangeChanged(position, count, payload);
        }
    }
}
