/*
 * Stand-in for the online room server ("tower", a game's server), which can't be had here, and for
 * the two HTTP endpoints that lead to it, added to the API replacement: the tower token
 * (/api/v1/user/getTowerToken, for the signed-in caller) and the load balancer
 * (/loadbalance/proxy/client), whose node list names this server's loopback port. On loopback it
 * speaks the frame of model/netty/protocol, answers AUTH (token in the extension field, user id as
 * client id) and HEARTBEAT, keeps the works that invites make with their rooms, and answers and
 * relays the room messages (uri 901xx) from what the clients send; the strokes it relays are the
 * clients' own. Protobuf bodies are read and written by field number. A work's room id is its work
 * id. A work is finished when every non-white cell of its picture (stubs/data/pictures) is filled.
 * On the API replacement it also lists the signed-in caller's works (/api/v1/pixel/online/list-N.html).
 */
package com.dallevex.kolornumber.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.util.AttributeKey;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class RoomStub {

    /** Frame types (MessageType). */
    static final byte AUTH = 1, HEARTBEAT = 2, GENERAL = 3, NOTICE = 4, NO_AUTH_CLOSE = 5, AUTH_FAIL_CLOSE = 6,
            KICK_CLOSE = 7;
    /** Players a room takes (WorkData.level). */
    static final int ROOM_SIZE = 4;
    private static final AttributeKey<Long> USER = AttributeKey.valueOf("kolorUser");

    private final int port;
    private final ApiStub api;
    private final File dataDir;
    private EventLoopGroup group;
    private Channel server;
    /** Tokens the token route gave: token -> user id. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Authenticated connections by user id. */
    private final Map<Long, Channel> online = new HashMap<>();
    private final Map<Long, Work> works = new LinkedHashMap<>();
    private long nextWorkId = 1000;

    public RoomStub(int port, ApiStub api, File dataDir) {
        this.port = port;
        this.api = api;
        this.dataDir = dataDir;
        api.route("/api/v1/user/getTowerToken", this::towerToken);
        api.route("/loadbalance/proxy/client", this::balance);
        api.route("/api/v1/pixel/online/list-", this::onlineWorks);
    }

    public void start() throws InterruptedException {
        group = new NioEventLoopGroup(1);
        server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel channel) {
                        channel.pipeline().addLast(new LengthFieldBasedFrameDecoder(1 << 20, 8, 4, -12, 0), new Session());
                    }
                }).bind("127.0.0.1", port).sync().channel();
    }

    public void stop() {
        server.close();
        group.shutdownGracefully();
    }

    public int port() {
        return port;
    }

    /** A new token for a user's AUTH (what the token route gives the signed-in caller). */
    public String token(String userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    private String towerToken(ApiStub.Request request) {
        String user = api.user(request);
        return user == null ? api.envelope(401, "not signed in", null) : api.ok(token(user));
    }

    /** The nodes for app 101: this server. Plain JSON, which the app reads with the stock Gson converter. */
    private String balance(ApiStub.Request request) {
        JsonObject answer = new JsonObject();
        if (!"101".equals(request.params.get("appId"))) {
            answer.addProperty("code", 404);
            answer.addProperty("message", "no such app");
            return answer.toString();
        }
        JsonObject node = new JsonObject();
        node.addProperty("ip", "127.0.0.1");
        node.addProperty("port", port);
        JsonArray nodes = new JsonArray();
        nodes.add(node);
        JsonObject data = new JsonObject();
        data.add("nodeList", nodes);
        answer.addProperty("code", 200);
        answer.addProperty("message", "ok");
        answer.add("data", data);
        return answer.toString();
    }

    /** One connection: frames in, answers out. */
    private final class Session extends SimpleChannelInboundHandler<ByteBuf> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ByteBuf in) throws IOException {
            in.readInt();
            int headerLength = in.readInt();
            int totalLength = in.readInt();
            byte type = in.readByte();
            in.skipBytes(4);
            int uri = in.readInt();
            in.skipBytes(8);
            String clientId = in.readCharSequence(in.readInt(), StandardCharsets.UTF_8).toString();
            String extra = in.readCharSequence(in.readInt(), StandardCharsets.UTF_8).toString();
            byte[] body = new byte[totalLength - headerLength];
            in.readBytes(body);
            Channel channel = ctx.channel();
            Long user = channel.attr(USER).get();
            if (type == AUTH) {
                auth(channel, clientId, extra);
            } else if (user == null) {
                send(channel, NO_AUTH_CLOSE, 0, 0, new byte[0]).addListener(ChannelFutureListener.CLOSE);
            } else if (type == HEARTBEAT) {
                send(channel, HEARTBEAT, 0, user, new byte[0]);
            } else if (type == GENERAL) {
                room(user, uri, fields(body));
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws IOException {
            gone(ctx.channel());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            cause.printStackTrace();
            ctx.close();
        }
    }

    private static ChannelFuture send(Channel channel, byte type, int uri, long user, byte[] body) {
        byte[] clientId = String.valueOf(user).getBytes(StandardCharsets.UTF_8);
        int headerLength = 37 + clientId.length;
        ByteBuf out = channel.alloc().buffer(headerLength + body.length);
        out.writeInt(0).writeInt(headerLength).writeInt(headerLength + body.length).writeByte(type)
                .writeInt(20170801).writeInt(uri).writeInt(101).writeInt(0)
                .writeInt(clientId.length).writeBytes(clientId).writeInt(0).writeBytes(body);
        return channel.writeAndFlush(out);
    }

    private synchronized void auth(Channel channel, String clientId, String token) {
        if (!clientId.equals(tokens.get(token))) {
            send(channel, AUTH_FAIL_CLOSE, 0, 0, new byte[0]).addListener(ChannelFutureListener.CLOSE);
            return;
        }
        long user = Long.parseLong(clientId);
        channel.attr(USER).set(user);
        Channel other = online.put(user, channel);
        if (other != null && other != channel) {
            // the same user signed in on another device
            send(other, KICK_CLOSE, 0, user, new byte[0]).addListener(ChannelFutureListener.CLOSE);
        }
        send(channel, AUTH, 0, user, new byte[0]);
    }

    private synchronized void gone(Channel channel) throws IOException {
        Long user = channel.attr(USER).get();
        if (user == null || online.get(user) != channel) {
            return;
        }
        online.remove(user);
        for (Work work : works.values()) {
            if (work.present.remove(user)) {
                notice(work.present, 90122, 200, "left", user(user));
            }
        }
    }

    private synchronized void room(long user, int uri, Map<Integer, Object> req) throws IOException {
        switch (uri) {
            case 90100: {
                Work work = new Work(nextWorkId++, (int) num(req, 3), user);
                works.put(work.id, work);
                work.draws.put(user, new LinkedHashMap<>());
                work.fill(user, str(req, 6));
                work.present.add(user);
                answer(user, 90101, 200, "ok", workData(work));
                break;
            }
            case 90103: {
                Work work = works.get(num(req, 4));
                if (work == null) {
                    answer(user, 90104, 404, "no such room", null);
                } else if (work.finished) {
                    answer(user, 90104, 9001, "the work is finished", workData(work));
                } else if (!work.draws.containsKey(user) && work.draws.size() >= ROOM_SIZE) {
                    answer(user, 90104, 403, "the room is full", null);
                } else {
                    work.draws.putIfAbsent(user, new LinkedHashMap<>());
                    enter(work, user, 90104, 90105);
                }
                break;
            }
            case 90117: {
                Work work = works.get(num(req, 4));
                if (work == null || !work.draws.containsKey(user)) {
                    answer(user, 90118, 404, "not in this work", null);
                } else if (work.finished) {
                    answer(user, 90118, 9001, "the work is finished", workData(work));
                } else {
                    enter(work, user, 90118, 90119);
                }
                break;
            }
            case 90126: {
                Work work = works.get(num(req, 4));
                if (work != null && work.present.contains(user)) {
                    work.colours.put(user, str(req, 5));
                    notice(work.others(user), 90128, 200, "ok", progData(work, user));
                }
                break;
            }
            case 90106: {
                Work work = works.get(num(req, 4));
                if (work == null || !work.draws.containsKey(user)) {
                    answer(user, 90107, 404, "not in this work", null);
                    break;
                }
                String data = str(req, 5);
                work.fill(user, data);
                answer(user, 90107, 200, "ok", null);
                Pb delta = new Pb().msg(1, new Pb().num(1, user).str(4, data)).str(2, String.valueOf(++work.seq));
                notice(work.others(user), 90108, 200, "ok", delta);
                if (!work.finished && work.cells != null && work.all().keySet().containsAll(work.cells)) {
                    work.finished = true;
                    notice(work.present, 90116, 200, "finished", workData(work));
                }
                break;
            }
            case 90109: {
                Work work = works.get(num(req, 4));
                long kicked = num(req, 5);
                if (work == null || work.owner != user) {
                    answer(user, 90110, 403, "only the owner kicks", null);
                } else if (kicked == user || !work.draws.containsKey(kicked)) {
                    answer(user, 90110, 404, "no such player", null);
                } else {
                    Set<Long> told = new LinkedHashSet<>(work.present);
                    told.add(kicked);
                    work.remove(kicked);
                    answer(user, 90110, 200, "ok", workData(work));
                    notice(told, 90111, 200, "kicked", user(kicked));
                }
                break;
            }
            case 90112: {
                Work work = works.get(num(req, 3));
                if (work == null || !work.draws.containsKey(user)) {
                    answer(user, 90113, 404, "not in this work", null);
                } else if (work.owner == user) {
                    // the owner's delete cancels the work for everyone
                    works.remove(work.id);
                    work.present.remove(user);
                    answer(user, 90113, 200, "ok", null);
                    notice(work.present, 90115, 200, "cancelled", user(user));
                } else {
                    work.remove(user);
                    answer(user, 90113, 200, "ok", null);
                    notice(work.present, 90114, 200, "deleted", workData(work));
                }
                break;
            }
            case 90120: {
                Work work = works.get(num(req, 4));
                if (work != null && work.present.remove(user)) {
                    notice(work.present, 90122, 200, "left", user(user));
                }
                break;
            }
            default:
                // 90129 (a delta's acknowledgement) needs no answer
                break;
        }
    }

    private void enter(Work work, long user, int answerUri, int noticeUri) throws IOException {
        work.present.add(user);
        answer(user, answerUri, 200, "ok", workData(work));
        notice(work.others(user), noticeUri, 200, "ok", user(user));
    }

    private void answer(long user, int uri, int code, String message, Pb data) throws IOException {
        send(Collections.singleton(user), GENERAL, uri, code, message, data);
    }

    private void notice(Collection<Long> users, int uri, int code, String message, Pb data) throws IOException {
        send(users, NOTICE, uri, code, message, data);
    }

    /** A response or notice: 1 uri, 2 code, 3 message, 4 data. */
    private void send(Collection<Long> users, byte type, int uri, int code, String message, Pb data) throws IOException {
        Pb body = new Pb().num(1, uri).num(2, code).str(3, message);
        if (data != null) {
            body.msg(4, data);
        }
        byte[] bytes = body.bytes();
        for (Long user : users) {
            Channel channel = online.get(user);
            if (channel != null) {
                send(channel, type, uri, user, bytes);
            }
        }
    }

    /** UserData: 1 userId, 2 nickname, 3 avatar. */
    private Pb user(long user) throws IOException {
        return new Pb().num(1, user).str(2, "Player " + user).str(3, avatar());
    }

    private String avatar() {
        return "http://127.0.0.1:" + api.port() + "/files/avatar.png";
    }

    /** A player's share of the picture's cells, in percent. */
    private static float share(Work work, Map<Integer, String> cells) {
        return work.cells == null || work.cells.isEmpty() ? 0 : 100f * cells.size() / work.cells.size();
    }

    /**
     * list-{pageIndex}.html (on the API replacement): the signed-in caller's works, newest first,
     * 20 a page from 1, each with its picture's addresses, its whole progress and each player's.
     */
    private synchronized String onlineWorks(ApiStub.Request request) {
        Matcher m = Pattern.compile("list-(\\d+)\\.html$").matcher(request.path);
        String caller = api.user(request);
        if (!m.find() || caller == null) {
            return api.envelope(401, "not signed in", null);
        }
        List<Work> mine = new ArrayList<>();
        for (Work work : works.values()) {
            if (work.draws.containsKey(Long.parseLong(caller))) {
                mine.add(0, work);
            }
        }
        int page = Integer.parseInt(m.group(1));
        JsonArray list = new JsonArray();
        for (Work work : mine.subList(Math.min(mine.size(), (page - 1) * 20), Math.min(mine.size(), page * 20))) {
            JsonObject item = new JsonObject();
            item.addProperty("workId", work.id);
            item.addProperty("roomId", work.id);
            item.addProperty("imageId", work.imageId);
            item.addProperty("ownerId", work.owner);
            item.addProperty("playerCount", ROOM_SIZE);
            item.addProperty("percent", String.format(Locale.ROOT, "%.1f", share(work, work.all())));
            JsonObject picture = new JsonObject();
            picture.addProperty("colorImageUrl", request.url("/files/pictures/" + work.imageId + "-color.png"));
            picture.addProperty("grayImageUrl", request.url("/files/pictures/" + work.imageId + "-gray.png"));
            item.add("pixelImage", picture);
            JsonArray players = new JsonArray();
            for (Map.Entry<Long, Map<Integer, String>> player : work.draws.entrySet()) {
                JsonObject prog = new JsonObject();
                prog.addProperty("userId", player.getKey());
                prog.addProperty("nickName", "Player " + player.getKey());
                prog.addProperty("faceUrl", avatar());
                prog.addProperty("percent", String.format(Locale.ROOT, "%.1f%%", share(work, player.getValue())));
                players.add(prog);
            }
            item.add("userWorkProgs", players);
            list.add(item);
        }
        return api.ok(list);
    }

    /** UserProgData: UserData's fields, 5 the player's cells, 6 their share, 7 their colour. */
    private Pb progData(Work work, long user) throws IOException {
        Map<Integer, String> draw = work.draws.get(user);
        float share = share(work, draw);
        String colour = work.colours.get(user);
        return user(user).str(5, encode(draw)).str(6, String.format(Locale.ROOT, "%.1f%%", share))
                .str(7, colour == null ? "" : colour);
    }

    /**
     * WorkData: 1 workId, 2 type, 3 the owner, 4 seconds since it began, 7 players, 10 all cells,
     * 11 each player's progress, 12 the share address (the picture).
     */
    private Pb workData(Work work) throws IOException {
        Pb data = new Pb().num(1, work.id).num(2, 1).num(3, work.owner)
                .num(4, (System.currentTimeMillis() - work.began) / 1000).num(7, ROOM_SIZE).str(10, encode(work.all()));
        for (Long player : work.draws.keySet()) {
            data.msg(11, progData(work, player));
        }
        return data.str(12, "http://127.0.0.1:" + api.port() + "/files/pictures/" + work.imageId + "-color.png?work=" + work.id);
    }

    /** Cells as the app's decodeMap reads them: "hex:cell,cell|hex:cell". */
    static String encode(Map<Integer, String> cells) {
        Map<String, List<Integer>> byColour = new LinkedHashMap<>();
        for (Map.Entry<Integer, String> cell : cells.entrySet()) {
            byColour.computeIfAbsent(cell.getValue(), k -> new ArrayList<>()).add(cell.getKey());
        }
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, List<Integer>> colour : byColour.entrySet()) {
            out.append(out.length() == 0 ? "" : "|").append(colour.getKey()).append(':');
            for (int i = 0; i < colour.getValue().size(); i++) {
                out.append(i == 0 ? "" : ",").append(colour.getValue().get(i));
            }
        }
        return out.toString();
    }

    private final class Work {
        final long id;
        final int imageId;
        final long owner;
        final long began = System.currentTimeMillis();
        /** The non-white cells of the picture, or null when it is not known here. */
        final Set<Integer> cells;
        /** The players, each with the cells they filled (cell -> colour). */
        final Map<Long, Map<Integer, String>> draws = new LinkedHashMap<>();
        final Map<Long, String> colours = new HashMap<>();
        /** Players in the room now. */
        final Set<Long> present = new LinkedHashSet<>();
        long seq;
        boolean finished;

        Work(long id, int imageId, long owner) throws IOException {
            this.id = id;
            this.imageId = imageId;
            this.owner = owner;
            File file = new File(dataDir, "pictures/" + imageId + "-color.png");
            BufferedImage image = file.isFile() ? ImageIO.read(file) : null;
            cells = image == null ? null : new HashSet<>();
            for (int y = 0; image != null && y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    if ((image.getRGB(x, y) & 0xffffff) != 0xffffff) {
                        cells.add(y * image.getWidth() + x);
                    }
                }
            }
        }

        Map<Integer, String> all() {
            Map<Integer, String> all = new LinkedHashMap<>();
            for (Map<Integer, String> draw : draws.values()) {
                all.putAll(draw);
            }
            return all;
        }

        /** Gives a player the cells of "cell;hex|cell;hex" that are the picture's and still empty. */
        void fill(long user, String strokes) {
            Map<Integer, String> all = all();
            for (String stroke : strokes.split("\\|")) {
                String[] cell = stroke.split(";");
                if (cell.length == 2 && cell[0].trim().matches("\\d+")) {
                    int index = Integer.parseInt(cell[0].trim());
                    if ((cells == null || cells.contains(index)) && !all.containsKey(index)) {
                        draws.get(user).put(index, cell[1].trim());
                    }
                }
            }
        }

        /** A player leaves the work (kicked or deleted it): their cells become the owner's. */
        void remove(long player) {
            draws.get(owner).putAll(draws.remove(player));
            colours.remove(player);
            present.remove(player);
        }

        Set<Long> others(long user) {
            Set<Long> others = new LinkedHashSet<>(present);
            others.remove(user);
            return others;
        }
    }

    private static long num(Map<Integer, Object> fields, int field) {
        Object value = fields.get(field);
        return value instanceof Long ? (Long) value : 0;
    }

    private static String str(Map<Integer, Object> fields, int field) {
        Object value = fields.get(field);
        return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : "";
    }

    /** A message's fields by number: varints as Long, length-delimited ones as bytes. */
    static Map<Integer, Object> fields(byte[] body) throws IOException {
        Map<Integer, Object> fields = new HashMap<>();
        CodedInputStream in = CodedInputStream.newInstance(body);
        for (int tag; (tag = in.readTag()) != 0; ) {
            int type = WireFormat.getTagWireType(tag);
            if (type == WireFormat.WIRETYPE_VARINT) {
                fields.put(WireFormat.getTagFieldNumber(tag), in.readInt64());
            } else if (type == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                fields.put(WireFormat.getTagFieldNumber(tag), in.readByteArray());
            } else {
                in.skipField(tag);
            }
        }
        return fields;
    }

    /** A protobuf message written field by field. */
    static final class Pb {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

        Pb num(int field, long value) throws IOException {
            out.writeInt64(field, value);
            return this;
        }

        Pb str(int field, String value) throws IOException {
            out.writeString(field, value);
            return this;
        }

        Pb msg(int field, Pb value) throws IOException {
            out.writeByteArray(field, value.bytes());
            return this;
        }

        byte[] bytes() throws IOException {
            out.flush();
            return bytes.toByteArray();
        }
    }
}
