/*
 * Shows the patient's past visits in a RecyclerView: one row per History entry with a pulsing
 * status icon and a status description, or a single empty-state row when the list is one
 * placeholder whose visit slug is 0. ListAdapter compares each submitted list through
 * DiffCallback, keyed by visit slug and checked for changes with equals. getItemViewType chooses
 * between the two layouts and onCreateViewHolder inflates the chosen one. onBindViewHolder binds
 * only history rows, whose taps reach the optional LastVisitClickListener.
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
import com.normelin.azpezeshk.patient.business.domain.models.History;

import java.util.Objects;

import app.databinding.ConstraintBinding;
import app.databinding.HistoryItemBinding;

import app.ui.ext.ViewExtensions;

import kotlin.Unit;

public final class LastVisitAdapter extends ListAdapter<History, RecyclerView.ViewHolder> {
    /**
     * One stateless callback instance serves both constructors and all adapters.
     */
    public static final DiffCallback diffCallback = new DiffCallback();
    /**
     * Stays null with the no-argument constructor; the click action checks it before calling.
     */
    public final LastVisitClickListener listener;

    public LastVisitAdapter() {
        super(diffCallback);
        listener = null;
    }

    public LastVisitAdapter(LastVisitClickListener listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 builds the empty-state holder and type 1 a history row. getItemViewType yields
        // only these two, and anything else throws IllegalArgumentException.
        switch (viewType) {
            case 0:
                return new LastVisitEmptyViewHolder(
                        ConstraintBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent,
                                false
                        )
                );
            case 1:
                return new CustomViewHolder(
                        HistoryItemBinding.inflate(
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
     * Decided from the whole list, not the position. [slug 0] makes its one row type 0, while
     * [slug 0, slug 3] makes every row type 1.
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
        public final HistoryItemBinding binding;
        public final Context context;

        public CustomViewHolder(HistoryItemBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        @SuppressLint("SetTextI18n")
        public void bindTo(History item) {
            // The bound History feeds the layout's data-binding expressions; the status text is
            // set by hand further down.
            binding.setHistory(item);
            // A 1000 ms fade from transparent to opaque, delayed 20 ms, repeated forever in
            // REVERSE mode, so the icon fades in and out. A new animation starts on every bind.
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(1000L);
            anim.setStartOffset(20L);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            binding.statusIcon.startAnimation(anim);
            VisitStatus status = item.getStatus();
            String visitStatus;
            // A null status falls back to the Init text, the same as the default branch for
            // unlisted constants.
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
                        // Pending shows a message-the-doctor prompt for Chat visits and the plain
                        // pending text for any other visit type.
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
            binding.description.setText(visitStatus);
            // Registered on each bind so that the captured item is the one this row currently
            // shows. Unit.INSTANCE is the Kotlin-style return value of the action.
            ViewExtensions.setOnClickAction(binding.rootLayout, v -> {
                if (listener != null) {
                    listener.onLastVisitClick(item);
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows the empty-state layout; no list data is bound into it.
     */
    public final class LastVisitEmptyViewHolder extends RecyclerView.ViewHolder {
        public LastVisitEmptyViewHolder(ConstraintBinding binding) {
            super(binding.getRoot());
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<History> {
        // Same contents
        @Override
        public boolean areContentsTheSame(History oldItem, History newItem) {
            return Objects.equals(oldItem, newItem);
        }

        // Same visit
        @Override
        public boolean areItemsTheSame(History oldItem, History newItem) {
            // Rows are matched by visit slug, so an entry whose status changes is updated in place
            // instead of being removed and reinserted.
            return oldItem.getVisitSlug() == newItem.getVisitSlug();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The instanceof check skips the empty-state holder, which has nothing to bind.
        if (viewHolder instanceof CustomViewHolder) {
            ((CustomViewHolder) viewHolder).bindTo(getItem(position));
        }
    }

    /**
     * Called with the History bound to the tapped row.
     */
    public interface LastVisitClickListener {
        void onLastVisitClick(History item);
    }
}
