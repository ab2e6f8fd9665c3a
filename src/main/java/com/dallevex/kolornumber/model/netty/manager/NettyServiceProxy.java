/*
 * Runs the long-connection setup for the logged-in user and relays traffic over it, through one
 * shared instance. A connect attempt asks KeepConnection for an auth token, feeds that token into
 * a balance request, then opens NettyCommService to the first returned node and starts it. Auth
 * failures with codes 401, 403 or 304 clear the login; other failures wait five seconds and retry.
 * The connecting flag, retryCount and connection are shared between the caller's thread, a TPM
 * task and the RxJava io thread. Incoming TowerMessages hop to handler's thread, are parsed by uri
 * into protobuf messages and are posted as CommonEvents.
 */
package com.dallevex.kolornumber.model.netty.manager;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.model.entity.AuthKeepConnectionRsp;
import com.dallevex.kolornumber.model.entity.BalanceResponse;
import com.dallevex.kolornumber.model.entity.CommonEvent;
import com.dallevex.kolornumber.model.netty.KeepConnection;
import com.dallevex.kolornumber.model.netty.protocol.TowerMessage;
import com.dallevex.kolornumber.model.netty.util.TPM;
import com.dallevex.kolornumber.ui.login.user.LoginClient;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.util.EventBusUtil;
import com.dallevex.kolornumber.util.NetWorkUtils;
import com.dallevex.kolornumber.util.ToastUtil;
import com.dallevex.kolornumber.util.ip.IpUtil;
import com.dallevex.kolornumber.util.report.ReportUtil;
import com.dallevex.server.ms.kolor.serv.protocol.MultiPixel;
import com.orhanobut.logger.Logger;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 协议类和推送类的代理，先鉴权在注册和发送消息
 */

public class NettyServiceProxy {
    /**
     * Retries left after a failed auth. bindAndConnect resets it to 2, and the post-decrement test
     * in onAuthError lets 2 and 1 pass, so one bindAndConnect call makes at most three attempts.
     */
    private int retryCount = 2;
    private int state;
    /**
     * Created on the first balance response and kept afterwards; while it is null, stop and
     * reconnect do nothing and send drops the message.
     */
    private NettyCommService connection;
    private static final NettyServiceProxy INSTANCE = new NettyServiceProxy();
    private Disposable disposable;

    /**
     * True from doConnect's start until the balance response is handled or the chain fails, so
     * overlapping bindAndConnect calls return early instead of starting a second auth.
     */
    private boolean connecting = false;

    public static NettyServiceProxy getInstance() {
        return INSTANCE;
    }

    private void onConnectError(int code, String errMsg) {
    }

    private void logConnectFailed() {
        Logger.d("connect failed");
    }

    /**
     * A connect is skipped while this proxy or NettyManager is already connecting, while
     * NettyManager is connected, or while no user is logged in.
     */
    private boolean shouldSkipConnect() {
        return connecting || NettyManager.getInstance().isConnecting() || NettyManager.getInstance().isConnected() || !UserPrefUtils.isLoggedIn
                (MyApplication.getContext());
    }

    public void bindAndConnect() {
        if (shouldSkipConnect()) {
            return;
        }

        Logger.d("bindAndConnect");
        // Only a call from outside resets the retry budget; retries go through doConnect directly,
        // so they keep counting down.
        retryCount = 2;
        doConnect();
    }

    /**
     * do connect
     */
    private void doConnect() {
        // Checked again because onAuthError calls doConnect directly, and the state may have
        // changed during its five-second wait.
        if (shouldSkipConnect()) {
            return;
        }
        // Without a network only a toast is shown; connecting is still false, so a later call can
        // try again.
        if (!NetWorkUtils.isNetworkAvailable(MyApplication.getContext())) {
            ToastUtil.showResource(R.string.online_no_network);
            return;
        }
        // Set before NettyManager is stopped, so any call arriving in the meantime is turned away
        // by shouldSkipConnect.
        connecting = true;
        NettyManager.getInstance().stop();
        // One-element arrays let the Rx callbacks, which can only capture effectively final
        // locals, write the auth code and token in flatMap and read them in the subscribe
        // callbacks.
        final int[] codes = {0};
        final String[] tokens = {""};
        ReportUtil.getInstance().logEventWithDescription("dev_proxy_auth_ips_2", "proxy-start");

        // The chain is built on a TPM task, while the requests run on Schedulers.io(). The
        // subscribe callbacks also run there, because no observeOn is applied.
        TPM.getInstance().execute(() -> fetchAuth(codes, tokens));
    }

