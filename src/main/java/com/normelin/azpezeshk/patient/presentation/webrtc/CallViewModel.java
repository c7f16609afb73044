/*
 * Holds the state of a call screen and turns UI events into signalling messages sent over a
 * socket. Callers pass a CallEvents value to onTriggerEvent, which dispatches it to a private
 * handler. Connection events drive the SocketManager directly. Each send event reads the visit
 * held in bundleState and forwards its visit, patient and doctor slugs along with its payload. The
 * visit is read from the SavedStateHandle once, in the constructor, and the constructor also
 * connects the socket. A queue of StateMessage values lives inside the CallState LiveData, and
 * OnRemoveHeadFromQueue pops its head; the setValue calls here must run on the main thread.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper;
import com.normelin.azpezeshk.patient.business.datasource.socket.IUserState;
import com.normelin.azpezeshk.patient.business.datasource.socket.SocketManager;
import com.normelin.azpezeshk.patient.business.domain.models.Visit;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;
import com.normelin.azpezeshk.patient.business.domain.util.StateResourceKt;
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType;
import com.normelin.azpezeshk.patient.presentation.session.SessionManager;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

import org.webrtc.IceCandidate;

public final class CallViewModel extends ViewModel {
    private final SocketManager socketManager;

    private final SessionManager sessionManager;

    /**
     * Log tag built from the simple class name, "CallViewModel", looked up through Kotlin
     * reflection; String.valueOf would turn a null name into "null".
     */
    private final String TAG = String.valueOf(((ClassReference) Reflection.getOrCreateKotlinClass(CallViewModel.class)).getSimpleName());

    /**
     * Stays empty when the saved state has no "visitContent" entry, and then every send handler
     * does nothing.
     */
    private final MutableLiveData<VisitContent> bundleState;

    /**
     * Starts as a CallState with an empty queue, so getValue is non-null from construction on.
     */
    private final MutableLiveData<CallState> state;

    public CallViewModel(SocketManager socketManager,
                         SessionManager sessionManager,
                         SavedStateHandle savedStateHandle) {
        this.socketManager = socketManager;
        this.sessionManager = sessionManager;
        this.bundleState = new MutableLiveData<>();
        this.state = new MutableLiveData<>(new CallState(new Queue<>(new java.util.ArrayList<>())));

        // A missing entry returns null and leaves bundleState unset; an entry of another type
        // makes the cast throw.
        VisitContent visitContent = (VisitContent) savedStateHandle.get("visitContent");

        if (visitContent != null) {
            this.bundleState.setValue(visitContent);
        }

        //init
        onTriggerEvent(CallEvents.ConnectClient.INSTANCE);

    }

    /**
     * Queues a message only when doesMessageAlreadyExistInQueue reports it absent and its UI
     * component type is not None, then republishes the state. For example, queuing the same
     * message twice leaves one entry, and a None-typed message is dropped.
     */
    private void appendToMessageQueue(StateMessage stateMessage) {
        CallState currentState = this.state.getValue();

        if (currentState != null) {
            Queue<StateMessage> queue = currentState.getQueue();
            if (!StateResourceKt.doesMessageAlreadyExistInQueue(stateMessage, queue) && !(stateMessage.getResponse().getUiComponentType() instanceof UIComponentType.None)) {
                queue.add(stateMessage);
                // The queue was changed in place; publishing a copied CallState through setValue
                // is what notifies observers.
                getState().setValue(currentState.copy(queue));
            }
        }
    }

    /**
     * Reads the stored token on each call and connects only when the token is non-empty.
     */
    private void connectClient() {
        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper();
        String token = sharedPrefsHelper.getToken();

        if (token.length() > 0) {
            socketManager.connect(token);
        }
    }

    private void disConnectClient() {
        socketManager.disConnect();
    }

    private void reConnecting() {
        socketManager.reconnecting();
    }

    /**
     * Pops the head of the queue and republishes the state. An exception from remove, which the
     * log text treats as an empty queue, is logged at debug level and leaves the state as it was.
     */
    private void removeHeadFromQueue() {
        CallState currentState = this.state.getValue();

        if (currentState != null) {
            try {
                Queue<StateMessage> queue = currentState.getQueue();
                queue.remove();

                getState().setValue(currentState.copy(queue));
            } catch (Exception e) {
                Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue");
            }
        }
    }

    /**
     * Like every send handler below, this returns silently if bundleState holds no content or the
     * content has no visit. Otherwise it passes the visit, patient and doctor slugs in that order,
     * followed by the SDP text.
     */
    private void sendAnswer(String sdp) {
        VisitContent visitContent = null;
        if (this.bundleState.getValue() != null) {
            visitContent = this.bundleState.getValue();
        }
        if (visitContent != null) {
            Visit visit = visitContent.getVisit();
            if (visit != null) {
                socketManager.sendAnswer(visit.getVisitSlug(), visit.getPatientSlug(), visit.getDoctorSlug(), sdp);
            }
        }
    }

    private void sendAttend() {
        VisitContent visitContent = null;
        if (this.bundleState.getValue() != null) {
            visitContent = this.bundleState.getValue();
        }
        if (visitContent != null) {
            Visit visit = visitContent.getVisit();
            if (visit != null) {
                socketManager.sendAttend(visit.getVisitSlug(), visit.getPatientSlug(), visit.getDoctorSlug());
            }
        }
    }

    private void sendCancel() {
        VisitContent visitContent = null;
        if (this.bundleState.getValue() != null) {
            visitContent = this.bundleState.getValue();
        }
        if (visitContent != null) {
            Visit visit = visitContent.getVisit();
            if (visit != null) {
                socketManager.sendCancel(visit.getVisitSlug(), visit.getPatientSlug(), visit.getDoctorSlug());
            }
        }
    }

    /**
     * Passes the IceCandidate object unchanged after the three slugs.
     */
    private void sendCandidate(IceCandidate iceCandidate) {
        VisitContent visitContent = null;
        if (this.bundleState.getValue() != null) {
            visitContent = this.bundleState.getValue();
        }
        if (visitContent != null) {
            Visit visit = visitContent.getVisit();
            if (visit != null) {
                socketManager.sendCandidate(visit.getVisitSlug(), visit.getPatientSlug(), visit.getDoctorSlug(), iceCandidate);
            }
        }
    }

    private void sendEnded() {
        VisitContent visitContent = null;
        if (this.bundleState.getValue() != null) {
            visitContent = this.bundleState.getValue();
        }
        if (visitContent != null) {
            Visit visit = visitContent.getVisit();
            if (visit != null) {
                socketManager.sendEnded(visit.getVisitSlug(), visit.getPatientSlug(), visit.getDoctorSlug());
            }
        }
    }

    private void sendEngaged() {
        VisitContent visitContent = null;
        if (this.bundleState.getValue() != null) {
            visitContent = this.bundleState.getValue();
        }
        if (visitContent != null) {
            Visit visit = visitContent.getVisit();
            if (visit != null) {
                socketManager.sendEngaged(visit.getVisitSlug(), visit.getPatientSlug(), visit.getDoctorSlug());
            }
        }
    }

    /**
     * The three mute handlers differ only in which SocketManager method they call; isMuted is
     * passed through as given.
     */
    private void sendMuteAudio(boolean isMuted) {
        VisitContent visitContent = null;
        if (this.bundleState.getValue() != null) {
            visitContent = this.bundleState.getValue();
        }
        if (visitContent != null) {
            Visit visit = visitContent.getVisit();
            if (visit != null) {
                socketManager.sendMuteAudio(visit.getVisitSlug(), visit.getPatientSlug(), visit.getDoctorSlug(), isMuted);
            }
        }
    }

    private void sendMuteMic(boolean isMuted) {
        VisitContent visitContent = null;
        if (this.bundleState.getValue() != null) {
            visitContent = this.bundleState.getValue();
        }
        if (visitContent != null) {
            Visit visit = visitContent.getVisit();
            if (visit != null) {
                socketManager.sendMuteMic(visit.getVisitSlug(), visit.getPatientSlug(), visit.getDoctorSlug(), isMuted);
            }
        }
    }

    private void sendMuteVideo(boolean isMuted) {
        VisitContent visitContent = null;
        if (this.bundleState.getValue() != null) {
            visitContent = this.bundleState.getValue();
        }
        if (visitContent != null) {
            Visit visit = visitContent.getVisit();
            if (visit != null) {
                socketManager.sendMuteVideo(visit.getVisitSlug(), visit.getPatientSlug(), visit.getDoctorSlug(), isMuted);
            }
        }
    }

    private void sendOffer(String sdp) {
        VisitContent visitContent = null;
        if (this.bundleState.getValue() != null) {
            visitContent = this.bundleState.getValue();
        }
        if (visitContent != null) {
            Visit visit = visitContent.getVisit();
            if (visit != null) {
                socketManager.sendOffer(visit.getVisitSlug(), visit.getPatientSlug(), visit.getDoctorSlug(), sdp);
            }
        }
    }

    /**
     * Observers read the pending StateMessage queue from this LiveData.
     */
    public final MutableLiveData<CallState> getState() {
        return this.state;
    }

    /**
     * Dispatches on the subtype with instanceof checks, casting the events that carry data to read
     * their field. Reconnecting is tested last. Any other subtype throws
     * NoWhenBranchMatchedException, and so does a null event, because every instanceof check is
     * false for null.
     */
    public final void onTriggerEvent(CallEvents event) {
        if (event instanceof CallEvents.OnRemoveHeadFromQueue) {
            this.removeHeadFromQueue();
        } else if (event instanceof CallEvents.ConnectClient) {
            this.connectClient();
        } else if (event instanceof CallEvents.DisConnectClient) {
            this.disConnectClient();
        } else if (event instanceof CallEvents.SendAttend) {
            this.sendAttend();
        } else if (event instanceof CallEvents.SendCandidate) {
            this.sendCandidate(((CallEvents.SendCandidate) event).getIceCandidate());
        } else if (event instanceof CallEvents.SendOffer) {
            this.sendOffer(((CallEvents.SendOffer) event).getSdp());
        } else if (event instanceof CallEvents.SendAnswer) {
            this.sendAnswer(((CallEvents.SendAnswer) event).getSdp());
        } else if (event instanceof CallEvents.SendCancel) {
            this.sendCancel();
        } else if (event instanceof CallEvents.SendEnded) {
            this.sendEnded();
        } else if (event instanceof CallEvents.SendEngaged) {
            this.sendEngaged();
        } else if (event instanceof CallEvents.SendMuteAudio) {
            this.sendMuteAudio(((CallEvents.SendMuteAudio) event).isMuted());
        } else if (event instanceof CallEvents.SendMuteVideo) {
            this.sendMuteVideo(((CallEvents.SendMuteVideo) event).isMuted());
        } else if (event instanceof CallEvents.SendMuteMic) {
            this.sendMuteMic(((CallEvents.SendMuteMic) event).isMuted());
        } else {
            if (event instanceof CallEvents.Reconnecting) {
                this.reConnecting();
                return;
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Registers the caller's IUserState with the SocketManager; the view model keeps no reference
     * of its own to it.
     */
    public final void setSocketListener(IUserState iUserState) {
        this.socketManager.addUserStateCallback(iUserState);
    }
}
