/*
 * Shows lab results as a mixed list of header and field rows in one RecyclerView. Element class
 * alone picks the row: a LabFields is type 1 and gets the field layout, anything else is type 0
 * and gets the header layout, where onBindViewHolder casts it to LabHeader. Field rows receive
 * their LabFields and then have their value, title and unit views marked selected. Diffing matches
 * field rows by name and their content by equality, while any pair that includes a non-LabFields
 * element never matches.
 */
package ui.list;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.LabFields;
import com.normelin.azpezeshk.patient.business.domain.models.LabHeader;

import app.databinding.LabFieldsBinding;
import app.databinding.LabHeaderBinding;
import app.di.ToStringHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class LabAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * One stateless callback instance is shared by all adapters; the marker argument is ignored.
     */
    public static final LabDiffCallback DIFF_CALLBACK = new LabDiffCallback(null);

    public LabAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int i) {
        // For a list [header, field, field] this gives 0, 1, 1; a null element also gives 0 and
        // then fails the null check in onBindViewHolder.
        return getCurrentList().get(i) instanceof LabFields ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holder class follows the view type, so a header holder gets the element at i cast to
        // LabHeader; an element of any other non-LabFields class would throw ClassCastException.
        if (holder instanceof LabHeaderViewHolder) {
            LabHeaderViewHolder labHeaderViewHolder = (LabHeaderViewHolder) holder;
            Object obj = getCurrentList().get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
            labHeaderViewHolder.binding.setLabHeader((LabHeader) obj);
        } else if (holder instanceof LabFieldViewHolder) {
            LabFieldViewHolder labFieldViewHolder = (LabFieldViewHolder) holder;
            Object obj2 = getCurrentList().get(i);
            Intrinsics.checkNotNullExpressionValue(obj2, "getItem(position)");
            labFieldViewHolder.binding.setLabFields((LabFields) obj2);
            // Selected state is set on all three views on every bind of a field row, after its
            // LabFields is assigned.
            labFieldViewHolder.binding.valueView.setSelected(true);
            labFieldViewHolder.binding.titleView.setSelected(true);
            labFieldViewHolder.binding.unitView.setSelected(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LabHeaderBinding inflate;

        LayoutInflater inflater = ToStringHelper.getInflater(viewGroup, "parent");
        RecyclerView.ViewHolder labHeaderViewHolder;


        // Type 0 inflates the result header layout and type 1 the result field layout; any other
        // value throws, and getItemViewType returns only 0 or 1.
        if (i == 0) {
            inflate = (LabHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_lab_result_header, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026, false\n                )");
            labHeaderViewHolder = new LabHeaderViewHolder(inflate);
        } else if (i == 1) {
            LabFieldsBinding inflate2 = (LabFieldsBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_lab_result, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               \u2026, false\n                )");
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            labHeaderViewHolder = new LabFieldViewHolder(inflate2, context);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
        return labHeaderViewHolder;
    }

    public final class LabFieldViewHolder extends RecyclerView.ViewHolder {
        public final LabFieldsBinding binding;

        public LabFieldViewHolder(LabFieldsBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class LabHeaderViewHolder extends RecyclerView.ViewHolder {
        public final LabHeaderBinding binding;

        public LabHeaderViewHolder(LabHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Typed on Object because the list mixes headers and fields.
     */
    public static final class LabDiffCallback extends DiffUtil.ItemCallback<Object> {
        public LabDiffCallback(DefaultConstructorMarker marker) {
        }

        @Override
        public boolean areContentsTheSame(Object o1, Object o2) {
            Intrinsics.checkNotNullParameter(o1, "oldItem");
            Intrinsics.checkNotNullParameter(o2, "newItem");
            // Only field pairs compare content; since headers never pass areItemsTheSame, this is
            // not reached for them.
            if ((o1 instanceof LabFields) && (o2 instanceof LabFields)) {
                return Intrinsics.areEqual(o1, o2);
            }
            // Any header, or any header and field pair, returns false here.
            return false;
        }

        @Override
        public boolean areItemsTheSame(Object o1, Object o2) {
            Intrinsics.checkNotNullParameter(o1, "oldItem");
            Intrinsics.checkNotNullParameter(o2, "newItem");
            if ((o1 instanceof LabFields) && (o2 instanceof LabFields)) {
                // Fields with equal names, including two null names, are the same item; a header
                // in the old list is never matched with one in the new list, so DiffUtil reports
                // it as removed and reinserted on each submission.
                return Intrinsics.areEqual(((LabFields) o1).getName(), ((LabFields) o2).getName());
            }
            return false;
        }
    }
}
