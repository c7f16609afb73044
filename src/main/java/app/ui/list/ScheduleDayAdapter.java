/*
 * Lists ScheduleDay objects in a RecyclerView, binding each day to a ScheduleDayBaseBinding row.
 * New lists go through the public differ, which diffs them with ScheduleDayDiffCallback. The
 * resulting updates reach the adapter via ScheduleDayUpdateListener's notify calls. Both callback
 * checks use whole-object equality, so an altered day is reported as a removal plus an insert,
 * never as an in-place change.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.normelin.azpezeshk.patient.business.domain.models.ScheduleDay;

import app.databinding.ScheduleDayBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDayAdapter
        extends androidx.recyclerview.widget.RecyclerView.Adapter {

  /**
   * The field initializer passes this before construction finishes; the listener only stores the
   * reference, and notify calls happen later, once lists are submitted.
   */
  public final AsyncListDiffer<ScheduleDay> differ = new AsyncListDiffer<>(
    new ScheduleDayUpdateListener(this), new AsyncDifferConfig.Builder<ScheduleDay>(new ScheduleDayDiffCallback())
      .build()
  );

  @Override
  public int getItemCount() {
    // The count comes from the differ's current snapshot, the same list that binding reads.
    return differ.getCurrentList().size();
  }

  @Override
  public void onBindViewHolder(@NonNull androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
    // The cast relies on onCreateViewHolder returning only ScheduleDayViewHolder.
    var h = ((ScheduleDayViewHolder) holder);
    Intrinsics.checkNotNullParameter(h, "holder");

    ScheduleDay day = differ.getCurrentList().get(position);
    Intrinsics.checkNotNullExpressionValue(day, "differ.currentList[position]");
    // The binding receives the whole day; no other per-row state is set here.
    h.binding.setScheduleDay(day);
  }

  @NonNull
  @Override
  public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // The parent is passed with attachToParent false because the RecyclerView attaches the row
    // itself.
    ScheduleDayBaseBinding binding = ScheduleDayBaseBinding.inflate(layoutInflater, parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");

    return new ScheduleDayViewHolder(binding);
  }

  public final class ScheduleDayViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ScheduleDayBaseBinding binding;

    public ScheduleDayViewHolder(@NonNull ScheduleDayBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Because both methods compare the full objects, a day whose fields change counts as a different
   * item.
   */
  public final class ScheduleDayDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
      var day1 = (ScheduleDay) oldItem;
      var day2 = (ScheduleDay) newItem;

      Intrinsics.checkNotNullParameter(day1, "oldItem");
      Intrinsics.checkNotNullParameter(day2, "newItem");

      return Intrinsics.areEqual(day1, day2);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
      var day1 = (ScheduleDay) oldItem;
      var day2 = (ScheduleDay) newItem;

      Intrinsics.checkNotNullParameter(day1, "oldItem");
      Intrinsics.checkNotNullParameter(day2, "newItem");

      // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
      return Intrinsics.areEqual(day1, day2);
    }
  }

  /**
   * Relays each diff result to the adapter that owns the differ.
   */
  public final class ScheduleDayUpdateListener implements ListUpdateCallback {

    public final ScheduleDayAdapter adapter;

    public ScheduleDayUpdateListener(@NonNull ScheduleDayAdapter adapter) {
      this.adapter = adapter;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
      adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onInserted(int position, int count) {
      adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
      // The whole removed range is reported, starting at the first position.
      adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
      // The payload is forwarded so that partial rebinds can read it.
      adapter.notifyItemRangeChanged(position, count, payload);
    }
  }
}
