/*
 * Holds the app-wide session state as a LiveData of ProgressState and turns session events into
 * work. handleAction dispatches on the SessionEvents type: it either rewrites the state directly
 * or launches an interactor flow on a main-thread coroutine scope, and each emission goes to a
 * collector that was handed the state at launch. The constructor seeds a default state and
 * immediately starts the previous-user check. initNotifications either registers a stored FCM
 * token or, when none is stored, creates the channels, subscribes to the topic and fetches a fresh
 * token. State updates use ProgressState.copy with a bit mask, and a shared message queue is
 * pushed by enqueueMessage and popped by AuthEvent.
 */
package com.normelin.azpezeshk.patient.presentation.session;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.FirebaseMessaging;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper;
import com.normelin.azpezeshk.patient.business.domain.models.AuthToken;
import com.normelin.azpezeshk.patient.business.domain.util.DataState;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.Response;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;
import com.normelin.azpezeshk.patient.business.domain.util.StateResourceKt;
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType;
import com.normelin.azpezeshk.patient.business.interactors.auth.RegisterFCM;
import com.normelin.azpezeshk.patient.business.interactors.auth.UnRegisterFCM;
import com.normelin.azpezeshk.patient.business.interactors.session.CheckPreviousAuthUser;
import com.normelin.azpezeshk.patient.business.interactors.session.Logout;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import state.ProgressState;

public final class SessionManager {

    public final CheckPreviousAuthUser checkPreviousAuthUser;

    public final Logout logout;

    public final UnRegisterFCM unregisterFCM;

    public final RegisterFCM registerFCM;

    public final Application application;

    /**
     * Kotlin simple class name, used as the log tag.
     */
    public final String tag = String.valueOf(Reflection.getOrCreateKotlinClass(SessionManager.class).getSimpleName());

    /**
     * The main dispatcher keeps flow collection on the main thread, where MutableLiveData.setValue
     * must be called.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    /**
     * Single holder of the session state; each change publishes a new ProgressState to observers.
     */
    public final MutableLiveData<ProgressState> state;

    public SessionManager(
            CheckPreviousAuthUser checkPreviousAuthUser,
            Logout logout,
            UnRegisterFCM unregisterFCM,
            RegisterFCM registerFCM,
            Application context
    ) {
        this.checkPreviousAuthUser = checkPreviousAuthUser;
        this.logout = logout;
        this.unregisterFCM = unregisterFCM;
        this.registerFCM = registerFCM;
        this.application = context;
        // The last argument is the mask of fields that take their default values
        this.state = new MutableLiveData<>(new ProgressState(false, false, null, null, null, null, false, null, 255));
        // Called only after state is assigned, because the CheckPreviousAuthUser branch reads
        // state and does nothing while it is null.
        handleAction(SessionEvents.CheckPreviousAuthUser.INSTANCE);
    }

    /**
     * Replaces the whole session state; the collectors pass a copy of the state they started from.
     */
    public final void setState(ProgressState newState) {
        this.state.setValue(newState);
    }

    public static final void markRefreshed(SessionManager manager) {
        ProgressState currentState = manager.state.getValue();
        if (currentState != null) {
            // Mask 191 clears only bit 6, so by the mask rule only the seventh field takes the
            // true passed here, and every other field keeps currentState's value.
            manager.state.setValue(ProgressState.copy(
                    currentState,
                    false, false, null, null, null, null, true, null, 191
                    )
            );
        }
    }

    public static final void enqueueMessage(SessionManager manager, StateMessage message) {
        ProgressState currentState = manager.state.getValue();
        if (currentState != null) {
            Queue<StateMessage> queue = currentState.queue;
            // A message is dropped if an equal one is already queued or if its response has
            // UIComponentType.None, so such messages never enter the queue.
            if (!StateResourceKt.doesMessageAlreadyExistInQueue(message, queue)
                    && !(message.getResponse().getUiComponentType() instanceof UIComponentType.None)) {
                // The queue is changed in place, then a copy is set with mask 127, which clears
                // only bit 7 and puts that same queue in the eighth field, so observers receive a
                // new value.
                queue.add(message);
                manager.state.setValue(
                        ProgressState.copy(
                                currentState,
                                false, false, null, null, null, null, false,
                                queue, 127
                        )
                );
            }
        }
    }

