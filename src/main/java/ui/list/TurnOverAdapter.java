/*
 * Shows TurnOver entries in a RecyclerView and diffs successive lists by receipt slug for identity
 * and by whole-object equality for content. A list holding exactly one TurnOver with no creation
 * time is treated as an empty-state marker: getItemViewType gives it type 0, onCreateViewHolder
 * inflates the shared empty layout, and onBindViewHolder leaves it untouched. Every other entry is
 * type 1 and gets its TurnOver set on a data-bound row. The static DIFF_CALLBACK is handed to
 * ListAdapter and used for every submitted list.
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
import com.normelin.azpezeshk.patient.business.domain.models.TurnOver;

import app.databinding.AbstractEmptyItemBinding;
import app.databinding.TurnOverBinding;
import app.di.ToStringHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class TurnOverAdapter extends ListAdapter<TurnOver, RecyclerView.ViewHolder> {

    /**
     * One stateless callback serves all instances; the constructor ignores its marker argument, so
     * null is passed.
     */
    public static final TurnOverDiffCallback DIFF_CALLBACK = new TurnOverDiffCallback(null);

    public TurnOverAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int i) {
        // [TurnOver(timeCreated=null)] gives type 0, while two entries without timeCreated give
        // type 1 each; the result must match the branches in onCreateViewHolder.
        return (getCurrentList().size() == 1 && getCurrentList().get(0).getTimeCreated() == null) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only item rows are bound; the empty-state holder keeps its inflated layout.
        if (holder instanceof TurnOverViewHolder) {
            TurnOverViewHolder turnOverViewHolder = (TurnOverViewHolder) holder;
            // Reads the list ListAdapter last applied, the same one getItemViewType used for this
            // position.
            Object obj = getCurrentList().get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
            turnOverViewHolder.binding.setTurnOver((TurnOver) obj);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AbstractEmptyItemBinding inflate;

        LayoutInflater inflater = ToStringHelper.getInflater(viewGroup, "parent");
        RecyclerView.ViewHolder turnOverEmptyViewHolder;


        // Type 0 inflates the generic empty item and type 1 the turnover row; other values throw,
        // and getItemViewType yields only 0 or 1.
        if (i == 0) {
            inflate = AbstractEmptyItemBinding.inflate(inflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026  false\n                )");
            turnOverEmptyViewHolder = new TurnOverEmptyViewHolder(inflate);
        } else if (i == 1) {
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");

            // attachToParent is false because RecyclerView attaches the row itself.
            TurnOverBinding inflate2 = (TurnOverBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_turn_over, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               \u2026  false\n                )");
            turnOverEmptyViewHolder = new TurnOverViewHolder(context, inflate2);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
        return turnOverEmptyViewHolder;
    }

    /**
     * Keeps the binding so each bind can set a new TurnOver on the reused row.
     */
    public final class TurnOverViewHolder extends RecyclerView.ViewHolder {
        public final TurnOverBinding binding;

        public TurnOverViewHolder(Context context, TurnOverBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class TurnOverEmptyViewHolder extends RecyclerView.ViewHolder {
        public TurnOverEmptyViewHolder(AbstractEmptyItemBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Raw ItemCallback: arguments are cast to TurnOver, so any other element type throws
     * ClassCastException.
     */
    public static final class TurnOverDiffCallback extends DiffUtil.ItemCallback {
        public TurnOverDiffCallback(DefaultConstructorMarker marker) {
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            TurnOver turnOver = (TurnOver) obj;
            TurnOver turnOver2 = (TurnOver) obj2;
            Intrinsics.checkNotNullParameter(turnOver, "oldItem");
            Intrinsics.checkNotNullParameter(turnOver2, "newItem");
            // Called only for pairs matched by receipt slug; false makes DiffUtil rebind that row.
            return Intrinsics.areEqual(turnOver, turnOver2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            TurnOver turnOver = (TurnOver) obj;
            TurnOver turnOver2 = (TurnOver) obj2;
            Intrinsics.checkNotNullParameter(turnOver, "oldItem");
            Intrinsics.checkNotNullParameter(turnOver2, "newItem");
            // Entries with equal receipt slugs count as one item, so a changed entry with the same
            // slug is rebound rather than removed and reinserted; two null slugs also match.
            return Intrinsics.areEqual(turnOver.getReceiptSlug(), turnOver2.getReceiptSlug());
        }
    }
}
