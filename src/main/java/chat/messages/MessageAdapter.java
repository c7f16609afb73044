/*
 * Backs a chat RecyclerView with one flat list that mixes messages, synthetic DATE header rows and
 * pending sending or loading rows. Older pages arrive through updateMessages and are appended at
 * the end. New messages go in at index 0 through addMessage or prependMessages. Each path keeps a
 * DATE row just after the last message of its day and reports matching insert, remove or change
 * ranges. getItemViewType maps type and sender to a view code that onCreateViewHolder inflates and
 * onBindViewHolder fills. Voice rows share the adapter's player and binding fields with their play
 * callbacks, so starting one row can pause the others.
 */
package chat.messages;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.download.PRDownloader;
import com.normelin.azpezeshk.patient.business.datasource.download.PairParcelable;
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils;
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageTypes;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.business.domain.models.Message;
import com.normelin.azpezeshk.patient.presentation.widget.RoundedImageView;
import com.normelin.azpezeshk.patient.presentation.widget.voicePlayer.VoicePlayerView;

import collections.ListExtensions;

import app.databinding.MessageVoiceBaseBinding;
import app.databinding.MessageBinding4;
import app.databinding.TextBinding;
import app.databinding.MessageBaseBinding;
import app.databinding.MessageBinding2;
import app.databinding.MessageItemBinding2;
import app.databinding.MessageItemBinding4;
import app.databinding.AbstractProgressBinding;
import app.databinding.MessageBinding3;
import app.databinding.LinearBindingBase;
import app.databinding.MessageItemBinding6;

import app.ui.ext.EndlessScrollListener;
import app.ui.ext.PersianDateUtils;
import app.ui.ext.ViewExtensions;