    public final void initNotifications() {
        ProgressState currentState = this.state.getValue();
        if (currentState != null) {
            // A non-empty stored token is reused, so the channels, the topic subscription and the
            // token fetch below run only when the stored token is empty.
            String token = new SharedPrefsHelper().getFCMToken();
            boolean hasToken = token.length() > 0;
            if (hasToken) {
                // If the token has not been sent yet, registration goes through handleAction; if
                // it has, only the fifth field is set to TRUE, because mask 239 clears bit 4.
                if (!new SharedPrefsHelper().isFCMSent()) {
                    handleAction(new SessionEvents.RegisterNotification(token));
                } else {
                    this.state.setValue(ProgressState.copy(
                            currentState, false, false, null, null, Boolean.TRUE, null, false, null, 239
                            )
                    );
                }
                new SharedPrefsHelper().getFCMToken();
                return;
            }
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(application);
            // Channels are needed on API 26 and above unless both the default channel and the
            // sound channel already exist; if either one is missing, both are created.
            boolean needsChannels = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && !(notificationManager.getNotificationChannel(application.getString(R.string.patient_channel_id_default)) != null
                    &&
                    notificationManager.getNotificationChannel(application.getString(R.string.patient_channel_id_sound)) != null);

            if (needsChannels) {
                // ----------------- Channel Default -----------------
                final NotificationChannel channel = new NotificationChannel(
                        application.getString(R.string.patient_channel_id_default),
                        application.getString(R.string.notification_channel_name),
                        NotificationManager.IMPORTANCE_HIGH
                );
                channel.setDescription(application.getString(R.string.notification_channel_desc));
                channel.setLightColor(Color.CYAN);
                channel.setImportance(channel.getImportance());
                channel.enableLights(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(channel);
                // ----------------- Channel Default -----------------
                // ----------------- Channel Sound -----------------
                final NotificationChannel soundChannel = new NotificationChannel(
                        application.getString(R.string.patient_channel_id_sound),
                        application.getString(R.string.notification_channel_name),
                        NotificationManager.IMPORTANCE_HIGH
                );
                // The sound channel has the same name, description, lights, visibility and
                // vibration as the default channel; it differs only in this raw-resource sound URI
                // built from the package name.
                Uri customSoundUri = Uri.parse("android.resource://" + application.getPackageName() + "/2131820544");
                soundChannel.setDescription(application.getString(R.string.notification_channel_desc));
                soundChannel.setLightColor(Color.CYAN);
                soundChannel.setImportance(soundChannel.getImportance());
                soundChannel.enableLights(true);
                soundChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                soundChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                // The channel's existing audio attributes are reused, so only the sound source
                // changes.
                soundChannel.setSound(customSoundUri, soundChannel.getAudioAttributes());
                notificationManager.createNotificationChannel(soundChannel);
                // ----------------- Channel Sound -----------------
            }
            // get firebase messaging instance
            final FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
            // subscribe to the patient topic
            firebaseMessaging.subscribeToTopic("patient");
            // get token
            firebaseMessaging.getToken()
                    .addOnCompleteListener(task -> {
                        // A new token is stored and then registered with the server.
                        if (task.isSuccessful() && task.getResult() != null) {
                            new SharedPrefsHelper().setFCMToken(task.getResult());
                            handleAction(new SessionEvents.RegisterNotification(task.getResult()));
                        } else {
                            // A failed or empty result is only logged; no token is saved, so the
                            // next call takes the fetch path again.
                            Log.d(this.tag, "initNotifications: fetching the FCM token failed");
                        }
                    });
        }
    }

    /**
     * Dispatches one session event; an event type matched by no branch changes nothing.
     */
    public final void handleAction(SessionEvents dataState) {
        ProgressState currentState;
        if (dataState instanceof SessionEvents.SetLoading) {
            // SetLoading only starts the notification setup.
            initNotifications();
        } else if (dataState instanceof SessionEvents.RegisterNotification) {
            String token = ((SessionEvents.RegisterNotification) dataState).token;
            currentState = this.state.getValue();
            if (currentState != null) {
                Flow<DataState<Response>> dataStateFlow = this.registerFCM.execute(token);
                RegisterNotificationCollector collector = new RegisterNotificationCollector(this, currentState);
                // launchIn returns at once; emissions arrive later on the main scope and reach
                // collector.emit one at a time.
                FlowKt.launchIn(FlowKt.onEach(dataStateFlow, (value, continuation) -> {
                    collector.emit(value);
                    return Unit.INSTANCE;
                }), this.scope);
            }
        } else if (dataState instanceof SessionEvents.Login) {
            AuthToken token = ((SessionEvents.Login) dataState).authToken;
            currentState = this.state.getValue();
            if (currentState != null) {
                // Two updates run back to back. Mask 243 sets the third field to the token and the
                // fourth to TRUE, then mask 247 sets only the fourth to FALSE, so active observers
                // see TRUE and then FALSE while the token stays set.
                this.state.setValue(ProgressState.copy(currentState,
                        false, false, token, Boolean.TRUE, null, null, false, null, 243));
                this.state.setValue(ProgressState.copy(this.state.getValue(),
                        false, false, null, Boolean.FALSE, null, null, false, null, 247));
            }
        } else if (dataState instanceof SessionEvents.Logout) {
            currentState = this.state.getValue();
            if (currentState != null) {
                // Unregistering and logout start as two independent flows on the same scope;
                // neither waits for the other, and each collector gets the state read just before
                // its own launch.
                Flow<DataState<Boolean>> dataStateFlow = this.unregisterFCM.execute();
                UnregisterNotificationCollector collector = new UnregisterNotificationCollector(this, currentState);
                FlowKt.launchIn(FlowKt.onEach(dataStateFlow, (value, continuation) -> {
                    collector.emit(value);
                    return Unit.INSTANCE;
                }), this.scope);
            }
            currentState = this.state.getValue();
            if (currentState != null) {
                Flow<DataState<Response>> dataStateFlow = this.logout.execute();
                LogoutCollector collector = new LogoutCollector(this, currentState);
                FlowKt.launchIn(FlowKt.onEach(dataStateFlow, (value, continuation) -> {
                    collector.emit(value);
                    return Unit.INSTANCE;
                }), this.scope);
            }
        } else if (dataState instanceof SessionEvents.NeedAuth) {
            currentState = this.state.getValue();
            if (currentState != null) {
                // NeedAuth runs the same previous-user check as CheckPreviousAuthUser but hands
                // the results to a different collector.
                Flow<DataState<AuthToken>> dataStateFlow = this.checkPreviousAuthUser.execute();
                NeedAuthCollector collector = new NeedAuthCollector(this, currentState);
                FlowKt.launchIn(FlowKt.onEach(dataStateFlow, (value, continuation) -> {
                    collector.emit(value);
                    return Unit.INSTANCE;
                }), this.scope);
            }
        } else if (dataState instanceof SessionEvents.CheckPreviousAuthUser) {
            currentState = this.state.getValue();
            if (currentState != null) {
                Flow<DataState<AuthToken>> dataStateFlow = this.checkPreviousAuthUser.execute();
                CheckPreviousAuthUserCollector collector = new CheckPreviousAuthUserCollector(this, currentState);
                FlowKt.launchIn(FlowKt.onEach(dataStateFlow, (value, continuation) -> {
                    collector.emit(value);
                    return Unit.INSTANCE;
                }), this.scope);
            }
        } else if (dataState instanceof SessionEvents.AuthEvent) {
            currentState = this.state.getValue();
            if (currentState != null) {
                try {
                    Queue<StateMessage> queue = currentState.queue;
                    // This pops the head message, and mask 127 puts the now shorter queue in the
                    // eighth field. Any exception from remove is caught and logged, and setValue
                    // is then skipped, so the state is left as it was.
                    queue.remove();
                    this.state.setValue(
                            ProgressState.copy(currentState, false, false, null, null,
                                    null, null, false, queue, 127));
                } catch (Exception ignore) {
                    Log.d(this.tag, "removeHeadFromQueue: Nothing to remove from DialogQueue");
                }
            }
        }
    }

}
