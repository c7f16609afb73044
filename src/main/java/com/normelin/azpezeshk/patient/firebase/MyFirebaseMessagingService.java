package com.normelin.azpezeshk.patient.firebase;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper;
import com.normelin.azpezeshk.patient.business.interactors.auth.RegisterFCM;
import com.normelin.azpezeshk.patient.presentation.main.MainActivity;
import com.normelin.azpezeshk.patient.presentation.session.SessionEvents;
import com.normelin.azpezeshk.patient.presentation.session.SessionManager;

import java.util.Map;

/**
 * Receives push tokens and pushes. A new token is stored and registered with the server. A push is
 * passed on in the app as a NotificationBroadCastReceiver broadcast and, when the user allows
 * notifications, shown as a notification whose tap opens MainActivity with the push's data as
 * extras ("action_notification", "slug", "url", "message").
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

        // In-app broadcast: a URL goes out on the url action, everything else on the plain
        // action.
        Intent broadcast;
        if (data.get("url") != null) {
            broadcast = new Intent(NotificationBroadCastReceiver.BROADCAST_URL_RECEIVER_NOTIFICATION);
            broadcast.putExtra("visitContent", data.get("url"));
        } else {
            broadcast = new Intent(NotificationBroadCastReceiver.BROADCAST_RECEIVER_NOTIFICATION);
        }
        broadcast.putExtra("action_notification", action);
        broadcast.setPackage(app.getPackageName());
        app.sendBroadcast(broadcast);

        if (new SharedPrefsHelper().isNotificationEnabled()) {
            showNotification(remoteMessage, data);
        }
    }

    private void showNotification(RemoteMessage remoteMessage, Map<String, String> data) {
        String title = data.get("title");
        String body = data.get("message");
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            if (title == null) title = notification.getTitle();
            if (body == null) body = notification.getBody();
        }

        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        Intent tapIntent = new Intent(app, MainActivity.class);
        tapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        tapIntent.putExtras(extras);
        PendingIntent pendingIntent = PendingIntent.getActivity(app, 0, tapIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(app, app.getString(R.string.patient_channel_id_default))
                        .setSmallIcon(R.drawable.ic_bell)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent);
        try {
            NotificationManagerCompat.from(app).notify((int) System.currentTimeMillis(), builder.build());
        } catch (SecurityException e) {
            // Without the notification permission the push is only broadcast in the app.
            e.printStackTrace();
        }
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