import app.di.LayoutHelpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.normelin.azpezeshk.patient.business.domain.models.DateExtensions;
import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements EndlessScrollListener.OnLoadMoreListener {

    /**
     * Receives image and file taps through the per-row click listener objects built during
     * binding.
     */
    public final MessageClickListener clickListener;
    /**
     * Target of the forwarded load-more and scroll-direction events.
     */
    public final PaginationListener scrollListener;
    /**
     * Used only to jump to position 0 after an insert at the top when the caller asks for it.
     */
    public final RecyclerView.LayoutManager layoutManager;

    /**
     * Single store of rows. Index 0 holds the newest message, older pages are appended at the end,
     * and each DATE row sits right after the last message of its day. Each mutation below is
     * paired with a notify call, so a change made elsewhere without one would leave RecyclerView
     * out of step with this list.
     */
    public final List<Message> messages;
    /**
     * Starts as a fresh MediaPlayer. It is replaced by the player of each voice row bound with a
     * local file, so it refers to the most recently bound such row, and pauseAllPlayers checks
     * only this player.
     */
    public MediaPlayer player;
    /**
     * Received voice row recorded as playing. AudioPlayerCallback pauses it when a sent row
     * starts, and pauseAllPlayers pauses it as well.
     */
    public MessageVoiceBaseBinding receivedAudioBinding;
    /**
     * Sent voice row that last started playing, written by AudioPlayerCallback.onPlay.
     */
    public MessageBinding4 sentAudioBinding;

    public MessageAdapter(MessageClickListener clickListener, PaginationListener scrollListener, RecyclerView.LayoutManager layoutManager) {
        this.clickListener = clickListener;
        this.scrollListener = scrollListener;
        this.layoutManager = layoutManager;
        this.messages = new ArrayList<>();
        player = new MediaPlayer();
    }

    @Override
    public int getCurrentPage() {
        // Reports the total row count, DATE and pending rows included, as the current page.
        return getItemCount();
    }

    /**
     * Appends an older page at the end. It returns unchanged when the argument is null or every
     * incoming message is already present; containsAll is true for an empty list, so an empty page
     * also returns here and leaves any loading row in place. Otherwise it drops the first
     * IsLoadingMessage row, optionally sorts, merges the day boundary with the current tail, then
     * appends the messages with DATE rows.
     */
    public final void updateMessages(List<Message> messages, boolean sort) {
        if (messages == null) return;
        if (this.messages.containsAll(messages)) return;
        ListExtensions.wrapAsText(messages).getText();
        Message pendingMessage = (Message) this.messages.stream()
                .filter(IsLoadingMessage.INSTANCE)
                .findFirst()
                .orElse(null);
        // Only the first match is removed, and its index is reported before anything is appended,
        // so the later ranges start from the shortened list.
        if (pendingMessage != null) {
            List<Message> currentMessages = this.messages;
            Intrinsics.checkNotNullParameter(currentMessages, "<this>");
            int itemPosition = currentMessages.indexOf(pendingMessage);
            this.messages.remove(itemPosition);
            notifyItemRemoved(itemPosition);
        }
        if (messages.isEmpty()) return;
        // The loop below assumes that messages of one day are adjacent, which sorting by time
        // provides. With sort false, the caller's order is used as it is.
        if (sort) ListExtensions.sortByTime(messages);
        if (!this.messages.isEmpty()) {
            // The tail is normally a DATE row, since every append ends with one. For example, with
            // [m1(A), DATE(A)] and an incoming page starting on day A, DATE(A) at index 1 is
            // removed so that day A continues across both pages.
            int lastInsertedItemPosition = this.messages.size() - 1;
            Date insertedHead = this.messages.get(lastInsertedItemPosition).timeDateCreated();
            Date currentHead = messages.get(0).timeDateCreated();
            // the trailing date header is dropped when the new page continues the same day
            if (DateExtensions.isSameDay(currentHead, insertedHead)) {
                this.messages.remove(lastInsertedItemPosition);
                notifyItemRemoved(lastInsertedItemPosition);
            }
        }
        // start is taken after the possible tail removal, so the final insert range covers exactly
        // the rows appended below.
        int start = this.messages.size();
        // Iterating a copy lets get(item2) look one message ahead.
        ArrayList<Message> sortedMessages = (ArrayList<Message>) ListExtensions.copyToArrayList(messages);
        int i = 0;
        // Trace for incoming [m2(A), m3(B)] after the tail DATE(A) is removed: m2 is added; m3 is
        // on another day, so DATE(A) follows; then m3 is added and, being last, gets DATE(B). The
        // list ends as [m1, m2, DATE(A), m3, DATE(B)].
        for (Message message : sortedMessages) {
            int item2 = i + 1;
            this.messages.add(message);
            if (sortedMessages.size() > item2) {
                Message nextMessage = sortedMessages.get(item2);
                if (!DateExtensions.isSameDay(message.timeDateCreated(), nextMessage.timeDateCreated())) {
                    // A DATE row is built with the time of the message it follows, which the tail
                    // check above and the header binding later read back.
                    this.messages.add(new Message(false, MessageTypes.DATE, "", null, null, false, message.getTimeCreated(), false, 0));
                }
            } else {
                // The last message always gets a DATE row, so each appended page ends with one, as
                // the tail check on the next page expects.
                this.messages.add(new Message(false, MessageTypes.DATE, "", null, null, false, message.getTimeCreated(), false, 0));
            }
            i = item2;
        }
        notifyItemRangeInserted(start, this.messages.size() - start);
    }

    /**
     * Adds one message at the top, and ignores a message already in the list by equals. If a
     * MessageFilter.IS_SENDING row exists, the first one is replaced in place and only that
     * position is refreshed, with no date check and no scroll. Otherwise the message goes in at
     * index 0, with a DATE row behind it when the list is empty or the top row is on another day.
     */
    public final void addMessage(Message message, boolean scrollToPosition) {
        if (this.messages.contains(message)) return;
        Message pendingMessage = (Message) this.messages.stream()
                .filter(MessageFilter.IS_SENDING)
                .findFirst()
                .orElse(null);
        if (pendingMessage != null) {
            List<Message> currentMessages = this.messages;
            Intrinsics.checkNotNullParameter(currentMessages, "<this>");
            int itemPosition = currentMessages.indexOf(pendingMessage);
            this.messages.set(itemPosition, message);
            notifyItemChanged(itemPosition);
        } else {
            // Example: the top row is from yesterday and the new message is from today, so
            // isNewItem is true. The DATE row goes in at 0, then the message at 0 pushes it to 1,
            // so two rows are reported from 0.
            boolean isNewItem = isNewDateAt(0, message.timeDateCreated());
            if (isNewItem) {
                this.messages.add(
                        0,
                        new Message(false, MessageTypes.DATE, "", null, null, false, message.getTimeCreated(), false, 0)
                );
            }
            this.messages.add(0, message);
            notifyItemRangeInserted(0, isNewItem ? 2 : 1);
            // Scrolling happens only on the insert path; the replace path leaves the scroll
            // position alone.
            if (scrollToPosition) {
                layoutManager.scrollToPosition(0);
            }
        }
    }

    /**
     * Inserts a batch at the top, keeping the batch's own order. It returns on null, on empty, or
     * when every message is already present; a batch that only partly overlaps is inserted whole.
     * Only the batch's first message is compared with the current top row, and the single DATE row
     * that may be added takes that message's time.
     */
    public final void prependMessages(List<Message> messages, boolean scrollToPosition) {
        if (messages == null || messages.isEmpty()) return;
        if (this.messages.containsAll(messages)) return;
        boolean isNewItem = isNewDateAt(0, messages.get(0).timeDateCreated());
        if (isNewItem) {
            this.messages.add(
                    0,
                    new Message(false, MessageTypes.DATE, "", null, null, false, messages.get(0).getTimeCreated(), false, 0)
            );
        }
        // The DATE row was placed at 0 first, so addAll(0) puts it right after the batch. For
        // example, three messages plus a header notify four rows from 0.
        this.messages.addAll(0, messages);
        notifyItemRangeInserted(0, messages.size() + (isNewItem ? 1 : 0));
        if (scrollToPosition) {
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, as List.get does.
     */
    public final Message getMessage(int position) {
        return messages.get(position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * DATE is checked first, whatever the sender. Type and sender then pick codes 0 to 9, even for
     * the user's messages and odd for the other side's, then SENDING gives 10 and LOADING gives
     * 11. Codes 4 and 5 are never returned.
     */
    @Override
    public int getItemViewType(int position) {
        Message message = messages.get(position);
        // getMe is a Boolean that may be null; comparing it with TRUE treats null as a message
        // from the other side.
        boolean isUserMessage = Intrinsics.areEqual(message.getMe(), Boolean.TRUE);
        if (message.getType() == MessageTypes.DATE) return 12;
        if (isUserMessage && message.getType() == MessageTypes.TEXT) return 0;
        if (!isUserMessage && message.getType() == MessageTypes.TEXT) return 1;
        if (isUserMessage && message.getType() == MessageTypes.IMAGE) return 2;
        if (!isUserMessage && message.getType() == MessageTypes.IMAGE) return 3;
        if (isUserMessage && message.getType() == MessageTypes.FILE) return 8;
        if (!isUserMessage && message.getType() == MessageTypes.FILE) return 9;
        if (isUserMessage && message.getType() == MessageTypes.VOICE) return 6;
        if (!isUserMessage && message.getType() == MessageTypes.VOICE) return 7;
        if (message.getType() == MessageTypes.SENDING) return 10;
        if (message.getType() == MessageTypes.LOADING) return 11;
        // Any other combination gets the RecyclerView default of 0, which onCreateViewHolder
        // inflates as a sent text row.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutHelpers.layoutInflaterOf(parent, "parent");
        // Each case inflates its layout through DataBindingUtil. Code 11, and any code without its
        // own case, falls to the default loading row.
        switch (viewType) {
            case 0:
                MessageItemBinding6 messageBinding = (MessageItemBinding6) DataBindingUtil.inflate(inflater, R.layout.row_sent_message, parent, false);
                Intrinsics.checkNotNullExpressionValue(messageBinding, "inflate(layoutInflater, parent, false)");
                return new SentMessageViewHolder(messageBinding);
            case 1:
                MessageBinding3 messageBinding2 = (MessageBinding3) DataBindingUtil.inflate(inflater, R.layout.row_receive_message, parent, false);
                Intrinsics.checkNotNullExpressionValue(messageBinding2, "inflate(layoutInflater, parent, false)");
                return new ReceivedMessageViewHolder(messageBinding2);
            case 2:
                MessageItemBinding4 imageBinding = (MessageItemBinding4) DataBindingUtil.inflate(inflater, R.layout.row_image_sent, parent, false);
                Intrinsics.checkNotNullExpressionValue(imageBinding, "inflate(layoutInflater, parent, false)");
                return new SentImageViewHolder(imageBinding);
            case 3:
                MessageItemBinding2 imageBinding2 = (MessageItemBinding2) DataBindingUtil.inflate(inflater, R.layout.row_image_receive, parent, false);
                Intrinsics.checkNotNullExpressionValue(imageBinding2, "inflate(layoutInflater, parent, false)");
                return new ReceivedImageViewHolder(imageBinding2);
            case 6:
                MessageBinding4 audioBinding = (MessageBinding4) DataBindingUtil.inflate(inflater, R.layout.row_audio_sent, parent, false);
                Intrinsics.checkNotNullExpressionValue(audioBinding, "inflate(layoutInflater, parent, false)");
                // Audio holders keep the parent's context for copying local audio and starting
                // downloads during binding.
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                return new SentAudioViewHolder(audioBinding, context);
            case 7:
                MessageVoiceBaseBinding receivedAudioBinding = (MessageVoiceBaseBinding) DataBindingUtil.inflate(inflater, R.layout.row_audio_receive, parent, false);
                Intrinsics.checkNotNullExpressionValue(receivedAudioBinding, "inflate(layoutInflater, parent, false)");
                Context context2 = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "parent.context");
                return new ReceivedAudioViewHolder(receivedAudioBinding, context2);
            case 8:
                MessageBinding2 fileBinding = (MessageBinding2) DataBindingUtil.inflate(inflater, R.layout.row_file_sent, parent, false);
                Intrinsics.checkNotNullExpressionValue(fileBinding, "inflate(layoutInflater, parent, false)");
                return new SentFileViewHolder(fileBinding);
            case 9:
                MessageBaseBinding fileBinding2 = (MessageBaseBinding) DataBindingUtil.inflate(inflater, R.layout.row_file_receive, parent, false);
                Intrinsics.checkNotNullExpressionValue(fileBinding2, "inflate(layoutInflater, parent, false)");
                return new ReceivedFileViewHolder(fileBinding2);
            case 10:
                LinearBindingBase sendingBinding = (LinearBindingBase) DataBindingUtil.inflate(inflater, R.layout.row_sending, parent, false);
                Intrinsics.checkNotNullExpressionValue(sendingBinding, "inflate(layoutInflater, parent, false)");
                return new SendingViewHolder(sendingBinding);
            case 12:
                TextBinding dateBinding = (TextBinding) DataBindingUtil.inflate(inflater, R.layout.row_date_message, parent, false);
                Intrinsics.checkNotNullExpressionValue(dateBinding, "inflate(layoutInflater, parent, false)");
                return new DateViewHolder(dateBinding);
            default:
                AbstractProgressBinding progressBinding = (AbstractProgressBinding) DataBindingUtil.inflate(inflater, R.layout.row_loading, parent, false);
                Intrinsics.checkNotNullExpressionValue(progressBinding, "inflate(layoutInflater, parent, false)");
                return new LoadingViewHolder(progressBinding);
        }
    }

    /**
     * Finds playable local content for a media file. A file that already carries a Uri is returned
     * as (true, uri) with no disk check. Otherwise the name is the last '/'-separated part of the
     * URL, so a URL ending in /media/a.mp3 gives a.mp3, and FileUtils.fileExists looks for it
     * under the root download directory. Callers treat only first equal to TRUE as found.
     */
    public final PairParcelable<Boolean, Uri> resolveLocalFile(Context context, MediaFile file) {
        Intrinsics.checkNotNullParameter(file, "item");
        if (file.getUri() != null) {
            return new PairParcelable<>(true, file.getUri());
        }
        // With a null URL the name stays null and is passed on unchanged.
        String fileName = null;
        if (file.getUrl() != null) {
            String str = file.getUrl();
            fileName = (String) ListExtensions.lastElement(StringsKt.split(str, new String[] { "/" }, false, 0));
        }
        PairParcelable<Boolean,Uri>
        pairParcelable = FileUtils.fileExists(context,new File(
                FileUtils.getRootDirPath(context)),fileName);
        Intrinsics.checkNotNullExpressionValue(pairParcelable, "fileExists(\n            \u2026       fileName\n        )");
        return pairParcelable;
    }

    /**
     * True when index is past the end, or when date falls on a different day from the row at
     * index. For example, an empty list with index 0 gives true, so the first message always gets
     * a header.
     */
    public final boolean isNewDateAt(int index, Date date) {
        if (getItemCount() <= index) {
            return true;
        }
        return !DateExtensions.isSameDay(date, messages.get(index).timeDateCreated());
    }

    /**
     * Pauses both tracked voice rows, but only while player is playing. That check uses only the
     * MediaPlayer of the most recently bound voice row that had a local file.
     */
    public final void pauseAllPlayers() {
        if (player.isPlaying()) {
            if (receivedAudioBinding != null) {
                VoicePlayerView playerView = receivedAudioBinding.voicePlayerView;
                if (playerView != null) {
                    playerView.pausePlaying();
                }
            }
            if (sentAudioBinding != null) {
                VoicePlayerView playerView = sentAudioBinding.voicePlayerView;
                if (playerView != null) {
                    playerView.pausePlaying();
                }
            }
        }
    }

    /**
     * Fills a holder by its concrete class. Each branch reads messages.get(position), sets the row
     * model on the binding and ends with executePendingBindings, so the views show the data
     * immediately instead of on the next frame. Loading and sending holders match no branch and
     * stay as inflated.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        Intrinsics.checkNotNullParameter(baseHolder, "holder");
        if (baseHolder instanceof DateViewHolder) {
            DateViewHolder holder = (DateViewHolder) baseHolder;
            Message message = messages.get(position);
            Intrinsics.checkNotNullParameter(message, "item");
            TextBinding binding = holder.binding;
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            String date = null;
            // Header text is "today", then "yesterday", then a numeric date. The numeric date uses
            // the Persian calendar for RTL messages and a yyyy-M-d SimpleDateFormat in the default
            // locale otherwise.
            if (DateExtensions.isSameDay(message.timeDateCreated(), Calendar.getInstance().getTime())) {
                date = context.getString(R.string.date_header_today);
            } else {
                Date yesterdayMessage = message.timeDateCreated();
                Calendar calendar = Calendar.getInstance();
                // Field 5 is Calendar.DATE, so this moves one day back from now to test for
                // yesterday.
                calendar.add(5, -1);
                if (DateExtensions.isSameDay(yesterdayMessage, calendar.getTime())) {
                    date = context.getString(R.string.date_header_yesterday);
                } else if (message.isRTL()) {
                    Date date4 = message.timeDateCreated();
                    PersianDateUtils androidPersianUtils = new PersianDateUtils();
                    PersianDateUtils.PersianCalendarDate persianDate = androidPersianUtils.new PersianCalendarDate(date4);
                    // The fields are joined as year-month-day without padding.
                    date = persianDate.year + "-" + persianDate.month + "-" + persianDate.day;
                } else {
                    Date date2 = message.timeDateCreated();
                    // A null date yields an empty header; month and day are not zero-padded in
                    // yyyy-M-d.
                    date = date2 == null ? "" : new SimpleDateFormat("yyyy-M-d", Locale.getDefault()).format(date2);
                }
            }
            binding.setText(date);
            holder.binding.executePendingBindings();
        } else if (baseHolder instanceof SentMessageViewHolder) {
            SentMessageViewHolder holder2 = (SentMessageViewHolder) baseHolder;
            Message message2 = messages.get(position);
            Intrinsics.checkNotNullParameter(message2, "item");
            holder2.binding.setMessage(message2);
            holder2.binding.executePendingBindings();
        } else if (baseHolder instanceof ReceivedMessageViewHolder) {
            ReceivedMessageViewHolder holder3 = (ReceivedMessageViewHolder) baseHolder;
            Message message3 = messages.get(position);
            Intrinsics.checkNotNullParameter(message3, "item");
            holder3.binding.setMessage(message3);
            holder3.binding.executePendingBindings();
        } else if (baseHolder instanceof SentImageViewHolder) {
            SentImageViewHolder holder4 = (SentImageViewHolder) baseHolder;
            Message message4 = messages.get(position);
            MessageClickListener interaction = clickListener;
            Intrinsics.checkNotNullParameter(message4, "item");
            Intrinsics.checkNotNullParameter(interaction, "msgClickListener");
            holder4.binding.setMessage(message4);
            // A sent image may still carry its own Uri, which is shown directly before the
            // download directory or the network is tried.
            if ((message4.getFile() == null ? null : message4.getFile().getUri()) != null) {
                holder4.binding.imageView.setImageURI(message4.getFile().getUri());
            } else {
                MediaFile file = message4.getFile();
                if (file != null) {
                    Context context2 = holder4.itemView.getContext();
                    PairParcelable<Boolean, Uri> pair = resolveLocalFile(context2, file);
                    if (Intrinsics.areEqual(pair.first, Boolean.TRUE)) {
                        holder4.binding.imageView.setImageURI((Uri) pair.second);
                    } else {
                        RoundedImageView roundedImageView = holder4.binding.imageView;
                        Intrinsics.checkNotNullExpressionValue(roundedImageView, "binding.imageView");
                        // When the file is not on disk, the image is loaded from its URL.
                        ViewExtensions.loadImageUrl(roundedImageView, message4.getFile().getUrl());
                    }
                }
            }
            // The last argument is 1 for image taps and 0 for file taps, as the file branches
            // show. The listener receives the interaction, the message and this holder.
            holder4.binding.imageView.setOnClickListener(new chat.messages.MessageClickListener(interaction, message4, holder4, 1));
            // Sent and received bubbles square a different corner: here the third radius is 0, and
            // for received images the fourth.
            holder4.binding.imageView.setCornerRadiiRes(R.dimen.message_bubble_corners_radius, R.dimen.message_bubble_corners_radius, 0, R.dimen.message_bubble_corners_radius);
            holder4.binding.executePendingBindings();
        } else if (baseHolder instanceof ReceivedImageViewHolder) {
            ReceivedImageViewHolder holder5 = (ReceivedImageViewHolder) baseHolder;
            Message message5 = messages.get(position);
            MessageClickListener interaction2 = clickListener;
            Intrinsics.checkNotNullParameter(message5, "item");
            Intrinsics.checkNotNullParameter(interaction2, "interaction");
            holder5.binding.setMessage(message5);
            MediaFile file2 = message5.getFile();
            // Received images skip the separate Uri check, but resolveLocalFile still returns a
            // Uri the file carries before it looks on disk.
            if (file2 != null) {
                Context context3 = holder5.itemView.getContext();
                PairParcelable<Boolean, Uri> pair2 = resolveLocalFile(context3, file2);
                if (Intrinsics.areEqual(pair2.first, Boolean.TRUE)) {
                    holder5.binding.imageView.setImageURI((Uri) pair2.second);
                } else {
                    RoundedImageView roundedImageView2 = holder5.binding.imageView;
                    Intrinsics.checkNotNullExpressionValue(roundedImageView2, "binding.imageView");
                    ViewExtensions.loadImageUrl(roundedImageView2, message5.getFile().getUrl());
                }
            }
            holder5.binding.imageView.setOnClickListener(new ItemClickListener(interaction2, message5, holder5, 1));
            holder5.binding.imageView.setCornerRadiiRes(R.dimen.message_bubble_corners_radius, R.dimen.message_bubble_corners_radius, R.dimen.message_bubble_corners_radius, 0);
            holder5.binding.executePendingBindings();
        } else if (baseHolder instanceof SentAudioViewHolder) {
            SentAudioViewHolder currentHolder = (SentAudioViewHolder) baseHolder;
            Message message6 = messages.get(position);
            Intrinsics.checkNotNullParameter(message6, "item");
            currentHolder.binding.setMessage(message6);
            // A new callback is set on every bind, so a recycled row reports to the holder it now
            // serves.
            currentHolder.binding.voicePlayerView.setPlayPauseListener(new AudioPlayerCallback(this, currentHolder));
            Context context4 = currentHolder.context;
            MessageBinding4 binding2 = currentHolder.binding;
            // Without a file, the row gets no audio source.
            if (message6.getFile() != null) {
                PairParcelable<Boolean, Uri> local = resolveLocalFile(context4, message6.getFile());
                if (Intrinsics.areEqual(local.first, Boolean.TRUE)) {
                    try {
                        Uri uri = (Uri) local.second;
                        if (uri != null) {
                            // The content is copied to a File because setAudio takes a filesystem
                            // path; the copy is the pair's second element.
                            kotlin.Pair copyUriToFile2 = ViewExtensions.copyUriToFile(context4, uri);
                            final File copyUriToFile = (File) copyUriToFile2.getSecond();
                            binding2.voicePlayerView.setAudio(copyUriToFile.getAbsolutePath());
                            MediaPlayer mediaPlayer = binding2.voicePlayerView.getMediaPlayer();
                            Intrinsics.checkNotNullExpressionValue(mediaPlayer, "currentHolder.voicePlayerView.mediaPlayer");
                            // The adapter now tracks this row's player for pauseAllPlayers.
                            MessageAdapter.this.player = mediaPlayer;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    VoicePlayerView playerView = binding2.voicePlayerView;
                    // The play button is swapped for a progress bar while the file downloads.
                    playerView.imgPlay.setVisibility(View.GONE);
                    playerView.pb_play.setVisibility(View.VISIBLE);
                    String fileName = null;
                    if (message6.getFile().getUrl() != null) {
                        fileName = (String) ListExtensions.lastElement(StringsKt.split(message6.getFile().getUrl(), new char[] { '/' }, false, 0));
                    }
                    // Downloads into the same root directory, under the same last URL segment that
                    // resolveLocalFile checks, so a later bind finds the file locally. Progress
                    // events are ignored, and VoiceMessageDownloadListener is handed the binding,
                    // adapter, context and message for completion.
                    PRDownloader.download(message6.getFile().getUrl(), FileUtils.getRootDirPath(context4), fileName).build().setOnProgressListener(progress -> { }).start(new VoiceMessageDownloadListener(binding2, this, context4, message6));
                }
            }
            currentHolder.binding.executePendingBindings();
        } else if (baseHolder instanceof ReceivedAudioViewHolder) {
            ReceivedAudioViewHolder currentHolder2 = (ReceivedAudioViewHolder) baseHolder;
            Message message7 = messages.get(position);
            Intrinsics.checkNotNullParameter(message7, "item");
            currentHolder2.binding.setMessage(message7);
            // Same flow as the sent branch, with VoicePlayerCallbackImpl as the play callback and
            // DownloadCompleteListener for the download.
            currentHolder2.binding.voicePlayerView.setPlayPauseListener(new VoicePlayerCallbackImpl(this, currentHolder2));
            Context context5 = currentHolder2.context;
            MessageVoiceBaseBinding binding3 = currentHolder2.binding;
            if (message7.getFile() != null) {
                PairParcelable<Boolean, Uri> local2 = resolveLocalFile(context5, message7.getFile());
                if (Intrinsics.areEqual(local2.first, Boolean.TRUE)) {
                    try {
                        Uri uri3 = (Uri) local2.second;
                        if (uri3 != null) {
                            kotlin.Pair fileByUri3 = ViewExtensions.copyUriToFile(context5, uri3);
                            final File fileByUri2 = (File) fileByUri3.getSecond();
                            binding3.voicePlayerView.setAudio(fileByUri2.getAbsolutePath());
                            MediaPlayer mediaPlayer2 = binding3.voicePlayerView.getMediaPlayer();
                            Intrinsics.checkNotNullExpressionValue(mediaPlayer2, "currentHolder.voicePlayerView.mediaPlayer");
                            MessageAdapter.this.player = mediaPlayer2;
                        }
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                } else {
                    VoicePlayerView playerView2 = binding3.voicePlayerView;
                    playerView2.imgPlay.setVisibility(View.GONE);
                    playerView2.pb_play.setVisibility(View.VISIBLE);
                    String fileName2 = null;
                    if (message7.getFile().getUrl() != null) {
                        fileName2 = (String) ListExtensions.lastElement(StringsKt.split(message7.getFile().getUrl(), new char[] { '/' }, false, 0));
                    }
                    PRDownloader.download(message7.getFile().getUrl(), FileUtils.getRootDirPath(context5), fileName2).build().setOnProgressListener(progress -> { }).start(new DownloadCompleteListener(binding3, this, context5, message7));
                }
            }
            currentHolder2.binding.executePendingBindings();
        } else if (baseHolder instanceof SentFileViewHolder) {
            SentFileViewHolder holder6 = (SentFileViewHolder) baseHolder;
            Message message8 = messages.get(position);
            MessageClickListener interaction3 = clickListener;
            Intrinsics.checkNotNullParameter(message8, "item");
            Intrinsics.checkNotNullParameter(interaction3, "msgClickListener");
            holder6.binding.setMessage(message8);
            // File taps attach to the imageView with 0 as the last argument, unlike the 1 used for
            // images.
            holder6.binding.imageView.setOnClickListener(new chat.messages.MessageClickListener(interaction3, message8, holder6, 0));
            holder6.binding.executePendingBindings();
        } else if (baseHolder instanceof ReceivedFileViewHolder) {
            ReceivedFileViewHolder holder7 = (ReceivedFileViewHolder) baseHolder;
            Message message9 = messages.get(position);
            MessageClickListener interaction4 = clickListener;
            Intrinsics.checkNotNullParameter(message9, "item");
            Intrinsics.checkNotNullParameter(interaction4, "interaction");
            holder7.binding.setMessage(message9);
            // Received files use ItemClickListener, matching received images.
            holder7.binding.imageView.setOnClickListener(new ItemClickListener(interaction4, message9, holder7, 0));
            holder7.binding.executePendingBindings();
        }
    }

    @Override
    public void onLoadMore(int currentPage, int totalItemsCount) {
        // Forwarded unchanged to the PaginationListener; the adapter adds nothing of its own.
        scrollListener.onLoadMore(currentPage, totalItemsCount);
    }

    @Override
    public void onScrollUp() {
        scrollListener.onScrollUp();
    }

    @Override
    public void onScrollDown() {
        scrollListener.onScrollDown();
    }

    /**
     * Implemented by the screen to react to image and file taps; it receives the message and an
     * int position.
     */
    public interface MessageClickListener {
        void onItemClicked(Message message, int position);
    }

    /**
     * Receives the load-more and scroll-direction events that the adapter forwards.
     */
    public interface PaginationListener {
        void onLoadMore(int page, int totalItemsCount);
        void onScrollDown();
        void onScrollUp();
    }

    /**
     * Each holder below wraps one generated binding and keeps it for onBindViewHolder.
     */
    public final class SentMessageViewHolder extends RecyclerView.ViewHolder {
        public final MessageItemBinding6 binding;

        public SentMessageViewHolder(MessageItemBinding6 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class ReceivedMessageViewHolder extends RecyclerView.ViewHolder {
        public final MessageBinding3 binding;

        public ReceivedMessageViewHolder(MessageBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class SentImageViewHolder extends RecyclerView.ViewHolder {
        public final MessageItemBinding4 binding;

        public SentImageViewHolder(MessageItemBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class ReceivedImageViewHolder extends RecyclerView.ViewHolder {
        public final MessageItemBinding2 binding;

        public ReceivedImageViewHolder(MessageItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class SentFileViewHolder extends RecyclerView.ViewHolder {
        public final MessageBinding2 binding;

        public SentFileViewHolder(MessageBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class ReceivedFileViewHolder extends RecyclerView.ViewHolder {
        public final MessageBaseBinding binding;

        public ReceivedFileViewHolder(MessageBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Voice holders also keep the inflating parent's context, which binding uses to copy local
     * audio and to start downloads.
     */
    public final class ReceivedAudioViewHolder extends RecyclerView.ViewHolder {
        public final MessageVoiceBaseBinding binding;
        public final Context context;

        public ReceivedAudioViewHolder(MessageVoiceBaseBinding binding,Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

    public final class SentAudioViewHolder extends RecyclerView.ViewHolder {
        public final MessageBinding4 binding;
        public final Context context;

        public SentAudioViewHolder(MessageBinding4 binding,Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

    public final class DateViewHolder extends RecyclerView.ViewHolder {
        public final TextBinding binding;

        public DateViewHolder(TextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Loading and sending holders keep no binding, since onBindViewHolder fills nothing in them.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(AbstractProgressBinding binding) {
            super(binding.getRoot());
        }
    }
    public final class SendingViewHolder extends RecyclerView.ViewHolder {
        public SendingViewHolder(LinearBindingBase binding) {
            super(binding.getRoot());
        }
    }
}
