package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ApiServerTest {

    private static final Gson GSON = new Gson();
    private final HttpClient client = HttpClient.newHttpClient();
    private ApiServer server;
    private long now;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        now = System.currentTimeMillis() / 1000;
    }

    @After
    public void tearDown() {
        System.clearProperty("stubserver.tokenSeconds");
        server.stop();
    }

    private JsonElement call(String method, String path, String token, Object body, int status) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/2.0/" + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody()
                        : HttpRequest.BodyPublishers.ofString(GSON.toJson(body)));
        if (token != null) request.header("Authorization", "Bearer " + token);
        HttpResponse<String> response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(response.body(), status, response.statusCode());
        return GSON.fromJson(response.body(), JsonElement.class);
    }

    private Map<String, Object> credential(String uid, String idToken) {
        return Map.of("auth_type", "FIREBASE", "auth_key", uid, "auth_token", idToken);
    }

    private String signUp(String uid) throws Exception {
        String idToken = IdTokens.sign(uid, uid + "@example.com", false, now + 60);
        call("POST", "user/token", null, credential(uid, idToken), 404);
        return call("POST", "user/register", null, credential(uid, idToken), 201).getAsJsonObject().get("token").getAsString();
    }

    @Test
    public void accountsExchangeIdTokensForServerTokens() throws Exception {
        String token = signUp("alice");
        JsonObject user = call("GET", "user", token, null, 200).getAsJsonObject();
        assertEquals("alice@example.com", user.get("email").getAsString());
        call("POST", "user/token", null, credential("alice", IdTokens.sign("alice", null, false, now + 60) + "x"), 401);
        call("POST", "user/token", null, credential("bob", IdTokens.sign("alice", null, false, now + 60)), 401);
        call("POST", "user/token", null, credential("alice", IdTokens.sign("alice", null, false, now - 1)), 401);
        call("GET", "user", "unknown", null, 403);

        System.setProperty("stubserver.tokenSeconds", "-1");
        JsonObject expired = call("POST", "user/token", null,
                credential("alice", IdTokens.sign("alice", null, false, now + 60)), 200).getAsJsonObject();
        assertEquals(user.get("id").getAsLong(), expired.get("user_id").getAsLong());
        call("GET", "user", expired.get("token").getAsString(), null, 403);

        call("PATCH", "user", token, Map.of("first_name", "Alice", "id", 99), 200);
        user = call("GET", "user", token, null, 200).getAsJsonObject();
        assertEquals("Alice", user.get("first_name").getAsString());
        assertEquals(expired.get("user_id").getAsLong(), user.get("id").getAsLong());

        assertEquals(2, call("GET", "user/privacy?app=AIR-REPORT", token, null, 200).getAsJsonObject().get("version").getAsInt());
        call("PUT", "user/privacy", token, Map.of("app", "AIR-REPORT", "version", 2, "validation_date", now), 200);
        assertFalse(call("GET", "user/privacy?app=AIR-REPORT", token, null, 200).getAsJsonObject().has("version"));
    }

    @Test
    public void devicesSettingsSensorsAndReviewsAreKept() throws Exception {
        String token = signUp("carol");
        Map<String, Object> device = Map.of("key", "installation-1", "type", "ANDROID");
        call("PUT", "user/device", token, device, 201);
        call("PUT", "user/device", token, device, 200);
        call("DELETE", "user/device", token, device, 200);
        assertTrue(call("GET", "user/device/version/authorize?app=AIR-REPORT&type=ANDROID&build_number=30045", token, null, 200)
                .getAsJsonObject().get("success").getAsBoolean());
        assertFalse(call("GET", "user/device/version/authorize?app=AIR-REPORT&type=ANDROID&build_number=30010", token, null, 200)
                .getAsJsonObject().get("success").getAsBoolean());

        call("GET", "user/settings", token, null, 404);
        call("PUT", "user/settings", token, Map.of("aqi_type", "caqi", "sensibility", 1), 201);
        assertEquals("caqi", call("GET", "user/settings", token, null, 200).getAsJsonObject().get("aqi_type").getAsString());

        call("POST", "user/sensor", token, Map.of("id", 5, "device_id", "abc12345def67890"), 200);
        JsonArray sensors = call("GET", "user/sensor", token, null, 200).getAsJsonObject().getAsJsonArray("sensors");
        assertEquals("abc12345def67890", sensors.get(0).getAsJsonObject().get("device_id").getAsString());
        call("DELETE", "user/sensor", token, Map.of("id", 5, "device_id", "abc12345def67890"), 200);
        call("DELETE", "user/sensor", token, Map.of("id", 5, "device_id", "abc12345def67890"), 404);

        assertTrue(call("GET", "user/review?app=AIR-REPORT&type=ANDROID&version=3.2.00%20(30045)", token, null, 200)
                .getAsJsonObject().get("prompt").getAsBoolean());
        call("POST", "user/review", token, Map.of("app", "AIR-REPORT", "version", "3.2.00 (30045)", "like", true), 200);
        assertFalse(call("GET", "user/review?app=AIR-REPORT&type=ANDROID&version=3.2.00%20(30045)", token, null, 200)
                .getAsJsonObject().get("prompt").getAsBoolean());
    }

    @Test
    public void locationsAreAddedOrderedMovedAndDeleted() throws Exception {
        String token = signUp("dave");
        JsonObject london = call("POST", "user/location", token, Map.of("latitude", 51.5, "longitude", -0.1), 201).getAsJsonObject();
        assertEquals("Europe/London", london.get("timezone").getAsString());
        long tokyo = call("POST", "user/location", token, Map.of("latitude", 35.6, "longitude", 139.7), 201)
                .getAsJsonObject().get("id").getAsLong();
        JsonArray ordered = call("POST", "user/locations/priority", token,
                Map.of("device_key", "k1", "priorities", new long[] {tokyo, london.get("id").getAsLong()}), 200).getAsJsonArray();
        assertEquals(tokyo, ordered.get(0).getAsJsonObject().get("id").getAsLong());

        call("PUT", "user/device/location", token, Map.of("latitude", 48.9, "longitude", 2.3, "key", "k1"), 201);
        JsonArray moved = call("PUT", "user/device/location", token, Map.of("latitude", 40.7, "longitude", -74.0, "key", "k1"), 200)
                .getAsJsonArray();
        assertEquals(3, moved.size());
        assertEquals(2, call("GET", "user/locations?device_key=k2", token, null, 200).getAsJsonArray().size());

        JsonArray popular = call("GET", "user/locations/popular", token, null, 200).getAsJsonArray();
        assertEquals("Europe/London", popular.get(0).getAsJsonObject().get("timezone").getAsString());

        call("DELETE", "user/location/" + tokyo, token, null, 200);
        call("DELETE", "user/location/" + tokyo, token, null, 404);
    }

    @Test
    public void dataIsComputedForTheNearestPlace() throws Exception {
        JsonArray current = call("GET", "data/overview?latitude=48.85&longitude=2.35", null, null, 200)
                .getAsJsonObject().getAsJsonArray("current");
        assertEquals(25, current.size());
        JsonObject pm25 = current.get(12).getAsJsonObject().getAsJsonObject("values").getAsJsonObject("PM25");
        assertEquals(now / 3600 * 3600, current.get(12).getAsJsonObject().get("timestamp").getAsLong());
        // US AQI breakpoints 0, 12, 35.4, 55.4 µg/m³ for 0, 50, 100, 150
        double concentration = pm25.get("value_upm").getAsDouble();
        double expected = concentration <= 12 ? concentration * 50 / 12
                : concentration <= 35.4 ? 50 + (concentration - 12) * 50 / 23.4 : 100 + (concentration - 35.4) * 50 / 20;
        assertEquals(Math.round(expected), pm25.get("aqi").getAsDouble(), 0);

        JsonObject summary = call("GET", "data/summary?latitude=48.85&longitude=2.35", null, null, 200).getAsJsonObject();
        JsonArray daily = summary.getAsJsonArray("daily");
        long from = daily.get(daily.size() - 2).getAsJsonObject().get("timestamp").getAsLong();
        long to = daily.get(daily.size() - 1).getAsJsonObject().get("timestamp").getAsLong();
        double sum = 0;
        int hours = 0;
        for (JsonElement hour : summary.getAsJsonArray("hourly")) {
            long time = hour.getAsJsonObject().get("timestamp").getAsLong();
            if (time >= from && time < to) {
                sum += hour.getAsJsonObject().getAsJsonObject("values").getAsJsonObject("NO2").get("value_upm").getAsDouble();
                hours++;
            }
        }
        assertEquals(sum / hours, daily.get(daily.size() - 2).getAsJsonObject().getAsJsonObject("values")
                .getAsJsonObject("NO2").get("value_upm").getAsDouble(), 0.051);
        assertTrue(summary.getAsJsonObject("average").getAsJsonObject("max").get("pi").getAsDouble()
                >= summary.getAsJsonObject("average").getAsJsonObject("avg").get("pi").getAsDouble());

        assertEquals("Asia/Tokyo", call("GET", "data/timezone?latitude=35&longitude=135", null, null, 200)
                .getAsJsonObject().get("timezone").getAsString());
        JsonArray maps = call("GET", "maps/zone/hourly?device_key=k1", null, null, 200).getAsJsonArray();
        assertTrue(maps.get(0).getAsJsonObject().get("active").getAsBoolean());
        assertFalse(maps.get(3).getAsJsonObject().get("active").getAsBoolean());
        assertEquals(now / 3600 * 3600, maps.get(0).getAsJsonObject().get("current_date").getAsLong());
    }
}
