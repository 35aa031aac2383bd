// Stand-in for the app's REST backend (base path /2.0/): a small in-memory HTTP server on this machine.
// It keeps accounts (found by the ID tokens of the Firebase Auth stand-in, see IdTokens), server tokens,
// devices, settings, locations, sensors and reviews for a run, and computes the overview, summary,
// timezone and map answers from /stubserver/data.json (see Measures). Start: java stubserver.ApiServer
// <port> (0 = a free one; prints "listening on <port>"), or ApiServer.start(port) in-process.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class ApiServer {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Measures measures;
    /** The current privacy policy version, read from the data file; tests may raise it to publish a new policy. */
    public volatile int privacyPolicyVersion;
    /** Build numbers that user/device/version/authorize refuses; read from the data file, tests may add to it. */
    public final Set<Long> refusedVersions = new HashSet<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private long nextId = 1;

    private static final class Account {
        final JsonObject user = new JsonObject();
        int acceptedPrivacyPolicy;
        JsonObject settings;
        JsonObject notifications;
        final Map<String, JsonObject> devices = new HashMap<>();
        final List<Location> locations = new ArrayList<>();
        final Map<String, JsonObject> sensors = new LinkedHashMap<>();
        final Map<String, JsonObject> reviews = new HashMap<>();

        Account(long id, String email) {
            user.addProperty("id", id);
            user.addProperty("email", email);
        }
    }

    private static final class Session {
        final Account account;
        final long expiresAt;

        Session(Account account, long expiresAt) {
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    /** The app's json Location; key (the device of a geolocated location) is not sent. */
    private static final class Location {
        long id;
        double latitude;
        double longitude;
        String timezone;
        double priority;
        boolean geolocated;
        long updated_at;
        transient String key;
    }

    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status) {
            super("HTTP " + status);
            this.status = status;
        }
    }

    private static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private ApiServer(int port) throws IOException {
        JsonObject data;
        try (Reader reader = new InputStreamReader(
                ApiServer.class.getResourceAsStream("/stubserver/data.json"), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(reader, JsonObject.class);
        }
        measures = new Measures(data);
        privacyPolicyVersion = data.get("privacy_policy_version").getAsInt();
        data.getAsJsonArray("refused_versions").forEach(version -> refusedVersions.add(version.getAsLong()));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/2.0/", this::exchange);
    }

    /** Starts on 127.0.0.1 (port 0 = a free one); its threads are daemons, so it ends with its caller. */
    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port);
        // The dispatcher thread takes the daemon flag of the thread that starts it.
        Thread starter = new Thread(apiServer.server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return apiServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("listening on " + apiServer.port());
        System.out.flush();
        Thread.currentThread().join();
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = raw.isBlank() ? new JsonObject() : GSON.fromJson(raw, JsonObject.class);
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath().substring("/2.0/".length()),
                        query(exchange.getRequestURI().getRawQuery()), body,
                        exchange.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Failure failure) {
            reply = new Reply(failure.status, Map.of("error", failure.getMessage()));
        } catch (RuntimeException bad) {
            reply = new Reply(400, Map.of("error", String.valueOf(bad)));
        }
        byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(String method, String path, Map<String, String> query, JsonObject body, String authorization) {
        long now = System.currentTimeMillis() / 1000;
        switch (method + " " + path) {
            case "POST user/register": {
                IdTokens.Claims claims = claims(body);
                if (accounts.containsKey(claims.uid)) throw new Failure(409);
                String email = string(body, "email");
                Account account = new Account(nextId++, email != null ? email : claims.email);
                // Signing up agrees to the policy in force; a later policy has to be accepted again.
                account.acceptedPrivacyPolicy = privacyPolicyVersion;
                accounts.put(claims.uid, account);
                return new Reply(201, token(account, now));
            }
            case "POST user/token": {
                IdTokens.Claims claims = claims(body);
                Account account = accounts.get(claims.uid);
                if (account == null) throw new Failure(404);
                // A guest linked to an e-mail account keeps its uid; the token now carries the e-mail.
                if (claims.email != null) account.user.addProperty("email", claims.email);
                return new Reply(200, token(account, now));
            }
            case "GET data/overview":
                return new Reply(200, measures.overview(number(query, "latitude"), number(query, "longitude"), now));
            case "GET data/summary":
                return new Reply(200, measures.summary(number(query, "latitude"), number(query, "longitude"), now));
            case "GET data/timezone":
                return new Reply(200, Map.of("timezone", measures.timezone(number(query, "latitude"), number(query, "longitude"))));
            case "GET maps/zone/hourly":
                return new Reply(200, measures.maps(now));
            default:
        }
        if (!path.equals("user") && !path.startsWith("user/")) throw new Failure(404);
        Account account = authorize(authorization, now);
        switch (method + " " + path) {
            case "GET user":
                return new Reply(200, account.user);
            case "PATCH user":
                body.entrySet().stream().filter(entry -> !entry.getKey().equals("id"))
                        .forEach(entry -> account.user.add(entry.getKey(), entry.getValue()));
                return new Reply(200, account.user);
            case "GET user/privacy": {
                JsonObject policy = new JsonObject();
                policy.addProperty("app", "AIR-REPORT");
                if (account.acceptedPrivacyPolicy < privacyPolicyVersion) policy.addProperty("version", privacyPolicyVersion);
                return new Reply(200, policy);
            }
            case "PUT user/privacy":
                account.acceptedPrivacyPolicy = body.get("version").getAsInt();
                return new Reply(200, new JsonObject());
            case "PUT user/device":
                return new Reply(account.devices.put(string(body, "key"), body) == null ? 201 : 200, body);
            case "DELETE user/device":
                account.devices.remove(string(body, "key"));
                return new Reply(200, new JsonObject());
            case "PUT user/device/location": {
                String key = string(body, "key");
                Location location = account.locations.stream()
                        .filter(candidate -> candidate.geolocated && Objects.equals(candidate.key, key)).findFirst().orElse(null);
                int status = location == null ? 201 : 200;
                if (location == null) {
                    location = addLocation(account, body);
                    location.geolocated = true;
                    location.key = key;
                }
                place(location, body, now);
                return new Reply(status, locations(account, key));
            }
            case "GET user/device/version/authorize":
                return new Reply(200, Map.of("success", !refusedVersions.contains(Long.parseLong(query.get("build_number")))));
            case "GET user/settings":
                if (account.settings == null) throw new Failure(404);
                return new Reply(200, account.settings);
            case "PUT user/settings": {
                int status = account.settings == null ? 201 : 200;
                account.settings = body;
                return new Reply(status, body);
            }
            case "GET user/settings/notifications":
                if (account.notifications == null) throw new Failure(404);
                return new Reply(200, account.notifications);
            case "PUT user/settings/notifications": {
                int status = account.notifications == null ? 201 : 200;
                account.notifications = body;
                return new Reply(status, body);
            }
            case "GET user/locations":
                return new Reply(200, locations(account, query.get("device_key")));
            case "POST user/location": {
                Location location = addLocation(account, body);
                place(location, body, now);
                return new Reply(201, location);
            }
            case "POST user/locations/priority": {
                // The posted ids are the account's locations in their new order: the others were removed.
                JsonArray ids = body.getAsJsonArray("priorities");
                Set<Long> posted = new HashSet<>();
                ids.forEach(id -> posted.add(id.getAsLong()));
                account.locations.removeIf(location -> !location.geolocated && !posted.contains(location.id));
                for (int index = 0; index < ids.size(); index++) {
                    long id = ids.get(index).getAsLong();
                    int priority = index;
                    account.locations.stream().filter(location -> location.id == id).forEach(location -> location.priority = priority);
                }
                return new Reply(200, locations(account, string(body, "device_key")));
            }
            case "GET user/locations/popular":
                return new Reply(200, popular(now));
            case "GET user/sensor":
                return new Reply(200, Map.of("sensors", account.sensors.values()));
            case "POST user/sensor":
                account.sensors.put(string(body, "device_id"), body);
                return new Reply(200, new JsonObject());
            case "PUT user/sensor":
                if (!account.sensors.containsKey(string(body, "device_id"))) throw new Failure(404);
                account.sensors.put(string(body, "device_id"), body);
                return new Reply(200, new JsonObject());
            case "DELETE user/sensor":
                if (account.sensors.remove(string(body, "device_id")) == null) throw new Failure(404);
                return new Reply(200, new JsonObject());
            case "GET user/review":
                return new Reply(200, Map.of("prompt", !account.reviews.containsKey(query.get("version"))));
            case "POST user/review":
                account.reviews.put(string(body, "version"), body);
                return new Reply(200, Map.of("prompt", false));
            default:
        }
        if (method.equals("DELETE") && path.startsWith("user/location/")) {
            long id = Long.parseLong(path.substring("user/location/".length()));
            if (!account.locations.removeIf(location -> location.id == id)) throw new Failure(404);
            return new Reply(200, new JsonObject());
        }
        throw new Failure(404);
    }

    /** The claims of a credential's ID token, which must belong to the credential's uid (auth_key); 401 otherwise. */
    private static IdTokens.Claims claims(JsonObject credential) {
        IdTokens.Claims claims = IdTokens.verify(string(credential, "auth_token"));
        if (claims == null || !claims.uid.equals(string(credential, "auth_key"))) throw new Failure(401);
        return claims;
    }

    /** A new server token; its lifetime is the system property stubserver.tokenSeconds (default 3600). */
    private Map<String, Object> token(Account account, long now) {
        String token = UUID.randomUUID().toString();
        long expiresAt = now + Long.getLong("stubserver.tokenSeconds", 3600);
        sessions.put(token, new Session(account, expiresAt));
        return Map.of("user_id", account.user.get("id").getAsLong(), "token", token, "created_at", now, "expired_at", expiresAt);
    }

    /** The account of a "Bearer <server token>" header; 403 (the app's "token invalid") for a missing, unknown or expired token. */
    private Account authorize(String authorization, long now) {
        Session session = authorization != null && authorization.startsWith("Bearer ")
                ? sessions.get(authorization.substring("Bearer ".length())) : null;
        if (session == null || now > session.expiresAt) throw new Failure(403);
        return session.account;
    }

    private Location addLocation(Account account, JsonObject request) {
        Location location = new Location();
        location.id = nextId++;
        location.priority = request.has("priority") && !request.get("priority").isJsonNull()
                ? request.get("priority").getAsDouble()
                : account.locations.stream().mapToDouble(existing -> existing.priority + 1).max().orElse(0);
        account.locations.add(location);
        return location;
    }

    private void place(Location location, JsonObject request, long now) {
        location.latitude = request.get("latitude").getAsDouble();
        location.longitude = request.get("longitude").getAsDouble();
        location.timezone = measures.timezone(location.latitude, location.longitude);
        location.updated_at = now;
    }

    /** The account's locations by priority: all but the geolocated ones of other devices. */
    private static List<Location> locations(Account account, String deviceKey) {
        return account.locations.stream()
                .filter(location -> !location.geolocated || deviceKey == null || Objects.equals(location.key, deviceKey))
                .sorted(Comparator.comparingDouble(location -> location.priority))
                .collect(Collectors.toList());
    }

    /** The data file's places, the most often chosen (nearest to the accounts' locations) first. */
    private List<Location> popular(long now) {
        Map<JsonElement, Integer> uses = new HashMap<>();
        accounts.values().forEach(account -> account.locations.forEach(location -> uses.merge(
                measures.nearest(location.latitude, location.longitude), 1, Integer::sum)));
        List<Location> popular = new ArrayList<>();
        measures.places().forEach(place -> {
            Location location = new Location();
            location.latitude = place.getAsJsonObject().get("latitude").getAsDouble();
            location.longitude = place.getAsJsonObject().get("longitude").getAsDouble();
            location.timezone = place.getAsJsonObject().get("timezone").getAsString();
            location.updated_at = now;
            location.priority = uses.getOrDefault(place, 0);
            popular.add(location);
        });
        popular.sort(Comparator.comparingDouble(location -> -location.priority));
        return popular;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static double number(Map<String, String> query, String name) {
        return Double.parseDouble(query.get(name));
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
