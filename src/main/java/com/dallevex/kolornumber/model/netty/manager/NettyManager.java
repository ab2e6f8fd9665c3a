/*
 * Keeps one client TCP connection alive with Netty and turns its events into callbacks on a
 * NettyResultListener. start() opens a blocking connect to the current host and port, and channel
 * events come back as Android messages to mainHandler, which runs on a Looper thread created by
 * startListening. Closed channels, sends on an inactive channel and heartbeat timeouts all lead to
 * reconnect(), which schedules retryTask. That task walks nodeList, using nodeLatch as a cursor,
 * and after repeated full passes fetches a new node list or a new token through KeepConnection.
 * The flags connecting, reconnecting and closing are read and written from the event loop, the
 * looper thread, pool threads and timers. connect (or setServer) must run before start, because it
 * creates the handlers and node list that later steps use, and a listener must be set before any
 * status change.
 */
package com.dallevex.kolornumber.model.netty.manager;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.model.entity.AuthKeepConnectionRsp;
import com.dallevex.kolornumber.model.entity.BalanceResponse;
import com.dallevex.kolornumber.model.netty.KeepConnection;
import com.dallevex.kolornumber.model.netty.protocol.MessageType;
import com.dallevex.kolornumber.model.netty.protocol.TowerMessage;
import com.dallevex.kolornumber.model.netty.util.TPM;
import com.dallevex.kolornumber.model.netty.util.TowerMessageFactory;
import com.dallevex.kolornumber.ui.login.user.LoginClient;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.util.EventBusUtil;
import com.dallevex.kolornumber.util.NetWorkUtils;
import com.dallevex.kolornumber.util.ToastUtil;
import com.dallevex.kolornumber.util.ip.IpUtil;
import com.dallevex.kolornumber.util.report.ReportUtil;
import com.orhanobut.logger.Logger;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

/**
 * Singleton manager; host, port, token, listener, networkStatus and the timing fields come from
 * KpConnection and are updated here from several threads.
 */
class NettyManager extends KpConnection {

    private static String TAG = "NettyManager:";
    /**
     * Budget read by startSchedule with a post-decrement: starting from 3, the check passes for
     * the values 3, 2, 1 and 0 and fails from -1 on. Being static, it is shared rather than per
     * connection, and nothing in this class resets it.
     */
    public static int retryLeft = 3;
    private EventLoopGroup eventLoopGroup;
    private Channel channel;
    private ChannelFuture connectFuture;
    private ChannelFuture closeFuture;
    private Handler mainHandler;
    /**
     * Set by reconnect after its stop() call and cleared by resetState; while it is true, further
     * reconnect calls return early, and StateListener takes its success branch.
     */
    private boolean reconnecting = false;
    /**
     * True from the guard in start until StateListener runs or the connect throws; start and
     * reconnect both return early while it is set.
     */
    private boolean connecting = false;
    /**
     * Set while stop closes the channel; doRetry skips its work while it is true, and reconnect
     * consumes it to skip scheduling.
     */
    private boolean closing;
    /**
     * Consecutive heartbeat checks that found no reply; a data message or a successful connect
     * sets it back to zero.
     */
    private int heartbeatTimeoutCount;
    private StateListener stateListener;
    private CloseListener closeListener;
    /**
     * Servers to try in order; parsed from JSON in connect and replaced by onBalanceResponse.
     */
    private List<BalanceResponse.DataBean.NodeListBean> nodeList;
    /**
     * Cursor over nodeList: its count is the number of nodes not yet tried in this pass, so the
     * next index is size minus count. It is created lazily and recreated to restart from the first
     * node.
     */
    private CountDownLatch nodeLatch;
    /**
     * Full passes over nodeList that ended without a connection; at 3, doRetry asks for a new node
     * list instead of starting another pass.
     */
    private int authFailCount = 0;
    /**
     * Volatile because startListening spins on it from another thread; initHandlers assigns it
     * after mainHandler, so once the new value is visible, mainHandler is visible too.
     */
    private volatile Handler scheduleHandler;

