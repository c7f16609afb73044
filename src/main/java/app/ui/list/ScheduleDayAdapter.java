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
import app.util.u;

public final class ScheduleDayAdapter
        extends androidx.recyclerview.widget.RecyclerView.Adapter {

  /**
   * Built at field initialisation, so the listener receives this adapter before the constructor
   * body runs.
   */
  public final AsyncListDiffer<ScheduleDay> differ = new AsyncListDiffer<>(
    new ScheduleDayUpdateListener(this), new AsyncDifferConfig.Builder<ScheduleDay>(new ScheduleDayDiffCallback())
      .build()
  );

  @Override
  public int getItemCount() {
    return differ.f.size();
  }

  @Override
  public void onBindViewHolder(@NonNull androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
    var h = ((ScheduleDayViewHolder) holder);
    u.s(h, "holder");

    // Position indexes the differ's current list and must be inside its bounds.
    ScheduleDay day = differ.f.get(position);
    u.r(day, "differ.currentList[position]");
    h.binding.setScheduleDay(day);
  }

  @NonNull
  @Override
  public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    u.s(parent, "parent");

    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    ScheduleDayBaseBinding binding = ScheduleDayBaseBinding.inflate(layoutInflater, parent, false);
    u.r(binding, "inflate(layoutInflater, parent, false)");

    return new ScheduleDayViewHolder(binding);
  }

  public final class ScheduleDayViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ScheduleDayBaseBinding binding;

    public ScheduleDayViewHolder(@NonNull ScheduleDayBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public final class ScheduleDayDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean a(@NonNull Object oldItem, @NonNull Object newItem) {
      var day1 = (ScheduleDay) oldItem;
      var day2 = (ScheduleDay) newItem;

      u.s(day1, "oldItem");
      u.s(day2, "newItem");

      // Both the item and content checks use full equality, so any field change is seen as removal
      // plus insertion instead of an in-place update.
      return u.k(day1, day2);
    }

    @Override
    public boolean b(@NonNull Object oldItem, @NonNull Object newItem) {
      var day1 = (ScheduleDay) oldItem;
      var day2 = (ScheduleDay) newItem;

      u.s(day1, "oldItem");
      u.s(day2, "newItem");

      return u.k(day1, day2);
    }
  }

  public final class ScheduleDayUpdateListener implements ListUpdateCallback {

    public final ScheduleDayAdapter adapter;

    public ScheduleDayUpdateListener(@NonNull ScheduleDayAdapter adapter) {
      this.adapter = adapter;
    }

    @Override
    public void a(int fromPosition, int toPosition) {
      adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void b(int position, int count) {
      adapter.notifyItemRangeChanged(position, count);
    }

    @Override
    public void c(int position, int count) {
      // Only the first position is reported as removed, whatever the count is.
      adapter.notifyItemRemoved(position);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
      // Payload changes pass straight through so partial rebinds keep their payload.
      adapter.notifyItemRangeChanged(position, count, payload);
    }
  }
}
