/*
 * Feeds a RecyclerView of doctors through a ListAdapter whose diff callback matches rows by slug
 * and rebinds them when the whole Doctor differs by equals. There are two row kinds. A list
 * holding a single doctor with a blank slug shows a placeholder row, and any other list shows one
 * data-bound doctor row per entry. onCreateViewHolder builds the holder for the type that
 * getItemViewType returns. onBindViewHolder fills only doctor rows, wiring the avatar and three
 * visit buttons to click actions that each receive this adapter and the bound doctor. The listener
 * sits in a public field, and the no-argument constructor leaves it null.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

import app.databinding.AbstractEmptyItemBinding;
import app.databinding.DoctorInfoBinding;
import app.di.ToStringHelper;
import app.ui.ext.ViewExtensions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DoctorAdapter extends ListAdapter<Doctor, RecyclerView.ViewHolder> {

    /**
     * One shared callback serves every DoctorAdapter; it has no fields, and its marker argument is
     * ignored and may be null.
     */
    public static final DoctorDiffCallback diffCallback = new DoctorDiffCallback(null);
    public final DoctorClickListener listener;

    public interface DoctorClickListener {

        void onVisitTypeSelected(Doctor doctor, VisitTypes type);

        void onDoctorSelected(Doctor doctor);
    }

    public static final class DoctorDiffCallback extends DiffUtil.ItemCallback {

        public DoctorDiffCallback(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Null-safe equals on the whole Doctor; true means a row already matched by slug needs
            // no rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Identity is the slug, so a doctor whose other fields change keeps its row and is
            // only rebound; two slugs that are equal, or both null, count as the same row.
            return Intrinsics.areEqual(((Doctor) oldItem).getSlug(), ((Doctor) newItem).getSlug());
        }
    }

    public DoctorAdapter() {
        this(null);
    }

    public DoctorAdapter(DoctorClickListener doctorClickListener) {
        super(diffCallback);
        listener = doctorClickListener;
    }

    @Override
    public int getItemCount() {
        // Counts the placeholder list of one item as one row, like any other single-item list.
        return getCurrentList().size();
    }

    // A single item with a blank slug stands for the empty placeholder.
    @Override
    public int getItemViewType(int position) {
        // Example: one doctor with slug " " yields 0 (placeholder); one doctor with slug "x", or a
        // list of any other size including an empty one, yields 1.
        return (getCurrentList().size() != 1 || !StringsKt.isBlank(getCurrentList().get(0).getSlug()) ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder cVar, int position) {
        // Placeholder holders carry no data, so they are skipped; position indexes the current
        // list directly.
        if (cVar instanceof CustomViewHolder) {
            CustomViewHolder customViewHolder = (CustomViewHolder) cVar;
            Doctor item = getCurrentList().get(position);
            Doctor doctor = item;
            customViewHolder.binding.setDoctor(doctor);
            CircleImageView imageView = customViewHolder.binding.avatarView;
            // The click actions are set again on every bind, so a recycled holder's targets are
            // rebuilt around the doctor it now shows.
            ViewExtensions.setOnClickAction(imageView, new DoctorSelectClickAction(this, doctor));
            ViewExtensions.setOnClickAction(customViewHolder.binding.videoVisitButton, new VideoCallClickAction(this, doctor));
            ViewExtensions.setOnClickAction(customViewHolder.binding.voiceVisitButton, new VoiceCallClickAction(this, doctor));
            ViewExtensions.setOnClickAction(customViewHolder.binding.chatVisitButton, new ChatClickAction(this, doctor));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = ToStringHelper.getInflater(viewGroup, "parent");
        RecyclerView.ViewHolder customViewHolder;
        // 0 and 1 are the only values getItemViewType returns; any other type is rejected with
        // IllegalArgumentException.
        if (viewType == 0) {
            AbstractEmptyItemBinding inflate = AbstractEmptyItemBinding.inflate(from, viewGroup, false);
            customViewHolder = new EmptyViewHolder(inflate);
        } else if (viewType == 1) {
            int i = DoctorInfoBinding.DEFAULT_VALUE;
            DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
            DoctorInfoBinding inflate2 = (DoctorInfoBinding) DataBindingUtil.inflate(from, R.layout.list_item_doctor, viewGroup, false);
            Context context = viewGroup.getContext();
            customViewHolder = new CustomViewHolder(inflate2, context);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
        return customViewHolder;
    }

    public final class CustomViewHolder extends RecyclerView.ViewHolder {

        public final DoctorInfoBinding binding;

        public CustomViewHolder(DoctorInfoBinding doctorInfoBinding, Context context) {
            super(doctorInfoBinding.getRoot());
            this.binding = doctorInfoBinding;
        }

    }

    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(AbstractEmptyItemBinding abstractEmptyItemBinding) {
            super(abstractEmptyItemBinding.getRoot());
        }
    }
}
