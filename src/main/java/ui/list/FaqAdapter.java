package ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Faq;

import app.databinding.AbstractEmptyItemBinding;
import app.databinding.FaqItemBaseBinding;
import app.di.ToStringHelper;
import app.marker.DefaultArgMarker;

import app.util.u;

public final class FaqAdapter extends ListAdapter<Faq, RecyclerView.ViewHolder> {

    public static final FaqDiffCallback DIFF_CALLBACK = new FaqDiffCallback(null);

    public FaqAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int i) {
        // A single item with no generic FAQ is a placeholder for an empty list and uses view type
        // 0; every row takes the same type.
        return (a.f.size() == 1 && a.f.get(0).getGenericFaq() == null) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        u.s(holder, "holder");
        // Placeholder rows have no FAQ to bind.
        if (holder instanceof FaqViewHolder) {
            FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
            Object obj = a.f.get(i);
            u.r(obj, "getItem(position)");
            // Only the nested generic FAQ is bound, not the whole item.
            faqViewHolder.binding.setFaq(((Faq) obj).getGenericFaq());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        LayoutInflater inflater = ToStringHelper.getInflater(viewGroup, "parent");
        RecyclerView.ViewHolder faqEmptyViewHolder;


        // View types 0 and 1 must match those returned by getItemViewType; any other value throws.
        if (i == 0) {

            AbstractEmptyItemBinding inflate = AbstractEmptyItemBinding.inflate(inflater, viewGroup, false);
            u.r(inflate, "inflate(\n               \u2026  false\n                )");
            faqEmptyViewHolder = new FaqEmptyViewHolder(inflate);
        } else if (i == 1) {
            FaqItemBaseBinding inflate2 = (FaqItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_faq, viewGroup, false, null);
            u.r(inflate2, "inflate(\n               \u2026  false\n                )");
            faqEmptyViewHolder = new FaqViewHolder(inflate2);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
        return faqEmptyViewHolder;
    }

    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final FaqItemBaseBinding binding;

        public FaqViewHolder(FaqItemBaseBinding binding) {
            super(binding.c);
            this.binding = binding;
        }
    }

    public final class FaqEmptyViewHolder extends RecyclerView.ViewHolder {
        public FaqEmptyViewHolder(AbstractEmptyItemBinding binding) {
            super(binding.c);
        }
    }

    public static final class FaqDiffCallback extends DiffUtil.ItemCallback {
        public FaqDiffCallback(DefaultArgMarker marker) {
        }

        @Override
        public boolean a(Object obj, Object obj2) {
            Faq faq = (Faq) obj;
            Faq faq2 = (Faq) obj2;
            u.s(faq, "oldItem");
            u.s(faq2, "newItem");
            return u.k(faq, faq2);
        }

        @Override
        public boolean b(Object obj, Object obj2) {
            Faq faq = (Faq) obj;
            Faq faq2 = (Faq) obj2;
            u.s(faq, "oldItem");
            u.s(faq2, "newItem");
            // Identity is the nested generic FAQ, so two items with equal FAQ content count as the
            // same entry.
            return u.k(faq.getGenericFaq(), faq2.getGenericFaq());
        }
    }
}
