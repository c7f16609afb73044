/*
 * Click handler for received file and image message rows: it keeps the callback, the message and
 * the row's view holder, and on click reports the message with that holder's adapter position,
 * casting the holder by kind.
 */
package chat.messages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.business.domain.models.Message;

public final class ItemClickListener implements View.OnClickListener {
    public final MessageAdapter.MessageClickListener interaction;
    public final Message message;
    public final Object owner;
    public final int kind;

    public ItemClickListener(MessageAdapter.MessageClickListener messageClickListener, Message message, RecyclerView.ViewHolder viewHolder, int kind) {
        super();
        this.kind = kind;
        this.interaction = messageClickListener;
        this.message = message;
        this.owner = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 is the file holder, anything else the image holder
        switch (this.kind) {
            case 0:
                // The position is read at click time rather than bind time, so it follows any
                // moves since binding; a holder whose type does not match kind throws
                // ClassCastException.
                this.interaction.onItemClicked(this.message, ((MessageAdapter.ReceivedFileViewHolder) this.owner).getAdapterPosition());
                break;
            default:
                this.interaction.onItemClicked(this.message, ((MessageAdapter.ReceivedImageViewHolder) this.owner).getAdapterPosition());
                break;
        }
    }
}
