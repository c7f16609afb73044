/*
 * Shows Faq entries in a RecyclerView, diffing successive lists by the nested generic FAQ for
 * identity and by whole-object equality for content. A list of exactly one Faq whose generic FAQ
 * is null acts as the empty-state marker: it is type 0, gets the shared empty layout, and nothing
 * is bound to it. Every other entry is type 1, and only its generic FAQ, not the Faq wrapper, is
 * set on the data-bound row. The static DIFF_CALLBACK is passed to ListAdapter for every list
 * submission.
 */
package ui.list;

import androidx.databinding.DataBindingUtil;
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
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class FaqAdapter extends ListAdapter<Faq, RecyclerView.ViewHolder> {

    /**
     * A single stateless callback is shared by all instances; its constructor ignores the marker,
     * so null is passed.
     */
    public static final FaqDiffCallback DIFF_CALLBACK = new FaqDiffCallback(null);

    public FaqAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int i) {
        // [Faq(genericFaq=null)] gives type 0; a list of two such entries gives type 1 for both,
        // so the empty marker must be the only element.
        return (getCurrentList().size() == 1 && getCurrentList().get(0).getGenericFaq() == null) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Empty-state holders are left as inflated; only FAQ rows get data.
        if (holder instanceof FaqViewHolder) {
            FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
            Object obj = getCurrentList().get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
            // The row layout receives the nested generic FAQ, so fields of the outer Faq are not
            // visible to the binding.
            faqViewHolder.binding.setFaq(((Faq) obj).getGenericFaq());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        LayoutInflater inflater = ToStringHelper.getInflater(viewGroup, "parent");
        RecyclerView.ViewHolder faqEmptyViewHolder;


        // Type 0 inflates the empty item and type 1 the FAQ row; any other value throws, and
        // getItemViewType produces only these two.
        if (i == 0) {

            AbstractEmptyItemBinding inflate = AbstractEmptyItemBinding.inflate(inflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026  false\n                )");
            faqEmptyViewHolder = new FaqEmptyViewHolder(inflate);
        } else if (i == 1) {
            FaqItemBaseBinding inflate2 = (FaqItemBaseBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_faq, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               \u2026  false\n                )");
            faqEmptyViewHolder = new FaqViewHolder(inflate2);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
        return faqEmptyViewHolder;
    }

    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final FaqItemBaseBinding binding;

        public FaqViewHolder(FaqItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class FaqEmptyViewHolder extends RecyclerView.ViewHolder {
        public FaqEmptyViewHolder(AbstractEmptyItemBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Raw ItemCallback: arguments are cast to Faq, so any other element type throws
     * ClassCastException.
     */
    public static final class FaqDiffCallback extends DiffUtil.ItemCallback {
        public FaqDiffCallback(DefaultConstructorMarker marker) {
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            Faq faq = (Faq) obj;
            Faq faq2 = (Faq) obj2;
            Intrinsics.checkNotNullParameter(faq, "oldItem");
            Intrinsics.checkNotNullParameter(faq2, "newItem");
            // Reached only for pairs that areItemsTheSame already matched; false triggers a rebind
            // of that row.
            return Intrinsics.areEqual(faq, faq2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            Faq faq = (Faq) obj;
            Faq faq2 = (Faq) obj2;
            Intrinsics.checkNotNullParameter(faq, "oldItem");
            Intrinsics.checkNotNullParameter(faq2, "newItem");
            // Identity is equality of the nested generic FAQ objects, so an entry whose generic
            // FAQ changes is reported as removed and reinserted rather than changed; two null
            // values match.
            return Intrinsics.areEqual(faq.getGenericFaq(), faq2.getGenericFaq());
        }
    }
}