    private void fetchAuth(int[] codes, String[] tokens) {
        disposable = KeepConnection
                .authKeepConnection()
                .flatMap(new Function<AuthKeepConnectionRsp, ObservableSource<BalanceResponse>>() {
                    @Override
                    public ObservableSource<BalanceResponse> apply(@NonNull AuthKeepConnectionRsp authKeepConnectionResponse) {
                        if (authKeepConnectionResponse.getCode() == 401 || authKeepConnectionResponse.getCode() == 403 ||
                                authKeepConnectionResponse.getCode() == 304) {
                            // For any other code codes[0] stays 0, so only these three values send
                            // onAuthError into the logout branch.
                            codes[0] = authKeepConnectionResponse.getCode();
                        }
                        tokens[0] = authKeepConnectionResponse.getData();
                        // The balance request takes the token from the auth response together with
                        // 101 and the server user id. Its result goes on to onBalanceResponse.
                        return KeepConnection
                                .requestBalance(String.valueOf(101), String.valueOf(UserPrefUtils.getServerUserId(MyApplication.getContext())), authKeepConnectionResponse.getData());
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> onBalanceResponse(tokens, response),
                        thr -> onAuthError(codes, thr)
                );
    }

    private void onBalanceResponse(String[] tokens, BalanceResponse response) {
        try {
            if (null == connection) { //防止NPE
                connection = new NettyCommService();
            }
            // Only the first node is used. A missing data object or an empty node list throws here
            // and lands in the catch below, which clears connecting.
            BalanceResponse.DataBean.NodeListBean bean = response.getData().getNodeList().get(0);
            // The whole data bean goes to connect as JSON, together with the chosen node's ip and
            // port and the auth token.
            String data = new Gson().toJson(response.getData(), BalanceResponse.DataBean.class);
            connection.connect(bean.getIp(), bean.getPort(), tokens[0], data);
            // The callback is set before start, so reports from the started connection reach this
            // proxy.
            connection.setStateCallback(stateCallback);
            Logger.d("balanceResponse :" + data);
            // Cleared before start, so from here on the skip check relies on NettyManager's
            // connecting and connected state.
            connecting = false;
            connection.start();
        } catch (Exception e) {
            connecting = false;
            e.printStackTrace();
            // 当设备联网时才上报错误
            if (NetWorkUtils.isNetworkAvailable(MyApplication.getContext())) {
                // The result of a single ping is reported on a TPM task, alongside the exception
                // and the device IP description.
                TPM.getInstance().execute(() -> pingHost());
                ReportUtil.getInstance().reportException(e);
                ReportUtil.getInstance().logEventWithDescription("dev_auth_ips_err_ip_2", IpUtil.getIpDescription());
                ReportUtil.getInstance().logEventWithDescription("dev_proxy_auth_ips_2", "get auth err:" + e.getMessage());
            }
        }
    }

    private static void pingHost() {
        String pingResult = NetWorkUtils.execCommand("ping -c 1 -w 1 service.example", false);
        if (!TextUtils.isEmpty(pingResult)) {
            ReportUtil.getInstance().logEventWithDescription("dev_proxy_auth_ips_err_ping", pingResult);
        }
    }

    private void onAuthError(int[] codes, Throwable thr) {
        connecting = false;
        // These codes clear the stored login data and post EventBusUtil event 2 instead of
        // retrying.
        if (codes[0] == 401 || codes[0] == 403 || codes[0] == 304) {
            LoginClient.clearLoginData(MyApplication.getContext());
            EventBusUtil.postEvent(2);
            logConnectFailed();
            return;
        }
        // 当设备联网时才上报错误并重试
        if (NetWorkUtils.isNetworkAvailable(MyApplication.getContext())) {
            TPM.getInstance().execute(() -> pingHostOnError());
            ReportUtil.getInstance().logEventWithDescription("dev_auth_ips_err_ip_2", IpUtil.getIpDescription());
            ReportUtil.getInstance().logEventWithDescription("dev_proxy_auth_ips_2", String.format("proxy-get-ip-error- msg:%s", thr.getMessage() == null ? "null" : thr
                    .getMessage()));
            try {
                // This blocks the Rx io thread that delivered the error for five seconds. The
                // retry then runs on that same thread.
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                // An interruption is rethrown unchanged through sneakyThrow, so no retry follows
                // it.
                throw sneakyThrow(e);
            }
            // Post-decrement: with retryCount at 2 this retries and leaves 1, the next failure
            // leaves 0, and the third failure stops.
            if (retryCount-- > 0) {
                doConnect();
            }
        }
    }

    private static void pingHostOnError() {
        String pingResult = NetWorkUtils.execCommand("ping -c 1 -w 1 service.example", false);
        if (!TextUtils.isEmpty(pingResult)) {
            ReportUtil.getInstance().logEventWithDescription("dev_proxy_auth_ips_err_ping", pingResult);
        }
    }

    public void stop() {
        if (connection != null) {
            connection.stop();
        }
    }

    /**
     * Sends only through an existing connection. With none, the message is dropped and only
     * logged; any exception from the connection becomes a short toast.
     */
    public void send(TowerMessage msg) {
        try {

            if (connection != null) {
                connection.send(msg);
                Logger.t("NettyServiceProxy").d((Object) ("sendMsg==" + msg.getHeader().getUri()));
            } else {
                Logger.t("NettyServiceProxy").d((Object) "NettyInterface is null,send msg failed");
                if (UserPrefUtils.isLoggedIn(MyApplication.getContext())) { //未登录状态不上报
                    onConnectError(1510123536,
                            "NettyInterface is null,send msg failed");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showWithDuration("NettyInterface Exception", Toast.LENGTH_SHORT);
        }

    }

    /**
     * Receives the connection's reports: messages are handed to handler, errors post CommonEvent
     * 1002 only while NettyManager still reports a connection, and states are stored.
     */
    private IStateCallback stateCallback = new IStateCallback() {
        @Override
        public void onMessage(TowerMessage msg) {
            Message message = new Message();
            // This what value is the tag that handleMessage checks for, so both places must use
            // the same number.
            message.what = 1503315155;
            message.obj = msg;
            handler.sendMessage(message);
        }

        @Override
        public void onError(int errCode, String err) {
            Logger.d("NettyProxy------- %d , %s", errCode, err);
            if (isConnected()) {
                EventBusUtil.postObject(new CommonEvent(1002, 1002));
            }
            onConnectError(errCode, err);
        }

        @Override
        public void onState(int state) {
            setState(state);
        }

    };

    /**
     * Built without a Looper argument when INSTANCE is created, so it delivers on the looper of
     * the thread that first loads this class, and that thread must have a Looper.
     */
    @SuppressLint("HandlerLeak") private Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1503315155) {
                try {
                    // Parse errors are only printed, while other exceptions are also reported.
                    // Either way this message is dropped, and later messages still flow.
                    NettyServiceProxy.this.dispatchMessage((TowerMessage) msg.obj);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    ReportUtil.getInstance().reportException(e);
                    e.printStackTrace();
                }
            }
        }
    };

    private void setState(int state) {
        this.state = state;
    }

    /**
     * Looks up the protobuf type for the frame's uri and parses the body into it; an unknown uri
     * leaves pbMsg null, so nothing is posted.
     */
    private void dispatchMessage(TowerMessage msg) throws InvalidProtocolBufferException {
        int uri = msg.getHeader().getUri();
        byte[] data = msg.getBody();
        GeneratedMessageLite pbMsg = null;

        switch (uri) {
            case 90101:
                // The first two types are built with fromBytes and the rest with protobuf
                // parseFrom, which throws InvalidProtocolBufferException on a malformed body.
                pbMsg = MultiPixel.InviteResp.fromBytes(data);
                break;

            case 90102:
                pbMsg = MultiPixel.InviteNotice.fromBytes(data);
                break;

            case 90104:
                pbMsg = MultiPixel.AcceptResp.parseFrom(data);
                break;

            case 90105:
                pbMsg = MultiPixel.AcceptNotice.parseFrom(data);
                break;
            case 90107:
                pbMsg = MultiPixel.SendDataResp.parseFrom(data);
                break;
            case 90108:
                pbMsg = MultiPixel.SendDataNotice.parseFrom(data);
                break;
            case 90110:
                pbMsg = MultiPixel.KickUserResp.parseFrom(data);
                break;
            case 90111:
                pbMsg = MultiPixel.KickUserNotice.parseFrom(data);
                break;
            case 90113:
                pbMsg = MultiPixel.DeleteResp.parseFrom(data);
                break;
            case 90114:
                pbMsg = MultiPixel.DeleteNotice.parseFrom(data);
                break;
            case 90115:
                pbMsg = MultiPixel.CancelNotice.parseFrom(data);
                break;

            case 90116:
                pbMsg = MultiPixel.FinishNotice.parseFrom(data);
                break;

            case 90118:
                pbMsg = MultiPixel.EnterResp.parseFrom(data);
                break;

            case 90119:
                pbMsg = MultiPixel.EnterNotice.parseFrom(data);
                break;

            case 90121:
                pbMsg = MultiPixel.LeaveResp.parseFrom(data);
                break;

            case 90122:
                pbMsg = MultiPixel.LeaveNotice.parseFrom(data);
                break;

            case 90124:
                pbMsg = MultiPixel.FinishResp.parseFrom(data);
                break;

            case 90127:
                pbMsg = MultiPixel.ColorSwitchResp.parseFrom(data);
                break;
            case 90128:
                pbMsg = MultiPixel.ColorSwitchNotice.parseFrom(data);
                break;
        }
        CommonEvent event = null;
        if (msg != null && pbMsg != null) {
            // Subscribers get the uri as the event key along with the parsed message, so they must
            // match on these same uri numbers.
            event = new CommonEvent(uri, pbMsg);
            Logger.t("NettyServiceProxy").d((Object) (msg.getHeader().toString() + "===>" + "body: " + pbMsg.toString()));
        }

        if (event == null) {
            return;
        }
        EventBusUtil.postObject(event);
    }

    /**
     * Asks the connection to reconnect (after a network change); without a connection made by
     * bindAndConnect there is nothing to reconnect.
     */
    public void reconnect() {
        if (connection != null) {
            NettyManager.getInstance().reconnect();
        }
    }

    /**
     * @return 长连接状态
     */
    public boolean isConnected() {
        return NettyManager.getInstance().isConnected();
    }

    /**
     * 不声明地抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased at runtime,
        // so the original checked exception leaves unchanged. The RuntimeException return type
        // lets callers write throw sneakyThrow(e), which tells the compiler the path ends there.
        throw (T) thrown;
    }
}
