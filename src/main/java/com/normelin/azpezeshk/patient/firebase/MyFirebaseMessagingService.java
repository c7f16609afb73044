package com.normelin.azpezeshk.patient.firebase;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper;
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.ChatResponseMappersKt;
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.RoomStatus;
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitContentResponse;
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitContentResponseKt;
import com.normelin.azpezeshk.patient.business.domain.models.AlterMessage;
import com.normelin.azpezeshk.patient.business.interactors.auth.RegisterFCM;
import com.normelin.azpezeshk.patient.presentation.main.MainActivity;
import com.normelin.azpezeshk.patient.presentation.session.SessionEvents;
import com.normelin.azpezeshk.patient.presentation.session.SessionManager;

import java.util.Map;

/**
 * Receives push tokens and pushes. A new token is stored and registered with the server. A push's
 * data holds "action_notification" (a ReceiverAction name; none on links and plain messages),
 * "title", "message", "slug" (the visit), "url", and as JSON "visitContent", "chat" (a message) or
 * "status" (a room's). It is passed on in the app as a NotificationBroadCastReceiver broadcast and,
 * when the user allows notifications, shown as a notification whose tap opens MainActivity with the
 * push's data as extras.
 */
public final class MyFirebaseMessagingService extends Hilt_MyFirebaseMessagingService {

    // Set by MyFirebaseMessagingService_MembersInjector, so they stay package-visible.
    Application app;

    RegisterFCM registerFCM;

    SessionManager sessionManager;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        new SharedPrefsHelper().setFCMToken(token);
        sessionManager.handleAction(new SessionEvents.RegisterNotification(token));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        NotificationBroadCastReceiver.ReceiverAction action = receiverAction(data.get("action_notification"));

        // In-app broadcast: a URL goes out on the url action; anything else on the plain action
        // with its content, and a chat message, room change or finished visit also to the open chat.
        if (data.get("url") != null) {
            send(new Intent(NotificationBroadCastReceiver.BROADCAST_URL_RECEIVER_NOTIFICATION)
                    .putExtra("visitContent", data.get("url")), action);
        } else {
            Parcelable content = content(action, data);
            send(new Intent(NotificationBroadCastReceiver.BROADCAST_RECEIVER_NOTIFICATION)
                    .putExtra("visitContent", content), action);
            if (action == NotificationBroadCastReceiver.ReceiverAction.NewMessage
                    || action == NotificationBroadCastReceiver.ReceiverAction.DoneVisit) {
                send(new Intent(NotificationBroadCastReceiver.BROADCAST_CHAT_RECEIVER_NOTIFICATION)
                        .putExtra("visitSlug", content), action);
            } else if (action == NotificationBroadCastReceiver.ReceiverAction.AlterMessage) {
                send(new Intent(NotificationBroadCastReceiver.BROADCAST_ROOM_RECEIVER_NOTIFICATION)
                        .putExtra("roomSlug", content), action);
            }
        }

        // A push with nothing to show (a room change) is only broadcast.
        if (new SharedPrefsHelper().isNotificationEnabled()
                && (data.get("title") != null || data.get("message") != null)) {
            showNotification(action, data);
        }
    }

    private void send(Intent broadcast, NotificationBroadCastReceiver.ReceiverAction action) {
        broadcast.putExtra("action_notification", action);
        broadcast.setPackage(app.getPackageName());
        app.sendBroadcast(broadcast);
    }

    /**
     * What the readers of the action take: the chat message (its slug is the visit's), the room's
     * new status, or else the visit, each sent as JSON in the shape of the server's responses.
     */
    private static Parcelable content(NotificationBroadCastReceiver.ReceiverAction action, Map<String, String> data) {
        Gson gson = new Gson();
        if (action == NotificationBroadCastReceiver.ReceiverAction.NewMessage && data.get("chat") != null) {
            return ChatResponseMappersKt.asDomain(gson.fromJson(data.get("chat"), MessageResponse.class));
        }
        if (action == NotificationBroadCastReceiver.ReceiverAction.AlterMessage && data.get("status") != null) {
            return new AlterMessage(gson.fromJson(data.get("status"), RoomStatus.class), Integer.parseInt(data.get("slug")));
        }
        if (data.get("visitContent") != null) {
            return VisitContentResponseKt.asDomain(gson.fromJson(data.get("visitContent"), VisitContentResponse.class));
        }
        return null;
    }

    private void showNotification(NotificationBroadCastReceiver.ReceiverAction action, Map<String, String> data) {
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        int id = (int) System.currentTimeMillis();
        Intent tapIntent = new Intent(app, MainActivity.class);
        tapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        tapIntent.putExtras(extras);
        PendingIntent pendingIntent = PendingIntent.getActivity(app, id, tapIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Calls ring on the channel with the app's own sound.
        boolean call = action == NotificationBroadCastReceiver.ReceiverAction.IncomingCall
                || action == NotificationBroadCastReceiver.ReceiverAction.VideoCall;
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(app, app.getString(call ? R.string.patient_channel_id_sound : R.string.patient_channel_id_default))
                        .setSmallIcon(R.drawable.ic_bell)
                        .setContentTitle(data.get("title"))
                        .setContentText(data.get("message"))
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent);
        NotificationManagerCompat.from(app).notify(id, builder.build());
    }

    private static NotificationBroadCastReceiver.ReceiverAction receiverAction(String name) {
        if (name != null) {
            for (NotificationBroadCastReceiver.ReceiverAction action : NotificationBroadCastReceiver.ReceiverAction.values()) {
                if (action.name().equals(name)) {
                    return action;
                }
            }
        }
        return NotificationBroadCastReceiver.ReceiverAction.Default;
    }
}
