package com.norberen.store.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.After;
import org.junit.Test;

/** The backend stand-in over plain HTTP: log in, then fill the cart up to its limits. */
public class BackendStubTest {
    private final BackendStub shop = BackendStub.start();
    private final HttpClient http = HttpClient.newHttpClient();
    private int code;

    @After public void stop() { shop.stop(); }

    private JsonObject call(String method, String path, String auth, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(shop.url() + path)).header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (auth != null) b.header("Authorization", "Bearer " + auth);
        HttpResponse<String> res = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        code = res.statusCode();
        return JsonParser.parseString(res.body()).getAsJsonObject();
    }

    @Test public void logsInAndAddsToTheCart() throws Exception {
        JsonObject wrong = call("POST", "v3/users/login", null, "{\"user\":{\"username\":\"0500000001\",\"password\":\"nope\"}}");
        assertEquals(422, code);
        assertEquals("The password is incorrect", wrong.get("error").getAsString());

        JsonObject login = call("POST", "v3/users/login", null, "{\"user\":{\"username\":\"sara@example.com\",\"password\":\"Test@1234\"}}");
        assertTrue(login.get("status").getAsBoolean() && login.get("success").getAsBoolean());
        String key = login.getAsJsonObject("data").getAsJsonObject("user").getAsJsonObject("key").get("auth_key").getAsString();

        JsonObject cart = call("PATCH", "v3/carts", key, "{\"uuid\":\"dev-1\",\"cart_item\":{\"variety_id\":102,\"quantity\":2}}")
                .getAsJsonObject("data").getAsJsonObject("cart");
        assertEquals(1, cart.getAsJsonArray("cart_items").size());
        assertEquals(22.0, cart.getAsJsonObject("pricing").getAsJsonArray("items").get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        // 22.00 subtotal + 10.00 home delivery fee
        assertEquals(32.0, cart.getAsJsonObject("pricing").getAsJsonObject("grand_total").get("amount").getAsDouble(), 0.001);

        JsonObject tooMany = call("PATCH", "v3/carts", key, "{\"uuid\":\"dev-1\",\"cart_item\":{\"variety_id\":102,\"quantity\":11}}");
        assertEquals(422, code);
        assertEquals(607, tooMany.getAsJsonObject("error").get("code").getAsInt());

        call("GET", "v3/carts?uuid=dev-1", "unknown-key", null);
        assertEquals(401, code);
        assertFalse(shop.requests().isEmpty());
    }
}
