/*
 * Drives a shared, multi-player colouring board. Server replies and notices arrive as EventBus
 * events and are dispatched on their type code in onEventMainThread, which updates the board view,
 * the progress bar and a row of player heads. Outgoing requests are built as protobuf bodies in
 * sendMessage and sent through NettyServiceProxy. initView builds the board and palette and either
 * asks the server to enter or accept a room or, for a fresh room's owner, loads the board at once.
 * initBoard loads the image and starts a timer that keeps sending local board data, and exitRoom
 * tears everything down and finishes the activity. The heads in circleHeads and the ids in userIds
 * are kept in step by addUser and removeUser.
 */
package com.dallevex.kolornumber.ui.draw.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseFragment;
import com.dallevex.kolornumber.model.entity.CommonEvent;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.model.netty.manager.NettyServiceProxy;
import com.dallevex.kolornumber.model.netty.protocol.TowerMessage;
import com.dallevex.kolornumber.model.netty.util.TowerMessageFactory;
import com.dallevex.kolornumber.ui.adapter.ColorsAdapter;
import com.dallevex.kolornumber.ui.draw.ColorActivity;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.ui.main.ShareActivity;
import com.dallevex.kolornumber.util.CodeUtil;
import com.dallevex.kolornumber.util.EventBusUtil;
import com.dallevex.kolornumber.util.PrefUtil;
import com.dallevex.kolornumber.util.ScreenUtil;
import com.dallevex.kolornumber.util.StringUtil;
import com.dallevex.kolornumber.util.StringUtil;
import com.dallevex.kolornumber.util.ToastUtil;
import com.dallevex.kolornumber.util.report.ReportUtil;
import com.dallevex.kolornumber.view.custom.ColorBoardFactory;
import com.dallevex.kolornumber.view.custom.ColorOnlineBoardView;
import com.dallevex.kolornumber.view.custom.ColorSmallPreView;
import com.dallevex.kolornumber.view.custom.HorizonalProgress;
import com.dallevex.kolornumber.view.util.CircleHeadView;
import com.dallevex.kolornumber.view.util.DialogUtil;
import com.dallevex.kolornumber.view.util.HorizontalSpaceItemDecoration;
import com.dallevex.kolornumber.view.util.listener.DialogCallbackListener;
import com.dallevex.kolornumber.view.util.listener.UIReflashListener;
import com.dallevex.server.ms.kolor.serv.protocol.CommonData;
import com.dallevex.server.ms.kolor.serv.protocol.MultiPixel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineColorBoardFragment extends BaseFragment implements View.OnClickListener, ColorBoardFactory.OnZoomListener, UIReflashListener<Integer> {

    /**
     * These view fields are assigned by the companion view binder's bind and set back to null by
     * its unbind.
     */
    @Bind(R.id.color_parent_view)
    RelativeLayout colorParentView;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.ib_save)
    ImageButton ibSave;
    @Bind(R.id.ib_zoom)
    ImageButton ibZoom;
    @Bind(R.id.ib_tip)
    ImageButton ibTip;
    @Bind(R.id.ib_exit)
    ImageButton ibExit;
    @Bind(R.id.color_small_preview)
    ColorSmallPreView colorSmallPreView;
    @Bind(R.id.barProgress)
    HorizonalProgress barProgress;
    @Bind(R.id.ib_contact_friend)
    ImageButton ibContactFriend;
    @Bind(R.id.friends_view)
    LinearLayout friendsView;

    /**
     * The host activity, cast in initView. It shows and hides the loading indicator and receives
     * the result when the room is left.
     */
    private ColorActivity activity;
    /**
     * Read from the arguments in initView and set to null in exitRoom. initBoard dereferences it,
     * so it must not be null when the board is loaded.
     */
    private ImageEntity imageEntity;
    /**
     * Built in code in initView rather than taken from the layout, then added to colorParentView
     * to fill it.
     */
    private ColorOnlineBoardView boardView;
    private ColorsAdapter colorsAdapter;
    /**
     * Starts as the argument value and is replaced by the work's summary when an enter or accept
     * reply succeeds. While it is empty, the contact-friend button does nothing.
     */
    private String shareUrl;

    /**
     * The room's player limit, -1 when the argument is absent and later overwritten by the work's
     * level. A value of 2 with one other player present makes the room count as full.
     */
    private int playerCount;

    /**
     * Own server user id, compared with each progress entry's timestamp field to tell own progress
     * from other players'.
     */
    private long userId;
    /**
     * Defaults to -1 when the argument is missing. Saving and the already-completed path both
     * require a value above -1.
     */
    private long workId;
    private int roomId;
    /**
     * Stays -1 until initView copies imageEntity.id.
     */
    private long imageId = -1;
    /**
     * Set when an enter reply carries code 9001 and at the end of onBoardFinished. It stops the
     * sync timer, palette auto-advance and the tip toggle.
     */
    private boolean isComplete;
    private boolean isAutoFit = true; //自动缩放，用户一旦手动缩放，则不再适应屏幕
    private boolean isFromMyWork;
    /**
     * Recomputed from each successful enter or accept reply. It decides whether other players'
     * heads get a click listener for kicking.
     */
    private boolean isHouseOwner;
    private boolean isAcceptIntive;
    /**
     * Set before leaving when this player was kicked or the work was deleted or cancelled.
     * exitRoom then deletes the local image instead of sending a leave request.
     */
    private boolean isClosed;

    /**
     * Decoded maps handed to boardView.loadImage. mineDrawData and othersDrawData are built up
     * from the progress entries of an enter or accept reply.
     */
    private String mineDraw = "";
    private String mineDrawData = "";
    private String othersDrawData = "";
    private String otherFaceUrl;
    /**
     * Index 0 is always this player's own head, created on the first addUser call. Heads of other
     * players follow in join order.
     */
    private List<CircleHeadView> circleHeads = new ArrayList<>();
    /**
     * Ids of other players only, never this player. When neither list has had an entry removed,
     * userIds i matches circleHeads i + 1.
     */
    private List<Long> userIds = new ArrayList<>();

    /**
     * Created by initBoard only for an unfinished board, and cancelled in exitRoom so no sync
     * message is sent after leaving.
     */
    private Timer refreshTimer;

    /**
     * Turns true on the first successful join notice, so the block that resets the board's
     * inviting state runs only once.
     */
    private boolean isInviting;

    /**
     * Packs every argument into the fragment's Bundle under the keys that initView reads back.
     * imageEntity must be non-null because initView reads its id.
     */
    public static OnlineColorBoardFragment newInstance(int roomId, long workId, int playCount,
                                                       boolean isHouseOwner, boolean isFromMyWork, boolean isAcceptIntive,
                                                       String shareUrl, ImageEntity imageEntity) {
        OnlineColorBoardFragment fragment = new OnlineColorBoardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("imageEntity", imageEntity);
        bundle.putInt("playerCount", playCount);
        bundle.putInt("roomId", roomId);
        bundle.putLong("workId", workId);
        bundle.putBoolean("isHouseOwner", isHouseOwner);
        bundle.putBoolean("isFromMyWork", isFromMyWork);
        bundle.putBoolean("isAcceptIntive", isAcceptIntive);
        bundle.putString("shareUrl", shareUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so each branch can touch views directly.
     * Each branch casts eventData to the payload type matching the event code, and a result code
     * of 200 means success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonEvent<Object> event) {
        // Another player joined. The payload is either an AcceptNotice or an EnterNotice, and only
        // a 200 code yields the joining user's data.
        if (event.eventType == 90105 || event.eventType == 90119) {
            MultiPixel.AcceptNotice acceptNotice = null;
            MultiPixel.EnterNotice enterNotice = null;
            CommonData.UserData userData = null;

            if (event.eventData instanceof MultiPixel.AcceptNotice) {
                acceptNotice = (MultiPixel.AcceptNotice) event.eventData;

                if (acceptNotice.getCode() == 200) {
                    userData = acceptNotice.getData();
                }

            } else if (event.eventData instanceof MultiPixel.EnterNotice) {
                enterNotice = (MultiPixel.EnterNotice) event.eventData;

                if (enterNotice.getCode() == 200) {
                    userData = enterNotice.getData();
                }

            }

            if (userData != null) {

                if (!isInviting) {
                    // The loading indicator is shown and hidden straight away, and the board
                    // leaves its inviting state the first time anyone joins.
                    isInviting = true;
                    activity.showLoading();
                    activity.hideLoading();
                    boardView.setIntiving(false);
                }

                // After the new head is added, this player's current colour is broadcast so the
                // newcomer's ring for this player is correct.
                addUser(new UserData(userData.getUserId(), userData.getAvatar(), userData.getNickName()));
                sendMessage(90126, -1, "");
                ToastUtil.showWithDuration(String.format(getResources().getString(R.string.online_user_joined), userData.getNickName()), 0);

            } else {
                // A failed join notice shows whichever message the notice carried and then leaves
                // the room.
                String tip = null;
                if (acceptNotice != null) {
                    tip = acceptNotice.getMsg();
                } else if (enterNotice != null) {
                    tip = enterNotice.getMsg();
                }

                ToastUtil.showWithDuration(tip, 0);
                exitRoom();
            }

        } else if (event.eventType == 90104 || event.eventType == 90118) {
            if (event.eventType == 90104) {
                ReportUtil.getInstance().logEvent("online_room_success");
            } else {
                ReportUtil.getInstance().logEvent("online_connect_success");
            }

            CommonData.WorkData workData = null;
            MultiPixel.AcceptResp acceptResp = null;
            MultiPixel.EnterResp enterResp = null;

            if (event.eventData instanceof MultiPixel.AcceptResp) {
                acceptResp = (MultiPixel.AcceptResp) event.eventData;

                if (acceptResp.getCode() == 200) {
                    workData = acceptResp.getData();
                }

            } else if (event.eventData instanceof MultiPixel.EnterResp) {
                enterResp = (MultiPixel.EnterResp) event.eventData;

                if (enterResp.getCode() == 200) {
                    workData = enterResp.getData();
                } else if (enterResp.getCode() == 9001) {
                    // Code 9001 does not give work data. It marks the work as already finished,
                    // which the check below relies on.
                    isComplete = true;
                }
            }

            // A finished work with a valid id is loaded without any progress data and without
            // adding heads.
            if (isComplete && workId > -1) {
                initBoard();
                activity.hideLoading();
                return;
            }

            if (workData != null) {
                // Fields of the work record are reused here: the summary becomes the share link,
                // startTime is compared with userId to find the owner, level gives the player
                // limit and category holds this player's decoded draw map.
                shareUrl = workData.getSummary();
                isHouseOwner = userId == workData.getStartTime();
                playerCount = workData.getLevel();

                mineDraw = CodeUtil.decodeMap(workData.getCategory());

                List<CommonData.UserProgData> progList = workData.getProgList();
                // In each progress entry, timestamp is used as the user id, gameName as the avatar
                // URL and roomName as the nickname. This player's cover goes into mineDrawData.
                // Other covers are joined with "|", so covers A and B give "A|B", and otherFaceUrl
                // keeps the last other player's avatar.
                for (CommonData.UserProgData progressData : progList) {
                    addUser(new UserData(progressData.getTimestamp(), progressData.getGameName(), progressData.getRoomName()));

                    if (progressData.getTimestamp() == userId) {
                        mineDrawData += CodeUtil.decodeMap(progressData.getCover());
                    } else {
                        if (!StringUtil.isEmptyOrNull(othersDrawData)) {
                            othersDrawData += "|";
                        }
                        othersDrawData += CodeUtil.decodeMap(progressData.getCover());
                        otherFaceUrl = progressData.getGameName();
                    }
                }

                initBoard();
                activity.hideLoading();

            } else {
                // A failed reply shows the server message in a dialog, and confirming that dialog
                // leaves the room.
                String tip = null;

                if (acceptResp != null) {
                    tip = acceptResp.getMsg();
                } else if (enterResp != null) {
                    tip = enterResp.getMsg();
                }

                activity.hideLoading();
                DialogUtil.showMessageDialog(context, tip, true, new DialogCallbackListener() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onSuccessClick(Object object) {
                        exitRoom();
                    }
                });
            }

        } else if (event.eventType == 90128) {
            // A player changed colour. The matching head's ring takes the colour from the entry's
            // device field, and an unknown user id changes nothing.
            MultiPixel.ColorSwitchNotice colorSwitchResp = (MultiPixel.ColorSwitchNotice) event.eventData;

            if (colorSwitchResp.getCode() == 200) {
                CommonData.UserProgData progressData = colorSwitchResp.getData();

                for (int i = 0; i < circleHeads.size(); i++) {
                    if (circleHeads.get(i).getUserId() == progressData.getTimestamp()) {
                        circleHeads.get(i).setCircleColor(progressData.getDevice());
                        break;
                    }
                }
            }

        } else if (event.eventType == 90108) {
            // Drawing from other players. Each entry's title is applied as type-1 draws and the
            // others' progress is refreshed after each one. The seqId is then acknowledged with
            // 90129.
            MultiPixel.SendDataNotice deltaSyncResp = (MultiPixel.SendDataNotice) event.eventData;

            if (deltaSyncResp.getCode() == 200) {
                List<CommonData.UserProgData> progList = deltaSyncResp.getData().getProgList();

                for (CommonData.UserProgData userProgData : progList) {
                    boardView.applyDraws(1, userProgData.getTitle());
                    barProgress.setOthersProgress(boardView.getOtherDrawProgress());
                }

                sendMessage(90129, -1, deltaSyncResp.getData().getSeqId());
            }

        } else if (event.eventType == 90110 || event.eventType == 90114) {
            // A reply to this player's kick request (90110) or a delete notice (90114). Both carry
            // the remaining work record, and its player list decides who is removed locally.
            MultiPixel.KickUserResp kickUserResp = null;
            CommonData.WorkData workData = null;
            String tip = null;

            if (event.eventData instanceof MultiPixel.KickUserResp) {
                kickUserResp = (MultiPixel.KickUserResp) event.eventData;

                if (kickUserResp.getCode() == 200) {
                    workData = kickUserResp.getData();
                }

                tip = kickUserResp.getMsg();

            } else if (event.eventData instanceof MultiPixel.DeleteNotice) {
                MultiPixel.DeleteNotice deleteNotice = (MultiPixel.DeleteNotice) event.eventData;

                if (deleteNotice.getCode() == 200) {
                    workData = deleteNotice.getData();
                }

                tip = deleteNotice.getMsg();
            }

            if (workData != null) {
                String ids = "";
                List<CommonData.UserProgData> progList = workData.getProgList();
                // Each remaining id is followed by a backslash and a pipe, so ids 12 and 34 give
                // the string 12\|34\|. The search below looks up each known id with the same
                // suffix.
                for (CommonData.UserProgData userProgData : progList) {

                    // Only when this player is the owner is the owner's cover reapplied as own
                    // (type-0) draws, with both progress bars refreshed.
                    if (userProgData.getTimestamp() == workData.getStartTime() && isHouseOwner) {
                        boardView.applyDraws(0, CodeUtil.decodeMap(userProgData.getCover()));
                        barProgress.setProgress(boardView.getDrawProgress());
                        barProgress.setOthersProgress(boardView.getOtherDrawProgress());
                    }

                    ids += userProgData.getTimestamp() + "\\|";
                }

                // userIds is copied first because removeUser takes ids out of userIds while this
                // loop is running.
                List<Long> kickUsers = new ArrayList<>();
                kickUsers.addAll(userIds);
                String userName = "";
                for (int i = 0; i < kickUsers.size(); i++) {
                    if (ids.indexOf(kickUsers.get(i) + "\\|") == -1) {
                        if (!StringUtil.isEmptyOrNull(userName)) {
                            userName += ",";
                        }
                        // The nicknames of removed players are joined with commas, for example
                        // "Ann,Bo", and the 90114 toast uses them.
                        userName += removeUser(kickUsers.get(i));
                    }
                }

                kickUsers.clear();

                if (event.eventType == 90110) {
                    ToastUtil.showResourceWithContext(context, R.string.online_user_removed, 0);
                } else if (event.eventType == 90114) {
                    ToastUtil.showWithDuration(String.format(getResources().getString(R.string.online_work_deleted_by), userName), 0);
                }

            } else {
                if (tip != null) ToastUtil.showWithDuration(tip, 0);
            }

        } else if (event.eventType == 90111) {
            // Someone was kicked. If it was this player, isClosed is set so that exitRoom deletes
            // the local image rather than sending a leave request.
            MultiPixel.KickUserNotice kickUserNotice = (MultiPixel.KickUserNotice) event.eventData;

            if (kickUserNotice.getCode() == 200) {
                removeUser(kickUserNotice.getData().getUserId());

                if (kickUserNotice.getData().getUserId() == UserPrefUtils.getServerUserId(activity).longValue()) {
                    isClosed = true;
                    ToastUtil.showResourceWithContext(context, R.string.online_you_were_removed, 0);
                    exitRoom();
                } else {
                    ToastUtil.showWithDuration(String.format(getResources().getString(R.string.online_user_kicked), kickUserNotice.getData().getNickName()), 0);
                }
            } else {
                ToastUtil.showWithDuration(kickUserNotice.getMsg(), 0);
            }

        } else if (event.eventType == 90113) {
            // Reply to this player's own delete request, sent from the own-head dialog. On success
            // the room is treated as closed and left.
            MultiPixel.DeleteResp deleteResp = (MultiPixel.DeleteResp) event.eventData;

            if (deleteResp.getCode() == 200) {
                isClosed = true;
                exitRoom();
            } else {
                ToastUtil.showWithDuration(deleteResp.getMsg(), 0);
            }
        } else if (event.eventType == 90115) {
            // The room was cancelled. It is closed and left in the same way as a successful
            // delete.
            MultiPixel.CancelNotice cancelNotice = (MultiPixel.CancelNotice) event.eventData;

            if (cancelNotice.getCode() == 200) {
                ToastUtil.showResourceWithContext(context, R.string.online_room_cancelled, 0);

                isClosed = true;
                exitRoom();
            } else {
                ToastUtil.showWithDuration(cancelNotice.getMsg(), 0);
            }

        } else if (event.eventType == 90107) {
            boardView.flushPendingDraw();

        } else if (event.eventType == 90116) {
            // The board is finished. This player's share is parsed from the tag, so "62.5%" gives
            // 62.5 and the others get 100 - 62.5 = 37.5. With no own entry it stays 0, and a tag
            // that does not parse makes Float.valueOf throw NumberFormatException out of this
            // handler.
            MultiPixel.FinishNotice acceptResp = (MultiPixel.FinishNotice) event.eventData;

            if (acceptResp.getCode() == 200) {

                CommonData.WorkData workData = acceptResp.getData();
                List<CommonData.UserProgData> progList = workData.getProgList();

                float mineDrawProgress = 0;

                for (CommonData.UserProgData progressData : progList) {
                    if (progressData.getTimestamp() == userId) {
                        mineDrawProgress = Float.valueOf(progressData.getTag().replace("%", ""));
                        break;
                    }
                }

                float mineOthersProgress = 100.00f - mineDrawProgress;

                barProgress.setIsComplete(true);
                barProgress.setProgress(mineDrawProgress);
                barProgress.setOthersProgress(mineOthersProgress);

                boardView.reportEvent(workId, "draw", CodeUtil.decodeMap(workData.getCategory()), "mineDrawProgress",
                        mineDrawProgress, "othersDrawProgress", mineOthersProgress);

                // onBoardFinished shows the share prompt only if isComplete was still false at
                // this point.
                onBoardFinished();
            } else {
                ToastUtil.showWithDuration(acceptResp.getMsg(), 0);
            }

        } else if (event.eventType == 90122) {
            // A player left. Their head is removed and their nickname is shown, and a failure code
            // only shows the message.
            MultiPixel.LeaveNotice leaveNotice = (MultiPixel.LeaveNotice) event.eventData;

            if (leaveNotice.getCode() == 200) {
                CommonData.UserData userData = leaveNotice.getData();
                removeUser(userData.getUserId());
                ToastUtil.showWithDuration(String.format(getResources().getString(R.string.online_user_left), userData.getNickName()), 0);
            } else {
                ToastUtil.showWithDuration(leaveNotice.getMsg(), 0);
            }

        } else if (event.eventType == 10065) {

            // Event 10065 leaves the room without reading any payload.
            exitRoom();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 is the request code the save button gives to ShareActivity.startForResult. A
        // successful return from sharing leaves the room.
        if (requestCode == 1001
                && resultCode == Activity.RESULT_OK) {
            exitRoom();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_color_board;
    }

    @Override
    @OnClick({R.id.ib_contact_friend, R.id.ib_save, R.id.ib_exit, R.id.ib_tip, R.id.ib_zoom})
    public void onClick(View v) {
        // Buttons are told apart by identity against the bound fields. The tag check further down
        // is separate and runs for any view with a tag.
        if (v.equals(ibSave)) {

            // Without a valid work id nothing is saved. The colour table is stored before the
            // share screen opens.
            if (workId > -1) {
                boardView.loadColorTable();
                ShareActivity.startForResult(this, imageId, workId, 1001);
            }

        } else if (v.equals(ibExit)) {
            exitRoom();
        } else if (v.equals(ibTip)) {
            // The tip icon and the jump to undrawn areas are turned off when the selected colour
            // is finished or the board is complete, and turned on otherwise.
            if (colorsAdapter.isSelectedFinal() || isComplete) {
                ibTip.setImageResource(R.drawable.icon_tip_off);
                boardView.setOpenOffsetToUnDrawArea(false);
            } else {
                ibTip.setImageResource(R.drawable.icon_tip);
                boardView.setOpenOffsetToUnDrawArea(true);
            }

            if (!isComplete) {
                // On an unfinished board, toggling the zoom also calls onFitScaleChanged, which
                // clears isAutoFit and redraws the zoom icon.
                boardView.toggleZoom();
                onFitScaleChanged(boardView.getFitScaleFactor());
            }

            ReportUtil.getInstance().logEvent("tips_click");

        } else if (v.equals(ibZoom)) {


            // The board's current zoomed-out flag is passed to setZoomState, and updateZoomIcon
            // then reads the resulting state back.
            boardView.setZoomState(boardView.isZoomedOut(), false);
            updateZoomIcon();

            ReportUtil.getInstance().logEvent("zoom_click");

        } else if (v.equals(ibContactFriend)) {
            // A two-player room that already lists one other player refuses further invites.
            if (playerCount == 2 && userIds.size() > 1) {
                ToastUtil.showWithDuration(getResources().getString(R.string.online_room_full), 0);
                return;
            }

            if (StringUtil.isEmptyOrNull(shareUrl)) {
                return;
            }

            DialogUtil.showShareDialog(activity, shareUrl, imageId);
        }

        // Head views carry a tag; their current index in circleHeads decides the action. Index 0 is
        // always our own head and asks to delete the work; any other index is a kick target for the owner.
        if (v.getTag() != null) {

            // indexOf gives -1 for a view that is not a head, and then neither branch below runs
            // because the kick branch needs position > 0.
            final int position = circleHeads.indexOf(v);
            if (position == 0) {
                DialogUtil.showMessageDialogById(context, R.string.online_delete_confirm, new DialogCallbackListener() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onSuccessClick(Object object) {
                        // Sends the delete request. Its reply arrives as event 90113, which closes
                        // and leaves the room.
                        sendMessage(90112, -1, "");

                        ReportUtil.getInstance().logEventWithDescription("online_delete", isHouseOwner ? "1" : "0");
                    }
                });

            } else {

                // The target head is captured when the dialog opens, so later list changes do not
                // alter who is kicked on confirm.
                if (position > 0 && circleHeads.size() > position) {
                    final CircleHeadView targetHead = circleHeads.get(position);
                    DialogUtil.showMessageDialog(context, String.format(getResources().getString(R.string.online_kick_confirm),
                            targetHead.getNickName()), false, new DialogCallbackListener() {
                        @Override
                        public void onCancelClick() {

                        }

                        @Override
                        public void onSuccessClick(Object object) {
                            // The target's id travels as the kick user id, and the reply comes
                            // back as event 90110.
                            sendMessage(90109, targetHead.getUserId(), "");

                            ReportUtil.getInstance().logEvent("online_room_kick");
                        }
                    });
                }
            }
        }
    }


    /**
     * Called by the board's zoom listener and by the tip button. Any manual scale change ends
     * auto-fit.
     */
    @Override
    public void onFitScaleChanged(float newScale) {
        isAutoFit = false;
        updateZoomIcon();
    }

    public boolean useEventBus() {
        return true;
    }

    /**
     * The icon shows the opposite of the current state: zoomed out shows zoom-in, otherwise
     * zoom-out.
     */
    public void updateZoomIcon() {
        if (boardView.isZoomedOut()) {
            ibZoom.setImageResource(R.drawable.icon_zoom_in);
        } else {
            ibZoom.setImageResource(R.drawable.icon_zoom_out);
        }
    }

    /**
     * Leaves the room. If the room is still open, the colour table is saved and a leave request is
     * sent; otherwise the local copy of the work is deleted. The timer and listeners are released
     * and all heads are cleared. Any exception is only printed, and the finally block always
     * finishes the activity with result code 1 and imageId, then posts event 1001.
     */
    private void exitRoom() {
        try {

            if (!isClosed) {
                boardView.loadColorTable();
                // sendMessage shows a toast and sends nothing while disconnected, so the leave
                // request is skipped silently apart from that toast.
                sendMessage(90120, -1, "");
            } else {
                boardView.deleteImage(workId);
            }

            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer.purge();
            }
            friendsView.removeAllViews();
            circleHeads.clear();
            userIds.clear();

            colorSmallPreView.release();
            boardView.releaseResources();
            colorsAdapter.release();
            barProgress.release();
            boardView.setFinalColorListener(null);
            colorsAdapter.setClickListener((ColorsAdapter.ClickListener) null);
            colorParentView.removeAllViews();
            imageEntity = null;
            friendsView.removeAllViews();

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            Intent intent = new Intent();
            intent.putExtra("imageId", imageId);
            activity.setResult(1, intent);
            activity.finish();

            CommonEvent<Object> commonEvent = new CommonEvent<Object>(1001, 1);
            EventBusUtil.postObject(commonEvent);
        }
    }

    /**
     * The first call, even with null, creates this player's own head at index 0 with the stored
     * profile and current colour, and that head is always clickable. A null user or an empty
     * avatar URL then stops. Otherwise a new head is added unless the id is already listed or is
     * this player's own.
     */
    public void addUser(UserData userData) {
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(ScreenUtil.dp2px(50), ScreenUtil.dp2px(50));

        if (circleHeads.size() == 0) {
            CircleHeadView headView = new CircleHeadView(activity);
            headView.setTag(0);
            headView.setUserInfo(UserPrefUtils.getServerFaceUrl(activity), UserPrefUtils.getServerUserId(activity), UserPrefUtils.getServerNickName(activity));
            headView.setCircleColor(boardView.getCurrentColorValue());
            headView.setLayoutParams(imageLayoutParams);
            headView.setHasVoiceIcon(false);
            headView.setOnClickListener(this);

            friendsView.addView(headView);
            circleHeads.add(headView);
        }

        if (userData == null || StringUtil.isEmptyOrNull(userData.faceUrl)) {
            return;
        }

        if (!userIds.contains(userData.userId) && userData.userId != UserPrefUtils.getServerUserId(activity)) {
            CircleHeadView imageView = new CircleHeadView(activity);
            // Each new head's tag is set to its index, and the non-null tag is what makes onClick
            // treat the view as a head.
            imageView.setTag(circleHeads.size());
            imageView.setUserInfo(userData.faceUrl, userData.userId, userData.nickName);
            // A new player's ring starts white until their colour-switch notice arrives as event
            // 90128.
            imageView.setCircleColor("ffffff");
            imageView.setLayoutParams(imageLayoutParams);
            imageView.setHasVoiceIcon(false);

            // The kick listener is attached only if this player is the owner at the time the head
            // is added.
            if (isHouseOwner) {
                imageView.setOnClickListener(this);
            }

            friendsView.addView(imageView);
            circleHeads.add(imageView);
            userIds.add(userData.userId);

            boardView.reportEvent(workId, "otherFaceUrl", userData.faceUrl);
        }
    }

    /**
     * Returns the removed nickname, or an empty string when nothing matched.
     */
    public String removeUser(long targetUserId) {

        // The head index is found from userIds with an offset of 1 for the own head. For userIds
        // [7, 9], removing 9 gives index 2. An unknown id gives 0, the own head, and the id check
        // below then removes it only when the target is this player.
        int index = 1 + userIds.indexOf(targetUserId);
        String userName = "";

        //通过位置移除
        if (index > -1 && circleHeads.size() > index) {
            CircleHeadView removeImage = circleHeads.get(index);
            if (removeImage.getUserId() == targetUserId) {
                friendsView.removeView(removeImage);
                // The argument is a long, so remove(Object) is chosen over remove(int) and the id
                // is removed by value, not by position.
                userIds.remove(targetUserId);
                circleHeads.remove(index);
                userName = removeImage.getNickName();
            }

            //通过属性移除
        } else {
            //删除 UI
            for (CircleHeadView headView : circleHeads) {
                // This loop takes the head out of the layout and drops the id, but leaves the
                // entry in circleHeads.
                if (headView.getUserId() == targetUserId) {
                    friendsView.removeView(headView);
                    userIds.remove(targetUserId);
                    userName = headView.getNickName();
                }
            }
        }

        return userName;
    }

    @Override
    public void onReflash(int operateType, Integer value) {
        if (operateType == 1) {
            colorSmallPreView.refresh(value);
        } else if (operateType == 2) {
            boardView.centerOnCell(value);
        }
    }

    /**
     * Builds one protocol message for the given type code, with a protobuf body that always
     * includes this player's stored server id. The userId parameter is used only as the kick
     * target for 90109, and userProgress becomes the board data for 90106 or the sequence id for
     * 90129. An unknown type, or a 90126 with no current colour, sends nothing.
     */
    public void sendMessage(int messageType, long userId, String userProgress) {

        if (!NettyServiceProxy.getInstance().isConnected()) {
            ToastUtil.showResourceWithContext(context, R.string.online_not_connected, 0);
            return;
        }

        TowerMessage towerMessage = null;

        switch (messageType) {
            case 90100: {
                // Invite, accept and enter show the loading indicator, and the reply handlers hide
                // it.
                activity.showLoading();
                towerMessage = TowerMessageFactory.createGeneralMessage(90100);
                MultiPixel.InviteReq inviteReq = MultiPixel.InviteReq.newBuilder()
                        .setUserId(Long.valueOf(UserPrefUtils.getServerUserId(MyApplication.getContext())))
                        .setImageId((int) imageId).build();
                towerMessage.setBody(inviteReq.toByteArray());
            }
            break;
            case 90103: {
                activity.showLoading();
                towerMessage = TowerMessageFactory.createGeneralMessage(90103);
                MultiPixel.AcceptReq acceptReq = MultiPixel.AcceptReq.newBuilder()
                        .setType(1)
                        .setUserId(Long.valueOf(UserPrefUtils.getServerUserId(MyApplication.getContext())))
                        .setWorkId(workId)
                        .setRoomId(roomId)
                        .setWorkId(workId).build();
                towerMessage.setBody(acceptReq.toByteArray());
            }
            break;
            case 90117: {
                activity.showLoading();
                towerMessage = TowerMessageFactory.createGeneralMessage(90117);
                MultiPixel.EnterReq enterReq = MultiPixel.EnterReq.newBuilder().setType(1).
                        setUserId(Long.valueOf(UserPrefUtils.getServerUserId(MyApplication.getContext())))
                        .setRoomId(roomId).setWorkId(workId).build();
                towerMessage.setBody(enterReq.toByteArray());
            }
            break;
            case 90120: {
                towerMessage = TowerMessageFactory.createGeneralMessage(90120);
                // Leave (90120) and 90123 both use a LeaveReq body with the same fields.
                MultiPixel.LeaveReq acceptReq = MultiPixel.LeaveReq.newBuilder()
                        .setUserId(Long.valueOf(UserPrefUtils.getServerUserId(MyApplication.getContext())))
                        .setWorkId(workId)
                        .setRoomId(roomId).build();
                towerMessage.setBody(acceptReq.toByteArray());
            }
            break;
            case 90123: {
                towerMessage = TowerMessageFactory.createGeneralMessage(90123);
                MultiPixel.LeaveReq acceptReq = MultiPixel.LeaveReq.newBuilder()
                        .setUserId(Long.valueOf(UserPrefUtils.getServerUserId(MyApplication.getContext())))
                        .setRoomId(roomId)
                        .setWorkId(workId).build();
                towerMessage.setBody(acceptReq.toByteArray());
            }
            break;
            case 90126: {
                String colorId = boardView.getCurrentColorValue();

                if (!StringUtil.isEmptyOrNull(colorId)) {
                    towerMessage = TowerMessageFactory.createGeneralMessage(90126);
                    MultiPixel.ColorSwitchReq acceptReq = MultiPixel.ColorSwitchReq.newBuilder()
                            .setUserId(Long.valueOf(UserPrefUtils.getServerUserId(MyApplication.getContext())).longValue())
                            .setRoomId(roomId)
                            .setWorkId(workId)
                            .setColor(colorId).build();
                    towerMessage.setBody(acceptReq.toByteArray());
                }
            }
            break;
            case 90106: {
                towerMessage = TowerMessageFactory.createGeneralMessage(90106);
                MultiPixel.SendDataReq deltaSyncReq = MultiPixel.SendDataReq.newBuilder()
                        .setType(1)
                        .setUserId(Long.valueOf(UserPrefUtils.getServerUserId(MyApplication.getContext())))
                        .setWorkId(workId)
                        .setRoomId(roomId)
                        .setData(userProgress).build();
                towerMessage.setBody(deltaSyncReq.toByteArray());
            }
            break;
            case 90129: {
                towerMessage = TowerMessageFactory.createGeneralMessage(90129);
                MultiPixel.DeltaAckReq deltaAckReq = MultiPixel.DeltaAckReq.newBuilder()
                        .setUserId(Long.valueOf(UserPrefUtils.getServerUserId(MyApplication.getContext())))
                        .setRoomId(roomId)
                        .setSeqId(userProgress).build();
                towerMessage.setBody(deltaAckReq.toByteArray());
            }
            break;
            case 90112:
                towerMessage = TowerMessageFactory.createGeneralMessage(90112);
                MultiPixel.DeleteReq deleteReq = MultiPixel.DeleteReq.newBuilder()
                        .setType(1)
                        .setUserId(Long.valueOf(UserPrefUtils.getServerUserId(MyApplication.getContext())))
                        .setWorkId(workId).build();
                towerMessage.setBody(deleteReq.toByteArray());
                break;
            case 90109:
                towerMessage = TowerMessageFactory.createGeneralMessage(90109);
                MultiPixel.KickUserReq kickUserReq = MultiPixel.KickUserReq.newBuilder()
                        .setType(1)
                        .setUserId(Long.valueOf(UserPrefUtils.getServerUserId(MyApplication.getContext())))
                        .setWorkId(workId)
                        .setRoomId(roomId)
                        .setKickUserId(userId).build();
                towerMessage.setBody(kickUserReq.toByteArray());
                break;
            default:
                break;
        }

        if (towerMessage != null) {
            NettyServiceProxy.getInstance().send(towerMessage);
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        activity = (ColorActivity) getActivity();

        if (getArguments() != null) {
            imageEntity = (ImageEntity) getArguments().getSerializable("imageEntity");
            workId = getArguments().getLong("workId", -1);
            roomId = getArguments().getInt("roomId", -1);
            isFromMyWork = getArguments().getBoolean("isFromMyWork");
            isHouseOwner = getArguments().getBoolean("isHouseOwner");
            isAcceptIntive = getArguments().getBoolean("isAcceptIntive");
            playerCount = getArguments().getInt("playerCount", -1);
            shareUrl = getArguments().getString("shareUrl", null);
            // imageEntity is dereferenced here, so arguments without it fail before the board is
            // built.
            imageId = imageEntity.id;

        }
        userId = UserPrefUtils.getServerUserId(context);

        boardView = new ColorOnlineBoardView(activity);
        // setLayerType needs API 11. The board uses a software layer on API 21 and 22 and a
        // hardware layer otherwise, and the colour list always uses a software layer.
        if (Build.VERSION.SDK_INT >= 11) {
            if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
                boardView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } else {
                boardView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            mRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        RelativeLayout.LayoutParams layoutParameters = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        colorParentView.addView(boardView, layoutParameters);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.color_item_space_start),
                getResources().getDimensionPixelSize(R.dimen.color_item_space),
                getResources().getDimensionPixelSize(R.dimen.color_item_space_end)));
        // The palette is built from the board's id-to-colour map, and palette positions are used
        // as colour ids throughout.
        colorsAdapter = new ColorsAdapter(activity, boardView.getIdColorMap(), 0);
        mRecyclerView.setAdapter(colorsAdapter);

        colorsAdapter.setClickListener(new ColorsAdapter.ClickListener() {
            @Override
            public void onItemClick(int position, View view, int id) {
                // Picking a colour selects it on the board and in the palette and updates the tip
                // icon. refreshCurrentColor then recolours the own head and broadcasts the choice.
                if (boardView != null) {
                    boardView.setCurrentColorId(id);
                    colorsAdapter.setSelectedPosition(id);

                    if (colorsAdapter.isSelectedFinal() || isComplete) {
                        ibTip.setImageResource(R.drawable.icon_tip_off);
                    } else {
                        ibTip.setImageResource(R.drawable.icon_tip);
                    }
                    refreshCurrentColor();
                }
            }
        });

        boardView.setFinalColorListener(new ColorBoardFactory.OnFinalColorListener() {
            @Override
            public void onFinalColorChanged(int cellNumber, boolean isAllCellFinal, boolean notifyNextBallIfCurrentIsAllFinal) {

                // After completion, final-colour changes from the board are ignored.
                if (isComplete) {
                    return;
                }

                colorsAdapter.setFinished(cellNumber, isAllCellFinal);

                if (isAllCellFinal) {
                    colorsAdapter.notifyItemChanged(cellNumber);
                }

                // Auto-advance happens only when every cell of this colour is final, the board
                // asks for it, and some colour is still unfinished. The next unfinished colour is
                // then selected, scrolled into view and broadcast.
                if (isAllCellFinal
                        && notifyNextBallIfCurrentIsAllFinal
                        && !colorsAdapter.isAllFinished()) {
                    try {
                        int nextId = colorsAdapter.selectNextUnfinished(cellNumber);
                        if (nextId != cellNumber) {
                            colorsAdapter.setSelectedPosition(nextId);
                            boardView.setCurrentColorId(nextId);

                            // The scroll is skipped when the returned id is not a valid palette
                            // position.
                            if (nextId < colorsAdapter.getItemCount()) {
                                mRecyclerView.scrollToPosition(nextId);
                            }

                            if (circleHeads.size() > 0) {
                                circleHeads.get(0).setCircleColor(boardView.getCurrentColorValue());
                            }
                            sendMessage(90126, -1, "");
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onPreviewUpdated(boolean showLockIcon, Bitmap zoomOutMap, Bitmap zoomInMap) {
                // The small preview is visible only while the lock icon is shown, and this
                // player's progress is refreshed on every update.
                colorSmallPreView.updatePreview(showLockIcon, zoomOutMap, zoomInMap);

                if (showLockIcon) {
                    colorSmallPreView.setVisibility(View.VISIBLE);
                } else {
                    colorSmallPreView.setVisibility(View.GONE);
                }

                barProgress.setProgress(boardView.getDrawProgress());
            }
        });

        // Opening an existing work sends an enter request, and accepting an invite sends an accept
        // request. Both replies are handled by the 90104/90118 branch, which calls initBoard.
        if (isFromMyWork) {
            sendMessage(90117, -1, "");
            ReportUtil.getInstance().logEvent("online_connect");
        } else if (isAcceptIntive) {
            sendMessage(90103, -1, "");
            activity.showLoading();
        }

        // A fresh room's owner needs no server reply. The board is loaded from imageEntity, and
        // addUser(null) creates only the own head.
        if (isHouseOwner && !isFromMyWork) {
            initBoard();
            addUser(null);
            activity.hideLoading();
        }
    }

    /**
     * Recolours the own head, when it exists, and broadcasts this player's current colour to the
     * room.
     */
    public void refreshCurrentColor() {
        if (circleHeads.size() > 0) {
            circleHeads.get(0).setCircleColor(boardView.getCurrentColorValue());
        }
        sendMessage(90126, -1, "");
    }

    /**
     * Locks the board, sets its zoom and stores the colour table. The share prompt appears only
     * when isComplete was false on entry, because it is set true at the end.
     */
    public void onBoardFinished() {
        boardView.setIsComplete(true);
        boardView.setZoomState(false, false);
        updateZoomIcon();
        colorsAdapter.notifyDataSetChanged();
        ibTip.setImageResource(R.drawable.icon_tip_off);
        boardView.loadColorTable();

        if (!isComplete) {
            DialogUtil.showBottomConfirmDialog(activity, new DialogCallbackListener<Boolean>() {
                @Override
                public void onCancelClick() {

                }

                @Override
                public void onSuccessClick(Boolean element) {
                    if (imageEntity != null) {
                        // The activity is passed here instead of the fragment, so the result of
                        // this share screen goes to the activity.
                        ShareActivity.startForResult(activity, imageId, workId, 1001);
                    }
                }
            });
        }
        isComplete = true;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds a joining player's id, avatar URL and nickname for addUser.
     */
    class UserData {
        public long userId;
        public String faceUrl;
        public String nickName;

        public UserData(long userId, String faceUrl, String nickName) {
            this.userId = userId;
            this.faceUrl = faceUrl;
            this.nickName = nickName;
        }
    }

    /**
     * Runs on the Timer's thread and moves to the UI thread before reading the board. Non-empty
     * board data, with every "null" substring removed, is sent as 90106.
     */
    public class TimerTaskTest extends TimerTask {
        @Override
        public void run() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!StringUtil.isEmptyOrNull(boardView.loadBoardData())) {
                        String str = boardView.loadBoardData().replaceAll("null", "");
                        sendMessage(90106, -1, str);
                    }
                }
            });
        }
    }

    protected void initBoard() {
        // A fresh room's owner starts from the image's own draw string for both maps. Other paths
        // use the maps decoded from the server reply.
        if (isHouseOwner && !isFromMyWork) {
            mineDraw = imageEntity.draw;
            mineDrawData = imageEntity.draw;
        }

        boardView.loadImage(imageId, workId, roomId, isHouseOwner, isFromMyWork, imageEntity.code, imageEntity.width, imageEntity.height, mineDraw, mineDrawData,
                othersDrawData, otherFaceUrl, playerCount, isComplete, this, this);

        // This layout listener is never removed, so the preview size is set again on every layout
        // pass. The null checks cover passes that happen after exitRoom.
        colorSmallPreView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (context != null && imageEntity != null && colorSmallPreView != null)
                    colorSmallPreView.setImageSize(imageEntity.width, imageEntity.height, OnlineColorBoardFragment.this);
            }
        });

        // The finished-colour map is taken only for an unfinished board, and the adapter is always
        // told whether the board is complete.
        if (!isComplete) {
            colorsAdapter.setFinishedMap(boardView.getIsFinalMap());
        }

        colorsAdapter.setComplete(isComplete);
        barProgress.setPlayerCount(playerCount);
        barProgress.setCurProgress(boardView.getDrawProgress());
        barProgress.setProgress(boardView.getDrawProgress());
        barProgress.setOthersProgress(boardView.getOtherDrawProgress());
        colorsAdapter.notifyDataSetChanged();

        if (!isComplete) {
            // The starting colour is the middle of the colour map for an accepted invite (10
            // colours give id 5). Otherwise it is the first unfinished colour found from -1. It is
            // then broadcast, shown on the own head and scrolled to.
            final int type = isAcceptIntive ? (boardView.getIdColorMap().size() / 2) : colorsAdapter.selectNextUnfinished(-1);
            colorsAdapter.setSelectedPosition(type);
            boardView.setCurrentColorId(type);

            sendMessage(90126, -1, "");
            if (circleHeads.size() > 0) {
                circleHeads.get(0).setCircleColor(boardView.getCurrentColorValue());
            }
            mRecyclerView.scrollToPosition(type);
        }

        if (isComplete) {
            ibTip.setImageResource(R.drawable.icon_tip_off);
        }

        // The guide dialog appears once, and the preference records that it has been shown.
        if (PrefUtil.getInstance().isShowGuide()) {
            DialogUtil.showImageGuideDialog(activity);
            PrefUtil.getInstance().setGuideShown();
        }

        // The owner of a fresh, unfinished room is shown the share dialog straight away to invite
        // players.
        if (isHouseOwner && !isFromMyWork && !isComplete) {
            DialogUtil.showShareDialog(activity, shareUrl, imageId);
        }

        if (!isComplete) {
            // The sync task first runs after 200 ms and then every MyApplication.syncPeriod
            // milliseconds until exitRoom cancels the timer.
            refreshTimer = new Timer();
            refreshTimer.schedule(new TimerTaskTest(), 200, MyApplication.syncPeriod);
        }
    }
}
