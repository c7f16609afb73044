/*
 * Keeps a single websocket client for call signalling and connects it with a bearer token placed
 * in the URL. It passes outgoing WebRTC messages (offers, answers, ICE candidates, mute states and
 * the attend, cancel, engaged and ended notices) to that client. Incoming events come back through
 * the IEvent methods and go on to one listener held by a weak reference. Call connect() before
 * sending: while the client field is null, before the first connect() or after disConnect(), every
 * send is dropped without an error.
 */
package com.normelin.azpezeshk.patient.business.datasource.socket;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.java_websocket.client.WebSocketClient;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SocketManager implements IEvent {

   private final Handler handler = new Handler(Looper.getMainLooper());

   private final String TAG = "SocketManager";

   /**
    * This is the only client. It is null before the first connect() and after disConnect(), and
    * every send method checks it for null.
    */
   private MyWebSocket webSocket;

   /**
    * The listener is held weakly so this manager does not keep it alive. Once it has been
    * collected, or if none was ever registered, incoming events are simply dropped.
    */
   private WeakReference<IUserState> iUserState;

   public final void addUserStateCallback(IUserState userState) {
      // Replaces any earlier listener, so only the most recent one receives events.
      iUserState = new WeakReference<>(userState);
   }

   public final void connect(String token) {
      try {
         Intrinsics.checkNotNullParameter(token, "token");
         // An open client makes connect() do nothing. A client that exists but is not open is
         // replaced below by a new one, and this method does not close the old one.
         if (this.webSocket != null) {
            Intrinsics.checkNotNull(webSocket);
            if (webSocket.isOpen()) {
               return;
            }
         }

         // The bearer token is substituted into the socket URL's query string.
         String socketUrl = com.normelin.azpezeshk.patient.business.datasource.network.ServerAddress.of("wss://api.clinic.example/eclinic/patients/ws?authorization=bearer%20tokenId");
         // Every case-sensitive occurrence of the literal tokenId is replaced; for a token abc123,
         // bearer%20tokenId becomes bearer%20abc123. The token goes in unencoded, so characters a
         // URI does not allow make the next line throw URISyntaxException.
         String url = StringsKt.replace(socketUrl, "tokenId", token, false);
         URI uri = new URI(url);
         // Passing this manager as the event sink is how the client's incoming events reach the
         // IEvent overrides below.
         this.webSocket = new MyWebSocket(uri, this);
         // Only a URL starting with lowercase wss gets the TLS socket factory built here.
         if (StringsKt.startsWith(url, "wss", false)) {
            try {
               SSLContext sslContext = SSLContext.getInstance("TLS");
               // Null key and trust managers make the context fall back to the platform defaults.
               sslContext.init(null, null, new SecureRandom());
               SSLSocketFactory factory = sslContext.getSocketFactory();
               if (factory != null) {
                  webSocket.setSocketFactory(factory);
               }
            } catch (Exception e) {
               // A failure here is only printed, and the connect below still runs, just without
               // this factory.
               e.printStackTrace();
            }
         }
         // The library's connect() does not wait for the handshake, so the socket is usually not
         // open yet when this method returns.
         webSocket.connect();
      } catch (Throwable throwable) {
         // Any throwable above, including URISyntaxException and failed null-parameter checks,
         // leaves this method unchanged and undeclared.
         throw sneakyThrow(throwable);
      }
   }

   public final void reconnecting() {
      // Copied into a local so the null check and the call use the same reference. Does nothing
      // before the first connect() or after disConnect().
      WebSocketClient webSocket = this.webSocket;
      if (webSocket != null) {
         webSocket.reconnect();
      }
   }

   public final void disConnect() {
      if (webSocket != null) {
         Intrinsics.checkNotNull(webSocket);
         webSocket.setConnectFlag(false);
         webSocket.close();
         // Clearing the field makes every later send a no-op and lets the next connect() build a
         // new client instead of returning early.
         webSocket = null;
      }
   }

   public final String getTAG() {
      return TAG;
   }

   /**
    * Like every send method here, this checks the two slugs for null and drops the message
    * silently when no client exists.
    */
   public final void sendMuteAudio(int callerId, String patientSlug, String doctorSlug, boolean isMute) {
      Intrinsics.checkNotNullParameter(patientSlug, "patientSlug");
      Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
      if (webSocket != null) {
         webSocket.sendMuteAudio(callerId, patientSlug, doctorSlug, isMute);
      }
   }

   public final void sendMuteMic(int callerId, String patientSlug, String doctorSlug, boolean isMute) {
      Intrinsics.checkNotNullParameter(patientSlug, "patientSlug");
      Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
      if (webSocket != null) {
         webSocket.sendMuteMic(callerId, patientSlug, doctorSlug, isMute);
      }
   }

   public final void sendMuteVideo(int callerId, String patientSlug, String doctorSlug, boolean isMute) {
      Intrinsics.checkNotNullParameter(patientSlug, "patientSlug");
      Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
      if (webSocket != null) {
         webSocket.sendMuteVideo(callerId, patientSlug, doctorSlug, isMute);
      }
   }

   /**
    * The candidate is not null-checked here and is passed to the client exactly as given.
    */
   public final void sendCandidate(int callerId, String patientSlug, String doctorSlug, IceCandidate candidate) {
      Intrinsics.checkNotNullParameter(patientSlug, "patientSlug");
      Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
      if (webSocket != null) {
         webSocket.sendCandidate(callerId, patientSlug, doctorSlug, candidate);
      }
   }

   /**
    * Unlike the mute and state messages, this one also requires the SDP text to be non-null.
    */
   public final void sendAnswer(int callerId, String patientSlug, String doctorSlug, String sdp) {
      Intrinsics.checkNotNullParameter(patientSlug, "patientSlug");
      Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
      Intrinsics.checkNotNullParameter(sdp, "sdp");
      if (webSocket != null) {
         webSocket.sendAnswer(callerId, patientSlug, doctorSlug, sdp);
      }
   }

   public final void sendOffer(int callerId, String patientSlug, String doctorSlug, String sdp) {
      Intrinsics.checkNotNullParameter(patientSlug, "patientSlug");
      Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
      Intrinsics.checkNotNullParameter(sdp, "sdp");
      if (webSocket != null) {
         webSocket.sendOffer(callerId, patientSlug, doctorSlug, sdp);
      }
   }

   public final void sendAttend(int callerId, String patientSlug, String doctorSlug) {
      Intrinsics.checkNotNullParameter(patientSlug, "patientSlug");
      Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
      if (webSocket != null) {
         webSocket.sendAttend(callerId, patientSlug, doctorSlug);
      }
   }

   public final void sendCancel(int callerId, String patientSlug, String doctorSlug) {
      Intrinsics.checkNotNullParameter(patientSlug, "patientSlug");
      Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
      if (webSocket != null) {
         webSocket.sendCancel(callerId, patientSlug, doctorSlug);
      }
   }

   public final void sendEngaged(int callerId, String patientSlug, String doctorSlug) {
      Intrinsics.checkNotNullParameter(patientSlug, "patientSlug");
      Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
      if (webSocket != null) {
         webSocket.sendEngaged(callerId, patientSlug, doctorSlug);
      }
   }

   public final void sendEnded(int callerId, String patientSlug, String doctorSlug) {
      Intrinsics.checkNotNullParameter(patientSlug, "patientSlug");
      Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
      if (webSocket != null) {
         webSocket.sendEnded(callerId, patientSlug, doctorSlug);
      }
   }

   @Override
   public void logout(String string) {
      // Each callback below works the same way: it reads the weak reference into a local, checks
      // both the reference and its target, and forwards the arguments unchanged.
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.logout(string);
         }
      }
   }

   @Override
   public void onAnswer(String doctorSlug, String patientSlug, SessionDescription sdp) {
      Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
      Intrinsics.checkNotNullParameter(patientSlug, "patientSlug");
      // A null description throws here before anything reaches the listener.
      Intrinsics.checkNotNullParameter(sdp, "sdp");
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.onAnswer(doctorSlug, patientSlug, sdp);
         }
      }
   }

   @Override
   public void onAudioMute(boolean isMute) {
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.onAudioMute(isMute);
         }
      }
   }

   @Override
   public void onBusy(String doctorSlug) {
      Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.onBusy(doctorSlug);
         }
      }
   }

   @Override
   public void onComplete(String string) {
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.onComplete(string);
         }
      }
   }

   @Override
   public void onDisConnect(String string) {
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.onDisConnect(string);
         }
      }
   }

   @Override
   public void onEngaged(String string) {
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.onEngaged(string);
         }
      }
   }

   @Override
   public void onError(String error) {
      // Among the single-string callbacks, error, warning, busy and ring reject null, while
      // logout, complete, disconnect, engaged and reject pass null on to the listener.
      Intrinsics.checkNotNullParameter(error, "error");
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.onError(error);
         }
      }
   }

   @Override
   public void onIceCandidate(String doctorSlug, IceCandidate candidate) {
      Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
      Intrinsics.checkNotNullParameter(candidate, "candidate");
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.onIceCandidate(doctorSlug, candidate);
         }
      }
   }

   @Override
   public void onMicMute(boolean isMute) {
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.onMicMute(isMute);
         }
      }
   }

   @Override
   public void onOffer(String doctorSlug, String patientSlug, SessionDescription sdp) {
      Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
      Intrinsics.checkNotNullParameter(patientSlug, "patientSlug");
      Intrinsics.checkNotNullParameter(sdp, "sdp");
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.onOffer(doctorSlug, patientSlug, sdp);
         }
      }
   }

   @Override
   public void onOpen() {
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.onOpen();
         }
      }
   }

   @Override
   public void onReject(String string) {
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.onReject(string);
         }
      }
   }

   @Override
   public void onRing(String doctorSlug) {
      Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.onRing(doctorSlug);
         }
      }
   }

   @Override
   public void onVideoMute(boolean isMute) {
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.onVideoMute(isMute);
         }
      }
   }

   @Override
   public void onWarning(String error) {
      Intrinsics.checkNotNullParameter(error, "error");
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.onWarning(error);
         }
      }
   }

   /**
    * This only notifies the listener. It does not call reconnecting() or touch the client itself.
    */
   @Override
   public void reConnect() {
      WeakReference<IUserState> iUserStateCopy = iUserState;
      if (iUserStateCopy != null) {
         IUserState iUserState = iUserStateCopy.get();
         if (iUserState != null) {
            iUserState.reConnect();
         }
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the original throwable is thrown unchanged. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...) so the path
      // visibly ends.
      throw (T) thrown;
   }
}
