/*
 * Stand-in for the app's backend (its REST API and visit socket), which can't be had here: a small
 * working server on 127.0.0.1 that serves the paths the app's Retrofit services name, with the
 * JSON shapes their response classes read. State lives in memory, seeded from stubs/seed.json.
 * The doctor's side of a visit is driven by console commands (one per line on stdin, "help" lists
 * them) or by the public methods below (for tests). The socket (StubSocket) listens on port + 1.
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stub.server.StubServer -Dexec.args="8080"
 * (or java stub.server.StubServer <port> [seed file or dir]; port 0 = any free port), then run the
 * app with -Dapp.server=http://127.0.0.1:<port>. Tests: new StubServer(StubServer.seedPath(null)).start(0),
 * System.setProperty("app.server", server.baseUrl()), otpFor(phone), expireAccessTokens(), the doctor-side
 * methods, takePushes(patient) (what the server pushed to the patient's registered device), stop().
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Serves the app's REST paths from in-memory state over the JDK HTTP server. `handle` parses each
 * request into a `Req`: its path segments, query, form fields, JSON object body, or the first
 * multipart file. `route` then picks a section handler by path prefix under the server's own lock,
 * and on guarded paths first demands a live bearer access token. A handler either returns JSON or
 * ends early by throwing `Reply`, which `handle` turns into the status code and body; any other
 * runtime error becomes 400 for unparsable JSON and 500 otherwise. Console commands and the public
 * methods, also synchronized on the server, move visits through their states, while `notify` and
 * `push` record what the patient's log and registered devices receive. `start` must have succeeded
 * before `port`, `baseUrl` or the socket calls are used.
 */
public final class StubServer {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * Visit statuses: Init (created) -> Balance (problem described, to pay) -> Start (paid, sent to the
     * doctor) -> Pending (the doctor accepted: chat and calls) -> Done; Cancel on the way. Start,
     * Queue and Pending are the active ones.
     */
    private static final Set<String> VISIT_OPEN = new LinkedHashSet<>(Arrays.asList("Start", "Queue", "Pending"));

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private HttpServer http;
    private StubSocket socket;
    private ExecutorService executor;
    private Consumer<String> console = System.out::println;

    /** Access-token lifetime in seconds; a test may shorten it (or call expireAccessTokens). */
    private volatile long accessTokenSeconds = Long.getLong("stub.accessTokenSeconds", 3600L);
    private volatile long refreshTokenSeconds = Long.getLong("stub.refreshTokenSeconds", 30L * 24 * 3600);

    // ---- state -------------------------------------------------------------------------------
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, User> usersBySlug = new LinkedHashMap<>();
    private final Map<String, String> otpCodes = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Doctor> doctors = new LinkedHashMap<>();
    private final Map<Integer, Visit> visits = new LinkedHashMap<>();
    private final List<String> marketingPings = new ArrayList<>();
    private final Map<Integer, Payment> payments = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private int nextPayment = 1;
    private int nextFile = 1;
    private int nextUser = 1;
    private int nextVisit = 1001;
    private int nextMessage = 1;
    private int nextReceipt = 1;

    static final class User {
        String slug, phone, countryCode, firstName, lastName, referral, referralCode, password;
        String nationalId = "", avatar, birthday, genderSlug, email, timeCreated;
        double balance;
        final List<JsonObject> log = new ArrayList<>();
        final List<JsonObject> turnover = new ArrayList<>();
        final List<JsonObject> others = new ArrayList<>();
        final Set<String> fcmTokens = new LinkedHashSet<>();
        /** pushes for the registered devices, each the data map the app's messaging service reads */
        final List<Map<String, String>> pushes = new ArrayList<>();
        /** medical records: patient slug (self or other) -> kind -> stored request */
        final Map<String, Map<String, JsonObject>> records = new HashMap<>();
        final List<JsonObject> ocr = new ArrayList<>();
    }

    static final class Payment {
        int id;
        String patient, ipg, mobile, prefix;
        double amount;
        boolean paid;
    }

    static final class StoredFile {
        String slug, name, type;
        byte[] bytes;
    }

    static final class Token {
        final String value, user;
        final boolean refresh;
        long expiresAt;

        Token(String value, String user, boolean refresh, long expiresAt) {
            this.value = value;
            this.user = user;
            this.refresh = refresh;
            this.expiresAt = expiresAt;
        }
    }

    static final class Doctor {
        final JsonObject data;
        final List<JsonObject> comments = new ArrayList<>();

        Doctor(JsonObject data) {
            this.data = data;
            if (data.has("comments")) for (JsonElement c : data.getAsJsonArray("comments")) comments.add(c.getAsJsonObject());
        }

        String slug() { return s(data, "slug"); }
        String name() { return (s(data, "firstName") + " " + s(data, "lastName")).trim(); }
    }

    static final class Visit {
        int id;
        String doctor, patient, type, status = "Init", illness = "", created, updated;
        JsonObject other;
        float price, voucher;
        boolean paid;
        float insurance;
        String insuranceType;
        JsonObject prescription;
        final List<JsonObject> files = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final List<JsonObject> medicines = new ArrayList<>();
    }

    // ---- lifecycle -----------------------------------------------------------------------------

