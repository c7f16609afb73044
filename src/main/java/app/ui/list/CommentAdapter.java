/*
 * Shows a list of Comment objects in a RecyclerView and tints each row by its rating. Callers hand
 * new lists to the public differ. It compares them against the current list using
 * CommentDiffCallback, then reports the resulting moves, inserts, removals and changes through
 * CommentUpdateListener, which forwards each one to this adapter's notify methods. Binding reads
 * from the differ's current list, so the item count and the positions always come from the same
 * snapshot.
 */
package app.ui.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Comment;

import app.databinding.CommentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CommentAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

  /**
   * The only store of rows; lists enter through its submitList and are diffed with the config's
   * executors before the current list is swapped.
   */
  public final AsyncListDiffer<Comment> differ;

  public CommentAdapter() {
    // Built in the constructor because the listener needs this adapter, so every diff result lands
    // on this instance's notify methods.
    differ =
      new AsyncListDiffer<>(
        new CommentUpdateListener(this),
        new AsyncDifferConfig.Builder<Comment>(new CommentDiffCallback()).build()
      );
  }

  @Override
  public int getItemCount() {
    // Uses the same list that onBindViewHolder indexes, so positions the RecyclerView asks for
    // stay in range.
    return differ.getCurrentList().size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever returns CommentViewHolder.
    var h = ((app.ui.list.CommentAdapter.CommentViewHolder) holder);
    Intrinsics.checkNotNullParameter(h, "holder");

    Comment comment = differ.getCurrentList().get(position);
    Intrinsics.checkNotNullExpressionValue(comment, "differ.currentList[position]");

    h.binding.setComment(comment);

    Float rate = comment.getRate();
    // Colours are applied only when a rating exists; with a null rate, only the comment binding is
    // set.
    if (rate != null) {
      rate.floatValue();

      // Low ratings are red, 2 to 3 orange, anything else green.
      int textColor, trans10;

      // For example, a rate of 1.0 or 0.5 takes the red pair.
      if (comment.getRate() <= 1f) {
        textColor = ContextCompat.getColor(h.context, R.color.colorRed);
        trans10 = ContextCompat.getColor(h.context, R.color.colorRedTrans10);
      } else {
        Double d1;
        // The rate is widened to double for the closed range check, so 2.5 becomes orange and 4.0
        // becomes green.
        d1 = Double.valueOf(comment.getRate());
        if (d1 >= 2.0 && d1 <= 3.0) {
          textColor = ContextCompat.getColor(h.context, R.color.colorOrange);
          trans10 = ContextCompat.getColor(h.context, R.color.colorOrangeTrans10);
        } else {
          textColor = ContextCompat.getColor(h.context, R.color.colorGreen);
          trans10 = ContextCompat.getColor(h.context, R.color.colorGreenTrans10);
        }
      }

      // The avatar tint and the text share the full colour, while the card gets the matching
      // translucent variant.
      h.binding.avatarView.setImageTintList(ColorStateList.valueOf(textColor));
      h.binding.textView.setTextColor(textColor);
      h.binding.cardView.setBackgroundColor(trans10);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    CommentBinding binding = CommentBinding.inflate(layoutInflater, parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");

    // The parent's context is kept in the holder so that onBindViewHolder can resolve colour
    // resources.
    Context context = parent.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "parent.context");
    return new CommentViewHolder(context, binding);
  }

  public final class CommentViewHolder extends RecyclerView.ViewHolder {

    public final Context context;

    public final CommentBinding binding;

    public CommentViewHolder(@NonNull Context ctx, @NonNull CommentBinding binding) {
      super(binding.getRoot());
      this.context = ctx;
      this.binding = binding;
    }
  }

  /**
   * Treats two comments as the same row when their creation times match, and as unchanged only
   * when the whole objects are equal. An edited comment with the same timeCreated is therefore
   * reported as a change rather than a removal plus an insert.
   */
  public final class CommentDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
      Comment o = ((Comment) oldItem);
      Comment n = ((Comment) newItem);
      Intrinsics.checkNotNullParameter(o, "oldItem");
      Intrinsics.checkNotNullParameter(n, "newItem");

      // Intrinsics.areEqual returns true for two nulls; otherwise it calls equals on the old item.
      return Intrinsics.areEqual(o, n);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
      Comment o = ((Comment) oldItem);
      Comment n = ((Comment) newItem);
      Intrinsics.checkNotNullParameter(o, "oldItem");
      Intrinsics.checkNotNullParameter(n, "newItem");

      return Intrinsics.areEqual(o.getTimeCreated(), n.getTimeCreated());
    }
  }

  /**
   * Turns each diff result into the matching RecyclerView notification on the adapter it was
   * given.
   */
  public final class CommentUpdateListener implements ListUpdateCallback {

    public final CommentAdapter adapter;

    public CommentUpdateListener(@NonNull CommentAdapter adapter) {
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

    /**
     * The whole removed range is reported, starting at the given position.
     */
    @Override
    public void onRemoved(int position, int count) {
      adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
      // The payload is passed through unchanged so that partial rebinds can use it.
      adapter.notifyItemRangeChanged(position, count, payload);
    }
  }
}
