/*
 * Shows Factor items in a RecyclerView and diffs successive lists, using the invoice slug for
 * identity and full equality for content. A list that holds exactly one Factor with no creation
 * time acts as an empty-state marker: getItemViewType reports type 0 for it, onCreateViewHolder
 * inflates the shared empty layout for type 0, and onBindViewHolder binds nothing to that holder.
 * Every other entry is type 1 and gets its Factor set on a data-bound row layout. The static
 * DIFF_CALLBACK is handed to ListAdapter, which uses it whenever a new list is submitted.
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
import com.normelin.azpezeshk.patient.business.domain.models.Factor;

import app.databinding.AbstractEmptyItemBinding;
import app.databinding.FactorItemBinding;
import app.di.ToStringHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class FactorAdapter extends ListAdapter<Factor, RecyclerView.ViewHolder> {

    /**
     * One stateless callback instance serves every adapter; its constructor ignores the marker
     * argument, so null is passed.
     */
    public static final FactorDiffCallback DIFF_CALLBACK = new FactorDiffCallback(null);

    public FactorAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int i) {
        // Type 0 only when the whole list is a single Factor without timeCreated:
        // [Factor(timeCreated=null)] gives 0, but two such entries give 1 each. This test must
        // stay in step with the 0 and 1 branches of onCreateViewHolder.
        return (getCurrentList().size() == 1 && getCurrentList().get(0).getTimeCreated() == null) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Empty-state holders carry no data, so only item rows receive a Factor.
        if (holder instanceof FactorViewHolder) {
            FactorViewHolder factorViewHolder = (FactorViewHolder) holder;
            // getCurrentList() is the list ListAdapter last applied, the same one getItemViewType
            // read, so position i names the same element.
            Object obj = getCurrentList().get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
            factorViewHolder.binding.setFactor((Factor) obj);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

       LayoutInflater inflater = ToStringHelper.getInflater(viewGroup, "parent");
        RecyclerView.ViewHolder factorEmptyViewHolder;
        // View type 0 maps to the generic empty item and 1 to the data-bound factor row; any other
        // value throws, and getItemViewType returns nothing else.
        if (i == 0) {
            AbstractEmptyItemBinding inflate = AbstractEmptyItemBinding.inflate(inflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026  false\n                )");
            factorEmptyViewHolder = new FactorEmptyViewHolder(inflate);
        } else if (i == 1) {
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            // attachToParent is false because RecyclerView adds the row to the parent itself.
            FactorItemBinding inflate2 = (FactorItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_factor, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               \u2026  false\n                )");
            factorEmptyViewHolder = new FactorViewHolder(context, inflate2);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
        return factorEmptyViewHolder;
    }

    /**
     * Keeps the row binding so onBindViewHolder can set a Factor on it each time the holder is
     * reused.
     */
    public final class FactorViewHolder extends RecyclerView.ViewHolder {
        public final FactorItemBinding binding;

        public FactorViewHolder(Context context, FactorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class FactorEmptyViewHolder extends RecyclerView.ViewHolder {
        public FactorEmptyViewHolder(AbstractEmptyItemBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Extends the raw ItemCallback, so both arguments arrive as Object and are cast to Factor; a
     * non-Factor element would throw ClassCastException.
     */
    public static final class FactorDiffCallback extends DiffUtil.ItemCallback {
        public FactorDiffCallback(DefaultConstructorMarker marker) {
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            Factor factor = (Factor) obj;
            Factor factor2 = (Factor) obj2;
            Intrinsics.checkNotNullParameter(factor, "oldItem");
            Intrinsics.checkNotNullParameter(factor2, "newItem");
            // DiffUtil calls this only for pairs already matched by areItemsTheSame; a false
            // result makes that row rebind in place.
            return Intrinsics.areEqual(factor, factor2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            Factor factor = (Factor) obj;
            Factor factor2 = (Factor) obj2;
            Intrinsics.checkNotNullParameter(factor, "oldItem");
            Intrinsics.checkNotNullParameter(factor2, "newItem");
            // Entries with equal invoice slugs count as one item; two null slugs also compare
            // equal.
            return Intrinsics.areEqual(factor.getInvoiceSlug(), factor2.getInvoiceSlug());
        }
    }
}
