// Stand-in for the app's RSVP backend (the service that AuthApiService and ApiService call), which
// cannot be had. Written from those Retrofit interfaces and the models the app sends and reads.
// Plain JDK 17, no libraries. Run:  java stubs/rsvp-server/RsvpServer.java [port] [dataDir]
// (defaults 8080 and ./rsvp-data; port 0 picks a free one). Listens on 127.0.0.1 only. Point the app's
// base_url at http://127.0.0.1:PORT/ (an "/api/" path prefix is accepted too). Mail is not sent: the
// verification and reset links are appended to dataDir/outbox.txt. Data is kept in dataDir/data.json,
// uploaded images in dataDir/uploads/. Every link and URL is built from the request's Host header.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

@SuppressWarnings("unchecked")
public class RsvpServer {
    static final SecureRandom RND = new SecureRandom();
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static Map<String, Object> db;
    static Path dir;

    record Upload(String name, byte[] data) {}

    /** An answer other than 2xx: JSON {"error","message"} (the app reads one or the other) or an HTML page. */
    static class Fail extends RuntimeException {
        final int code; final boolean html;
        Fail(int code, String msg, boolean html) { super(msg); this.code = code; this.html = html; }
    }
    static Fail fail(int code, String msg) { return new Fail(code, msg, false); }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        dir = Path.of(args.length > 1 ? args[1] : "rsvp-data");
        Files.createDirectories(dir.resolve("uploads"));
        Path f = dir.resolve("data.json");
        db = Files.exists(f) ? (Map<String, Object>) new Json(Files.readString(f)).value() : new LinkedHashMap<>();
        for (String k : List.of("users", "events", "guests")) db.putIfAbsent(k, new ArrayList<>());
        for (String k : List.of("tokens", "links")) db.putIfAbsent(k, new LinkedHashMap<>());
        db.putIfAbsent("seq", 0L);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", RsvpServer::handle);
        server.start();
        System.out.println("RSVP stand-in listening on http://127.0.0.1:" + server.getAddress().getPort()
                + "/ (data in " + dir.toAbsolutePath() + ")");
    }

    static synchronized void handle(HttpExchange x) {
        try {
            String p = x.getRequestURI().getPath(), m = x.getRequestMethod();
            if (p.startsWith("/api/")) p = p.substring(4);
            if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
            byte[] body = x.getRequestBody().readAllBytes();
            String host = x.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + x.getLocalAddress().getPort() : host) + "/";
            Map<String, Object> user = null;
            if (p.startsWith("/auth/") || p.equals("/events") || p.startsWith("/events/")) {
                user = authUser(x);
                if (user == null) throw fail(401, "Unauthenticated.");
            }
            switch (m + " " + p) {
                case "POST /register" -> register(json(body), base, x);
                case "POST /login" -> login(json(body), x);
                case "POST /forgot-password" -> forgot(json(body), base, x);
                case "GET /verify-email" -> verify(form(x.getRequestURI().getRawQuery()), x);
                case "GET /reset-password", "POST /reset-password" -> reset(m, form(m.equals("GET") ? x.getRequestURI().getRawQuery() : new String(body, UTF_8)), x);
                case "POST /auth/update-profile" -> updateProfile(user, multipart(x, body), x);
                case "POST /auth/change-password" -> changePassword(user, json(body), x);
                case "POST /auth/delete-account" -> deleteAccount(user, x);
                case "GET /events" -> listEvents(user, base, x);
                case "POST /events/store" -> storeEvent(user, multipart(x, body), base, x);
                case "POST /events/update" -> updateEvent(user, json(body), base, x);
                default -> {
                    if (m.equals("GET") && p.startsWith("/uploads/")) serveUpload(p.substring(9), x);
                    else if (p.startsWith("/e/") && (m.equals("GET") || m.equals("POST"))) guestPage(m, p.substring(3), body, x);
                    else throw fail(404, "Not found: " + m + " " + p);
                }
            }
        } catch (Fail e) {
            if (e.html) send(x, e.code, "text/html; charset=utf-8", page("Sorry", "<p>" + esc(e.getMessage()) + "</p>"));
            else send(x, e.code, "application/json; charset=utf-8", js(Map.of("error", e.getMessage(), "message", e.getMessage())));
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "application/json; charset=utf-8", js(Map.of("error", "Server error", "message", "Server error")));
        } finally {
            x.close();
        }
    }

    // ---------------------------------------------------------------- accounts
    static void register(Map<String, Object> b, String base, HttpExchange x) throws IOException {
        String name = str(b, "name"), email = lower(str(b, "email")), pw = str(b, "password");
        if (name == null || name.isEmpty()) throw fail(422, "The name field is required.");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(422, "The email must be a valid email address.");
        checkPassword(pw);
        if (userBy("email", email) != null) throw fail(422, "The email has already been taken.");
        Map<String, Object> u = row();
        u.put("name", name); u.put("email", email); u.put("verified", false); u.put("profile_image", "");
        u.put("google_id", null);
        setPassword(u, pw);
        list("users").add(u);
        mail(email, "Verify your email address", base + "verify-email?token=" + link("verify", u, 0));
        save();
        sendJson(x, 201, Map.of("message", "registration success! please verify your email to continue"));
    }

    static void login(Map<String, Object> b, HttpExchange x) throws IOException {
        Map<String, Object> u = userBy("email", lower(str(b, "email")));
        String pw = str(b, "password");
        if (u == null || pw == null || !checkHash(u, pw)) throw fail(401, "Invalid email or password.");
        if (!Boolean.TRUE.equals(u.get("verified"))) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("error", "Your email is not verified! Open the link we sent to " + u.get("email") + ".");
            out.put("user", userJson(u, ""));
            sendJson(x, 200, out);
            return;
        }
        String token = token();
        tokens().put(token, u.get("id"));
        save();
        sendJson(x, 200, Map.of("user", userJson(u, token)));
    }

    static void forgot(Map<String, Object> b, String base, HttpExchange x) throws IOException {
        Map<String, Object> u = userBy("email", lower(str(b, "email")));
        if (u == null) throw fail(404, "We can't find a user with that email address.");
        mail((String) u.get("email"), "Reset your password", base + "reset-password?token=" + link("reset", u, 3600));
        save();
        sendJson(x, 200, Map.of("message", "reset password mail sent successfully! Check your inbox."));
    }

    static void verify(Map<String, String> q, HttpExchange x) throws IOException {
        Map<String, Object> u = linkUser("verify", q.get("token"));
        u.put("verified", true); u.put("updated_at", now());
        links().remove(q.get("token"));
        save();
        send(x, 200, "text/html; charset=utf-8", page("Email verified", "<p>Your email " + esc(u.get("email")) + " is verified. You can sign in in the app now.</p>"));
    }

    static void reset(String method, Map<String, String> q, HttpExchange x) throws IOException {
        String t = q.get("token");
        Map<String, Object> u = linkUser("reset", t);
        if (method.equals("POST")) {
            String pw = q.get("password");
            String err = pw == null || pw.length() < 8 ? "The password must be at least 8 characters."
                    : !pw.equals(q.get("password_confirmation")) ? "The passwords do not match." : null;
            if (err == null) {
                setPassword(u, pw);
                u.put("verified", true); // the link reached the mailbox, as a verification link would
                links().remove(t);
                tokens().values().removeIf(id -> id.equals(u.get("id")));
                save();
                send(x, 200, "text/html; charset=utf-8", page("Password changed", "<p>Your password is changed. Sign in with the new one.</p>"));
                return;
            }
            send(x, 422, "text/html; charset=utf-8", resetForm(t, err));
            return;
        }
        send(x, 200, "text/html; charset=utf-8", resetForm(t, null));
    }

    static String resetForm(String t, String err) {
        return page("Reset your password", (err == null ? "" : "<p style='color:#b00'>" + esc(err) + "</p>")
                + "<form method='post'><input type='hidden' name='token' value='" + esc(t) + "'>"
                + "<p><label>New password<br><input type='password' name='password' required minlength='8'></label></p>"
                + "<p><label>Repeat it<br><input type='password' name='password_confirmation' required></label></p>"
                + "<p><button type='submit'>Set password</button></p></form>");
    }

    static void updateProfile(Map<String, Object> u, Map<String, Object> parts, HttpExchange x) throws IOException {
        String name = parts.get("name") instanceof String s ? s.trim() : null;
        if (name == null || name.isEmpty()) throw fail(422, "The name field is required.");
        u.put("name", name);
        if (parts.get("profile_image") instanceof Upload up) {
            String old = (String) u.get("profile_image");
            u.put("profile_image", "uploads/" + saveImage(up, "profile_image"));
            if (old != null && old.startsWith("uploads/")) Files.deleteIfExists(dir.resolve(old));
        }
        u.put("updated_at", now());
        save();
        sendJson(x, 200, Map.of("message", "Profile updated successfully", "user", userJson(u, bearer(x))));
    }

    static void changePassword(Map<String, Object> u, Map<String, Object> b, HttpExchange x) throws IOException {
        String old = str(b, "password"), pw = str(b, "new_password");
        if (old == null || !checkHash(u, old)) throw fail(422, "old password does not match");
        checkPassword(pw);
        setPassword(u, pw);
        String current = bearer(x);
        tokens().entrySet().removeIf(e -> e.getValue().equals(u.get("id")) && !e.getKey().equals(current));
        save();
        sendJson(x, 200, Map.of("message", "Password updated!"));
    }

    static void deleteAccount(Map<String, Object> u, HttpExchange x) throws IOException {
        Object id = u.get("id");
        for (Map<String, Object> e : list("events"))
            if (e.get("user_id").equals(id)) {
                Files.deleteIfExists(dir.resolve("uploads").resolve((String) e.get("template")));
                list("guests").removeIf(g -> g.get("event_id").equals(e.get("id")));
            }
        list("events").removeIf(e -> e.get("user_id").equals(id));
        String img = (String) u.get("profile_image");
        if (img != null && img.startsWith("uploads/")) Files.deleteIfExists(dir.resolve(img));
        tokens().values().removeIf(v -> v.equals(id));
        links().values().removeIf(v -> ((Map<String, Object>) v).get("user_id").equals(id));
        list("users").remove(u);
        save();
        sendJson(x, 200, Map.of("message", "Your account deleted successfully"));
    }

    // ---------------------------------------------------------------- events
    static void listEvents(Map<String, Object> u, String base, HttpExchange x) throws IOException {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> e : list("events")) if (e.get("user_id").equals(u.get("id"))) mine.add(e);
        mine.sort(Comparator.comparing(e -> (String) e.get("date_time")));
        LocalDateTime now = LocalDateTime.now();
        List<Object> upcoming = new ArrayList<>(), past = new ArrayList<>();
        for (Map<String, Object> e : mine) {
            if (LocalDateTime.parse((String) e.get("date_time"), DT).isBefore(now)) past.add(0, eventJson(e, base, true));
            else upcoming.add(eventJson(e, base, true));
        }
        sendJson(x, 200, List.of(Map.of("upcoming", upcoming, "past", past)));
    }

    static void storeEvent(Map<String, Object> u, Map<String, Object> parts, String base, HttpExchange x) throws IOException {
        if (!(parts.get("template") instanceof Upload up)) throw fail(422, "The template image is required.");
        Map<String, Object> e = row();
        e.put("user_id", u.get("id"));
        for (String k : List.of("title", "type", "host_name", "location", "street", "city", "state", "date_time", "members"))
            e.put(k, parts.get(k) instanceof String s ? s.trim() : "");
        checkEvent(e);
        e.put("status", 1L); e.put("canceled_at", null);
        e.put("slug", token().substring(0, 12));
        e.put("template", saveImage(up, "template"));
        list("events").add(e);
        save();
        sendJson(x, 201, Map.of("event", eventJson(e, base, false)));
    }

    /** Both updateEvent and cancelEvent post here: a field that is present changes, status 0 cancels. */
    static void updateEvent(Map<String, Object> u, Map<String, Object> b, String base, HttpExchange x) throws IOException {
        Object id = b.get("id");
        Map<String, Object> e = list("events").stream()
                .filter(r -> r.get("id").equals(id) && r.get("user_id").equals(u.get("id"))).findFirst()
                .orElseThrow(() -> fail(404, "Event not found."));
        Map<String, Object> next = new LinkedHashMap<>(e);
        for (String k : List.of("title", "type", "host_name", "location", "street", "city", "state", "date_time", "members"))
            if (b.get(k) != null) next.put(k, String.valueOf(b.get(k)).trim());
        checkEvent(next);
        if (b.get("status") != null) {
            long st = num(b.get("status"));
            if (st != 0 && st != 1) throw fail(422, "The status must be 0 (cancelled) or 1 (active).");
            if (st == 0 && num(e.get("status")) != 0) next.put("canceled_at", now());
            if (st == 1) next.put("canceled_at", null);
            next.put("status", st);
        }
        next.put("updated_at", now());
        e.putAll(next);
        save();
        sendJson(x, 200, Map.of("event", eventJson(e, base, false)));
    }

    static void checkEvent(Map<String, Object> e) {
        for (String k : List.of("title", "type", "host_name", "location", "date_time", "members"))
            if (((String) e.get(k)).isEmpty()) throw fail(422, "The " + k.replace('_', ' ') + " field is required.");
        try { LocalDateTime.parse((String) e.get("date_time"), DT); }
        catch (Exception ex) { throw fail(422, "The date time must be in the form yyyy-MM-dd HH:mm."); }
        if (!((String) e.get("members")).matches("\\d{1,6}")) throw fail(422, "The members must be a number.");
    }

    /** list=true: the Upcoming/Past shape (members text, status number, guests); else the uploaded Event shape. */
    static Map<String, Object> eventJson(Map<String, Object> e, String base, boolean list) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : List.of("id", "user_id", "title", "type", "host_name", "location", "street", "city", "state",
                "date_time", "created_at", "updated_at", "canceled_at")) o.put(k, e.get(k));
        o.put("event_url", base + "e/" + e.get("slug"));
        o.put("template", base + "uploads/" + e.get("template"));
        o.put("members", list ? e.get("members") : (Object) Long.parseLong((String) e.get("members")));
        o.put("status", list ? e.get("status") : String.valueOf(e.get("status")));
        if (list) {
            List<Map<String, Object>> gs = guestsOf(e);
            o.put("guests", gs);
            List<Object> comments = new ArrayList<>();
            for (Map<String, Object> g : gs) if (g.get("comment") != null) comments.add(g.get("comment"));
            o.put("comments", comments);
        }
        return o;
    }

    static List<Map<String, Object>> guestsOf(Map<String, Object> e) {
        List<Map<String, Object>> gs = new ArrayList<>();
        for (Map<String, Object> g : list("guests")) if (g.get("event_id").equals(e.get("id"))) gs.add(g);
        return gs;
    }

    // ---------------------------------------------------------------- guests (public event page)
    static void guestPage(String method, String slug, byte[] body, HttpExchange x) throws IOException {
        Map<String, Object> e = list("events").stream().filter(r -> slug.equals(r.get("slug"))).findFirst()
                .orElseThrow(() -> new Fail(404, "There is no such event.", true));
        boolean closed = num(e.get("status")) == 0 || LocalDateTime.parse((String) e.get("date_time"), DT).isBefore(LocalDateTime.now());
        String note = "";
        int code = 200;
        if (method.equals("POST")) {
            Map<String, String> f = form(new String(body, UTF_8));
            String name = f.getOrDefault("name", "").trim(), email = lower(f.getOrDefault("email", "").trim());
            String att = f.getOrDefault("attending", ""), comment = f.getOrDefault("comment", "").trim();
            String total = f.getOrDefault("total_guests", "1").trim();
            String err = closed ? "This event no longer takes answers."
                    : name.isEmpty() ? "Please give your name."
                    : !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "Please give a valid email."
                    : !att.equals("yes") && !att.equals("no") ? "Please say whether you attend."
                    : att.equals("yes") && !total.matches("[1-9]\\d{0,3}") ? "Total guests must be a number from 1." : null;
            if (err == null) {
                Map<String, Object> g = guestsOf(e).stream().filter(r -> email.equals(r.get("email"))).findFirst().orElse(null);
                if (g == null) { g = row(); g.put("event_id", e.get("id")); g.put("email", email); list("guests").add(g); }
                g.put("name", name);
                g.put("comment", comment.isEmpty() ? null : comment);
                g.put("total_guests", att.equals("yes") ? Long.parseLong(total) : 0L); // a guest who declines brings nobody
                g.put("accept_status", att.equals("yes") ? "attending" : "not attending");
                g.put("updated_at", now());
                save();
                note = "<p style='color:#070'>Thank you, " + esc(name) + ". Your answer is recorded.</p>";
            } else { note = "<p style='color:#b00'>" + esc(err) + "</p>"; code = closed ? 410 : 422; }
        }
        String info = "<p><img src='/uploads/" + esc(e.get("template")) + "' alt='card' style='max-width:100%'></p>"
                + "<p>" + esc(e.get("type")) + " hosted by <b>" + esc(e.get("host_name")) + "</b></p>"
                + "<p>When: " + esc(e.get("date_time")) + "<br>Where: " + esc(String.join(", ", nonEmpty(e, "location", "street", "city", "state"))) + "</p>";
        String formHtml = closed ? "<p><b>" + (num(e.get("status")) == 0 ? "This event is cancelled." : "This event is over.") + "</b></p>"
                : "<form method='post'><p><label>Name<br><input name='name' required></label></p>"
                + "<p><label>Email<br><input type='email' name='email' required></label></p>"
                + "<p>Will you attend? <label><input type='radio' name='attending' value='yes' checked> Yes</label> "
                + "<label><input type='radio' name='attending' value='no'> No</label></p>"
                + "<p><label>Total guests (you included)<br><input type='number' name='total_guests' min='1' value='1'></label></p>"
                + "<p><label>Comment<br><textarea name='comment'></textarea></label></p>"
                + "<p><button type='submit'>Send answer</button></p></form>";
        send(x, code, "text/html; charset=utf-8", page(String.valueOf(e.get("title")), note + info + formHtml));
    }

    static List<String> nonEmpty(Map<String, Object> e, String... keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) if (e.get(k) != null && !((String) e.get(k)).isEmpty()) out.add((String) e.get(k));
        return out;
    }

    // ---------------------------------------------------------------- files
    static String saveImage(Upload up, String field) throws IOException {
        byte[] d = up.data();
        String ext = d.length > 3 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8 ? "jpg"
                : d.length > 8 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G' ? "png"
                : d.length > 6 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F' ? "gif"
                : d.length > 12 && d[0] == 'R' && d[1] == 'I' && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P' ? "webp" : null;
        if (ext == null) throw fail(422, "The " + field.replace('_', ' ') + " must be an image (jpeg, png, gif or webp).");
        String name = token().substring(0, 20) + "." + ext;
        Files.write(dir.resolve("uploads").resolve(name), d);
        return name;
    }

    static void serveUpload(String name, HttpExchange x) throws IOException {
        Path f = dir.resolve("uploads").resolve(name);
        if (!name.matches("[A-Za-z0-9_-]+\\.(jpg|png|gif|webp)") || !Files.exists(f)) throw fail(404, "No such file.");
        String ext = name.substring(name.lastIndexOf('.') + 1);
        send(x, 200, "image/" + (ext.equals("jpg") ? "jpeg" : ext), Files.readAllBytes(f));
    }

    static void mail(String to, String subject, String link) throws IOException {
        String text = "Date: " + now() + "\nTo: " + to + "\nSubject: " + subject + "\n\n" + link + "\n\n";
        Files.writeString(dir.resolve("outbox.txt"), text, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        System.out.println("mail to " + to + ": " + link);
    }

    // ---------------------------------------------------------------- store helpers
    static List<Map<String, Object>> list(String k) { return (List<Map<String, Object>>) db.get(k); }
    static Map<String, Object> tokens() { return (Map<String, Object>) db.get("tokens"); }
    static Map<String, Object> links() { return (Map<String, Object>) db.get("links"); }

    static Map<String, Object> row() {
        long id = num(db.get("seq")) + 1;
        db.put("seq", id);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", id); r.put("created_at", now()); r.put("updated_at", now());
        return r;
    }

    static Map<String, Object> userBy(String k, Object v) {
        if (v == null) return null;
        for (Map<String, Object> u : list("users")) if (v.equals(u.get(k))) return u;
        return null;
    }

    static Map<String, Object> authUser(HttpExchange x) {
        String t = bearer(x);
        return t == null || !tokens().containsKey(t) ? null : userBy("id", tokens().get(t));
    }

    static String bearer(HttpExchange x) {
        String h = x.getRequestHeaders().getFirst("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
    }

    static String link(String type, Map<String, Object> u, long seconds) {
        String t = token();
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("type", type); l.put("user_id", u.get("id"));
        l.put("expires", seconds == 0 ? 0L : Instant.now().getEpochSecond() + seconds);
        links().put(t, l);
        return t;
    }

    static Map<String, Object> linkUser(String type, String t) {
        Map<String, Object> l = t == null ? null : (Map<String, Object>) links().get(t);
        boolean ok = l != null && type.equals(l.get("type"))
                && (num(l.get("expires")) == 0 || num(l.get("expires")) > Instant.now().getEpochSecond());
        Map<String, Object> u = ok ? userBy("id", l.get("user_id")) : null;
        if (u == null) throw new Fail(404, "This link is not valid (any more).", true);
        return u;
    }

    static Map<String, Object> userJson(Map<String, Object> u, String token) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : List.of("id", "name", "email", "profile_image", "created_at", "updated_at", "google_id")) o.put(k, u.get(k));
        o.put("token", token);
        return o;
    }

    static void checkPassword(String pw) {
        if (pw == null || pw.length() < 8) throw fail(422, "The password must be at least 8 characters.");
    }

    static void setPassword(Map<String, Object> u, String pw) {
        byte[] salt = new byte[16];
        RND.nextBytes(salt);
        u.put("salt", Base64.getEncoder().encodeToString(salt));
        u.put("hash", hash(pw, salt));
        u.put("updated_at", now());
    }

    static boolean checkHash(Map<String, Object> u, String pw) {
        String h = hash(pw, Base64.getDecoder().decode((String) u.get("salt")));
        return MessageDigest.isEqual(h.getBytes(UTF_8), ((String) u.get("hash")).getBytes(UTF_8));
    }

    static String hash(String pw, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(pw.toCharArray(), salt, 100_000, 256);
            return Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String token() {
        byte[] b = new byte[32];
        RND.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b).replace('-', 'x').replace('_', 'y');
    }

    static void save() throws IOException {
        Path tmp = dir.resolve("data.json.tmp");
        Files.writeString(tmp, js(db));
        Files.move(tmp, dir.resolve("data.json"), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }
    static String lower(String s) { return s == null ? null : s.trim().toLowerCase(Locale.ROOT); }
    static long num(Object o) { return o instanceof Number n ? n.longValue() : Long.parseLong(String.valueOf(o).trim()); }
    static String str(Map<String, Object> m, String k) { return m.get(k) == null ? null : String.valueOf(m.get(k)).trim(); }

    // ---------------------------------------------------------------- HTTP helpers
    static Map<String, Object> json(byte[] body) {
        try {
            Object v = new Json(new String(body, UTF_8)).value();
            if (v instanceof Map) return (Map<String, Object>) v;
        } catch (RuntimeException ignored) { }
        throw fail(400, "The body must be a JSON object.");
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return m;
    }

    static final Pattern NAME = Pattern.compile("(?<![A-Za-z])name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** multipart/form-data: text parts as String (UTF-8), file parts as Upload. */
    static Map<String, Object> multipart(HttpExchange x, byte[] body) {
        String ct = x.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct == null ? "" : ct);
        if (ct == null || !ct.startsWith("multipart/form-data") || !bm.find()) throw fail(400, "The body must be multipart/form-data.");
        Map<String, Object> out = new HashMap<>();
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + bm.group(1)))) {
            int i = part.indexOf("\r\n\r\n");
            if (i < 0) continue;
            String head = part.substring(0, i), data = part.substring(i + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher n = NAME.matcher(head), f = FILE.matcher(head);
            if (!n.find()) continue;
            byte[] bytes = data.getBytes(ISO_8859_1);
            out.put(n.group(1), f.find() ? new Upload(f.group(1), bytes) : new String(bytes, UTF_8));
        }
        return out;
    }

    static void sendJson(HttpExchange x, int code, Object o) { send(x, code, "application/json; charset=utf-8", js(o)); }
    static void send(HttpExchange x, int code, String type, String s) { send(x, code, type, s.getBytes(UTF_8)); }
    static void send(HttpExchange x, int code, String type, byte[] b) {
        try {
            x.getResponseHeaders().set("Content-Type", type);
            x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
            x.getResponseBody().write(b);
        } catch (IOException e) { System.err.println("send failed: " + e); }
    }

    static String page(String title, String content) {
        return "<!doctype html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + esc(title) + "</title></head><body style='font-family:sans-serif;max-width:32em;margin:1em auto'>"
                + "<h1>" + esc(title) + "</h1>" + content + "</body></html>";
    }

    static String esc(Object o) {
        return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- JSON
    static String js(Object o) {
        if (o == null) return "null";
        if (o instanceof String s) {
            StringBuilder b = new StringBuilder("\"");
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            return b.append('"').toString();
        }
        if (o instanceof Map<?, ?> m) {
            StringJoiner j = new StringJoiner(",", "{", "}");
            m.forEach((k, v) -> j.add(js(String.valueOf(k)) + ":" + js(v)));
            return j.toString();
        }
        if (o instanceof Collection<?> c) {
            StringJoiner j = new StringJoiner(",", "[", "]");
            c.forEach(v -> j.add(js(v)));
            return j.toString();
        }
        return String.valueOf(o); // Long, Double, Boolean
    }

    /** A small JSON reader: objects become LinkedHashMap, arrays ArrayList, integers Long. */
    static final class Json {
        final String s;
        int i;
        Json(String s) { this.s = s; }

        Object value() {
            Object v = read();
            ws();
            if (i != s.length()) throw new IllegalArgumentException("trailing text at " + i);
            return v;
        }

        Object read() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                ws();
                if (s.charAt(i) == '}') { i++; return m; }
                do { ws(); String k = string(); ws(); expect(':'); m.put(k, read()); ws(); } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != '}') throw new IllegalArgumentException("expected } at " + i);
                return m;
            }
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                ws();
                if (s.charAt(i) == ']') { i++; return l; }
                do { l.add(read()); ws(); } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != ']') throw new IllegalArgumentException("expected ] at " + i);
                return l;
            }
            if (c == '"') return string();
            for (String w : List.of("true", "false", "null"))
                if (s.startsWith(w, i)) { i += w.length(); return w.equals("null") ? null : Boolean.valueOf(w); }
            int st = i;
            while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(st, i);
            return n.matches("-?\\d{1,18}") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }

        String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n' -> b.append('\n');
                    case 't' -> b.append('\t');
                    case 'r' -> b.append('\r');
                    case 'b' -> b.append('\b');
                    case 'f' -> b.append('\f');
                    case 'u' -> { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                    default -> b.append(e);
                }
            }
            return b.toString();
        }

        void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }
        void expect(char c) { if (s.charAt(i++) != c) throw new IllegalArgumentException("expected " + c + " at " + (i - 1)); }
    }
}
