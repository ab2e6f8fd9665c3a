/*
 * Drives a multiplayer colouring room end to end against the stub room server. Player 7001 goes
 * through the app's NettyServiceProxy, whose replies arrive as CommonEvents on EventBus and are
 * collected by on. Player 7002 is a bare Netty client built from the same frame encoder and
 * decoder. The steps run in order: connect, reconnect, invite, accept, strokes, leave, re-enter,
 * kick, delete and finish, each relying on the room state the one before left. Requests use one
 * uri, the reply the next one and the notice the one after, for example 90103, 90104, 90105.
 */
package com.dallevex.kolornumber.model.netty.manager;

import android.content.Context;

import com.dallevex.kolornumber.AuthTesting;
import com.dallevex.kolornumber.model.entity.CommonEvent;
import com.dallevex.kolornumber.model.netty.protocol.TowerMessage;
import com.dallevex.kolornumber.model.netty.protocol.TowerMessageDecoder;
import com.dallevex.kolornumber.model.netty.protocol.TowerMessageEncoder;
import com.dallevex.kolornumber.model.netty.util.TowerMessageFactory;
import com.dallevex.kolornumber.stub.StubServers;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.util.ip.IpUtil;
import com.dallevex.server.ms.kolor.serv.protocol.MultiPixel;
import com.google.protobuf.MessageLite;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's connection (NettyServiceProxy: token, balance, AUTH) and a second client made of the
 * app's frame classes meet in one room of the stand-in; each side sees what the other does.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomConnectionTest {

    /**
     * Written on whatever thread posts the event and read by await on the test thread, hence the
     * synchronized list.
     */
    private final List<CommonEvent> events = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void servers() throws Exception {
        StubServers.api();
    }

    /** The app's statics outlive a test: the connection, and the IP that its start-up caches. */
    @After
    public void tidy() {
        IpUtil.cachedIpInfo = null;
        EventBus.getDefault().unregister(this);
        NettyServiceProxy.getInstance().stop();
    }

    @Subscribe
    public void on(CommonEvent event) {
        events.add(event);
    }

    @Test
    public void twoPlayersColourOneRoom() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A stored session and server id let the proxy authenticate as 7001 without a login flow.
        AuthTesting.signedInSession("session-a", "7001");
        UserPrefUtils.saveServerUserId(app, 7001L);
        EventBus.getDefault().register(this);
        NettyServiceProxy a = NettyServiceProxy.getInstance();
        connect(a);
        a.stop();
        // Reconnection is tried only after isConnected reports the old channel down.
        while (a.isConnected()) {
            Thread.sleep(10);
        }
        connect(a);                                                         // again at once, as a new room right after a left one

        a.send(message(90100, "7001", MultiPixel.InviteReq.newBuilder().setUserId(7001).setImageId(3).build()));
        // The invite reply carries the new work. Its id also serves as the room id, cast to int,
        // so work 42 is room 42.
        long workId = ((MultiPixel.InviteResp) await(90101)).getWorkData().getWorkId();
        MultiPixel.AcceptReq accept = MultiPixel.AcceptReq.newBuilder().setType(1).setUserId(7002)
                .setRoomId((int) workId).setWorkId(workId).build();
        // B authenticates with the token the room stub issues for "7002".
        Client b = new Client(StubServers.room().token("7002"));
        b.send(90103, accept);
        assertEquals(200, MultiPixel.AcceptResp.parseFrom(b.next(90104)).getCode());
        assertEquals(7002, ((MultiPixel.AcceptNotice) await(90105)).getData().getUserId());

        List<String> cells = cells();
        // The first ten cells joined with '|', for example "17;3a5f00|18;3a5f00|...".
        String mine = String.join("|", cells.subList(0, 10));
        a.send(message(90106, "7001", MultiPixel.SendDataReq.newBuilder().setType(1).setUserId(7001)
                .setRoomId((int) workId).setWorkId(workId).setData(mine).build()));
        await(90107);
        MultiPixel.SendDataNotice stroke = MultiPixel.SendDataNotice.parseFrom(b.next(90108));
        // The stroke notice echoes the sent data in the first prog's title and the sender's id in
        // its timestamp.
        assertEquals(mine, stroke.getData().getProg(0).getTitle());
        assertEquals(7001, stroke.getData().getProg(0).getTimestamp());

        b.send(90120, MultiPixel.LeaveReq.newBuilder().setUserId(7002).setRoomId((int) workId).setWorkId(workId).build());
        assertEquals(7002, ((MultiPixel.LeaveNotice) await(90122)).getData().getUserId());
        b.send(90117, MultiPixel.EnterReq.newBuilder().setType(1).setUserId(7002).setRoomId((int) workId).setWorkId(workId).build());
        assertEquals(200, MultiPixel.EnterResp.parseFrom(b.next(90118)).getCode());
        assertEquals(7002, ((MultiPixel.EnterNotice) await(90119)).getData().getUserId());

        a.send(message(90109, "7001", MultiPixel.KickUserReq.newBuilder().setType(1).setUserId(7001)
                .setWorkId(workId).setRoomId((int) workId).setKickUserId(7002).build()));
        // The kick reply carries one prog entry, and B alone receives the kick notice.
        assertEquals(1, ((MultiPixel.KickUserResp) await(90110)).getData().getProgCount());
        assertEquals(7002, MultiPixel.KickUserNotice.parseFrom(b.next(90111)).getData().getUserId());

        // B rejoins with the same accept request before it can delete.
        b.send(90103, accept);
        b.next(90104);
        b.send(90112, MultiPixel.DeleteReq.newBuilder().setType(1).setUserId(7002).setWorkId(workId).build());
        assertEquals(200, MultiPixel.DeleteResp.parseFrom(b.next(90113)).getCode());
        assertEquals(1, ((MultiPixel.DeleteNotice) await(90114)).getData().getProgCount());

        // back in, B fills the rest of the picture: both hear that it is finished
        b.send(90103, accept);
        b.next(90104);
        b.send(90106, MultiPixel.SendDataReq.newBuilder().setType(1).setUserId(7002).setRoomId((int) workId)
                .setWorkId(workId).setData(String.join("|", cells)).build());
        MultiPixel.FinishNotice finish = (MultiPixel.FinishNotice) await(90116);
        // The tag is a percentage such as "12.5%". It is expected to equal A's share: with 80
        // cells, 10*100/80 = 12.5, within 0.1.
        assertEquals(10f * 100 / cells.size(), Float.valueOf(finish.getData().getProg(0).getTag().replace("%", "")), 0.1f);
        assertEquals(200, MultiPixel.FinishNotice.parseFrom(b.next(90116)).getCode());
        b.channel.close();
    }

    private static void connect(NettyServiceProxy a) throws InterruptedException {
        // Resetting the status to 0 makes the wait below see the 2 set by this connection's AUTH
        // reply, not one left from the previous connection.
        NettyManager.getInstance().networkStatus.status = 0;
        a.bindAndConnect();
        // Polls every 10 ms for up to 10 s, idling the main looper so the proxy's posted work
        // runs.
        for (long end = System.currentTimeMillis() + 10000; NettyManager.getInstance().networkStatus.status != 2
                && System.currentTimeMillis() < end; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, NettyManager.getInstance().networkStatus.status);  // set by the AUTH answer
        assertTrue(a.isConnected());
    }

    /** The non-white cells of picture 3 as "cell;hex". */
    private static List<String> cells() throws Exception {
        BufferedImage image = ImageIO.read(new File("stubs/data/pictures/3-color.png"));
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < image.getWidth() * image.getHeight(); i++) {
            // Cells are indexed row by row as y*width+x, using only the low 24 bits. With width
            // 20, a red pixel at (3,2) becomes "43;ff0000". Padding to %06x keeps leading zeros,
            // as in "00ff00".
            int rgb = image.getRGB(i % image.getWidth(), i / image.getWidth()) & 0xffffff;
            if (rgb != 0xffffff) {
                cells.add(i + ";" + String.format("%06x", rgb));
            }
        }
        return cells;
    }

    private static TowerMessage message(int uri, String userId, MessageLite body) {
        TowerMessage message = TowerMessageFactory.createGeneralMessage(uri);
        message.getHeader().setUserId(userId);
        message.setBody(body.toByteArray());
        return message;
    }

    /** The data of the first app event of this type, waiting (and running the main looper) for it. */
    private Object await(int type) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper();
            synchronized (events) {
                for (CommonEvent event : events) {
                    if (event.eventType == type) {
                        // The matched event is removed, so waiting twice for one type needs two
                        // events. Returning right after the removal ends the iteration before the
                        // list changes under it.
                        events.remove(event);
                        return event.eventData;
                    }
                }
            }
        }
        // The failure message shows how many events are pending and the first one, to help
        // diagnose a miss.
        throw new AssertionError("no event " + type + " in " + events.size() + (events.isEmpty() ? "" : " " + events.get(0).eventType + "/" + events.get(0).eventData));
    }

    /** The second player (7002): the app's frame encoder and decoder over a channel of its own. */
    public static final class Client {
        /**
         * Filled on the Netty event-loop thread and drained on the test thread; the blocking queue
         * hands messages across.
         */
        final BlockingQueue<TowerMessage> received = new LinkedBlockingQueue<>();
        public final Channel channel;

        public Client(String token) throws Exception {
            channel = new Bootstrap().group(new NioEventLoopGroup(1)).channel(NioSocketChannel.class)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) {
                            // Inbound frames pass the decoder and then the handler; outbound
                            // messages pass only the encoder.
                            ch.pipeline().addLast(new TowerMessageDecoder(1048576, 8, 4, -12, 0), new TowerMessageEncoder(),
                                    new SimpleChannelInboundHandler<TowerMessage>() {
                                        @Override
                                        protected void channelRead0(ChannelHandlerContext ctx, TowerMessage msg) {
                                            received.add(msg);
                                        }
                                    });
                        }
                    }).connect("127.0.0.1", StubServers.ROOM_PORT).sync().channel();
            TowerMessage auth = TowerMessageFactory.createAuthMessage(token);
            auth.getHeader().setUserId("7002");
            // AUTH goes first, and the client is used only after the first reply, within 5 s, has
            // header type 1.
            channel.writeAndFlush(auth).sync();
            assertEquals(1, received.poll(5, TimeUnit.SECONDS).getHeader().getType());
        }

        public void send(int uri, MessageLite body) throws InterruptedException {
            channel.writeAndFlush(message(uri, "7002", body)).sync();
        }

        /** The body of the next message with this uri (others are skipped), running the app's main looper meanwhile. */
        public byte[] next(int uri) throws InterruptedException {
            for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
                ShadowLooper.idleMainLooper();
                TowerMessage msg = received.poll(10, TimeUnit.MILLISECONDS);
                // Messages with other uris are discarded, not requeued, so a later next call for
                // them will not find them.
                if (msg != null && msg.getHeader().getUri() == uri) {
                    return msg.getBody();
                }
            }
            throw new AssertionError("no message " + uri);
        }
    }
}
