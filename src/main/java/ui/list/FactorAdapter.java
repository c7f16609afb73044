package ui.list;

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
import app.marker.DefaultArgMarker;

import app.util.u;

public final class FactorAdapter extends ListAdapter<Factor, RecyclerView.ViewHolder> {

    public static final FactorDiffCallback DIFF_CALLBACK = new FactorDiffCallback(null);

    public FactorAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int i) {
        // A single item with no creation time is a placeholder for an empty list and uses view
        // type 0; this check does not depend on the position, so every row takes the same type.
        return (a.f.size() == 1 && a.f.get(0).getTimeCreated() == null) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        u.s(holder, "holder");
        // Empty placeholder rows have nothing to bind and are skipped.
        if (holder instanceof FactorViewHolder) {
            FactorViewHolder factorViewHolder = (FactorViewHolder) holder;
            Object obj = a.f.get(i);
            u.r(obj, "getItem(position)");
            factorViewHolder.binding.setFactor((Factor) obj);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

       LayoutInflater inflater = ToStringHelper.getInflater(viewGroup, "parent");
        RecyclerView.ViewHolder factorEmptyViewHolder;
        // View types 0 and 1 must match those returned by getItemViewType; any other value throws.
        if (i == 0) {
            AbstractEmptyItemBinding inflate = AbstractEmptyItemBinding.inflate(inflater, viewGroup, false);
            u.r(inflate, "inflate(\n               \u2026  false\n                )");
            factorEmptyViewHolder = new FactorEmptyViewHolder(inflate);
        } else if (i == 1) {
            Context context = viewGroup.getContext();
            u.r(context, "parent.context");
            FactorItemBinding inflate2 = (FactorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_factor, viewGroup, false, null);
            u.r(inflate2, "inflate(\n               \u2026  false\n                )");
            factorEmptyViewHolder = new FactorViewHolder(context, inflate2);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
        return factorEmptyViewHolder;
    }

    public final class FactorViewHolder extends RecyclerView.ViewHolder {
        public final FactorItemBinding binding;

        public FactorViewHolder(Context context, FactorItemBinding binding) {
            super(binding.c);
            this.binding = binding;
        }
    }

    public final class FactorEmptyViewHolder extends RecyclerView.ViewHolder {
        public FactorEmptyViewHolder(AbstractEmptyItemBinding binding) {
            super(binding.c);
        }
    }

    /**
     * Items are the same entry when their invoice slugs match, and unchanged when the whole
     * objects are equal.
     */
    public static final class FactorDiffCallback extends DiffUtil.ItemCallback {
        public FactorDiffCallback(DefaultArgMarker marker) {
        }

        @Override
        public boolean a(Object obj, Object obj2) {
            Factor factor = (Factor) obj;
            Factor factor2 = (Factor) obj2;
            u.s(factor, "oldItem");
            u.s(factor2, "newItem");
            // Content check: full equality decides whether a matching row needs rebinding.
            return u.k(factor, factor2);
        }

        @Override
        public boolean b(Object obj, Object obj2) {
            Factor factor = (Factor) obj;
            Factor factor2 = (Factor) obj2;
            u.s(factor, "oldItem");
            u.s(factor2, "newItem");
            // Identity check: the invoice slug keys each factor across list updates.
            return u.k(factor.getInvoiceSlug(), factor2.getInvoiceSlug());
        }
    }
}
