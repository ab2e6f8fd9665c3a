/*
 * Replacement for the app's HTTP API server (model/server/ApiServer), which can't be had here: it
 * serves, on loopback, the picture categories, lists, details and image files, banners, reports,
 * feedback and uploaded progress, computed from the sample data in stubs/data. Each answer is the
 * {code, message, data} envelope that BaseRespone reads, with data encoded the way
 * EncryptionUtil.decryptJson reads it. Other replacements (sign-in, user API, upload) add their
 * routes with route().
 */
package com.dallevex.kolornumber.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ApiStub {

    /** The key the app decodes "data" with (util/encryption/KeyUtils). */
    static final String DATA_KEY = "KolorNumberData2018";

    public interface Route {
        /** Returns the answer's body (JSON), or null for "not found". */
        String handle(Request request) throws IOException;
    }

    /** One request: method, path, query and form fields, body, the caller's session. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final byte[] body;
        public final HttpExchange exchange;
        final String baseUrl;

        Request(HttpExchange exchange, byte[] body, String baseUrl) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.body = body;
            this.baseUrl = baseUrl;
            parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }

        public String cookie(String name) {
            List<String> headers = exchange.getRequestHeaders().get("Cookie");
            if (headers != null) {
                for (String header : headers) {
                    for (String part : header.split(";")) {
                        String[] kv = part.trim().split("=", 2);
                        if (kv.length == 2 && kv[0].equals(name)) {
                            return kv[1];
                        }
                    }
                }
            }
            return null;
        }

        /** An address on this server, for the image and file URLs in the answers. */
        public String url(String path) {
            return baseUrl + path;
        }
    }

    final Gson gson = new Gson();
    private final File dataDir;
    private final HttpServer server;
    private final String baseUrl;
    private final Map<String, Route> routes = new TreeMap<>(Collections.reverseOrder());
    private final JsonObject catalog;
    private final Map<Integer, String> codes = new ConcurrentHashMap<>();
    /** Feedback that was posted, the newest last. */
    public final List<String> feedback = new CopyOnWriteArrayList<>();
    /** Progress uploads, by user id ("" for none): imageId -> totalProg. */
    public final Map<String, Map<Long, String>> uploads = new ConcurrentHashMap<>();
    /** Reports of /api/v1/collect/report, as "ot/oid/st". */
    public final List<String> reports = new CopyOnWriteArrayList<>();
    /** Signed-in users by session cookie: cookie value -> user id. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();

    public ApiStub(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        this.catalog = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "catalog.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::serve);
        route("/api/v1/pixel/type/list.html", r -> ok(catalog.get("types")));
        route("/api/v1/pixel/image/list-", this::pictureList);
        route("/api/v1/pixel/image/detail-", this::pictureDetail);
        route("/api/v1/common/banner/list.html", this::banners);
        route("/api/v1/collect/report", this::report);
        route("/api/v1/common/addFeedback", this::addFeedback);
        route("/api/v1/pixel/work/upload", this::uploadWorks);
        route("/api/v1/pixel/work/list-", this::userWorks);
        route("/ip/", r -> "{\"ip\":\"" + r.exchange.getRemoteAddress().getAddress().getHostAddress() + "\"}");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Adds a route: the longest matching path prefix answers. */
    public void route(String pathPrefix, Route route) {
        routes.put(pathPrefix, route);
    }

    /** Adds a handler of its own for the paths under a prefix, for answers that are not JSON. */
    public void context(String pathPrefix, HttpHandler handler) {
        server.createContext(pathPrefix, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                File file = new File(dataDir, path.substring("/files/".length()));
                if (file.isFile() && file.getCanonicalPath().startsWith(dataDir.getCanonicalPath())) {
                    send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, "text/plain", new byte[0]);
                }
                return;
            }
            String answer = null;
            for (Map.Entry<String, Route> entry : routes.entrySet()) {
                if (path.startsWith(entry.getKey())) {
                    answer = entry.getValue().handle(new Request(exchange, body, baseUrl));
                    break;
                }
            }
            if (answer == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, "application/json; charset=UTF-8", answer.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The envelope with code 200 and the data encoded. */
    public String ok(Object data) {
        return envelope(200, "ok", data);
    }

    public String envelope(int code, String message, Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        if (data != null) {
            JsonElement json = data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data);
            answer.addProperty("data", encode(json.toString()));
        }
        return answer.toString();
    }

    /**
     * The inverse of AES.decrypt in the app: each byte, counted from the end, XOR the key's bytes in
     * turn, then Base64.
     */
    static String encode(String json) {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        byte[] key = DATA_KEY.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[bytes.length];
        for (int i = bytes.length - 1, j = 0; i >= 0; i--, j = (j + 1) % key.length) {
            out[i] = (byte) (bytes[i] ^ key[j]);
        }
        return Base64.getEncoder().encodeToString(out);
    }

    private JsonObject picture(JsonObject picture, Request request) throws IOException {
        int id = picture.get("id").getAsInt();
        JsonObject entity = new JsonObject();
        entity.addProperty("id", id);
        entity.addProperty("grayImageUrl", request.url("/files/pictures/" + id + "-gray.png"));
        entity.addProperty("colorImageUrl", request.url("/files/pictures/" + id + "-color.png"));
        entity.addProperty("createTime", 1500000000000L + id);
        entity.addProperty("updateTime", 1500000000000L + id);
        return entity;
    }

    /** list-{typeId}-{sortType}-{pageIndex}-{pageSize}.html; typeId 0 lists every type, pages count from 1. */
    private String pictureList(Request request) throws IOException {
        Matcher m = Pattern.compile("list-(\\d+)-(\\d+)-(\\d+)-(\\d+)\\.html$").matcher(request.path);
        if (!m.find()) {
            return null;
        }
        int typeId = Integer.parseInt(m.group(1));
        int page = Integer.parseInt(m.group(3));
        int size = Integer.parseInt(m.group(4));
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonElement e : catalog.getAsJsonArray("pictures")) {
            JsonObject picture = e.getAsJsonObject();
            if (typeId != 0 && picture.get("typeId").getAsInt() != typeId) {
                continue;
            }
            if (index >= (page - 1) * size && index < page * size) {
                list.add(picture(picture, request));
            }
            index++;
        }
        return ok(list);
    }

    private String pictureDetail(Request request) throws IOException {
        Matcher m = Pattern.compile("detail-(\\d+)\\.html$").matcher(request.path);
        if (!m.find()) {
            return null;
        }
        int id = Integer.parseInt(m.group(1));
        for (JsonElement e : catalog.getAsJsonArray("pictures")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                JsonObject entity = picture(e.getAsJsonObject(), request);
                BufferedImage image = ImageIO.read(new File(dataDir, "pictures/" + id + "-color.png"));
                JsonObject content = new JsonObject();
                content.addProperty("width", image.getWidth());
                content.addProperty("height", image.getHeight());
                content.addProperty("code", code(id, image));
                entity.addProperty("contentDatas", content.toString());
                return ok(entity);
            }
        }
        return envelope(404, "no such picture", null);
    }

    /** The cell code of a picture: "position;rrggbb" for every cell, "|" between them. */
    private String code(int id, BufferedImage image) {
        return codes.computeIfAbsent(id, k -> {
            StringBuilder code = new StringBuilder();
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    if (code.length() > 0) {
                        code.append('|');
                    }
                    code.append(y * image.getWidth() + x).append(';')
                            .append(String.format("%06x", image.getRGB(x, y) & 0xffffff));
                }
            }
            return code.toString();
        });
    }

    private String banners(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement e : catalog.getAsJsonArray("banners")) {
            JsonObject banner = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", banner.get("id").getAsLong());
            item.addProperty("imageUrl", request.url("/files/banners/" + banner.get("image").getAsString()));
            item.addProperty("url", banner.get("url").getAsString());
            if (banner.has("typeId")) {
                JsonObject image = new JsonObject();
                image.addProperty("typeId", banner.get("typeId").getAsInt());
                item.add("apiPixelImage", image);
            }
            list.add(item);
        }
        return ok(list);
    }

    private String report(Request request) {
        reports.add(request.params.get("ot") + "/" + request.params.get("oid") + "/" + request.params.get("st"));
        return ok(null);
    }

    /** Keeps the feedback when its sign is the MD5 of "content=..&devices=..&version=..". */
    private String addFeedback(Request request) {
        String content = request.params.get("content");
        String signed = String.format("content=%s&devices=%s&version=%s", content,
                request.params.get("devices"), request.params.get("version"));
        if (content == null || !md5(signed).equals(request.params.get("sign"))) {
            return envelope(403, "bad sign", null);
        }
        feedback.add(content);
        return ok(null);
    }

    /** Keeps the progress of each uploaded work for the signed-in user (by session cookie). */
    private String uploadWorks(Request request) {
        String user = user(request);
        if (user == null) {
            return envelope(401, "not signed in", null);
        }
        Map<Long, String> works = uploads.computeIfAbsent(user, k -> new ConcurrentHashMap<>());
        for (JsonElement e : JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonArray()) {
            JsonObject work = e.getAsJsonObject();
            works.put(work.get("imageId").getAsLong(), work.has("totalProg") ? work.get("totalProg").getAsString() : "");
        }
        return ok(null);
    }

    /** list-{userId}-{pageIndex}.html: the works the signed-in user uploaded, 20 a page from 1. */
    private String userWorks(Request request) throws IOException {
        Matcher m = Pattern.compile("list-(\\d+)-(\\d+)\\.html$").matcher(request.path);
        if (!m.find()) {
            return null;
        }
        if (!m.group(1).equals(user(request))) {
            return envelope(401, "not signed in", null);
        }
        int page = Integer.parseInt(m.group(2));
        Map<Long, String> works = uploads.getOrDefault(m.group(1), Collections.emptyMap());
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonElement e : catalog.getAsJsonArray("pictures")) {
            String draw = works.get(e.getAsJsonObject().get("id").getAsLong());
            if (draw != null && index++ >= (page - 1) * 20 && index <= page * 20) {
                JsonObject entity = picture(e.getAsJsonObject(), request);
                entity.addProperty("draw", draw);
                list.add(entity);
            }
        }
        return ok(list);
    }

    /** The user id of the caller's session, or null. */
    public String user(Request request) {
        String session = request.cookie("kolor_session");
        return session == null ? null : sessions.get(session);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
