/*
 * Routes broadcasts by action string to one optional NotificationReceiverListener. It hands the
 * listener the ReceiverAction from the "action_notification" extra plus a payload whose extra key
 * and type depend on the action. With the no-argument constructor the listener is null, so matched
 * broadcasts do nothing beyond the superclass call. Actions other than the four constants fall
 * through the switch and are ignored.
 */
package com.normelin.azpezeshk.patient.firebase;

import android.content.Context;
import android.content.Intent;

public final class NotificationBroadCastReceiver extends Hilt_NotificationBroadCastReceiver
{
    public static final String BROADCAST_RECEIVER_NOTIFICATION = "azpezeshk.patient.firebase";
    public static final String BROADCAST_URL_RECEIVER_NOTIFICATION = "url.azpezeshk.patient.firebase";
    public static final String BROADCAST_ROOM_RECEIVER_NOTIFICATION = "room.azpezeshk.patient.firebase";
    public static final String BROADCAST_CHAT_RECEIVER_NOTIFICATION = "chat.azpezeshk.patient.firebase";
    /**
     * Final, so the listener is fixed for the receiver's lifetime; every case checks it for null
     * before calling it.
     */
    private final NotificationReceiverListener interaction;

    public NotificationBroadCastReceiver(){
        this(null);
    }

    public NotificationBroadCastReceiver(NotificationReceiverListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs before the null checks, so the superclass handling happens even for a null intent
        // or a null action.
        super.onReceive(context, intent);
        // A switch on a null String throws NullPointerException, hence the early return.
        if(intent == null || intent.getAction() == null) return;
        switch (intent.getAction()){
            case BROADCAST_URL_RECEIVER_NOTIFICATION: {
                // The only case that reads its payload as a String; the other three read a
                // Parcelable, and the last one reads this same "visitContent" key as a Parcelable.
                if (interaction != null)
                    interaction.onDataReceived((ReceiverAction) intent.getSerializableExtra("action_notification"), intent.getStringExtra("visitContent"));
                break;
            }
            case BROADCAST_ROOM_RECEIVER_NOTIFICATION: {
                if (interaction != null)
                    interaction.onDataReceived((ReceiverAction) intent.getSerializableExtra("action_notification"), intent.getParcelableExtra("roomSlug"));
                break;
            }
            case BROADCAST_CHAT_RECEIVER_NOTIFICATION: {
                if (interaction != null)
                    interaction.onDataReceived((ReceiverAction) intent.getSerializableExtra("action_notification"), intent.getParcelableExtra("visitSlug"));
                break;
            }
            case BROADCAST_RECEIVER_NOTIFICATION: {
                if (interaction != null)
                    interaction.onDataReceived((ReceiverAction) intent.getSerializableExtra("action_notification"), intent.getParcelableExtra("visitContent"));
                break;
            }
        }
    }

    public interface NotificationReceiverListener {
        /**
         * messageId is Object because its type follows the action: a String for the URL action, a
         * Parcelable otherwise, and null when the extra is missing.
         */
        void onDataReceived(ReceiverAction action, Object messageId);
    }

    /**
     * Sent as a Serializable extra; Java enums serialize by constant name, so renaming a constant
     * breaks intents built with the old name.
     */
    public enum ReceiverAction{
        RecallVisit,
        DoneVisit,
        AbortVisit,
        CancelVisit,
        PendingVisit,
        QueueVisit,
        IncomingCall,
        VideoCall,
        MissCall,
        DoctorOnline,
        NewMessage,
        AlterMessage,
        OCR,
        Default
    }

    public static final Companion Companion = new Companion();
    public static final class Companion{
        private Companion(){}
    }
}
