/*
 * Stand-in for the backend's visit socket (eclinic/patients/ws), which can't be had here. Part of
 * the stub server (StubServer): it listens on the HTTP port + 1, accepts a connection only with a
 * valid access token in the "authorization=bearer%20<token>" query parameter, answers PING with
 * PONG, and relays SocketContent messages between the patient app and the doctor side (console
 * commands or test calls on StubServer).
 */
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

final class StubSocket extends WebSocketServer {
    private final StubServer server;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;
    /** Every message a patient sent, in order (for tests and the console). */
    final List<JsonObject> received = new ArrayList<>();

    StubSocket(StubServer server, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.server = server;
        setReuseAddr(true);
    }

    /** Starts and waits until the port is bound; false when binding failed. */
    boolean startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) return false;
        return startError == null;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String resource = handshake.getResourceDescriptor();
        String token = null;
        int q = resource.indexOf('?');
        String path = q < 0 ? resource : resource.substring(0, q);
        if (q >= 0) {
            for (String pair : resource.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equalsIgnoreCase("authorization")) {
                    String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).trim();
                    if (value.regionMatches(true, 0, "bearer ", 0, 7)) token = value.substring(7).trim();
                }
            }
        }
        String patient = path.replaceAll("/+$", "").equals("/eclinic/patients/ws") ? server.patientForAccessToken(token) : null;
        if (patient == null) {
            server.log("[ws] refused connection to " + path + ": no valid token");
            conn.close(4001, "unauthorized");
            return;
        }
        conn.setAttachment(patient);
        server.log("[ws] patient " + patient + " connected");
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Object patient = conn.getAttachment();
        if (patient != null) server.log("[ws] patient " + patient + " disconnected (" + code + ")");
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        String patient = conn.getAttachment();
        if (patient == null) return;
        JsonObject content;
        try {
            content = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            server.log("[ws] unreadable message from " + patient + ": " + message);
            return;
        }
        String type = content.has("type") && !content.get("type").isJsonNull() ? content.get("type").getAsString() : "";
        if (type.equals("PING")) {
            JsonObject pong = new JsonObject();
            pong.addProperty("type", "PONG");
            pong.add("slug", content.get("slug"));
            pong.add("from", content.get("from"));
            pong.add("to", content.get("to"));
            conn.send(pong.toString());
            return;
        }
        synchronized (received) {
            received.add(content);
        }
        server.onPatientSocketMessage(patient, content);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            startError = ex;
            started.countDown();
        } else {
            server.log("[ws] error: " + ex);
        }
    }

    /** Sends one message to every open connection of the patient; returns how many got it. */
    int sendToPatient(String patientSlug, JsonObject content) {
        int sent = 0;
        for (WebSocket conn : getConnections()) {
            if (patientSlug.equals(conn.getAttachment()) && conn.isOpen()) {
                conn.send(content.toString());
                sent++;
            }
        }
        return sent;
    }
}