    private NettyManager() {
    }

    private static class SingletonHolder {
        /**
         * Holder idiom: the JVM creates the instance once, on first use of getInstance, under
         * class-initialisation locking.
         */
        private static final NettyManager INSTANCE = new NettyManager();
    }

    //获取单例
    public static NettyManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @SuppressLint("HandlerLeak")
    private void initHandlers() {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on the
        // thread prepared in initLooper; pipeline events arrive here as what codes and are handled
        // one at a time.
        mainHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // handle message
                switch (msg.what) {
                    // Resets the heartbeat miss count before the listener check, so the count is
                    // cleared even when there is no listener and the message is dropped.
                    case 1503315155:
                        heartbeatTimeoutCount = 0;
                        TowerMessage msgValue = (TowerMessage) msg.obj;

                        if (listener == null) {
                            break;
                        }
                        listener.onMessageReceived(msgValue);
                        Logger.d("----recieve message :" + msgValue.toString());
                        break;
                    // Sets status 2 and sets idleCount, which opens the window that
                    // scheduleTimeoutCheck compares against heartbeatTimeout.
                    case 1503315233:
                        // the tcp connection has been established
                        // change state
                        setStatus(2);
                        idleCount = System.currentTimeMillis();
                        heartbeatTimeoutCount = 0;

                        // notify authentication is okay
                        notifyError(1503315233, "connected");
                        break;
                    // This case and 1505217602 both set status 0 and clear the token, so the next
                    // startSchedule call must request a new token before retrying.
                    case 1505217493:
                        setStatus(0);
                        token = null;
                        notifyError(1513320132, "close");
                        break;
                    // Stores this value in networkStatus without calling onStatusChanged;
                    // CloseListener checks for exactly this value and then skips the reconnect.
                    case 1505217626:
                        networkStatus.status = 1505217626;
                        notifyError(1510124531, "kick");
                        break;
                    case 1505217602:
                        setStatus(0);
                        token = null;
                        notifyError(1513320132, "close");
                        break;
                    case 1503401633:
                        // The text passed to notifyError here is read from msg.obj.
                        notifyError(-1, (String) msg.obj);
                        Logger.d("----recieve MSG_ERROR :" + msg.toString());
                        break;
                    case 1504578405:
                        // A heartbeat reply moves lastReceiveTime forward, so the pending timer
                        // check sees less than heartbeatTimeout elapsed and counts no miss.
                        lastReceiveTime = System.currentTimeMillis();
                        Logger.d("----recieve heartbeat---");
                        break;
                    case 1504578213:
                        Logger.t(TAG).d(TAG + "MSG_CONNECT - token:" + (token == null ? "null" : "***"));
                        // resetState runs before status 1 so that reconnecting and authFailCount
                        // from an earlier attempt do not carry over; send falls back to reconnect
                        // if the channel is not active.
                        resetState();
                        setStatus(1);
                        send(TowerMessageFactory.createAuthMessage(token));
                        break;
                }
            }
        };
        scheduleHandler = new Handler();
    }

    /**
     * Each call starts a new thread and replaces both handlers; the caller blocks, yielding, until
     * the new scheduleHandler becomes visible.
     */
    public void startListening() {
        stateListener = new StateListener();
        // Comparing against the reference taken before the thread starts makes a second call wait
        // as well, rather than seeing the handler that already exists.
        Handler previous = scheduleHandler;
        TPM.runOnNewThread(this::initLooper);
        // start() hands mainHandler to the pipeline: wait until the new thread has made both
        while (scheduleHandler == previous) {
            Thread.yield();
        }
    }

    private void initLooper(){
        // Looper.loop blocks for the life of the thread, so initHandlers must run before it; a
        // thread that already has a Looper only gets the handlers.
        if (Looper.myLooper() == null) {
            Looper.prepare();
            initHandlers();
            Looper.loop();
        } else {
            initHandlers();
        }
    }

    public void setServer(String host, int port) {
        this.host = host;
        this.port = port;
        startListening();
    }

    public void setServerWithToken(String host, int port, String token) {
        this.token = token;
        setServer(host, port);
    }

    @Override
    public void connect(String host, int port, String token, String nodeList) {
        // Only configures the manager: it records the server and token and starts the handler
        // thread; no socket is opened until start().
        setServerWithToken(host, port, token);
        Logger.t(TAG).d(TAG + nodeList);
        this.nodeList = new ArrayList<>();
        // The string must be JSON in the shape of BalanceResponse.DataBean; for a null or empty
        // string Gson returns null, and getNodeList then throws NullPointerException.
        this.nodeList = new Gson().fromJson(nodeList, BalanceResponse.DataBean.class).getNodeList();
    }

    @Override
    public void start() {
        // With no network, start shows a toast and returns without scheduling any retry.
        if (!NetWorkUtils.isNetworkAvailable(MyApplication.getContext())) {
            ToastUtil.showResource(R.string.network_error);
            return;
        }
        // A repeated or concurrent start has no effect while a connect is in progress or the
        // channel is active.
        if (connecting || isConnected()) {
            return;
        }
        connecting =true;
        Logger.t(TAG).d(TAG + "connectServer");
        closing = false;
        // Tears down any previous active channel; through resetState this also clears reconnecting
        // and authFailCount.
        stop();

        try {
            Bootstrap bootstrap = new Bootstrap();
            if (eventLoopGroup == null || eventLoopGroup.isShuttingDown()) {
                eventLoopGroup = new NioEventLoopGroup();
            }

            bootstrap.group(eventLoopGroup);
            bootstrap.channel(NioSocketChannel.class);
            bootstrap.option(ChannelOption.TCP_NODELAY, true);
            // The initializer receives mainHandler, so startListening must already have created
            // it.
            bootstrap.handler(new NettyClientInitializer(this, mainHandler, 30));
            bootstrap.option(ChannelOption.SO_KEEPALIVE, true);

            ReportUtil.getInstance().logEventWithDescription("dev_connect_server_1", String.format("%s:%s", host, port));
            Logger.d(String.format("dev_connect_server %s:%s", host, port));

            // connect to server and block; the future is kept before the wait, because the
            // channel's activation sends the auth frame through it
            connectFuture = bootstrap.connect(new InetSocketAddress(this.host, this.port));
            // sync blocks the calling thread until the connect finishes and throws if it failed,
            // which sends control to the catch block.
            connectFuture.sync();
            Logger.t(TAG).d(TAG + "local:" + connectFuture.channel().localAddress().toString()+",remote:"+connectFuture.channel().remoteAddress());
            Logger.t(TAG).d(TAG + "channelID:" + connectFuture.toString());
            // The future is already complete at this point, so Netty notifies the listener at
            // once; StateListener then stores the channel and attaches the close listener.
            connectFuture.addListener(stateListener);
        } catch (Exception e) {
            connecting = false;
            e.printStackTrace();
            if (NetWorkUtils.isNetworkAvailable(MyApplication.getContext())) {
                TPM.getInstance().execute(this::pingServer);
                ReportUtil.getInstance().logEventWithDescription("dev_connect_server_err_ip_1", IpUtil.getIpDescription());
                ReportUtil.getInstance().logEventWithDescription("dev_connect_server_err_net_1", String.format("net : %d", NetWorkUtils.getNetworkType()));
                ReportUtil.getInstance().logEventWithDescription("dev_connect_server_error_1", String.format("%s:%s-exception:%s", host, port, e.getMessage()));
                notifyError(1510123266, "Connection Fail");
                if (nodeLatch == null) {
                    // Created lazily on the first failure, covering every node.
                    nodeLatch = new CountDownLatch(nodeList.size());
                }
                // The delay grows with the number of nodes already tried in this pass: for 3 nodes
                // and a latch count of 2, (3 - 2 + 2) * 1000 = 3000 ms; with every node tried
                // (count 0), it is 5000 ms.
                scheduleHandler.postDelayed(retryTask, (nodeList.size() - (int)nodeLatch.getCount() + 2) * 1000);
                setStatus(3);
            } else {
                ToastUtil.showResource(R.string.network_error);
            }
        }
    }

    /**
     * Diagnostic only: resolves the host, sends one ping with a 1-second deadline and reports the
     * output; if the host cannot be resolved, it returns silently.
     */
    private void pingServer() {
        if (TextUtils.isEmpty(host)) {
            return;
        }
        String address;
        try {
            address = InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException e) {
            return;
        }
        String result = NetWorkUtils.execCommand(String.format("ping -c 1 -w 1 %s", address), false);
        if (!TextUtils.isEmpty(result)) {
            ReportUtil.getInstance().logEventWithDescription("dev_connect_server_err_ping", result);
        }
    }

    @Override
    public void send(TowerMessage message) {
        // If there is no active channel, the message is dropped rather than queued and a reconnect
        // is started instead.
        if (connectFuture == null || !connectFuture.channel().isActive()) {
            reconnect();
            return;
        }
        // The write completes asynchronously; onSendResult runs on the Netty event loop with the
        // original message.
        connectFuture.channel().writeAndFlush(message).addListener((ChannelFutureListener) future -> onSendResult(message, future));
    }

    private void onSendResult(TowerMessage towerMessage, ChannelFuture future) {
        if (future.isSuccess()) {
            Logger.t("sendMsg===").d("Sending Successful");
            lastSendTime = System.currentTimeMillis();
            // A heartbeat send sets lastReceiveTime to the send time, so each timer measures from
            // this send; every heartbeat or auth send starts its own timer.
            if (towerMessage.getHeader().getType() == MessageType.HEARTBEAT.getValue()) {
                lastReceiveTime = System.currentTimeMillis();
                scheduleTimeoutCheck();
            } else if (towerMessage.getHeader().getType() == MessageType.AUTH.getValue()) {
                // The token is cleared once the auth frame has gone out, so a later auth needs a
                // new token from startSchedule.
                token = null;
                idleCount = System.currentTimeMillis();
                scheduleTimeoutCheck();
            }

        } else {
            notifyError(1510123321, "Sending Failed");
            Logger.t("sendMsg===").d("Sending Failed");
        }
    }

    /**
     * Does not connect by itself: it stops any channel, marks reconnecting and hands off to
     * startSchedule, which posts retryTask.
     */
    public void reconnect() {
        Logger.t(TAG).d("reconnect", new Object[0]);
        if (!NetWorkUtils.isNetworkAvailable(MyApplication.getContext())) {
            ToastUtil.showResource(R.string.network_error);
            return;
        }
        if (reconnecting || isConnected() || connecting) {
            return;
        }
        stop();
        // Assigned after stop() because stop's resetState would clear it.
        reconnecting = true;
        // If closing is set, the flag is consumed and nothing is scheduled.
        if (closing) {
            closing = false;
        } else {
            notifyError(1510123536, "Reconnecting");
            notifyConnectionLost();
            startSchedule();
        }
    }

    @Override
    public void stop() {
        // Runs even when there is no active channel, so every stop clears reconnecting and
        // authFailCount.
        resetState();
        if (this.channel == null || !this.channel.isActive()) {
            return;
        }
        Logger.t(TAG).d(TAG + "stopServer");
        try {
            // The listeners are removed before closing so that this deliberate close does not
            // trigger CloseListener's reconnect.
            closeFuture.removeListener(closeListener);
            connectFuture.removeListener(stateListener);
            closing = true;
            // Blocks until the channel has closed; an interrupt is only printed, and the finally
            // block still clears closing.
            this.channel.close().sync();
            // The group is shut down, so the next start sees isShuttingDown and creates a new one.
            eventLoopGroup.shutdownGracefully();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            closing = false;
        }

    }

    @Override
    public void setListener(NettyResultListener listener) {
        this.listener = listener;
    }

    public boolean isConnected() {
        return this.channel != null && this.channel.isActive();
    }

    private void addCloseListener() {
        closeListener = new CloseListener();
        closeFuture = channel.closeFuture();
        closeFuture.addListener(closeListener);
    }

    /**
     * Runs when the current channel's close future completes, that is, for closes that stop did
     * not start after removing this listener.
     */
    class CloseListener implements GenericFutureListener {

        @Override
        public void operationComplete(Future future) {
            if (networkStatus.status == 1505217626) {
                return;
            }
            // A newer channel may already be active, and in that case the close is ignored.
            if (isConnected()) {
                Logger.d("CloseDetectListener but Connect is Alive");
                return;
            }
            ReportUtil.getInstance().logEvent("dev_connect_close_1");
            Logger.t(TAG).d(TAG + ":CloseDetectListener ");
            // A fresh full latch makes the retry cycle start again from the first node.
            nodeLatch = new CountDownLatch(nodeList.size());
            reconnect();
        }
    }

    class StateListener implements ChannelFutureListener {
        @Override
        public void operationComplete(ChannelFuture future) throws Exception {
            handleChannelFuture(future);
        }

        public void handleChannelFuture(ChannelFuture future) {
            connecting = false;
            // This branch is taken when the connect succeeded, and also whenever reconnecting is
            // true, whatever the future's outcome; both cases store the future's channel.
            if (future.isSuccess() || reconnecting) {
                ReportUtil.getInstance().logEventWithDescription("dev_connect_server_1", String.format("%s:%s success", host, port));
                Logger.t(TAG).d(TAG + "StateListener successful");
                channel = future.channel();
                addCloseListener();
            } else {
                ReportUtil.getInstance().logEventWithDescription("dev_connect_server_1", String.format("%s:%s failed", host, port));
                Logger.t(TAG).d(TAG + "StateListener failed");
                reconnect();
            }
        }
    }

    private void resetNodeLatch(int size) {
        nodeLatch = new CountDownLatch(size);
    }

    private void startSchedule() {
        // Requires budget in retryLeft and a logged-in user; otherwise the retry chain ends here.
        if (retryLeft-- < 0 || !UserPrefUtils.isLoggedIn(MyApplication.getContext())) {
            return;
        }
        Logger.t(TAG).d(TAG + "startSchedule");
        setStatus(5);
        // With a token, retries go straight to the nodes; without one, requestAuth fetches a token
        // first, and onAuthResponse then posts retryTask.
        if (token != null) {
            scheduleHandler.post(retryTask);
        } else {
            if (!NetWorkUtils.isNetworkAvailable(MyApplication.getContext())) {
                ToastUtil.showResource(R.string.network_error);
                return;
            }
            ReportUtil.getInstance().logEventWithDescription("dev_manager_auth_ips_2", "proxy-start");
            TPM.getInstance().execute(this::requestAuth);
        }
    }

    private Runnable retryTask = new Runnable() {
        @Override
        public void run() {
            // Posted to scheduleHandler but moved to the TPM pool, because start() blocks on sync
            // and must not tie up the looper thread.
            TPM.getInstance().execute(this::doRetry);
        }

        private void doRetry() {
            if (!NetWorkUtils.isNetworkAvailable(MyApplication.getContext())) {
                ToastUtil.showResource(R.string.network_error);
                return;
            }
            // Nothing is done while a stop is closing the channel.
            if (!closing) {
                Logger.t(TAG).d("count:"+0 );
                if (nodeLatch == null) {
                    resetNodeLatch(nodeList.size());
                }
                if (nodeLatch.getCount() != 0) {
                    Logger.t(TAG).d(TAG + "ReConnectTT-local");
                    // Example: with 3 nodes, a count of 3 selects index 0 and a count of 1 selects
                    // index 2; the countdown happens before start, so a throwing start still
                    // advances to the next node.
                    int progress = (int) (nodeList.size() - nodeLatch.getCount());
                    BalanceResponse.DataBean.NodeListBean server = nodeList.get(progress);
                    NettyManager.this.host = server.getIp();
                    NettyManager.this.port = server.getPort();
                    nodeLatch.countDown();
                    NettyManager.this.start();
                } else {
                    // The count is zero, so every node in this pass has failed.
                    authFailCount++;
                    if (authFailCount < 3) {
                        resetNodeLatch(nodeList.size());
                        // A new pass starts after (size + 2) seconds, for example 5000 ms for 3
                        // nodes.
                        scheduleHandler.postDelayed(retryTask, (nodeList.size() + 2) * 1000);
                    } else {
                        KeepConnection.requestBalance(String.valueOf(101), String.valueOf(UserPrefUtils.getServerUserId(MyApplication.getContext())), token)
                                .subscribe(this::onBalanceResponse, this::onBalanceError);
                    }
                }
            }
        }

        private void onBalanceResponse(BalanceResponse balanceResponse) {
            Logger.t(TAG).d(TAG + "loadNode");
            // The list is replaced only if no new pass has begun in the meantime; the latch is
            // rebuilt at full size without counting down node 0, so if this start fails the next
            // retry tries index 0 again.
            if (balanceResponse.getCode() == 200 && nodeLatch.getCount() == 0) {
                authFailCount = 0;
                BalanceResponse.DataBean.NodeListBean server = balanceResponse.getData().getNodeList().get(0);
                nodeList = balanceResponse.getData().getNodeList();
                Logger.d("nodelist:" + nodeList);
                NettyManager.this.host = server.getIp();
                NettyManager.this.port = server.getPort();
                resetNodeLatch(balanceResponse.getData().getNodeList().size());
                NettyManager.this.start();
                Logger.t(TAG).d(TAG + "ReConnectTT-remove");
            } else if (balanceResponse.getCode() == 401 || balanceResponse.getCode() == 403 || balanceResponse.getCode() == 304) {
                ReportUtil.getInstance().logEventWithDescription("dev_manager_auth_ips_2", String.format("server-get-ips-error- code:%d", balanceResponse.getCode()));
                token = null;
                Logger.d("balanceResponse.getCode():" + balanceResponse.getCode());
                LoginClient.clearLoginData(MyApplication.getContext());
                EventBusUtil.postEvent(2);
                startSchedule();
            } else if (balanceResponse.getCode() == 500) {
                ReportUtil.getInstance().logEventWithDescription("dev_manager_auth_ips_2", String.format("server-get-ips-error- code:%d", balanceResponse.getCode()));
                token = null;
                Logger.d("balanceResponse.getCode():" + balanceResponse.getCode());
                // With the token cleared, startSchedule requests a new token before the nodes are
                // retried.
                startSchedule();
            }

        }

        private void onBalanceError(Throwable throwable) {
            Logger.d("throwable:" + throwable.getMessage());
            // The latch is reset to full size, so the next pass starts from node 0.
            resetNodeLatch(nodeList.size());
            if (NetWorkUtils.isNetworkAvailable(MyApplication.getContext())) {
                TPM.getInstance().execute(() -> pingHost());
                ReportUtil.getInstance().logEventWithDescription("dev_auth_ips_err_ip_2", IpUtil.getIpDescription());
                ReportUtil.getInstance().logEventWithDescription("dev_manager_auth_ips_2", String.format("server-get-ips-error- msg:%s", throwable.getMessage() == null ? "null" : throwable.getMessage()));
                // Here `this` is retryTask itself, so the whole retry runs again after 5 seconds;
                // without a network, the chain stops.
                scheduleHandler.postDelayed(this, 5000);
            }
        }

        private void pingHost() {
            String result = NetWorkUtils.execCommand("ping -c 1 -w 1 backend.example", false);
            if (!TextUtils.isEmpty(result)) {
                ReportUtil.getInstance().logEventWithDescription("dev_manager_auth_ips_err_ping", result);
            }
        }

    };

    /**
     * Runs on a pool thread; the result arrives in onAuthResponse or onAuthError.
     */
    private void requestAuth() {
        KeepConnection.authKeepConnection()
                .subscribe(this::onAuthResponse, this::onAuthError);
    }

    private void onAuthResponse(AuthKeepConnectionRsp authKeepConnectionRsp) {
        if (authKeepConnectionRsp.getCode() == 200) {
            // The new token is used by the next auth frame that MSG_CONNECT sends; response codes
            // other than those handled here leave the chain stopped.
            this.token = authKeepConnectionRsp.getData();
            Logger.d("auth:" + (token == null ? "null" : "***"));
            scheduleHandler.post(retryTask);
        } else if (authKeepConnectionRsp.getCode() == 401 || authKeepConnectionRsp.getCode() == 403 || authKeepConnectionRsp.getCode() == 304) {
            LoginClient.clearLoginData(MyApplication.getContext());
            EventBusUtil.postEvent(2);
        }
    }

    private void onAuthError(Throwable throwable) {
        try {
            throwable.printStackTrace();
            Logger.d("get auth error " + throwable.getMessage());

            if (NetWorkUtils.isNetworkAvailable(MyApplication.getContext())) {
                TPM.getInstance().execute(() -> pingAuthHost());
                ReportUtil.getInstance().logEventWithDescription("dev_auth_ips_err_ip_2", IpUtil.getIpDescription());
                ReportUtil.getInstance().logEventWithDescription("dev_manager_auth_ips_2", "get auth error:" + (throwable.getMessage() == null ? "null" : throwable.getMessage()));
                // Sleeps 5 seconds on the thread that delivers the error, then calls startSchedule
                // again, which uses up one retryLeft round; any throwable, including
                // InterruptedException, is rethrown unchanged.
                Thread.sleep(5000);
                startSchedule();
            } else {
                ToastUtil.showResource(R.string.network_error);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void pingAuthHost() {
        String result = NetWorkUtils.execCommand("ping -c 1 -w 1 backend.example", false);
        if (!TextUtils.isEmpty(result)) {
            ReportUtil.getInstance().logEventWithDescription("dev_manager_auth_ips_err_ping", result);
        }
    }

    /**
     * Clearing authFailCount here means that every stop or new connect attempt starts the
     * failure-pass count again.
     */
    private void resetState(){
        this.reconnecting = false;
        this.authFailCount = 0;
    }

    private void notifyConnectionLost() {
        notifyError(1510123266, "ConnectionLost");
    }
    
    private void scheduleTimeoutCheck() {
        // Each call creates its own Timer that fires once after heartbeatTimeout milliseconds.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                // idleCount is set by an auth send or by the connected message; if more than
                // heartbeatTimeout has passed since then, the check triggers a reconnect.
                if (idleCount > 0 && System.currentTimeMillis() - idleCount > heartbeatTimeout) {
                    Logger.t(TAG).d(TAG + "timeOutTask-timeoutAuth");
                    reconnect();

                }
                // Example: a heartbeat sent at time t sets lastReceiveTime to t, and the check
                // runs at t + T; with no reply, the elapsed time is T plus timer lag, so a miss is
                // counted, while a reply at t + r leaves T - r, which is under T.
                if (lastReceiveTime > 0 && System.currentTimeMillis() - lastReceiveTime > heartbeatTimeout) {
                    Logger.t(TAG).d(TAG + "timeOutTask-timeoutHb");
                    heartbeatTimeoutCount++;
                    // The reconnect fires only when the count equals 2, so a third or later miss
                    // without a reset does not trigger it again.
                    if (heartbeatTimeoutCount == 2) {
                        reconnect();
                    }
                }
                // Both values are cleared, so later checks act only on values set by a newer send
                // or reply.
                idleCount = 0;
                lastReceiveTime = 0;
            }
        }, heartbeatTimeout);
    }

    private void setStatus(int status) {
        networkStatus.status = status;
        // Listener must be non-null; this can run on the looper, pool, timer or event-loop thread.
        this.listener.onStatusChanged(status);
        Logger.t(TAG).d("setStatus:" + status);
    }

    public boolean isConnecting() {
        return connecting;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At `throw sneakyThrow(t)`, T is inferred as RuntimeException and the cast is erased, so
        // the original throwable is thrown unchanged; the return type only lets the call sit
        // inside a throw statement.
        throw (T) thrown;
    }

}