    public StubServer(Path seedFile) throws IOException {
        this.seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement d : seed.getAsJsonArray("doctors")) {
            Doctor doctor = new Doctor(d.getAsJsonObject());
            doctors.put(doctor.slug(), doctor);
        }
    }

    /** The seed file: an explicit path, else -Dstub.data (dir or file), else stubs/seed.json. */
    public static Path seedPath(String given) {
        String p = given != null ? given : System.getProperty("stub.data", "stubs");
        Path path = Paths.get(p);
        return Files.isDirectory(path) ? path.resolve("seed.json") : path;
    }

    /** Starts HTTP on port (0 = any free port) and the socket on port + 1. */
    public synchronized StubServer start(int port) throws IOException, InterruptedException {
        for (int attempt = 0; attempt < 20; attempt++) {
            HttpServer h = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            int bound = h.getAddress().getPort();
            StubSocket ws = new StubSocket(this, bound + 1);
            if (!ws.startAndWait()) {
                h.stop(0);
                try { ws.stop(); } catch (InterruptedException ignored) { }
                if (port != 0) throw new IOException("socket port " + (bound + 1) + " is taken");
                continue;
            }
            executor = Executors.newFixedThreadPool(8);
            h.setExecutor(executor);
            h.createContext("/", this::handle);
            h.start();
            http = h;
            socket = ws;
            log("[stub] HTTP on http://127.0.0.1:" + bound + "/ , socket on ws://127.0.0.1:" + (bound + 1)
                    + "/eclinic/patients/ws ; app setting: -Dapp.server=http://127.0.0.1:" + bound);
            return this;
        }
        throw new IOException("no free pair of ports found");
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        if (socket != null) {
            try { socket.stop(1000); } catch (InterruptedException ignored) { Thread.currentThread().interrupt(); }
        }
        http = null;
        socket = null;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The value for the app's -Dapp.server setting. */
    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void setConsole(Consumer<String> console) { this.console = console; }

    void log(String line) { console.accept(line); }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080;
        StubServer server = new StubServer(seedPath(args.length > 1 ? args[1] : null)).start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.trim().equals("quit")) break;
            if (!line.isBlank()) System.out.println(server.command(line));
        }
        if (line == null) Thread.currentThread().join(); // stdin closed: keep serving
        server.stop();
    }

    // ---- settings and test hooks ---------------------------------------------------------------

    public void setAccessTokenLifetimeSeconds(long seconds) { accessTokenSeconds = seconds; }

    public void setRefreshTokenLifetimeSeconds(long seconds) { refreshTokenSeconds = seconds; }

    /** Makes every access token issued so far expired (refresh tokens stay valid). */
    public synchronized void expireAccessTokens() {
        for (Token t : tokens.values()) if (!t.refresh) t.expiresAt = 0;
    }

    /** The code last sent to this phone number (as the SMS would bring it), or null. */
    public synchronized String otpFor(String phoneNumber, String countryCode) {
        return otpCodes.get(phoneKey(phoneNumber, countryCode));
    }

    public synchronized String otpFor(String phoneNumber) { return otpFor(phoneNumber, "98"); }

    /** Gives the patient with this phone number (made if new) a password for users/token. */
    public synchronized void setPassword(String phoneNumber, String countryCode, String password) {
        user(phoneKey(phoneNumber, countryCode)).password = password;
    }

    /** The patient with this phone key, made on first use (a validated code or a set password). */
    private User user(String key) {
        User u = usersByPhone.get(key);
        if (u == null) {
            u = new User();
            u.slug = "patient-" + nextUser++;
            u.countryCode = key.substring(0, key.indexOf(':'));
            u.phone = key.substring(key.indexOf(':') + 1);
            u.referralCode = "R" + (100000 + random.nextInt(900000));
            u.timeCreated = now();
            u.balance = seed.has("walletStart") ? seed.get("walletStart").getAsDouble() : 0;
            usersByPhone.put(key, u);
            usersBySlug.put(u.slug, u);
        }
        return u;
    }

    /** Slug of the patient with this phone number, or null. */
    public synchronized String patientSlug(String phoneNumber, String countryCode) {
        User u = usersByPhone.get(phoneKey(phoneNumber, countryCode));
        return u == null ? null : u.slug;
    }

    public synchronized List<String> marketingPings() { return new ArrayList<>(marketingPings); }

    /** Messages patients sent over the socket (except PING). */
    public List<JsonObject> socketMessages() {
        synchronized (socket.received) { return new ArrayList<>(socket.received); }
    }

    /** Adds money to a patient's wallet (what a paid gateway would do). */
    public synchronized double charge(String patientSlug, double amount) {
        User u = usersBySlug.get(patientSlug);
        if (u == null) throw new IllegalArgumentException("no patient " + patientSlug);
        u.balance += amount;
        turnover(u, amount, "Charge", "Wallet charge");
        return u.balance;
    }

    /** The app version the server announces (general/version-check/android-patient). */
    public synchronized void setAppVersion(int versionCode, boolean force) {
        JsonObject v = seed.getAsJsonObject("version");
        v.addProperty("version_code", versionCode);
        v.addProperty("force", force);
    }

    /** The push tokens the patient's devices registered (users/notify/register). */
    public synchronized Set<String> fcmTokens(String patientSlug) {
        return new LinkedHashSet<>(usersBySlug.get(patientSlug).fcmTokens);
    }

    /**
     * The pushes sent to the patient's registered devices since the last call, oldest first. Push
     * delivery (Firebase, through Google Play services) is not here: the host hands each one to the app.
     */
    public synchronized List<Map<String, String>> takePushes(String patientSlug) {
        User u = usersBySlug.get(patientSlug);
        List<Map<String, String>> out = new ArrayList<>(u.pushes);
        u.pushes.clear();
        return out;
    }

    /** Status of a visit, or null. */
    public synchronized String visitStatus(int visitId) {
        Visit v = visits.get(visitId);
        return v == null ? null : v.status;
    }

    /** The insurer type a visit's insurance was taken with, or null. */
    public synchronized String insuranceType(int visitId) {
        Visit v = visits.get(visitId);
        return v == null ? null : v.insuranceType;
    }

    // ---- doctor side (public methods and console commands) ----------------------------------

    /** The doctor accepts a sent visit: it is in progress (Pending). */
    public synchronized void acceptVisit(int visitId) {
        Visit v = visitOrThrow(visitId);
        if (!v.status.equals("Start") && !v.status.equals("Queue")) throw new IllegalStateException("visit " + visitId + " is " + v.status);
        v.status = "Pending";
        v.updated = now();
        Doctor d = doctors.get(v.doctor);
        notify(usersBySlug.get(v.patient), "Visit started", d.name() + " accepted your visit request.", "notify", "PendingVisit", v);
        push(usersBySlug.get(v.patient), "AlterMessage", v, null, null).put("status", "START");
    }

    /** The doctor writes a chat message in the visit. */
    public synchronized void doctorMessage(int visitId, String text) {
        Visit v = visitOrThrow(visitId);
        if (!v.status.equals("Pending")) throw new IllegalStateException("visit " + visitId + " is " + v.status);
        addMessage(v, v.doctor, text);
        JsonObject m = v.messages.get(v.messages.size() - 1).deepCopy();
        m.addProperty("slug", v.id);
        notify(usersBySlug.get(v.patient), doctors.get(v.doctor).name(), text, "message", "NewMessage", v).put("chat", m.toString());
    }

    /** The doctor calls the patient: the app rings (socket RECEIVED). Returns connections reached. */
    public synchronized int callPatient(int visitId) {
        Visit v = visitOrThrow(visitId);
        if (!v.status.equals("Pending")) throw new IllegalStateException("visit " + visitId + " is " + v.status);
        push(usersBySlug.get(v.patient), "IncomingCall", v, doctors.get(v.doctor).name(), "Incoming call");
        return sendSocket(v, "RECEIVED", null);
    }

    /** The doctor stops ringing before the patient answers: the app gets a missed-call push. */
    public synchronized void missCall(int visitId) {
        Visit v = visitOrThrow(visitId);
        push(usersBySlug.get(v.patient), "MissCall", v, doctors.get(v.doctor).name(), "Missed call");
    }

    /**
     * The doctor side sends one socket message of the visit to the patient app (e.g. OFFER with the
     * SDP text, ANSWER, CANDIDATE with {sdpMid, sdpMLineIndex, candidate}, BUSY, ENGAGED, mutes with a
     * boolean). Returns how many connections got it.
     */
    public synchronized int sendToPatient(int visitId, String type, JsonElement payload) {
        return sendSocket(visitOrThrow(visitId), type, payload);
    }

    /** The doctor ends the visit. */
    public synchronized void endVisit(int visitId) {
        Visit v = visitOrThrow(visitId);
        if (!VISIT_OPEN.contains(v.status)) throw new IllegalStateException("visit " + visitId + " is " + v.status);
        v.status = "Done";
        v.updated = now();
        sendSocket(v, "COMPLETED", null);
        notify(usersBySlug.get(v.patient), "Visit ended", "Your visit with " + doctors.get(v.doctor).name() + " has ended.", "notify", "DoneVisit", v);
    }

    /** The doctor offers a follow-up of an ended visit (Recall); the patient's acceptance starts it again. */
    public synchronized void recallVisit(int visitId) {
        Visit v = visitOrThrow(visitId);
        if (!v.status.equals("Done")) throw new IllegalStateException("visit " + visitId + " is " + v.status);
        v.status = "Recall";
        v.updated = now();
        notify(usersBySlug.get(v.patient), "Follow-up visit", doctors.get(v.doctor).name() + " asks you for a follow-up visit.", "notify");
    }

    /** The doctor refuses a sent visit: it is cancelled and its price goes back to the wallet. */
    public synchronized void rejectVisit(int visitId) {
        Visit v = visitOrThrow(visitId);
        if (!v.status.equals("Start") && !v.status.equals("Queue")) throw new IllegalStateException("visit " + visitId + " is " + v.status);
        cancel(v, "The doctor could not take your visit; its price went back to your wallet.");
        sendSocket(v, "REJECTED", null);
    }

    /** The doctor writes the prescription of the visit. */
    public synchronized void prescribe(int visitId, String diagnosis, String order, String recommendations) {
        Visit v = visitOrThrow(visitId);
        if (!VISIT_OPEN.contains(v.status) && !v.status.equals("Done")) throw new IllegalStateException("visit " + visitId + " is " + v.status);
        JsonObject p = new JsonObject();
        p.addProperty("mainComplaint", v.illness);
        p.addProperty("illnessHistory", "");
        p.addProperty("doctorDiagnosis", diagnosis);
        p.addProperty("doctorOrder", order == null ? "" : order);
        p.addProperty("recommendations", recommendations == null ? "" : recommendations);
        p.addProperty("medicationOther", "");
        p.addProperty("prescriptionSlug", "rx-" + v.id);
        p.addProperty("signLater", false);
        p.add("file", new JsonArray());
        v.prescription = p;
        notify(usersBySlug.get(v.patient), "Prescription", doctors.get(v.doctor).name() + " wrote your prescription.", "notify");
    }

    /** The doctor adds a medicine (a slug of the seeded medication list), {@code times} of its form at each dose, to the visit's prescription. */
    public synchronized void prescribeMedicine(int visitId, String drugSlug, int count, float times, String consumption, String instruction) {
        Visit v = visitOrThrow(visitId);
        if (v.prescription == null) throw new IllegalStateException("write the prescription of visit " + visitId + " first");
        JsonObject drug = medicalItem("medication-info", drugSlug);
        if (drug == null) throw new IllegalArgumentException("no medicine " + drugSlug);
        if (medicalItem("consumption", consumption) == null) throw new IllegalArgumentException("no consumption " + consumption);
        if (medicalItem("consumption-instruction", instruction) == null) throw new IllegalArgumentException("no instruction " + instruction);
        JsonObject m = new JsonObject();
        m.addProperty("drugSlug", drugSlug);
        m.addProperty("count", count);
        m.addProperty("consumption", consumption);
        m.addProperty("consumptionInstruction", instruction);
        m.addProperty("numberOfPeriod", times);
        m.addProperty("instructionsForPatient", "");
        m.addProperty("drugType", s(drug, "drugType")); // the medicine's own form: tablet T, syrup S, ...
        m.addProperty("slug", "med-" + v.id + "-" + (v.medicines.size() + 1));
        JsonObject official = new JsonObject();
        official.addProperty("product_name", s(drug, "title"));
        official.addProperty("generic_code", drugSlug);
        official.addProperty("is_coverd", "");
        official.addProperty("is_marked", "");
        official.addProperty("is_confirm", "");
        official.addProperty("cparty_type", "");
        m.add("drug", official);
        v.medicines.add(m);
    }

    /** Runs one console command and returns what it prints. */
    public synchronized String command(String line) {
        String[] w = line.trim().split("\\s+", 3);
        try {
            switch (w[0]) {
                case "help":
                    return "commands: visits | accept <visit> | chat <visit> <text> | call <visit> | end <visit> | recall <visit> | reject <visit>\n"
                            + "  prescribe <visit> <diagnosis> | otp <phone> | expire-tokens | patients | quit\n"
                            + "  lab <sheet> <section> <test> <result> <unit> <good|bad|attention>\n"
                            + "  ws <visit> <TYPE> [json payload]  (a socket message from the doctor to the patient)\n"
                            + "  medicine <visit> <drug> <count> <times> <consumption> <instruction>  (slugs of the seeded general lists)";
                case "visits": {
                    StringBuilder b = new StringBuilder();
                    for (Visit v : visits.values())
                        b.append(v.id).append(' ').append(v.status).append(' ').append(v.type).append(' ').append(v.patient)
                                .append(" -> ").append(v.doctor).append(" \"").append(v.illness).append("\"\n");
                    return b.length() == 0 ? "no visits" : b.toString().trim();
                }
                case "patients": {
                    StringBuilder b = new StringBuilder();
                    for (User u : usersBySlug.values())
                        b.append(u.slug).append(" +").append(u.countryCode).append(' ').append(u.phone).append(' ')
                                .append(u.firstName).append(' ').append(u.lastName).append(" balance=").append(u.balance).append('\n');
                    return b.length() == 0 ? "no patients" : b.toString().trim();
                }
                case "accept": acceptVisit(Integer.parseInt(w[1])); return "visit " + w[1] + " started";
                case "chat": doctorMessage(Integer.parseInt(w[1]), w[2]); return "sent";
                case "call": return "ringing on " + callPatient(Integer.parseInt(w[1])) + " connection(s)";
                case "end": endVisit(Integer.parseInt(w[1])); return "visit " + w[1] + " done";
                case "recall": recallVisit(Integer.parseInt(w[1])); return "visit " + w[1] + " offered as a follow-up";
                case "reject": rejectVisit(Integer.parseInt(w[1])); return "visit " + w[1] + " rejected";
                case "prescribe": prescribe(Integer.parseInt(w[1]), w[2], "", ""); return "prescription written";
                case "otp": return String.valueOf(otpFor(w[1]));
                case "medicine": {
                    String[] a = line.trim().split("\\s+");
                    prescribeMedicine(Integer.parseInt(a[1]), a[2], Integer.parseInt(a[3]), Float.parseFloat(a[4]), a[5], a[6]);
                    return "medicine added";
                }
                case "ws": {
                    String[] a = line.trim().split("\\s+", 4);
                    JsonElement payload = a.length > 3 ? JsonParser.parseString(a[3]) : null;
                    return "sent to " + sendToPatient(Integer.parseInt(a[1]), a[2], payload) + " connection(s)";
                }
                case "lab": {
                    String[] a = line.trim().split("\\s+");
                    labResult(a[1], a[2], a[3], a[4], a[5], a[6]);
                    return "lab value added";
                }
                case "expire-tokens": expireAccessTokens(); return "access tokens expired";
                default: return "unknown command; try help";
            }
        } catch (RuntimeException e) {
            return "error: " + e.getMessage();
        }
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    static final class Reply extends RuntimeException {
        final int code;
        final JsonElement body;
        final StoredFile file;

        Reply(int code, JsonElement body) {
            this(code, body, null);
        }

        Reply(int code, JsonElement body, StoredFile file) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
            this.file = file;
        }
    }

    static Reply error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("status_code", String.valueOf(code));
        o.addProperty("detail", message);
        return new Reply(code, o);
    }

    private static final class Req {
        String method, path;
        String[] seg;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        JsonObject body = new JsonObject();
        String authorization, userAgent, host;
        StoredFile part;
    }

    /** The first file part of a multipart body. */
    private static StoredFile multipart(byte[] raw, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) throw error(400, "Multipart body without boundary.");
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher t = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            String body = part.substring(headEnd + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            StoredFile f = new StoredFile();
            f.name = m.find() ? m.group(1) : n.find() ? n.group(1) : "file";
            f.type = t.find() ? t.group(1) : "application/octet-stream";
            f.bytes = body.getBytes(StandardCharsets.ISO_8859_1);
            return f;
        }
        throw error(400, "No file in the multipart body.");
    }

    private void handle(HttpExchange ex) throws IOException {
        int code;
        JsonElement body;
        StoredFile file = null;
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceAll("^/+", "").replaceAll("/+$", "");
            r.seg = r.path.split("/");
            for (int i = 0; i < r.seg.length; i++) r.seg[i] = URLDecoder.decode(r.seg[i], StandardCharsets.UTF_8);
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            r.authorization = ex.getRequestHeaders().getFirst("Authorization");
            r.userAgent = ex.getRequestHeaders().getFirst("User-Agent");
            r.host = ex.getRequestHeaders().getFirst("Host");
            byte[] raw = ex.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) r.part = multipart(raw, type);
            else if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseQuery(text, r.form);
            else if (!text.isBlank()) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            }
            synchronized (this) {
                body = route(r);
            }
            code = 200;
        } catch (Reply reply) {
            code = reply.code;
            body = reply.body;
            file = reply.file;
        } catch (RuntimeException e) {
            code = e instanceof com.google.gson.JsonParseException ? 400 : 500;
            body = error(code, code == 400 ? "Malformed request body." : "Server error: " + e).body;
            if (code == 500) e.printStackTrace();
        }
        byte[] out = file != null ? file.bytes : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", file != null ? file.type : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        if (Boolean.getBoolean("stub.verbose")) log("[http] " + r.method + " /" + r.path + " -> " + code);
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private boolean is(Req r, String method, String... parts) {
        if (!r.method.equals(method) || r.seg.length != parts.length) return false;
        for (int i = 0; i < parts.length; i++) if (!parts[i].equals("*") && !parts[i].equals(r.seg[i])) return false;
        return true;
    }

    private JsonElement route(Req r) {
        String p = r.path;
        // paths the real API guards: a valid access token is needed
        if (is(r, "GET", "media", "files", "*")) {
            StoredFile sf = files.get(r.seg[2]);
            if (sf == null) throw error(404, "File not found.");
            throw new Reply(200, null, sf);
        }
        // No gateway page is shown here, only this JSON status, and it is served without a token;
        // a payment turns paid only when `payGateway` is called, which then credits the wallet
        // through `charge`.
        if (is(r, "GET", "financial", "gateway", "*")) {
            Payment pay = payments.get(Integer.parseInt(r.seg[2]));
            if (pay == null) throw error(404, "Payment not found.");
            JsonObject o = new JsonObject();
            o.addProperty("payment", pay.id);
            o.addProperty("amount", pay.amount);
            o.addProperty("status", pay.paid ? "paid" : "unpaid");
            // where the gateway sends the browser back: the app's link with key 1 when paid, naming the app's package
            o.addProperty("returnUrl", (pay.prefix.equals("balance") ? "patient" : "patientvisit") + "://payment?key=" + (pay.paid ? 1 : 0)
                    + "&package=com.normelin.azpezeshk.patient");
            return o;
        }
        boolean guarded = p.startsWith("patients/") || p.equals("patients") || p.startsWith("eclinic/") || p.startsWith("financial/")
                || p.startsWith("chat/") || p.startsWith("users/log") || p.startsWith("ocr/") || p.startsWith("media/")
                || p.startsWith("fullfill/") || p.equals("users/auth/edit") || p.startsWith("users/notify/")
                || (p.equals("doctors/doctor-rate") && r.method.equals("POST"));
        User me = guarded ? requireUser(r) : null;

        if (p.startsWith("users/")) return users(r, me);
        if (p.startsWith("general/")) return general(r);
        if (p.startsWith("marketing/backtrack")) {
            marketingPings.add(r.userAgent == null ? "" : r.userAgent);
            JsonObject o = new JsonObject();
            o.addProperty("status", "ok");
            o.addProperty("count", marketingPings.size());
            return o;
        }
        if (p.startsWith("doctors/")) return doctors(r, me);
        if (p.startsWith("patients/")) return patients(r, me);
        if (p.startsWith("eclinic/")) return eclinic(r, me);
        if (p.startsWith("financial/")) return financial(r, me);
        if (p.startsWith("chat/")) return chat(r, me);
        if (p.startsWith("ocr/")) return ocr(r, me);
        if (p.startsWith("media/")) return media(r, me);
        if (is(r, "GET", "fullfill", "*")) {
            Map<String, JsonObject> recs = me.records.getOrDefault(patientOf(me, r.seg[1]), new HashMap<>());
            JsonArray a = new JsonArray();
            for (String kind : MEDICAL_KINDS.keySet()) if (recs.containsKey(kind)) a.add(kind);
            JsonObject o = new JsonObject();
            o.add("fullFill", a);
            return o;
        }
        throw error(404, "Not found: /" + p);
    }

    // ---- tokens -------------------------------------------------------------------------------

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format(Locale.ROOT, "%02x", x));
        return s.toString();
    }

    private JsonObject issueTokens(User u) {
        long now = System.currentTimeMillis();
        Token access = new Token(newToken(), u.slug, false, now + accessTokenSeconds * 1000);
        Token refresh = new Token(newToken(), u.slug, true, now + refreshTokenSeconds * 1000);
        tokens.put(access.value, access);
        tokens.put(refresh.value, refresh);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access.value);
        o.addProperty("refresh_token", refresh.value);
        if (u.firstName != null && !u.firstName.isEmpty()) o.addProperty("firstName", u.firstName);
        if (u.lastName != null && !u.lastName.isEmpty()) o.addProperty("lastName", u.lastName);
        return o;
    }

    private Token validToken(String value, boolean refresh) {
        Token t = value == null ? null : tokens.get(value);
        if (t == null || t.refresh != refresh) return null;
        if (t.expiresAt < System.currentTimeMillis()) {
            tokens.remove(value);
            return null;
        }
        return t;
    }

    private static String bearer(String header) {
        if (header == null) return null;
        header = header.trim();
        return header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : null;
    }

    private User requireUser(Req r) {
        Token t = validToken(bearer(r.authorization), false);
        if (t == null) throw error(401, "Authentication credentials were not provided or have expired.");
        return usersBySlug.get(t.user);
    }

    synchronized String patientForAccessToken(String token) {
        Token t = validToken(token, false);
        return t == null ? null : t.user;
    }

    // ---- users/* ------------------------------------------------------------------------------

    private static String digits(String s) { return s == null ? "" : s.replaceAll("[^0-9]", ""); }

    private static String phoneKey(String phone, String countryCode) {
        String cc = digits(countryCode);
        String ph = digits(phone).replaceFirst("^0+", "");
        if (!cc.isEmpty() && ph.startsWith(cc) && ph.length() > 10) ph = ph.substring(cc.length());
        return (cc.isEmpty() ? "98" : cc) + ":" + ph;
    }

    private JsonElement users(Req r, User me) {
        if (is(r, "POST", "users", "auth", "otp")) {
            String phone = s(r.body, "phoneNumber"), cc = s(r.body, "countryCode");
            String key = phoneKey(phone, cc);
            String number = key.substring(key.indexOf(':') + 1);
            if (number.length() < 7 || number.length() > 12) throw error(400, "The phone number is not valid.");
            String code = String.format(Locale.ROOT, "%05d", random.nextInt(100000));
            otpCodes.put(key, code);
            // No SMS is sent: the code only goes to the console log and stays in `otpCodes` for
            // `otpFor`. It is zero-padded to five digits, so a drawn 42 becomes 00042.
            log("[sms] +" + key.replace(":", " ") + ": your code is " + code);
            User u = usersByPhone.get(key);
            JsonObject o = new JsonObject();
            o.addProperty("status", u != null && u.firstName != null ? "login" : "register");
            return o;
        }
        if (is(r, "POST", "users", "auth", "otp", "validation")) {
            String key = phoneKey(s(r.body, "phoneNumber"), s(r.body, "countryCode"));
            String sent = otpCodes.get(key);
            if (sent == null) throw error(401, "No code was sent to this number; ask for a new one.");
            if (!sent.equals(s(r.body, "otp").trim())) throw error(401, "The code is not valid.");
            otpCodes.remove(key);
            return issueTokens(user(key));
        }
        if (is(r, "GET", "users", "auth", "refresh-token")) {
            Token t = validToken(bearer(r.authorization), true);
            if (t == null) throw error(401, "The refresh token is not valid or has expired.");
            // It stays valid until it expires: requests that failed together each refresh with it.
            return issueTokens(usersBySlug.get(t.user));
        }
        if (is(r, "POST", "users", "token")) {
            String username = r.form.getOrDefault("username", "");
            String password = r.form.getOrDefault("password", "");
            User u = usersByPhone.get(phoneKey(username, "98"));
            if (u == null || u.password == null || !u.password.equals(password)) throw error(401, "The username or password is wrong.");
            return issueTokens(u);
        }
        if (is(r, "POST", "users", "auth", "edit")) {
            String first = s(r.body, "firstName").trim(), last = s(r.body, "lastName").trim(), ref = s(r.body, "referral").trim();
            if (first.isEmpty() || last.isEmpty()) throw error(400, "First and last name are required.");
            User referrer = null;
            boolean byDoctor = false;
            if (!ref.isEmpty() && me.referral == null) {
                for (User o : usersBySlug.values()) if (ref.equalsIgnoreCase(o.referralCode) && o != me) referrer = o;
                // a doctor's slug (the app keeps it from the doctor's link) is a referral code too
                for (Doctor d : doctors.values()) if (d.slug().equalsIgnoreCase(ref)) byDoctor = true;
                if (referrer == null && !byDoctor) throw error(400, "The referral code is not valid.");
            }
            boolean isNew = me.firstName == null;
            me.firstName = first;
            me.lastName = last;
            if (byDoctor) me.referral = ref;
            if (referrer != null) {
                me.referral = ref;
                referrer.balance += 50000;
                turnover(referrer, 50000, "Gift", "Referral of " + first + " " + last);
                notify(referrer, "Referral gift", first + " " + last + " joined with your code.", "notify");
            }
            if (isNew) notify(me, "Welcome", "Welcome, " + first + "! You can now request visits.", "notify");
            JsonObject o = new JsonObject();
            o.addProperty("firstName", first);
            o.addProperty("lastName", last);
            return o;
        }
        if (is(r, "POST", "users", "notify", "register")) {
            String token = s(r.body, "fcmToken");
            if (token.isEmpty()) throw error(400, "fcmToken is required.");
            me.fcmTokens.add(token);
            return message("registered");
        }
        if (is(r, "DELETE", "users", "notify", "delete", "*")) {
            if (!me.fcmTokens.remove(r.seg[3])) throw error(404, "This token is not registered.");
            return message("deleted");
        }
        if (is(r, "GET", "users", "log", "patient", "*")) {
            String kind = r.seg[3];
            if (!kind.equals("notify") && !kind.equals("message")) throw error(404, "Unknown log type " + kind + ".");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : me.log) if (kind.equals(s(o, "type"))) list.add(o);
            sort(list, r.query, "timeCreated", true);
            return page(list, r.query, o -> {
                JsonObject n = new JsonObject();
                n.addProperty("title", s(o, "title"));
                n.addProperty("message", s(o, "message"));
                n.addProperty("timeCreated", s(o, "timeCreated"));
                return n;
            });
        }
        throw error(404, "Not found: /" + r.path);
    }

    // ---- general/* ----------------------------------------------------------------------------

    private JsonElement general(Req r) {
        if (!r.method.equals("GET") || r.seg.length < 2) throw error(404, "Not found: /" + r.path);
        String what = String.join("/", Arrays.copyOfRange(r.seg, 1, r.seg.length));
        switch (what) {
            case "version-check/android-patient": return seed.get("version").deepCopy();
            case "rules": {
                JsonObject o = new JsonObject();
                o.addProperty("desc", seed.get("rules").getAsString());
                return o;
            }
            case "broadcast-message": {
                List<JsonObject> list = new ArrayList<>();
                String now = now();
                for (JsonElement e : seed.getAsJsonArray("broadcastMessages")) {
                    JsonObject m = e.getAsJsonObject();
                    if (s(m, "expire").isEmpty() || s(m, "expire").compareTo(now) > 0) list.add(m);
                }
                return list(list);
            }
            case "banner": return list(objects(seed.getAsJsonArray("banners")));
            case "category": return list(objects(seed.getAsJsonArray("categories")));
            case "pets": return list(objects(seed.getAsJsonArray("pets")));
            case "all-info-corp": return seed.get("support").deepCopy();
            case "faq": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("faq")) {
                    JsonObject o = new JsonObject();
                    o.add("faq", e.deepCopy());
                    list.add(o);
                }
                return list(list);
            }
            default: {
                JsonObject medical = seed.getAsJsonObject("medical");
                if (medical.has(what)) return list(objects(medical.getAsJsonArray(what)));
                throw error(404, "Not found: /" + r.path);
            }
        }
    }

    // ---- doctors/* ----------------------------------------------------------------------------

    private static final String[] DOCTOR_FIELDS = {"available", "avatar", "birthday", "categorySlug", "chat", "chatPrice", "email",
            "firstName", "genderSlug", "genderTitle", "gradeSlug", "gradeTitle", "isScheduleVisit", "language", "lastName",
            "lastOnline", "mCNumber", "majorSlug", "majorTitle", "slug", "video", "visitPercent", "visitPrice", "voice",
            "voicePrice", "waitTime"};

    private float rate(Doctor d) {
        if (d.comments.isEmpty()) return 0f;
        float sum = 0;
        for (JsonObject c : d.comments) sum += c.get("rate").getAsFloat();
        return Math.round(sum / d.comments.size() * 10f) / 10f;
    }

    private JsonObject doctorJson(Doctor d) {
        JsonObject o = new JsonObject();
        for (String f : DOCTOR_FIELDS) if (d.data.has(f)) o.add(f, d.data.get(f).deepCopy());
        JsonArray cats = d.data.has("categories") ? d.data.getAsJsonArray("categories") : new JsonArray();
        if (!o.has("categorySlug")) o.addProperty("categorySlug", cats.size() > 0 ? cats.get(0).getAsString() : "");
        o.addProperty("rate", rate(d));
        o.addProperty("countRate", d.comments.size());
        o.addProperty("notifyBecomeAvailable", false);
        return o;
    }

    private Doctor doctorOr404(String slug) {
        Doctor d = doctors.get(slug);
        // Links carry the slug upper-cased (MainActivity's deep links): match it without case.
        for (Doctor o : doctors.values()) if (d == null && o.slug().equalsIgnoreCase(slug)) d = o;
        if (d == null) throw error(404, "Doctor not found.");
        return d;
    }

    private JsonElement doctors(Req r, User me) {
        if (is(r, "GET", "doctors", "list-count")) {
            Map<String, JsonObject> majors = new LinkedHashMap<>();
            JsonObject images = seed.has("majorImages") ? seed.getAsJsonObject("majorImages") : new JsonObject();
            for (Doctor d : doctors.values()) {
                String slug = s(d.data, "majorSlug");
                JsonObject m = majors.computeIfAbsent(slug, k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("majorSlug", k);
                    n.addProperty("majorTitle", s(d.data, "majorTitle"));
                    n.addProperty("image", images.has(k) ? images.get(k).getAsString() : "");
                    n.addProperty("count", 0);
                    return n;
                });
                m.addProperty("count", m.get("count").getAsInt() + 1);
            }
            return list(new ArrayList<>(majors.values()));
        }
        if (is(r, "GET", "doctors", "top-rate")) {
            List<Doctor> list = new ArrayList<>(doctors.values());
            list.sort(Comparator.comparingDouble((Doctor d) -> -rate(d)).thenComparing(d -> -d.comments.size()));
            List<JsonObject> out = new ArrayList<>();
            for (Doctor d : list.subList(0, Math.min(10, list.size()))) out.add(doctorJson(d));
            return list(out);
        }
        if (is(r, "GET", "doctors", "doctor-search")) return searchDoctors(r.query);
        if (is(r, "GET", "doctors", "info", "*")) return doctorJson(doctorOr404(r.seg[2]));
        if (is(r, "GET", "doctors", "about-me", "*")) {
            Doctor d = doctorOr404(r.seg[2]);
            JsonObject o = new JsonObject();
            o.addProperty("aboutMe", s(d.data, "aboutMe"));
            o.addProperty("advice", s(d.data, "advice"));
            return o;
        }
        if (is(r, "GET", "doctors", "location-service", "*")) {
            Doctor d = doctorOr404(r.seg[2]);
            return list(d.data.has("locations") ? objects(d.data.getAsJsonArray("locations")) : new ArrayList<>());
        }
        if (is(r, "GET", "doctors", "schedule-tz", "*")) return schedule(doctorOr404(r.seg[2]), r.query.get("tz"));
        if (is(r, "GET", "doctors", "doctor-rate", "*")) {
            List<JsonObject> list = new ArrayList<>(doctorOr404(r.seg[2]).comments);
            sort(list, r.query, "timeCreated", true);
            return page(list, r.query, JsonObject::deepCopy);
        }
        if (is(r, "POST", "doctors", "doctor-rate")) {
            Doctor d = doctorOr404(s(r.body, "doctor"));
            int rate = r.body.has("rate") ? r.body.get("rate").getAsInt() : 0;
            if (rate < 1 || rate > 5) throw error(400, "The rate must be from 1 to 5.");
            boolean visited = false;
            for (Visit v : visits.values()) visited |= v.patient.equals(me.slug) && v.doctor.equals(d.slug()) && v.status.equals("Done");
            if (!visited) throw error(400, "You can rate a doctor after a visit with them.");
            JsonObject c = new JsonObject();
            c.addProperty("fullName", (nz(me.firstName) + " " + nz(me.lastName)).trim());
            c.addProperty("rate", rate);
            c.addProperty("comment", s(r.body, "comment"));
            c.addProperty("timeCreated", now());
            d.comments.add(c);
            return message("Thank you for your rating.");
        }
        throw error(404, "Not found: /" + r.path);
    }

    /** filters "field eq value| field eq value" (same field: any; different fields: all), search, tag, sort, page. */
    private JsonElement searchDoctors(Map<String, String> q) {
        Map<String, Set<String>> filters = new LinkedHashMap<>();
        String f = q.get("filters");
        if (f != null && !f.isBlank()) {
            for (String part : f.split("\\|")) {
                String[] t = part.trim().split("\\s+eq\\s+", 2);
                if (t.length != 2) throw error(400, "Unreadable filter: " + part.trim());
                filters.computeIfAbsent(t[0].trim(), k -> new LinkedHashSet<>()).add(t[1].trim());
            }
        }
        Set<String> tags = new LinkedHashSet<>();
        if (q.get("tag") != null) for (String t : q.get("tag").split(",")) if (!t.isBlank()) tags.add(t.trim());
        String search = q.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (Doctor d : doctors.values()) {
            JsonObject o = doctorJson(d);
            boolean ok = true;
            for (Map.Entry<String, Set<String>> e : filters.entrySet()) {
                if (!Arrays.asList(DOCTOR_FIELDS).contains(e.getKey())) throw error(400, "Unknown filter field " + e.getKey() + ".");
                JsonElement v = o.get(e.getKey());
                String value = v == null || v.isJsonNull() ? "" : v.getAsString();
                boolean any = false;
                for (String want : e.getValue()) any |= want.equalsIgnoreCase(value);
                ok &= any;
            }
            if (!tags.isEmpty()) {
                boolean any = false;
                if (d.data.has("categories")) for (JsonElement c : d.data.getAsJsonArray("categories")) any |= tags.contains(c.getAsString());
                ok &= any;
            }
            if (!search.isEmpty()) {
                String hay = (d.name() + " " + s(d.data, "majorTitle") + " " + s(d.data, "gradeTitle") + " " + s(d.data, "aboutMe")).toLowerCase(Locale.ROOT);
                for (String word : search.split("\\s+")) ok &= hay.contains(word);
            }
            if (ok) {
                o.addProperty("timeCreated", s(d.data, "timeCreated"));
                out.add(o);
            }
        }
        if (q.containsKey("sort_field")) sort(out, q, q.get("sort_field"), false);
        JsonElement page = page(out, q, o -> {
            o.remove("timeCreated");
            return o;
        });
        return page;
    }

    private JsonElement schedule(Doctor d, String tz) {
        ZoneId target;
        try {
            target = ZoneId.of(tz == null || tz.isBlank() ? "UTC" : tz);
        } catch (RuntimeException e) {
            throw error(400, "Unknown time zone " + tz + ".");
        }
        JsonObject sch = d.data.getAsJsonObject("schedule");
        List<JsonObject> out = new ArrayList<>();
        if (sch != null) {
            ZoneId zone = ZoneId.of(s(sch, "zone").isEmpty() ? "UTC" : s(sch, "zone"));
            // each weekly slot at its next occurrence, as "Day,HH:mm" in the asked zone
            DateTimeFormatter slot = DateTimeFormatter.ofPattern("EEEE,HH:mm", Locale.ENGLISH);
            for (JsonElement e : sch.getAsJsonArray("weekly")) {
                JsonObject w = e.getAsJsonObject();
                LocalDate day = LocalDate.now(zone).with(java.time.temporal.TemporalAdjusters.nextOrSame(DayOfWeek.valueOf(s(w, "day"))));
                if (ZonedDateTime.of(day, LocalTime.parse(s(w, "end")), zone).isBefore(ZonedDateTime.now(zone))) day = day.plusWeeks(1);
                JsonObject o = new JsonObject();
                o.addProperty("start", ZonedDateTime.of(day, LocalTime.parse(s(w, "start")), zone).withZoneSameInstant(target).format(slot));
                o.addProperty("end", ZonedDateTime.of(day, LocalTime.parse(s(w, "end")), zone).withZoneSameInstant(target).format(slot));
                out.add(o);
            }
        }
        return list(out);
    }

    // ---- patients/* ---------------------------------------------------------------------------

    private JsonObject profile(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("slug", u.slug);
        o.addProperty("nationalId", nz(u.nationalId));
        o.addProperty("isSelf", true);
        if (u.avatar != null) o.addProperty("avatar", u.avatar);
        if (u.firstName != null) o.addProperty("firstName", u.firstName);
        if (u.lastName != null) o.addProperty("lastName", u.lastName);
        if (u.birthday != null) o.addProperty("birthday", u.birthday);
        if (u.genderSlug != null) o.addProperty("genderSlug", u.genderSlug);
        o.addProperty("phoneCell", "0" + u.phone);
        o.addProperty("countryTitle", u.countryCode.equals("98") ? "Iran" : "");
        o.add("subUsers", new JsonArray());
        return o;
    }

    private JsonElement patients(Req r, User me) {
        if (is(r, "GET", "patients", "info")) return profile(me);
        if (is(r, "PUT", "patients", "info")) {
            String nid = r.body.has("nationalId") && !r.body.get("nationalId").isJsonNull() ? s(r.body, "nationalId").trim() : null;
            if (nid != null && !nid.isEmpty() && !nid.matches("[0-9]{10}")) throw error(400, "The national id must have 10 digits.");
            String gender = s(r.body, "genderSlug");
            if (!gender.isEmpty() && !gender.equals("male") && !gender.equals("female")) throw error(400, "Unknown gender " + gender + ".");
            if (nid != null) me.nationalId = nid;
            if (has(r.body, "firstName")) me.firstName = s(r.body, "firstName").trim();
            if (has(r.body, "lastName")) me.lastName = s(r.body, "lastName").trim();
            if (has(r.body, "avatar")) me.avatar = s(r.body, "avatar");
            if (has(r.body, "birthday")) me.birthday = s(r.body, "birthday");
            if (!gender.isEmpty()) me.genderSlug = gender;
            return profile(me);
        }
        if (is(r, "GET", "patients", "favorite-doctor")) {
            // the patient's own doctors: those of their finished visits, most recent first
            List<JsonObject> out = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            List<Visit> mine = new ArrayList<>();
            for (Visit v : visits.values()) if (v.patient.equals(me.slug) && v.status.equals("Done")) mine.add(0, v);
            for (Visit v : mine) {
                if (!seen.add(v.doctor)) continue;
                JsonObject o = doctorJson(doctors.get(v.doctor));
                o.addProperty("nationalId", "");
                o.addProperty("qualified", true);
                out.add(o);
            }
            return list(out);
        }
        if (r.seg.length == 3 && r.method.equals("GET") && MEDICAL_KINDS.containsKey(r.seg[1]))
            return medicalRecord(me, patientOf(me, r.seg[2]), r.seg[1]);
        if (r.seg.length == 2 && r.method.equals("POST") && MEDICAL_KINDS.containsKey(r.seg[1])) {
            String kind = r.seg[1];
            String[] k = MEDICAL_KINDS.get(kind);
            JsonObject stored = new JsonObject();
            boolean none = r.body.has("noItemsSelected") && !r.body.get("noItemsSelected").isJsonNull() && r.body.get("noItemsSelected").getAsBoolean();
            stored.addProperty("noItemsSelected", none);
            for (int i = 0; i < k.length; i += 3) {
                JsonArray chosen = new JsonArray(), custom = new JsonArray();
                if (!none) {
                    for (String slug : strings(r.body, k[i])) {
                        if (medicalItem(k[i + 2], slug) == null) throw error(400, "Unknown item " + slug + ".");
                        chosen.add(slug);
                    }
                    for (String c : strings(r.body, k[i + 1])) if (!c.isBlank()) custom.add(c.trim());
                }
                stored.add(k[i], chosen);
                stored.add(k[i + 1], custom);
            }
            me.records.computeIfAbsent(me.slug, x -> new HashMap<>()).put(kind, stored);
            return message("saved");
        }
        if (is(r, "GET", "patients", "all-medication")) {
            Map<String, JsonObject> recs = me.records.getOrDefault(me.slug, new HashMap<>());
            JsonObject o = new JsonObject();
            String[][] flags = {{"allergies", "allergiesNoItemSelected"}, {"medical-histories", "medicalHistoryNoItemSelected"},
                    {"medication-info", "medicationInfoNoItemSelected"}, {"medical-procedures", "medicalProceduresNoItemSelected"},
                    {"family-history", "familyHistoryNoItemSelected"}};
            for (String[] fl : flags) {
                String[] k = MEDICAL_KINDS.get(fl[0]);
                JsonObject rec = recs.get(fl[0]);
                for (int i = 0; i < k.length; i += 3) {
                    JsonArray items = new JsonArray();
                    if (rec != null) for (JsonElement e : rec.getAsJsonArray(k[i])) items.add(medicalItem(k[i + 2], e.getAsString()));
                    o.add(k[i], items);
                    o.add(k[i + 1], rec == null ? new JsonArray() : rec.getAsJsonArray(k[i + 1]).deepCopy());
                }
                o.addProperty(fl[1], rec != null && rec.get("noItemsSelected").getAsBoolean());
            }
            return o;
        }
        if (is(r, "GET", "patients", "medical-questions", "*")) {
            patientOf(me, r.seg[2]);
            JsonObject o = new JsonObject();
            o.add("questionsSlug", new JsonArray());
            o.add("questions", new JsonArray());
            for (String k : new String[]{"exercisePerWeekSlug", "exercisePerWeekTitle", "height", "weight", "emergencyContact"}) o.addProperty(k, "");
            return o;
        }
        if (is(r, "GET", "patients", "others")) return list(new ArrayList<>(me.others));
        if (is(r, "POST", "patients", "others")) {
            String name = s(r.body, "fullName").trim();
            if (name.isEmpty()) throw error(400, "The full name is required.");
            String type = s(r.body, "pType").isEmpty() ? "human" : s(r.body, "pType");
            if (!type.equals("human") && !type.equals("pet")) throw error(400, "Unknown patient type " + type + ".");
            if (type.equals("pet")) {
                boolean known = false;
                for (JsonElement e : seed.getAsJsonArray("pets")) known |= s(e.getAsJsonObject(), "slug").equals(s(r.body, "petTypeSlug"));
                if (!known) throw error(400, "Choose the kind of pet.");
            }
            JsonObject o = new JsonObject();
            o.addProperty("pType", type);
            o.addProperty("nationalId", s(r.body, "nationalId"));
            o.addProperty("fullName", name);
            o.addProperty("avatar", s(r.body, "avatar"));
            o.addProperty("birthday", s(r.body, "birthday"));
            o.addProperty("genderSlug", s(r.body, "genderSlug"));
            o.addProperty("genderTitle", s(r.body, "genderSlug").equals("female") ? "Female" : s(r.body, "genderSlug").equals("male") ? "Male" : "");
            o.addProperty("slug", me.slug + "-o" + (me.others.size() + 1) + "-" + (1000 + random.nextInt(9000)));
            o.addProperty("language", "fa");
            me.others.add(o);
            return o;
        }
        if (is(r, "DELETE", "patients", "others", "*")) {
            if (!me.others.removeIf(o -> s(o, "slug").equals(r.seg[2]))) throw error(404, "Not found.");
            return message("deleted");
        }
        throw error(404, "Not found: /" + r.path);
    }

    /** kind -> (chosen-list key, custom-list key, seed list) triples; allergies have two triples. */
    private static final Map<String, String[]> MEDICAL_KINDS = new LinkedHashMap<>();
    static {
        MEDICAL_KINDS.put("allergies", new String[]{"generalAllergies", "customGeneralAllergies", "general-allergies",
                "medicationAllergies", "customMedicationAllergies", "medication-allergies"});
        MEDICAL_KINDS.put("family-history", new String[]{"familyHistory", "customFamilyHistory", "family-medical-history"});
        MEDICAL_KINDS.put("medical-histories", new String[]{"medicalHistory", "customMedicalHistory", "medical-history"});
        MEDICAL_KINDS.put("medication-info", new String[]{"medicationInfo", "customMedicationInfo", "medication-info"});
        MEDICAL_KINDS.put("medical-procedures", new String[]{"medicalProcedure", "customMedicalProcedure", "medical-procedure"});
    }

    /** The patient slug itself or one of the user's others; 404 otherwise. */
    private String patientOf(User me, String slug) {
        if (slug.equals(me.slug)) return slug;
        for (JsonObject o : me.others) if (s(o, "slug").equals(slug)) return slug;
        throw error(404, "Patient not found.");
    }

    private JsonObject medicalItem(String list, String slug) {
        for (JsonElement e : seed.getAsJsonObject("medical").getAsJsonArray(list)) {
            if (s(e.getAsJsonObject(), "slug").equals(slug)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("value", true);
                return o;
            }
        }
        return null;
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (has(o, key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    /** MedicalRecordResponse: general/custom, and for allergies also medicationAllergies. */
    private JsonObject medicalRecord(User me, String patient, String kind) {
        JsonObject rec = me.records.getOrDefault(patient, new HashMap<>()).get(kind);
        String[] k = MEDICAL_KINDS.get(kind);
        JsonObject o = new JsonObject();
        o.addProperty("noItemsSelected", rec != null && rec.get("noItemsSelected").getAsBoolean());
        String[][] out = kind.equals("allergies") ? new String[][]{{"general", "custom"}, {"medicationAllergies", "customMedicationAllergies"}}
                : new String[][]{{"general", "custom"}};
        for (int i = 0; i < out.length; i++) {
            JsonArray items = new JsonArray();
            if (rec != null) for (JsonElement e : rec.getAsJsonArray(k[i * 3])) items.add(medicalItem(k[i * 3 + 2], e.getAsString()));
            o.add(out[i][0], items);
            o.add(out[i][1], rec == null ? new JsonArray() : rec.getAsJsonArray(k[i * 3 + 1]).deepCopy());
        }
        return o;
    }

    // ---- eclinic/* ----------------------------------------------------------------------------

    private Visit visitOrThrow(int id) {
        Visit v = visits.get(id);
        if (v == null) throw new IllegalArgumentException("no visit " + id);
        return v;
    }

    private Visit myVisit(User me, String id) {
        Visit v;
        try {
            v = visits.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            v = null;
        }
        if (v == null || !v.patient.equals(me.slug)) throw error(404, "Visit not found.");
        return v;
    }

    private JsonObject visitJson(Visit v) {
        JsonObject o = new JsonObject();
        o.addProperty("doctorSlug", v.doctor);
        o.addProperty("illness", v.illness);
        if (v.other != null) o.add("other", v.other.deepCopy());
        o.addProperty("patientSlug", v.patient);
        JsonArray vf = new JsonArray();
        v.files.forEach(x -> vf.add(x.deepCopy()));
        o.add("patientVisitFiles", vf);
        o.addProperty("visitType", v.type);
        o.addProperty("status", v.status);
        o.addProperty("timeCreated", v.created);
        o.addProperty("timeUpdated", v.updated);
        o.addProperty("visitPrice", v.price);
        o.addProperty("visitSlug", v.id);
        o.addProperty("voucherPrice", v.voucher);
        return o;
    }

    private JsonObject historyJson(Visit v, boolean snake) {
        Doctor d = doctors.get(v.doctor);
        User u = usersBySlug.get(v.patient);
        String[][] names = {{"visitSlug", "id"}, {"doctorSlug", "doctor"}, {"patientSlug", "patient"}, {"illness", "illness"},
                {"visitPrice", "visit_price"}, {"voucherPrice", "voucher_price"}, {"visitType", "type"}, {"refills", "refills"},
                {"status", "status"}, {"timeUpdated", "time_updated"}, {"timeCreated", "time_created"}, {"doctorName", "doctor_name"},
                {"doctorAvatar", "doctor_avatar"}, {"patientName", "patient_name"}, {"patientAvatar", "patient_avatar"}};
        Object[] values = {v.id, v.doctor, v.patient, v.illness, v.price, v.voucher, v.type, v.prescription != null, v.status, v.updated,
                v.created, d.name(), s(d.data, "avatar"), (nz(u.firstName) + " " + nz(u.lastName)).trim(), nz(u.avatar)};
        JsonObject o = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            String k = names[i][snake ? 1 : 0];
            Object x = values[i];
            if (x instanceof Number) o.addProperty(k, (Number) x);
            else if (x instanceof Boolean) o.addProperty(k, (Boolean) x);
            else o.addProperty(k, (String) x);
        }
        return o;
    }

    private JsonObject paymentJson(Visit v, User u) {
        float due = Math.max(0f, v.price - v.voucher - v.insurance);
        float payable = v.paid ? 0f : Math.max(0f, due - (float) u.balance);
        JsonObject o = new JsonObject();
        o.addProperty("redeem", 0f);
        o.addProperty("payable", payable);
        o.addProperty("discount", v.voucher);
        o.addProperty("visitPrice", v.price);
        o.addProperty("patientBalance", u.balance);
        o.addProperty("blockPrice", v.paid ? due : 0f);
        o.addProperty("insurancePrice", v.insurance);
        o.addProperty("bank", payable > 0);
        return o;
    }

    private JsonObject visitContent(Visit v) {
        User u = usersBySlug.get(v.patient);
        JsonObject o = new JsonObject();
        o.addProperty("id", v.id);
        o.addProperty("createTime", v.created);
        o.add("visitInfo", visitJson(v));
        o.add("doctorInfo", doctorJson(doctors.get(v.doctor)));
        JsonObject p = new JsonObject();
        p.addProperty("slug", u.slug);
        p.addProperty("nationalId", nz(u.nationalId));
        if (u.firstName != null) p.addProperty("firstName", u.firstName);
        if (u.lastName != null) p.addProperty("lastName", u.lastName);
        p.addProperty("phoneCell", "0" + u.phone);
        p.addProperty("isSelf", v.other == null);
        o.add("patientInfo", p);
        o.add("payment", paymentJson(v, u));
        return o;
    }

    private static String visitType(JsonObject body) {
        String t = s(body, "visit_type", "visitType");
        if (!Arrays.asList("Chat", "VoiceCall", "VideoCall", "InPerson").contains(t)) throw error(400, "Unknown visit type " + t + ".");
        return t;
    }

    private JsonElement eclinic(Req r, User me) {
        if (is(r, "POST", "eclinic", "visit-request-checker")) {
            Doctor d = doctorOr404(s(r.body, "doctor_slug", "doctorSlug"));
            String type = visitType(r.body);
            String offer = type.equals("Chat") ? "chat" : type.equals("VoiceCall") ? "voice" : type.equals("VideoCall") ? "video" : "isScheduleVisit";
            if (!d.data.has(offer) || !d.data.get(offer).getAsBoolean()) throw error(400, d.name() + " does not take this kind of visit.");
            if (s(d.data, "available").equals("offline")) throw error(400, d.name() + " is not available now.");
            for (Visit v : visits.values()) {
                if (!v.patient.equals(me.slug)) continue;
                if (VISIT_OPEN.contains(v.status)) throw error(400, "You already have an active visit.");
                if ((v.status.equals("Init") || v.status.equals("Balance")) && v.doctor.equals(d.slug()) && v.type.equals(type)) return visitJson(v);
            }
            Visit v = new Visit();
            v.id = nextVisit++;
            v.doctor = d.slug();
            v.patient = me.slug;
            v.type = type;
            v.price = d.data.get(type.equals("Chat") ? "chatPrice" : type.equals("VoiceCall") ? "voicePrice" : "visitPrice").getAsFloat();
            v.created = v.updated = now();
            visits.put(v.id, v);
            return visitJson(v);
        }
        if (is(r, "GET", "eclinic", "visit-request", "*") || is(r, "GET", "eclinic", "invoice", "*")) return visitContent(myVisit(me, r.seg[2]));
        if (is(r, "PUT", "eclinic", "visit-request", "*")) {
            Visit v = myVisit(me, r.seg[2]);
            if (!Arrays.asList("Init", "Balance", "Start").contains(v.status)) throw error(400, "This visit can no longer be changed.");
            String illness = s(r.body, "illness").trim();
            if (illness.isEmpty()) throw error(400, "Describe the problem first.");
            v.illness = illness;
            v.other = r.body.has("other") && r.body.get("other").isJsonObject() ? r.body.getAsJsonObject("other") : null;
            if (v.status.equals("Init")) v.status = "Balance";
            v.updated = now();
            return visitJson(v);
        }
        if (is(r, "GET", "eclinic", "visit-start", "*")) {
            Visit v = myVisit(me, r.seg[2]);
            if (VISIT_OPEN.contains(v.status)) return visitContent(v);
            if (v.status.equals("Recall")) v.status = "Balance";
            if (!v.status.equals("Balance")) throw error(400, v.status.equals("Init") ? "Describe the problem first." : "This visit is closed.");
            float due = Math.max(0f, v.price - v.voucher - v.insurance);
            if (!v.paid) {
                if (me.balance < due) throw error(402, "Your balance is not enough; charge your wallet first.");
                me.balance -= due;
                v.paid = true;
                turnover(me, -due, "Visit", "Visit " + v.id + " with " + doctors.get(v.doctor).name());
            }
            v.status = "Start";
            v.updated = now();
            log("[visit] " + v.id + " (" + v.type + ") from " + v.patient + " waits for " + v.doctor + ": \"" + v.illness + "\" (type: accept " + v.id + ")");
            return visitContent(v);
        }
        if (is(r, "GET", "eclinic", "cancel-visit", "*")) {
            Visit v = myVisit(me, r.seg[2]);
            if (!Arrays.asList("Init", "Balance", "Start", "Queue").contains(v.status)) throw error(400, "This visit can no longer be cancelled.");
            cancel(v, null);
            return message("The visit was cancelled.");
        }
        if (is(r, "GET", "eclinic", "active-visit")) {
            List<JsonObject> out = new ArrayList<>();
            for (Visit v : visits.values()) if (v.patient.equals(me.slug) && (VISIT_OPEN.contains(v.status) || v.status.equals("Recall"))) out.add(historyJson(v, true));
            return list(out);
        }
        if (is(r, "GET", "eclinic", "last-visit")) {
            Visit last = null;
            for (Visit v : visits.values()) if (v.patient.equals(me.slug) && v.status.equals("Done")) last = v;
            List<JsonObject> out = new ArrayList<>();
            if (last != null) out.add(historyJson(last, false));
            return list(out);
        }
        if (is(r, "GET", "eclinic", "visits-patient")) {
            Map<String, Set<String>> filters = new HashMap<>();
            String f = r.query.get("filters");
            if (f != null) for (String part : f.split("\\|")) {
                String[] t = part.trim().split("\\s+eq\\s+", 2);
                if (t.length == 2) filters.computeIfAbsent(t[0].trim(), k -> new LinkedHashSet<>()).add(t[1].trim());
            }
            List<JsonObject> out = new ArrayList<>();
            for (Visit v : visits.values()) {
                if (!v.patient.equals(me.slug)) continue;
                JsonObject o = historyJson(v, false);
                boolean ok = true;
                for (Map.Entry<String, Set<String>> e : filters.entrySet())
                    ok &= o.has(e.getKey()) && e.getValue().contains(o.get(e.getKey()).getAsString());
                if (ok) out.add(o);
            }
            sort(out, r.query, "timeCreated", true);
            return page(out, r.query, o -> o);
        }
        if (is(r, "GET", "eclinic", "prescription-patients", "*")) {
            Visit v = myVisit(me, r.seg[2]);
            if (v.prescription == null) throw error(404, "The doctor has not written a prescription yet.");
            return v.prescription.deepCopy();
        }
        if (is(r, "GET", "eclinic", "prescribe-medicine", "*")) {
            Visit v = myVisit(me, r.seg[2]);
            return list(objects(toArray(v.medicines)));
        }
        if (is(r, "PUT", "eclinic", "upload-file", "*")) {
            Visit v = myVisit(me, r.seg[2]);
            if (!Arrays.asList("Init", "Balance", "Queue", "Pending", "Start").contains(v.status)) throw error(400, "Files can no longer be added to this visit.");
            String slug = s(r.body, "fileSlug");
            if (slug.isEmpty() || !files.containsKey(slug)) throw error(400, "Upload the file first.");
            JsonObject f = new JsonObject();
            f.addProperty("title", s(r.body, "title").isEmpty() ? files.get(slug).name : s(r.body, "title"));
            f.addProperty("fileSize", s(r.body, "fileSize").isEmpty() ? String.valueOf(files.get(slug).bytes.length) : s(r.body, "fileSize"));
            f.addProperty("fileSlug", slug);
            f.addProperty("url", s(r.body, "url").isEmpty() ? fileUrl(r, slug) : s(r.body, "url"));
            v.files.removeIf(x -> s(x, "fileSlug").equals(slug));
            v.files.add(f);
            return f.deepCopy();
        }
        if (is(r, "DELETE", "eclinic", "file", "visit-request", "*", "*")) {
            Visit v = myVisit(me, r.seg[3]);
            if (!v.files.removeIf(x -> s(x, "fileSlug").equals(r.seg[4]))) throw error(404, "File not found.");
            return message("deleted");
        }
        if (is(r, "POST", "eclinic", "visit-voucher")) {
            Visit v = myVisit(me, s(r.body, "visit_slug", "visitSlug"));
            String code = s(r.body, "voucher_code", "voucherCode");
            JsonObject voucher = null;
            if (seed.has("vouchers")) for (JsonElement e : seed.getAsJsonArray("vouchers")) if (s(e.getAsJsonObject(), "code").equals(code)) voucher = e.getAsJsonObject();
            if (voucher == null) throw error(400, "The voucher code is not valid.");
            if (v.paid) throw error(400, "This visit is already paid.");
            float off = v.price * voucher.get("percent").getAsFloat() / 100f;
            if (voucher.has("max")) off = Math.min(off, voucher.get("max").getAsFloat());
            v.voucher = off;
            v.updated = now();
            return paymentJson(v, me);
        }
        if (is(r, "POST", "eclinic", "insurance")) {
            Visit v = myVisit(me, s(r.body, "visit_slug", "visitSlug"));
            String type = s(r.body, "insurance_type", "insuranceType");
            if (!Arrays.asList("salamat", "tamin", "khadamat", "iran", "default_").contains(type)) throw error(400, "Unknown insurance " + type + ".");
            if (v.paid) throw error(400, "This visit is already paid.");
            if (type.equals("default_")) {
                v.insurance = 0f;
            } else {
                String nid = s(r.body, "national_id", "nationalId");
                // The app sends only the insurance number: the patient's own national id stands for it.
                if (nid.isBlank()) nid = nz(me.nationalId);
                if (!nid.matches("[0-9]{10}")) throw error(400, "The national id must have 10 digits.");
                if (s(r.body, "insurance_id", "insuranceId").isBlank()) throw error(400, "The insurance number is required.");
                // Any insurer other than `default_` covers a flat 30 percent of the price,
                // rounded, with no insurer asked: a price of 150000 gives 45000.
                v.insurance = Math.round(v.price * 0.3f);
            }
            v.insuranceType = type;
            JsonObject o = new JsonObject();
            o.addProperty("insuranceId", v.id);
            o.addProperty("insurancePrice", v.insurance);
            return o;
        }
        if (is(r, "POST", "eclinic", "change-doctor")) {
            Visit v = myVisit(me, s(r.body, "visit_slug", "visitSlug"));
            Doctor d = doctorOr404(s(r.body, "doctor_slug", "doctorSlug"));
            String type = visitType(r.body);
            if (!Arrays.asList("Init", "Balance", "Start", "Queue").contains(v.status)) throw error(400, "The doctor of this visit can no longer be changed.");
            if (s(d.data, "available").equals("offline")) throw error(400, d.name() + " is not available now.");
            float price = d.data.get(type.equals("Chat") ? "chatPrice" : type.equals("VoiceCall") ? "voicePrice" : "visitPrice").getAsFloat();
            float insurance = v.insurance == 0f ? 0f : Math.round(price * 0.3f);
            if (v.paid) {
                float oldDue = Math.max(0f, v.price - v.voucher - v.insurance), newDue = Math.max(0f, price - v.voucher - insurance);
                if (me.balance + oldDue < newDue) throw error(402, "Your balance is not enough for this doctor.");
                me.balance += oldDue - newDue;
                if (oldDue != newDue) turnover(me, oldDue - newDue, oldDue > newDue ? "Payback" : "Visit", "Visit " + v.id + " moved to " + d.name());
            }
            v.doctor = d.slug();
            v.type = type;
            v.price = price;
            v.insurance = insurance;
            v.updated = now();
            JsonObject o = new JsonObject();
            o.addProperty("visitid", v.id);
            o.addProperty("specialist_slug", v.doctor);
            o.addProperty("visit_type", v.type);
            return o;
        }
        // The ICE servers handed out are fixed loopback addresses. The password is the first 16
        // hex digits of a fresh random token, so it differs on every call.
        if (is(r, "GET", "eclinic", "turn")) {
            JsonObject o = new JsonObject();
            JsonObject turn = new JsonObject();
            turn.addProperty("url", "turn:127.0.0.1:3478");
            turn.addProperty("user", me.slug);
            turn.addProperty("password", newToken().substring(0, 16));
            JsonObject stun = new JsonObject();
            stun.addProperty("url", "stun:127.0.0.1:3478");
            o.add("turn", turn);
            o.add("stun", stun);
            return o;
        }
        throw error(404, "Not found: /" + r.path);
    }

    private void cancel(Visit v, String why) {
        User u = usersBySlug.get(v.patient);
        if (v.paid) {
            float due = Math.max(0f, v.price - v.voucher - v.insurance);
            u.balance += due;
            v.paid = false;
            turnover(u, due, "Payback", "Visit " + v.id + " cancelled");
        }
        v.status = "Cancel";
        v.updated = now();
        if (why != null) notify(u, "Visit cancelled", why, "notify", "CancelVisit", null);
    }

    // ---- financial/* --------------------------------------------------------------------------

    private JsonElement financial(Req r, User me) {
        if (is(r, "GET", "financial", "balance")) {
            JsonObject o = new JsonObject();
            o.addProperty("balance", me.balance);
            return o;
        }
        if (is(r, "GET", "financial", "invoices")) {
            List<JsonObject> list = new ArrayList<>();
            for (Visit v : visits.values()) {
                if (!v.patient.equals(me.slug) || !v.paid) continue;
                JsonObject o = new JsonObject();
                o.addProperty("timeCreated", v.updated);
                o.addProperty("discount", v.voucher + v.insurance);
                o.addProperty("totalAmount", Math.max(0f, v.price - v.voucher - v.insurance));
                o.addProperty("visitType", v.type);
                o.addProperty("invoiceSlug", v.id);
                o.addProperty("visitSlug", v.id);
                o.addProperty("billTo", (nz(me.firstName) + " " + nz(me.lastName)).trim());
                o.addProperty("desc", 0);
                o.addProperty("isIssuer", false);
                list.add(o);
            }
            sort(list, r.query, "timeCreated", true);
            return page(list, r.query, o -> o);
        }
        if (is(r, "POST", "financial", "payment")) {
            String ipg = r.query.getOrDefault("ipg", "");
            if (!ipg.equals("Asanpardakht") && !ipg.equals("Tara")) throw error(400, "Unknown payment gateway " + ipg + ".");
            double amount = r.body.has("amount") ? r.body.get("amount").getAsDouble() : 0;
            if (amount < 10000) throw error(400, "The least amount is 10000.");
            Payment pay = new Payment();
            pay.id = nextPayment++;
            pay.patient = me.slug;
            pay.ipg = ipg;
            pay.amount = amount;
            pay.mobile = s(r.body, "mobileNumber");
            pay.prefix = s(r.body, "prefix");
            payments.put(pay.id, pay);
            log("[pay] payment " + pay.id + " of " + amount + " for " + me.slug + " waits at the gateway (type: pay " + pay.id + ")");
            JsonObject o = new JsonObject();
            // The payment URL points back at this server's own `financial/gateway` path, using the
            // request's `Host` header when there is one.
            o.addProperty("url", "http://" + (r.host == null ? "127.0.0.1:" + port() : r.host) + "/financial/gateway/" + pay.id);
            return o;
        }
        if (is(r, "GET", "financial", "turnover-user")) {
            List<JsonObject> list = new ArrayList<>(me.turnover);
            sort(list, r.query, "timeCreated", true);
            return page(list, r.query, JsonObject::deepCopy);
        }
        throw error(404, "Not found: /" + r.path);
    }

    // ---- chat/* -------------------------------------------------------------------------------

    private void addMessage(Visit v, String sender, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("slug", nextMessage++);
        m.addProperty("msg_type", "TEXT");
        m.addProperty("message_text", text);
        m.addProperty("sender", sender);
        m.addProperty("read", false);
        m.addProperty("time_created", now());
        v.messages.add(m);
    }

    private JsonElement chat(Req r, User me) {
        if (r.seg.length != 3) throw error(404, "Not found: /" + r.path);
        Visit v = myVisit(me, r.seg[2]);
        switch (r.method + " " + r.seg[1]) {
            case "GET room-info": {
                Doctor d = doctors.get(v.doctor);
                JsonObject o = new JsonObject();
                o.addProperty("slug", String.valueOf(v.id));
                // the room's main user is the doctor, whose name and avatar the room's header shows
                o.addProperty("main_user", v.doctor);
                o.addProperty("sub_user", me.slug);
                o.addProperty("description", v.illness);
                o.addProperty("type_room", "VISIT");
                o.addProperty("status", v.status.equals("Pending") ? "START" : VISIT_OPEN.contains(v.status) ? "PENDING" : v.status.equals("Done") || v.status.equals("Cancel") ? "CLOSE" : "INIT");
                o.addProperty("time_created", v.created);
                o.addProperty("main_user_name", d.name());
                o.addProperty("main_user_avatar", s(d.data, "avatar"));
                o.addProperty("sub_user_name", (nz(me.firstName) + " " + nz(me.lastName)).trim());
                o.addProperty("sub_user_avatar", nz(me.avatar));
                return o;
            }
            case "GET unread-counter": {
                int n = 0;
                for (JsonObject m : v.messages) if (!s(m, "sender").equals(me.slug) && !m.get("read").getAsBoolean()) n++;
                JsonObject o = new JsonObject();
                o.addProperty("count", n);
                return o;
            }
            case "GET retrieve": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject m : v.messages) {
                    JsonObject c = m.deepCopy();
                    c.addProperty("self", s(m, "sender").equals(me.slug));
                    list.add(c);
                    if (!s(m, "sender").equals(me.slug)) m.addProperty("read", true);
                }
                sort(list, r.query, "slug", true);
                return page(list, r.query, o -> o);
            }
            case "POST send": {
                if (!v.status.equals("Pending")) throw error(400, "The doctor has not accepted the visit yet.");
                String text = s(r.body, "message_text");
                if (text.isBlank() && !r.body.has("file")) throw error(400, "The message is empty.");
                // a file message carries the stored file's own record, not the request's object
                StoredFile f = r.body.has("file") ? files.get(s(r.body.getAsJsonObject("file"), "fileSlug")) : null;
                if (r.body.has("file") && f == null) throw error(400, "Upload the file first.");
                addMessage(v, me.slug, text);
                JsonObject m = v.messages.get(v.messages.size() - 1);
                if (f != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", f.name);
                    o.addProperty("fileSize", String.valueOf(f.bytes.length));
                    o.addProperty("fileSlug", f.slug);
                    o.addProperty("url", fileUrl(r, f.slug));
                    m.add("file", o);
                    m.addProperty("msg_type", s(r.body, "msg_type").isEmpty() ? "FILE" : s(r.body, "msg_type"));
                }
                log("[chat] visit " + v.id + " patient: " + text);
                JsonObject c = m.deepCopy();
                c.addProperty("self", true);
                return c;
            }
            default: throw error(404, "Not found: /" + r.path);
        }
    }

    // ---- ocr/* and media/* ------------------------------------------------------------------

    private String fileUrl(Req r, String slug) {
        return "http://" + (r.host == null ? "127.0.0.1:" + port() : r.host) + "/media/files/" + slug;
    }

    private JsonElement ocr(Req r, User me) {
        if (is(r, "POST", "ocr", "new-upload")) {
            if (s(r.body, "image").isBlank()) throw error(400, "The image is required.");
            JsonObject o = new JsonObject();
            o.addProperty("slug", "ocr-" + (me.ocr.size() + 1) + "-" + me.slug);
            o.addProperty("image", s(r.body, "image"));
            o.addProperty("special_condition", s(r.body, "specialCondition"));
            o.addProperty("user", (nz(me.firstName) + " " + nz(me.lastName)).trim());
            // The image is never read here. The sheet stays `Pending` until `labResult` (the
            // console `lab` command) adds a value, which also marks it `Done`.
            o.addProperty("status", "Pending");
            o.addProperty("time_created", now());
            o.addProperty("time_updated", now());
            me.ocr.add(o);
            log("[ocr] " + s(o, "slug") + " waits for reading (type: lab " + s(o, "slug") + " Hematology <test> <result> <unit> good|bad|attention)");
            return o.deepCopy();
        }
        if (is(r, "GET", "ocr", "all-ocr")) {
            List<JsonObject> list = new ArrayList<>();
            String f = r.query.get("filters");
            for (JsonObject o : me.ocr) {
                if (f != null && !f.isBlank()) {
                    String[] t = f.trim().split("\\s+eq\\s+", 2);
                    if (t.length == 2 && !s(o, t[0].trim()).equals(t[1].trim())) continue;
                }
                JsonObject c = o.deepCopy();
                c.remove("special_condition");
                if (c.has("lab_full_result")) c.add("lab_full_result", JsonParser.parseString(s(o, "lab_full_result")));
                list.add(c);
            }
            sort(list, r.query, "time_created", true);
            return page(list, r.query, o -> o);
        }
        throw error(404, "Not found: /" + r.path);
    }

    /** The lab reading of an uploaded sheet (what the reading service would return): adds one value. */
    public synchronized void labResult(String ocrSlug, String section, String test, String result, String unit, String condition) {
        for (User u : usersBySlug.values()) for (JsonObject o : u.ocr) {
            if (!s(o, "slug").equals(ocrSlug)) continue;
            JsonObject lab = o.has("lab_full_result") ? JsonParser.parseString(s(o, "lab_full_result")).getAsJsonObject() : new JsonObject();
            if (!lab.has(section)) lab.add(section, new JsonArray());
            JsonObject field = new JsonObject();
            field.addProperty("test_name", test);
            field.addProperty("result", result);
            field.addProperty("unit", unit);
            field.addProperty("condition", condition);
            lab.getAsJsonArray(section).add(field);
            o.addProperty("lab_full_result", lab.toString());
            o.addProperty("status", "Done");
            o.addProperty("time_updated", now());
            notify(u, "Lab sheet read", "The results of your lab sheet are ready.", "notify", "OCR", null);
            return;
        }
        throw new IllegalArgumentException("no lab sheet " + ocrSlug);
    }

    /** The wallet gateway (billing stand-in): a payment stays unpaid until this is called. */
    public synchronized void payGateway(int paymentId) {
        Payment pay = payments.get(paymentId);
        if (pay == null) throw new IllegalArgumentException("no payment " + paymentId);
        if (pay.paid) throw new IllegalStateException("payment " + paymentId + " is already paid");
        pay.paid = true;
        charge(pay.patient, pay.amount);
    }

    private JsonElement media(Req r, User me) {
        if (r.method.equals("POST") && r.seg.length == 2) {
            if (r.part == null) throw error(400, "Send the file as multipart form data.");
            StoredFile f = r.part;
            f.slug = r.seg[1] + "-" + nextFile++;
            files.put(f.slug, f);
            JsonObject o = new JsonObject();
            o.addProperty("title", f.name);
            o.addProperty("fileSize", String.valueOf(f.bytes.length));
            o.addProperty("fileSlug", f.slug);
            o.addProperty("url", fileUrl(r, f.slug));
            return o;
        }
        throw error(404, "Not found: /" + r.path);
    }

    // ---- socket -------------------------------------------------------------------------------

    private int sendSocket(Visit v, String type, JsonElement payload) {
        JsonObject c = new JsonObject();
        c.addProperty("type", type);
        c.addProperty("slug", v.id);
        c.addProperty("from", v.doctor);
        c.addProperty("to", v.patient);
        if (payload != null) c.add("payload", payload);
        return socket.sendToPatient(v.patient, c);
    }

    /** A message from the patient app (offer, answer, candidate, attend, cancel, end, mutes). */
    synchronized void onPatientSocketMessage(String patient, JsonObject content) {
        String type = s(content, "type");
        int slug = content.has("slug") ? content.get("slug").getAsInt() : 0;
        Visit v = visits.get(slug);
        log("[ws] " + patient + " -> " + s(content, "to") + ": " + type + (v == null ? "" : " (visit " + slug + ")"));
        if (v != null && v.patient.equals(patient) && (type.equals("ENDED") || type.equals("CANCELED")))
            log("[ws] the patient left the call of visit " + slug);
    }

    // ---- helpers ------------------------------------------------------------------------------

    private void notify(User u, String title, String message, String type) {
        notify(u, title, message, type, null, null);
    }

    /** Logs the notification and pushes it, with the action the app reacts to (none: a plain message). */
    private Map<String, String> notify(User u, String title, String message, String type, String action, Visit v) {
        if (u == null) return new HashMap<>();
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("message", message);
        o.addProperty("timeCreated", now());
        o.addProperty("type", type);
        u.log.add(o);
        return push(u, action, v, title, message);
    }

    /** A push's data, kept for the patient when a device of theirs is registered. */
    private Map<String, String> push(User u, String action, Visit v, String title, String message) {
        Map<String, String> p = new LinkedHashMap<>();
        if (action != null) p.put("action_notification", action);
        if (v != null) {
            p.put("slug", String.valueOf(v.id));
            p.put("visitContent", visitContent(v).toString());
        }
        if (title != null) p.put("title", title);
        if (message != null) p.put("message", message);
        if (u != null && !u.fcmTokens.isEmpty()) u.pushes.add(p);
        return p;
    }

    private void turnover(User u, double amount, String type, String comment) {
        JsonObject o = new JsonObject();
        o.addProperty("timeCreated", now());
        o.addProperty("amount", amount);
        o.addProperty("comments", comment);
        o.addProperty("receiptSlug", nextReceipt++);
        o.addProperty("type", type);
        u.turnover.add(o);
    }

    static String now() { return LocalDateTime.now(ZoneOffset.UTC).format(TIME); }

    static String nz(String s) { return s == null ? "" : s; }

    static boolean has(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull(); }

    /** The first of the keys present as a non-null value, as a string; "" when none. */
    static String s(JsonObject o, String... keys) {
        for (String k : keys) if (o != null && has(o, k)) {
            JsonElement e = o.get(k);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return "";
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    private static JsonObject list(List<JsonObject> items) {
        JsonObject o = new JsonObject();
        o.addProperty("odata.count", items.size());
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        o.add("value", a);
        return o;
    }

    /** Sorts by sort_field (or the default) and sort_order asc|desc. */
    private static void sort(List<JsonObject> list, Map<String, String> q, String defaultField, boolean defaultDesc) {
        String field = q.getOrDefault("sort_field", defaultField);
        if (field == null || field.isEmpty()) return;
        String order = q.get("sort_order");
        if (order != null && !order.equalsIgnoreCase("asc") && !order.equalsIgnoreCase("desc")) throw error(400, "sort_order must be asc or desc.");
        boolean desc = order == null ? defaultDesc : order.equalsIgnoreCase("desc");
        Comparator<JsonObject> c = (a, b) -> {
            JsonElement x = a.get(field), y = b.get(field);
            if (x == null || y == null || x.isJsonNull() || y.isJsonNull()) return x == null || x.isJsonNull() ? (y == null || y.isJsonNull() ? 0 : -1) : 1;
            if (x.isJsonPrimitive() && x.getAsJsonPrimitive().isNumber() && y.isJsonPrimitive() && y.getAsJsonPrimitive().isNumber())
                return Double.compare(x.getAsDouble(), y.getAsDouble());
            return x.getAsString().compareTo(y.getAsString());
        };
        list.sort(desc ? c.reversed() : c);
    }

    /** One page (page_number from 1, page_size default 10) with the total count. */
    private static JsonObject page(List<JsonObject> all, Map<String, String> q, java.util.function.Function<JsonObject, JsonObject> map) {
        int number, size;
        try {
            number = Integer.parseInt(q.getOrDefault("page_number", "1"));
            size = Integer.parseInt(q.getOrDefault("page_size", "10"));
        } catch (NumberFormatException e) {
            throw error(400, "page_number and page_size must be numbers.");
        }
        if (number < 1 || size < 1) throw error(400, "page_number and page_size must be positive.");
        JsonObject o = new JsonObject();
        o.addProperty("odata.count", all.size());
        JsonArray a = new JsonArray();
        int from = (number - 1) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) a.add(map.apply(all.get(i)));
        o.add("value", a);
        return o;
    }
}
