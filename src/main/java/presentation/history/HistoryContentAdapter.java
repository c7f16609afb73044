/*
 * Shows a list of GenericContent items in a RecyclerView, each bound through data binding to the
 * history content row layout. ListAdapter diffs each new list with a shared callback. The callback
 * treats items with equal titles as the same row and uses full equality to decide whether a row
 * needs rebinding.
 */
package presentation.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;

import app.databinding.GenericContentBaseBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryContentAdapter extends ListAdapter {
    /**
     * Shared by every adapter instance; the callback holds no fields.
     */
    public static final HistoryContentDiffCallback DIFF_CALLBACK = new HistoryContentDiffCallback(null);



    public HistoryContentAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryContentViewHolder historyViewHolder = (HistoryContentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(historyViewHolder, "holder");
        // getItem reads from the list most recently submitted; a null element fails the check
        // below.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        GenericContent content = (GenericContent) item;
        // The row layout reads what it shows from this variable; nothing else is bound here.
        historyViewHolder.binding.setContent(content);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        androidx.databinding.DataBindingComponent dataBindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        GenericContentBaseBinding viewLayoutBaseBinding = (GenericContentBaseBinding) androidx.databinding.DataBindingUtil.inflate(
                layoutInflater, R.layout.list_item_history_content, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewLayoutBaseBinding, "inflate(layoutInflater, parent, false)");
        return new HistoryContentViewHolder(viewLayoutBaseBinding);
    }


    /**
     * An inner class, so each holder also keeps a reference to its adapter.
     */
    public final class HistoryContentViewHolder extends RecyclerView.ViewHolder {
        public final GenericContentBaseBinding binding;

        public HistoryContentViewHolder(GenericContentBaseBinding viewLayoutBaseBinding) {
            super(viewLayoutBaseBinding.getRoot());
            this.binding = viewLayoutBaseBinding;
        }
    }

    public static final class HistoryContentDiffCallback extends DiffUtil.ItemCallback {

        public HistoryContentDiffCallback(DefaultConstructorMarker defaultConstructorMarker) {}

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            GenericContent oldItem = (GenericContent) oldObject;
            GenericContent newItem = (GenericContent) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // GenericContent.equals decides whether a row with a matching title is rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            GenericContent oldItem = (GenericContent) oldObject;
            GenericContent newItem = (GenericContent) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // The title is the identity key. Two items with the same title, both null included,
            // count as the same row, so changing a title reads as a removal plus an insertion
            // rather than an update.
            return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
        }
    }
}
