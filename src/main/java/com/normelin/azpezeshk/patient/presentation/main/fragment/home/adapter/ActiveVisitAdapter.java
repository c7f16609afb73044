/*
 * Shows the patient's active visits in a RecyclerView: one row per visit with a pulsing status
 * icon and a status text from string resources, or a single empty-state row when the list holds
 * only one placeholder whose visit slug is 0. ListAdapter compares each submitted list with
 * DiffCallback. It matches rows by visit slug and redraws a row when equals reports a change.
 * getItemViewType picks the layout and onCreateViewHolder inflates it. onBindViewHolder fills only
 * visit rows through CustomViewHolder.bindTo, and taps go to the optional
 * ActiveVisitClickListener.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitStatus;
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes;
import com.normelin.azpezeshk.patient.business.domain.models.ActiveVisit;

import java.util.Objects;

import app.databinding.ActiveVisitBaseBinding;
import app.databinding.ConstraintBinding;

import app.ui.ext.ViewExtensions;

import kotlin.Unit;

public final class ActiveVisitAdapter extends ListAdapter<ActiveVisit, RecyclerView.ViewHolder> {
    /**
     * Both constructors and every adapter instance share this one callback, which keeps no fields
     * of its own.
     */
    public static final DiffCallback diffCallback = new DiffCallback();
    /**
     * Null when the no-argument constructor is used; bindTo checks it before forwarding each tap.
     */
    public final ActiveVisitClickListener listener;

    public ActiveVisitAdapter() {
        super(diffCallback);
        listener = null;
    }

    public ActiveVisitAdapter(ActiveVisitClickListener listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType: 0 inflates the empty-state layout and 1 the
        // visit row. Any other value ends in IllegalArgumentException.
        switch (viewType) {
            case 0:
                return new ActiveVisitEmptyViewHolder(
                        ConstraintBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent,
                                false
                        )
                );
            case 1:
                return new CustomViewHolder(
                        ActiveVisitBaseBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent,
                                false
                        ), parent.getContext()
                );
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }

    /**
     * The result ignores position and depends on the whole list. A list [slug 0] gives type 0 for
     * its one row, while [slug 0, slug 7] gives type 1 for both rows, the slug-0 row included.
     */
    @Override
    public int getItemViewType(int position) {
        // A single item with visit slug 0 stands for the empty state
        if (!(getCurrentList().size() == 1 && getCurrentList().get(0).getVisitSlug() == 0)) {
            return 1;
        }
        return 0;
    }

    public final class CustomViewHolder extends RecyclerView.ViewHolder {
        public final ActiveVisitBaseBinding binding;
        public final Context context;

        public CustomViewHolder(ActiveVisitBaseBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        @SuppressLint("SetTextI18n")
        public void bindTo(ActiveVisit item) {
            // Hands the item to the data-binding layout, which fills the fields that are not set
            // by hand below.
            binding.setActiveVisit(item);
            // Fades the status icon from transparent to opaque over 1000 ms after a 20 ms delay.
            // REVERSE plays every second repeat backwards, so with INFINITE the icon pulses
            // without stopping instead of jumping back to transparent. Each bind starts a fresh
            // animation on the icon.
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(1000L);
            anim.setStartOffset(20L);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            binding.statusIcon.startAnimation(anim);
            VisitStatus status = item.getStatus();
            String visitStatus;
            // A missing status shows the same text as Init, and so does any constant the switch
            // does not list.
            if (status == null) {
                visitStatus = context.getString(R.string.title_visit_status_init);
            } else {
                switch (status) {
                    case Init:
                        visitStatus = context.getString(R.string.title_visit_status_init);
                        break;
                    case Start:
                        visitStatus = context.getString(R.string.title_visit_status_start);
                        break;
                    case Queue:
                        visitStatus = context.getString(R.string.title_visit_status_queue);
                        break;
                    case Pending:
                        // Pending reads differently by visit type: a Chat visit prompts the
                        // patient to message the doctor, and every other type gets the generic
                        // pending text.
                        visitStatus = item.getVisitType() == VisitTypes.Chat
                                ? context.getString(R.string.title_send_message_to_doctor)
                                : context.getString(R.string.title_visit_status_pending);
                        break;
                    case Balance:
                        visitStatus = context.getString(R.string.title_visit_status_balance);
                        break;
                    case Done:
                        visitStatus = context.getString(R.string.title_visit_status_done);
                        break;
                    case Cancel:
                        visitStatus = context.getString(R.string.title_visit_status_cancel);
                        break;
                    case Abort:
                        visitStatus = context.getString(R.string.title_visit_status_abort);
                        break;
                    case Recall:
                        visitStatus = context.getString(R.string.title_visit_status_recall);
                        break;
                    default:
                        visitStatus = context.getString(R.string.title_visit_status_init);
                        break;
                }
            }
            binding.counterView.setText(visitStatus);
            // Registered on each bind with the current item captured, so a recycled row reports
            // the visit it is showing now. The lambda returns Unit.INSTANCE as the result the
            // Kotlin-side action expects.
            ViewExtensions.setOnClickAction(binding.rootView, v -> {
                if (listener != null) {
                    listener.onActiveVisitClick(item);
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Holds the empty-state layout only; it takes no data from the list.
     */
    public final class ActiveVisitEmptyViewHolder extends RecyclerView.ViewHolder {
        public ActiveVisitEmptyViewHolder(ConstraintBinding binding) {
            super(binding.getRoot());
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<ActiveVisit> {
        // Same contents
        @Override
        public boolean areContentsTheSame(ActiveVisit oldItem, ActiveVisit newItem) {
            return Objects.equals(oldItem, newItem);
        }

        // Same visit
        @Override
        public boolean areItemsTheSame(ActiveVisit oldItem, ActiveVisit newItem) {
            // Identity is the visit slug, so a visit whose status changes keeps its row and is
            // redrawn instead of being removed and reinserted.
            return oldItem.getVisitSlug() == newItem.getVisitSlug();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only visit rows take data; the empty-state holder has nothing to bind.
        if (viewHolder instanceof CustomViewHolder) {
            ((CustomViewHolder) viewHolder).bindTo(getItem(position));
        }
    }

    /**
     * Receives the ActiveVisit bound to the tapped row.
     */
    public interface ActiveVisitClickListener {
        void onActiveVisitClick(ActiveVisit activeVisit);
    }
}
