/*
 * Replacement for the app's user API (/api/v1/user/*, ui/login/user/api), which can't be had here:
 * signs a user in with the biz token that the UDB stand-in issued (a new user answers 201, a known
 * one 200), keeps a session under the cookie "kolor_session" (ApiStub.sessions) and updates the
 * profile of the session's user. Birthdays are kept and answered as epoch milliseconds (what
 * UserPrefUtils.saveBirthday reads); a face given as an uploaded object's key is answered as the
 * object's address on the upload stand-in.
 */
package com.dallevex.kolornumber.stub;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class UserStub {

    /** One user of the app, as LoginRespone reads it. */
    public static class User {
        public final long id;
        public final long udbId;
        public volatile String nickName = "";
        public volatile String faceUrl = "";
        public volatile int sex;
        public volatile String birthday = "";
        public volatile String country = "";
        public volatile String phoneNumber = "";

        User(long id, long udbId) {
            this.id = id;
            this.udbId = udbId;
        }
    }

    private final ApiStub api;
    private final UdbStub udb;
    private final OssStub oss;
    private final AtomicLong nextId = new AtomicLong(1001);
    /** Users by id. */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<Long, User> byUdbId = new ConcurrentHashMap<>();

    public UserStub(ApiStub api, UdbStub udb, OssStub oss) {
        this.api = api;
        this.udb = udb;
        this.oss = oss;
        api.route("/api/v1/user/login", this::login);
        api.route("/api/v1/user/logout", this::logout);
        api.route("/api/v1/user/updateFace", r -> update(r, (u, p) -> u.faceUrl = face(p.get("faceUrl"))));
        api.route("/api/v1/user/updateNickName", r -> update(r, (u, p) -> u.nickName = p.get("nickName")));
        api.route("/api/v1/user/updateSex", r -> update(r, (u, p) -> u.sex = Integer.parseInt(p.get("sex"))));
        api.route("/api/v1/user/updateCountry", r -> update(r, (u, p) -> u.country = p.get("country")));
        api.route("/api/v1/user/updateUserInfo", r -> update(r, this::updateUserInfo));
    }

    private interface Change {
        void apply(User user, Map<String, String> params);
    }

    private String login(ApiStub.Request request) {
        Map<String, String> p = request.params;
        Long uid = udb.uidOfBizToken(p.get("bizToken"));
        if (uid == null || !String.valueOf(uid).equals(p.get("udbId"))) {
            return api.envelope(401, "Sign-in expired, please sign in again", null);
        }
        boolean created = !byUdbId.containsKey(uid);
        User user = byUdbId.computeIfAbsent(uid, k -> {
            User u = new User(nextId.getAndIncrement(), k);
            u.nickName = value(p.get("nickName"));
            u.faceUrl = value(p.get("faceUrl"));
            u.phoneNumber = value(p.get("phoneNumber"));
            users.put(String.valueOf(u.id), u);
            return u;
        });
        String session = UUID.randomUUID().toString();
        api.sessions.put(session, String.valueOf(user.id));
        request.exchange.getResponseHeaders().add("Set-Cookie", "kolor_session=" + session + "; Path=/");
        return api.envelope(created ? 201 : 200, "ok", wrap(user));
    }

    private String logout(ApiStub.Request request) {
        String session = request.cookie("kolor_session");
        if (session == null || api.sessions.remove(session) == null) {
            return api.envelope(401, "Not signed in", null);
        }
        return api.ok(null);
    }

    private String update(ApiStub.Request request, Change change) {
        String id = api.user(request);
        User user = id == null ? null : users.get(id);
        if (user == null) {
            return api.envelope(401, "Not signed in", null);
        }
        try {
            change.apply(user, request.params);
        } catch (IllegalArgumentException e) {
            return api.envelope(400, e.getMessage(), null);
        }
        return api.ok(wrap(user));
    }

    /** "" and 0 leave a field as it is; the birthday comes as yyyy-MM-dd. */
    private void updateUserInfo(User user, Map<String, String> p) {
        if (!value(p.get("faceUrl")).isEmpty()) {
            user.faceUrl = face(p.get("faceUrl"));
        }
        if (!value(p.get("nickName")).isEmpty()) {
            user.nickName = p.get("nickName");
        }
        if (!"0".equals(value(p.get("sex"))) && !value(p.get("sex")).isEmpty()) {
            user.sex = Integer.parseInt(p.get("sex"));
        }
        if (!value(p.get("birthday")).isEmpty()) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                format.setLenient(false);
                user.birthday = String.valueOf(format.parse(p.get("birthday")).getTime());
            } catch (ParseException e) {
                throw new IllegalArgumentException("Bad birthday " + p.get("birthday"));
            }
        }
    }

    /** An uploaded object's key becomes its address; an address stays as it is. */
    private String face(String face) {
        if (face == null || face.isEmpty() || face.startsWith("http")) {
            return value(face);
        }
        if (!oss.has(face)) {
            throw new IllegalArgumentException("No uploaded object " + face);
        }
        return oss.url(face);
    }

    private static String value(String s) {
        return s == null ? "" : s;
    }

    private static JsonObject wrap(User user) {
        JsonObject u = new JsonObject();
        u.addProperty("id", user.id);
        u.addProperty("userId", String.valueOf(user.id));
        u.addProperty("udbId", user.udbId);
        u.addProperty("hyId", user.udbId);
        u.addProperty("nickName", user.nickName);
        u.addProperty("faceUrl", user.faceUrl);
        u.addProperty("sex", user.sex);
        u.addProperty("birthday", user.birthday);
        u.addProperty("country", user.country);
        u.addProperty("phoneNumber", user.phoneNumber);
        JsonObject data = new JsonObject();
        data.add("loginedUser", u);
        return data;
    }
}
