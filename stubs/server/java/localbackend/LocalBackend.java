/*
 * Local back-end for the app's REST APIs (stubs/server). One JDK HttpServer on 127.0.0.1 answers
 * the paths of every back-end the app calls (listings, leads, user interest, scheduling and
 * negotiation, gandalf, notification centre, account, delete account, experiments segmentation,
 * analytics event configs and tracker, clickstream events, filter rules, glossary and
 * public storage files; the older version's portal API, IP lookup and Google Maps calls), so
 * that every base URL of the app can point at the same server (system property app.backend.url,
 * read by BackendUrl): their paths do not collide, so all take the server's root; the bucket
 * path of the public storage URL is skipped. Data comes from the shipped data set
 * (resources/localbackend/) and what clients store while it runs; nothing is canned per request.
 * Start: new LocalBackend().start() returns "http://127.0.0.1:PORT/"; stop() ends it. The main
 * method starts it (port from the first argument, else a free one) and prints the URL.
 */
package localbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class LocalBackend {

    /** Thrown by a handler to answer with an error status and an error body. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        /** The back-end's own error code, where its callers read one (casio's SCHnnn); else by status. */
        final String code;
        /** The request field at fault, sent as fieldErrors (the account back-end's FieldErrors). */
        final String field;

        HttpError(int status, String message) {
            this(status, null, message);
        }

        HttpError(int status, String code, String message) {
            this(status, code, message, null);
        }

        HttpError(int status, String code, String message, String field) {
            super(message);
            this.status = status;
            this.code = code;
            this.field = field;
        }
    }

    /** One request as the handlers see it: method, path without leading slash, query, body, user. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final String body;
        final HttpExchange exchange;
        final String user;
        String[] parts;

        Req(HttpExchange ex, String user, String body) {
            this.exchange = ex;
            this.method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath();
            this.path = p.replaceAll("^/+", "").replaceAll("/+$", "");
            this.parts = path.isEmpty() ? new String[0] : path.split("/");
            this.query = parseForm(ex.getRequestURI().getRawQuery());
            this.body = body;
            this.user = user;
        }

        boolean is(String m, String pattern) {
            if (!method.equalsIgnoreCase(m)) return false;
            String[] ps = pattern.isEmpty() ? new String[0] : pattern.split("/");
            if (ps.length != parts.length) return false;
            for (int i = 0; i < ps.length; i++) {
                if (!ps[i].equals("*") && !ps[i].equals(decode(parts[i]))) return false;
            }
            return true;
        }

        String part(int i) {
            return decode(parts[i]);
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // falls through to the 400 below
            }
            throw new HttpError(400, "a JSON object body is required");
        }

        Map<String, String> form() {
            Map<String, String> all = new LinkedHashMap<>(query);
            all.putAll(parseForm(body));
            return all;
        }

        /** The signed-in user's id; 401 without a valid token. */
        String requireUser() {
            if (user == null) throw new HttpError(401, "unauthorized");
            return user;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Listings listings = new Listings();
    final Accounts accounts = new Accounts();
    final UserData userData = new UserData(listings);
    final Experiments experiments = new Experiments();
    final Legacy legacy = new Legacy(listings, accounts);
    /** Events received by the clickstream analytics path, in arrival order. */
    public final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    /** Events received by the analytics SDK's tracker path (TrackerEventRequest), in arrival order. */
    public final List<JsonObject> trackedEvents = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private LenientFront front;

    /** Starts on a free local port and returns the base URL, ending in "/". */
    public String start() throws IOException {
        return start(0);
    }

    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        // the port's connections go through the front, which passes on requests the HttpServer would refuse
        front = new LenientFront(port, server.getAddress().getPort());
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + front.port() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            try {
                front.stop();
            } catch (IOException ignored) {
                // already closed
            }
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    /** Adds a copy of the data set's listing [id] under [newId] (for tests that need more listings than a page holds). */
    public void copyListing(String id, String newId) {
        JsonObject copy = listings.byId(id).deepCopy();
        copy.addProperty("id", newId);
        listings.all.add(copy);
    }

    /** The leads received so far (v3/leads and each of a batch), in arrival order (for tests). */
    public List<JsonObject> leads() {
        return userData.leads();
    }

    /** The token that the last confirmation e-mail to this address would carry (for tests). */
    public String confirmationToken(String email) {
        return accounts.confirmationToken(email);
    }

    /** The token that the last password-reset e-mail to this address would carry (for tests). */
    public String resetToken(String email) {
        return accounts.resetToken(email);
    }

    public static void main(String[] args) throws IOException {
        LocalBackend backend = new LocalBackend();
        String url = backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(url);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Req r = new Req(ex, accounts.userForToken(ex.getRequestHeaders().getFirst("Authorization")), body);
            out = route(r);
            if (out == null) throw new HttpError(404, "no route for " + r.method + " /" + r.path);
            if (out instanceof Integer) {
                status = (Integer) out;
                out = "";
            }
        } catch (HttpError e) {
            status = e.status;
            JsonObject err = new JsonObject();
            err.addProperty("error", e.getMessage());
            err.addProperty("code", e.code != null ? e.code : errorCode(e.status));
            err.addProperty("error_description", e.getMessage());
            err.addProperty("message", e.getMessage());
            if (e.field != null) {
                JsonObject fe = new JsonObject();
                fe.addProperty("field", e.field);
                fe.addProperty("error", e.getMessage());
                fe.addProperty("objectName", "account");
                com.google.gson.JsonArray fes = new com.google.gson.JsonArray();
                fes.add(fe);
                err.add("fieldErrors", fes);
            }
            out = err;
        } catch (RuntimeException e) {
            status = 500;
            JsonObject err = new JsonObject();
            err.addProperty("error", "server_error");
            err.addProperty("message", String.valueOf(e));
            out = err;
        }
        byte[] bytes = (out instanceof String ? (String) out : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
        if (!(out instanceof String)) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String errorCode(int status) {
        switch (status) {
            case 400: return "invalid_request";
            case 401: return "unauthorized";
            case 404: return "not_found";
            case 409: return "conflict";
            default: return "error";
        }
    }

    /** Routes by path; returns the body (JsonElement, object or ""), an Integer status, or null. */
    private Object route(Req r) {
        String p = r.path;
        // listings (glue_url)
        if (r.is("GET", "v2/listings")) return listings.search(r.query, null);
        if (r.is("GET", "v2/listings/*")) {
            String source = r.part(2);
            // the group's own listings, all of them: the result list's grouping (__zt) is not applied
            Map<String, String> group = new LinkedHashMap<>(r.query);
            group.remove("__zt");
            return listings.search(group, l -> source.equals(Listings.str(l, "sourceId")));
        }
        if (r.is("GET", "v2/listing/*")) {
            JsonObject l = listings.byId(r.part(2));
            if (l == null) throw new HttpError(404, "listing not found");
            return listings.listingResponse(l, true);
        }
        if (r.is("GET", "v2/page/imobiliaria/*")) return agencyPage(r.part(3), r.query);
        if (r.method.equals("GET") && p.startsWith("v2/page/")) return PathPages.page(listings, r, p.substring(8));
        if (r.is("GET", "v3/official-store/*")) return PathPages.officialStore(listings, r.part(2));
        if (r.is("GET", "v2/recommendations")) return userData.recommendations(r);
        if (r.is("GET", "v1/maps")) return PathPages.map(listings, r.query);
        if (r.is("GET", "v3/locations")) return listings.locations(typed(r.query));
        if (r.is("GET", "v2/suggestions")) return listings.suggestions(typed(r.query));
        if (r.is("GET", "v1/advertiser-info/*")) return PathPages.advertiserInfo(listings, this, r.part(2));
        if (r.is("GET", "v2/favorites")) return userData.glueFavorites(r.requireUser());
        // account (account_url) and delete account
        if (p.equals("oauth/token") || p.startsWith("api/accounts") || p.equals("api/logout")) {
            return accounts.route(r);
        }
        // files: filter rules, glossary, public storage
        if (r.method.equals("GET") && (p.startsWith("glossary/") || p.startsWith("vivapro-us-east/"))) return Files.read(p);
        // public storage: its base URL keeps its bucket path ("example-bucket/"), which is skipped
        if (r.method.equals("GET") && p.matches("([^/]+/)?public/v1/[^/]+\\.json")) {
            return Files.read(p.substring(p.indexOf("public/v1/")));
        }
        // experiments segmentation (any brand's host)
        if (r.is("POST", "segmentation")) return experiments.segmentation(r);
        // clickstream analytics events
        if (r.is("POST", "events/v2")) { events.add(r.json()); return ""; }
        // analytics SDK: event configs and tracked events (paths given by its native-library stand-ins)
        if (r.is("GET", "analytics")) return Files.read("analytics/events.json");
        if (r.is("POST", "tracker")) return track(r);
        // the older version's services still compiled: old portal API, public-IP lookup, Google Maps
        Object old = legacy.route(r);
        if (old != null) return old;
        // leads, user interest, casio, gandalf, notification centre
        return userData.route(r);
    }

    /** POST tracker: a JSON array of events, each with its event_id; all are kept or none. */
    private Object track(Req r) {
        List<JsonObject> batch = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(r.body).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("event_id") || o.get("event_id").getAsString().isEmpty()) throw new IllegalStateException();
                batch.add(o);
            }
        } catch (RuntimeException e) {
            throw new HttpError(400, "a JSON array of events with event_id is required");
        }
        trackedEvents.addAll(batch);
        return "";
    }

    /** An agency's page and listings, by the account's id or by the legacy id its links carry. */
    private Object agencyPage(String id, Map<String, String> query) {
        String accountId = listings.accounts.values().stream()
                .filter(a -> id.equals(Listings.str(a, "id")) || id.equals(Listings.str(a, "legacyVivarealId")))
                .map(a -> Listings.str(a, "id")).findFirst()
                .orElseThrow(() -> new HttpError(404, "account not found"));
        JsonObject out = listings.search(query, l -> accountId.equals(Listings.str(l, "accountId")));
        out.add("account", listings.account(accountId));
        out.add("accountStats", listings.accountStats(accountId));
        return out;
    }

    /** The text typed in a location search. */
    private static String typed(Map<String, String> q) {
        for (String k : new String[]{"q", "text", "query"}) if (q.get(k) != null) return q.get(k);
        return "";
    }

    // ---- helpers ------------------------------------------------------------------------------

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            out.put(decodeForm(pair.substring(0, eq)), decodeForm(pair.substring(eq + 1)));
        }
        return out;
    }

    /** Path segments: "+" stays a plus. */
    static String decode(String s) {
        return decodeForm(s.replace("+", "%2B"));
    }

    /** Queries and form bodies: "+" is a space. */
    static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}
