/*
 * Stand-in for the object store (OSS) that OssModule uploads avatars to, which can't be reached
 * here: /api/v1/oss/token gives a signed-in user (ApiStub.sessions) a temporary key; PUT
 * /<bucket>/<key> keeps the object when the request is signed with a key it gave (OSS header
 * signature, HMAC-SHA1 of the method, Content-MD5, Content-Type, Date, x-oss-* headers and
 * /bucket/key) and carries its security token; GET serves the object back.
 */
package com.dallevex.kolornumber.stub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OssStub {

    /** A key handed out: its secret and security token. */
    static class Grant {
        final String secret;
        final String securityToken;
        final long expires;

        Grant(String secret, String securityToken, long expires) {
            this.secret = secret;
            this.securityToken = securityToken;
            this.expires = expires;
        }
    }

    private final String bucket;
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Grant> grants = new ConcurrentHashMap<>();
    /** Objects by key. */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    public OssStub(ApiStub api, String bucket) {
        this.bucket = bucket;
        this.baseUrl = "http://127.0.0.1:" + api.port();
        api.route("/api/v1/oss/token", r -> token(api, r));
        api.context("/" + bucket + "/", this::serve);
    }

    public boolean has(String key) {
        return objects.containsKey(key);
    }

    /** The address the object is served at. */
    public String url(String key) {
        return baseUrl + "/" + bucket + "/" + key;
    }

    private String token(ApiStub api, ApiStub.Request request) {
        if (api.user(request) == null) {
            return api.envelope(401, "Not signed in", null);
        }
        String keyId = "STS." + UUID.randomUUID().toString().replace("-", "");
        byte[] secret = new byte[24];
        random.nextBytes(secret);
        long expires = System.currentTimeMillis() + 3600_000L;
        Grant grant = new Grant(Base64.getEncoder().encodeToString(secret), UUID.randomUUID().toString(), expires);
        grants.put(keyId, grant);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject token = new JsonObject();
        token.addProperty("accessKeyId", keyId);
        token.addProperty("accessKeySecret", grant.secret);
        token.addProperty("securityToken", grant.securityToken);
        token.addProperty("expiration", iso.format(new Date(expires)));
        return api.ok(token);
    }

    private void serve(HttpExchange exchange) throws IOException {
        // Only the path is read, so query subresources are neither served nor signed, unlike OSS,
        // which adds them to the signed resource.
        String rawPath = exchange.getRequestURI().getRawPath();
        String key = URLDecoder.decode(rawPath.substring(bucket.length() + 2), "UTF-8");
        byte[] body = ApiStub.readAll(exchange.getRequestBody());
        if ("GET".equals(exchange.getRequestMethod())) {
            byte[] object = objects.get(key);
            // Every object comes back as image/jpeg, whatever Content-Type it was put with, while
            // OSS returns the stored type.
            ApiStub.send(exchange, object == null ? 404 : 200, "image/jpeg", object == null ? new byte[0] : object);
            return;
        }
        // Only GET and PUT are handled, so HEAD, DELETE and the other OSS operations get 405 here.
        if (!"PUT".equals(exchange.getRequestMethod())) {
            ApiStub.send(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        String refusal = checkSignature(exchange, "/" + bucket + "/" + key);
        if (refusal != null) {
            System.out.println("OSS stand-in: refused " + key + ": " + refusal);
            ApiStub.send(exchange, 403, "application/xml", ("<Error><Code>AccessDenied</Code><Message>" + refusal
                    + "</Message></Error>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        objects.put(key, body);
        exchange.getResponseHeaders().set("ETag", "\"" + md5Hex(body) + "\"");
        exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        ApiStub.send(exchange, 200, "application/xml", new byte[0]);
    }

    /** Null when the request is signed with a key given out and still valid, else why not. */
    private String checkSignature(HttpExchange exchange, String resource) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("OSS ") || !authorization.contains(":")) {
            return "no signature";
        }
        String keyId = authorization.substring(4, authorization.lastIndexOf(':'));
        Grant grant = grants.get(keyId);
        if (grant == null || grant.expires < System.currentTimeMillis()) {
            return "unknown or expired key " + keyId;
        }
        if (!grant.securityToken.equals(exchange.getRequestHeaders().getFirst("x-oss-security-token"))) {
            return "wrong security token";
        }
        StringBuilder toSign = new StringBuilder(exchange.getRequestMethod()).append('\n');
        // Content-MD5 is only signed and never compared with the body, and Date is not checked for
        // clock skew, though OSS checks both.
        toSign.append(header(exchange, "Content-MD5")).append('\n');
        toSign.append(header(exchange, "Content-Type")).append('\n');
        toSign.append(header(exchange, "Date")).append('\n');
        Map<String, String> ossHeaders = new TreeMap<>();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            String name = h.getKey().toLowerCase(Locale.US);
            if (name.startsWith("x-oss-")) {
                ossHeaders.put(name, h.getValue().get(0).trim());
            }
        }
        for (Map.Entry<String, String> h : ossHeaders.entrySet()) {
            toSign.append(h.getKey()).append(':').append(h.getValue()).append('\n');
        }
        toSign.append(resource);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(grant.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
            return authorization.equals("OSS " + keyId + ":" + signature) ? null : "bad signature";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value.trim();
    }
}
