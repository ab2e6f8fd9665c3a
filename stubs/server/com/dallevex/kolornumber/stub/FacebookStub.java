/*
 * Stand-in for Facebook's sign-in and Graph services (used through the SDK stand-in in
 * stubs/src/com/facebook), which can't be reached here. Under /facebook/ on the API replacement's
 * port: POST login signs the test user in and issues a token; GET me?access_token= answers the
 * token's user (id, name) or an error; GET <id>/picture serves the user's profile picture.
 */
package com.dallevex.kolornumber.stub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class FacebookStub {

    /** The test user that the sign-in screen signs in. */
    public static final String TEST_USER_ID = "100000000000001";
    public static final String TEST_USER_NAME = "Facebook Test User";

    /** Tokens issued -> user id. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public FacebookStub(ApiStub api) {
        api.context("/facebook/", this::serve);
    }

    private void serve(HttpExchange exchange) throws IOException {
        ApiStub.readAll(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath().substring("/facebook/".length());
        JsonObject answer = new JsonObject();
        // Any POST signs in the fixed test user without checking the body, which is read and
        // dropped, and its token never expires, unlike Facebook.
        if (path.equals("login") && "POST".equals(exchange.getRequestMethod())) {
            String token = UUID.randomUUID().toString();
            tokens.put(token, TEST_USER_ID);
            answer.addProperty("id", TEST_USER_ID);
            answer.addProperty("access_token", token);
        } else if (path.equals("me")) {
            String query = exchange.getRequestURI().getQuery();
            // The token counts only when it is the whole query, and fields is never read, unlike
            // the Graph API, which takes both in any order.
            String token = query != null && query.startsWith("access_token=") ? query.substring("access_token=".length()) : null;
            String user = token == null ? null : tokens.get(token);
            if (user == null) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "Invalid OAuth access token");
                answer.add("error", error);
                ApiStub.send(exchange, 400, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            answer.addProperty("id", user);
            answer.addProperty("name", TEST_USER_NAME);
        } else if (path.equals(TEST_USER_ID + "/picture")) {
            // The picture is served directly and at one size, whereas Graph redirects to the image
            // by default.
            ApiStub.send(exchange, 200, "image/png", picture());
            return;
        } else {
            ApiStub.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        ApiStub.send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A plain 200x200 picture: one circle. */
    private static byte[] picture() throws IOException {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x3b5998));
        g.fillRect(0, 0, 200, 200);
        g.setColor(Color.WHITE);
        g.fillOval(50, 50, 100, 100);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
