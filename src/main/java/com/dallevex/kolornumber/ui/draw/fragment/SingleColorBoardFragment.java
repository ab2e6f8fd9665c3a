/*
 * Hosts the single-player coloring board. initView builds a ColorBoardView in code, adds it to the
 * parent layout, wires up the horizontal color palette, and then calls setupBoard. setupBoard
 * binds the stored picture, restores the finished state and progress, and picks a starting color.
 * Board callbacks drive the palette: finishing one color moves the selection to the next
 * unfinished color, while finishing all colors zooms out, saves, and offers sharing. Progress goes
 * to ImageEntityDao on save, share, invite and exit. exitBoard releases the views and can finish
 * the activity with the image id. The EventBus registration made in initView is undone in
 * onDestroy.
 */
package com.dallevex.kolornumber.ui.draw.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseFragment;
import com.dallevex.kolornumber.model.db.dao.ImageEntityDao;
import com.dallevex.kolornumber.model.entity.CommonEvent;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.model.netty.util.TPM;
import com.dallevex.kolornumber.ui.adapter.ColorsAdapter;
import com.dallevex.kolornumber.ui.draw.ColorActivity;
import com.dallevex.kolornumber.ui.main.ShareActivity;
import com.dallevex.kolornumber.util.EventBusUtil;
import com.dallevex.kolornumber.util.PrefUtil;
import com.dallevex.kolornumber.util.StringUtil;
import com.dallevex.kolornumber.util.UIUtil;
import com.dallevex.kolornumber.util.report.ReportUtil;
import com.dallevex.kolornumber.view.custom.ColorBoardView;
import com.dallevex.kolornumber.view.custom.ColorSmallPreView;
import com.dallevex.kolornumber.view.custom.HorizonalProgress;
import com.dallevex.kolornumber.view.util.DialogUtil;
import com.dallevex.kolornumber.view.util.HorizontalSpaceItemDecoration;
import com.dallevex.kolornumber.view.util.listener.DialogCallbackListener;
import com.dallevex.kolornumber.view.util.listener.UIReflashListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment serves as its own click, zoom and refresh listener, and bindBoard receives this
 * instance twice.
 */
public class SingleColorBoardFragment extends BaseFragment implements View.OnClickListener, ColorBoardView.OnZoomListener, UIReflashListener<Integer> {

    @Bind(R.id.color_parent_view)
    RelativeLayout colorParentView;

    @Bind(R.id.recycler_view)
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

    @Bind(R.id.tv_guide)
    TextView tvGuide;

    private ColorActivity activity;

    private ImageEntityDao imageEntityDao;
    private ColorBoardView boardView;
    private ImageEntity imageEntity;
    private long imageId;
    private ColorsAdapter colorsAdapter;

    private boolean zoomEnabled = true;
    /**
     * True once the picture is complete. setupBoard seeds it from the stored progress, and it is
     * set again when the last color finishes. It suppresses a repeat share dialog, skips
     * zoom-to-fit on tip clicks, and sets the reported quit progress.
     */
    private boolean finished;

    /**
     * The entity is stored as a Serializable argument so initView can read it back from the
     * arguments.
     */
    public static SingleColorBoardFragment newInstance(ImageEntity imageEntity) {
        SingleColorBoardFragment fragment = new SingleColorBoardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("imageEntity", imageEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_color_board;
    }

    @Override
    public void loadData() {
    }


    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The cast requires the host to be a ColorActivity; any other host throws
        // ClassCastException here.
        activity = (ColorActivity) getActivity();
        imageEntityDao = new ImageEntityDao();
        imageEntity = (ImageEntity) getArguments().getSerializable("imageEntity");
        imageId = imageEntity.id;
        boardView = new ColorBoardView(activity);
        // Layer type depends on the API level: the board uses software rendering on API 21 and 22
        // and hardware rendering otherwise, and the palette is software-rendered from API 11 on.
        if (Build.VERSION.SDK_INT >= 11) {
            if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
                boardView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } else {
                boardView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            mRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        colorParentView.addView(boardView, layoutParams);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.color_item_space_start),
                getResources().getDimensionPixelSize(R.dimen.color_item_space),
                getResources().getDimensionPixelSize(R.dimen.color_item_space_end)));

        // The palette is built from the board's id-to-color map. Color ids are later passed
        // straight to setSelectedPosition and scrollToPosition, so ids double as adapter
        // positions.
        colorsAdapter = new ColorsAdapter(activity, boardView.getIdColorMap(), 0);
        mRecyclerView.setAdapter(colorsAdapter);
        colorsAdapter.setClickListener(new ColorsAdapter.ClickListener() {
            @Override
            public void onItemClick(int position, View view, int colorId) {
                if (boardView != null) {
                    boardView.setCurrentColorId(colorId);
                    colorsAdapter.setSelectedPosition(colorId);
                    // The tip icon follows whether the selected color is finished.
                    if (!colorsAdapter.isSelectedFinal()) {
                        ibTip.setImageResource(R.drawable.icon_tip);
                    } else {
                        ibTip.setImageResource(R.drawable.icon_tip_off);
                    }
                }
            }
        });
        // Called when a color's completion changes. The all-finished branch returns early, so
        // completing the picture never also advances the selection.
        boardView.setFinalColorListener(new ColorBoardView.OnFinalColorListener() {
            @Override
            public void onColorFinished(int colorId, boolean isFinish) {
                colorsAdapter.setFinished(colorId, isFinish);
                //画完最后一格元素
                if (colorsAdapter.isAllFinished()) {
                    // Logged each time the all-finished check passes, with the image id as the
                    // item.
                    ReportUtil.getInstance().logEventWithArgs("item_done", false, "item_id", String.valueOf(imageId));

                    boardView.setIsComplete(true);
                    //完成的时候缩小
                    boardView.setZoomed(false, false);
                    updateZoomIcon();
                    colorsAdapter.notifyDataSetChanged();

                    ibTip.setImageResource(R.drawable.icon_tip_off);

                    // Saves without the quit report, since the user stays on the board.
                    saveProgress(false);

                    // The dialog is offered only when finished was still false. A picture that was
                    // already complete when opened starts with finished true and gets no dialog.
                    if (!finished) {
                        DialogUtil.showBottomConfirmDialog(activity, new DialogCallbackListener<Boolean>() {
                            @Override
                            public void onSuccessClick(Boolean data) {
                                if (imageEntity != null) {
                                    ShareActivity.startForResult(activity, imageId, -1, 1001);
                                }
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                    }
                    finished = true;
                    return;
                } else if (isFinish) {
                    try {
                        //涂完一格自动切换到下一格
                        int nextColorId = colorsAdapter.selectNextUnfinished(colorId);
                        if (nextColorId != colorId) {
                            colorsAdapter.setSelectedPosition(nextColorId);
                            boardView.setCurrentColorId(nextColorId);
                            // The bound check keeps scrolling inside the palette. For example,
                            // with 12 items, an id of 12 is still selected on the board but is not
                            // scrolled to.
                            if (nextColorId < colorsAdapter.getItemCount()) {
                                mRecyclerView.scrollToPosition(nextColorId);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onBoardChanged(boolean isCurrentColorWholeArea, Bitmap preBitmap, Bitmap currentFillBitmap) {
                // The small preview is visible only while the current color covers a whole area,
                // and the progress bar is updated on every board change.
                colorSmallPreView.updatePreview(isCurrentColorWholeArea, preBitmap, currentFillBitmap);
                if (isCurrentColorWholeArea) {
                    colorSmallPreView.setVisibility(View.VISIBLE);
                } else {
                    colorSmallPreView.setVisibility(View.GONE);
                }
                barProgress.setProgress(boardView.getDrawProgress());
            }
        });
        setupBoard();
    }


    public boolean isValid() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        exitBoard(false);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Needs boardView and colorsAdapter from initView. It returns early once exitBoard has set
     * imageEntity to null.
     */
    public void setupBoard() {
        if (imageEntity == null) {
            return;
        }

        // finished comes from the stored progress, so the board is bound as complete for a
        // picture that was finished before.
        finished = imageEntity.progress == 100;
        // The palette's finished map and the progress bar below are read from the board only after
        // this bind.
        boardView.bindBoard(imageId, imageEntity.code, imageEntity.width, imageEntity.height,
                imageEntity.draw, finished, imageEntityDao,
                this, this);

        // The size is applied on global layout, once the preview has been measured. The listener
        // is never removed, so it runs again on every later layout pass.
        colorSmallPreView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (imageEntity != null && colorSmallPreView != null) {
                    colorSmallPreView.setImageSize(imageEntity.width, imageEntity.height,
                            SingleColorBoardFragment.this);
                }
            }
        });

        colorsAdapter.setFinishedMap(boardView.getIsFinalMap());
        // A finished picture shows 100 whatever progress the board computes.
        if (finished) {
            barProgress.setCurProgress(100f);
        } else {
            barProgress.setCurProgress(boardView.getDrawProgress());
        }

        colorsAdapter.notifyDataSetChanged();
        //选择默认选中色
        if (!finished && colorsAdapter.isSelectedFinal()) {
            // When the default selection is already final, the search for an unfinished color
            // starts at 0, and both the palette and the board switch to the result.
            int defaultColorId = colorsAdapter.selectNextUnfinished(0);
            colorsAdapter.setSelectedPosition(defaultColorId);
            boardView.setCurrentColorId(defaultColorId);
            mRecyclerView.scrollToPosition(defaultColorId);
        }

        if (finished) {
            // A finished picture starts with the tip icon off.
            ibTip.setImageResource(R.drawable.icon_tip_off);
        }

        // The guide dialog appears once, because the flag is cleared right after it is shown.
        if (PrefUtil.getInstance().isShowGuide()) {
            DialogUtil.showImageGuideDialog(activity);
            PrefUtil.getInstance().setGuideShown();
        }

        // A stored progress of 0 with saved draw data is replaced by the board's computed value.
        if (imageEntity.progress == 0 && !StringUtil.isEmptyOrNull(imageEntity.draw)) {
            imageEntityDao.updateField(imageId, "progress", boardView.getDrawProgress());
        }
        // The progress argument is a 0/1 flag that is 1 only when the stored progress is exactly
        // 100.
        ReportUtil.getInstance().logEventWithArgs("colorfill_start", true, "item_id", String.valueOf(imageId)
                , "progress", String.valueOf(imageEntity.progress == 100 ? 1 : 0));

        if (PrefUtil.getInstance().isInviteFriendGuide()) {
            PrefUtil.getInstance().setInviteFriendGuideShown();
            tvGuide.setVisibility(View.VISIBLE);
            // Hides the invite hint after 2000 ms. The checks cover the activity finishing or the
            // view being unbound in the meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (context != null && !((Activity) context).isFinishing()) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (tvGuide != null) {
                                    tvGuide.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }
            }, 2000);
        }
        // The host activity is told last, after the board, palette and progress bar are ready.
        activity.onBoardSetup();
    }

    /**
     * The icon shows what the next zoom tap does: zoom in at minimum zoom, zoom out otherwise.
     */
    public void updateZoomIcon() {
        if (boardView.isAtMinZoom()) {
            ibZoom.setImageResource(R.drawable.icon_zoom_in);
        } else {
            ibZoom.setImageResource(R.drawable.icon_zoom_out);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 is the share screen. An OK result from it saves progress and closes the
        // board.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            exitBoard(true);
        }
    }

    @Override
    public void onZoomChanged(float scaleFactor) {
        zoomEnabled = false;
        updateZoomIcon();
    }

    @Override
    @OnClick({R.id.ib_contact_friend, R.id.ib_save, R.id.ib_exit, R.id.ib_tip, R.id.ib_zoom})
    public void onClick(View v) {
        // Views are matched against the bound fields, so this handler serves both the ButterKnife
        // listeners and the fragment as View.OnClickListener.
        if (v.equals(ibSave)) {
            if (imageEntity != null) {
                // The share page is started only after the current progress has been written.
                saveProgress(false);
                //转到分享页
                ShareActivity.startForResult(this, imageId, -1, 1001);
            }
        } else if (v.equals(ibExit)) {
            exitBoard(true);
        } else if (v.equals(ibTip)) {
            // Tip mode follows the selected color: it is on only while isSelectedFinal() is false,
            // and the icon changes to match.
            if (!colorsAdapter.isSelectedFinal()) {
                ibTip.setImageResource(R.drawable.icon_tip);
                boardView.setOpenOffsetToUnDrawArea(true);
            } else {
                ibTip.setImageResource(R.drawable.icon_tip_off);
                boardView.setOpenOffsetToUnDrawArea(false);
            }
            // On an unfinished picture, toggling tips also zooms to fit, and onZoomChanged then
            // refreshes the zoom icon.
            if (!finished) {
                //切换模式时切换放大缩小
                boardView.zoomToFit();
                onZoomChanged(boardView.getFitScaleFactor());
            }
            ReportUtil.getInstance().logEvent("tips_click");
        } else if (v.equals(ibZoom)) {
            // Zooms in when at minimum zoom and out otherwise, matching the icon that
            // updateZoomIcon chose.
            boardView.setZoomed(boardView.isAtMinZoom(), false);
            updateZoomIcon();
            ReportUtil.getInstance().logEvent("zoom_click");
        } else if (v.equals(ibContactFriend)) {
            // The hint is hidden before the login check, so it disappears even when the invite
            // does not proceed.
            tvGuide.setVisibility(View.GONE);
            if (UIUtil.checkLoginForFragment(SingleColorBoardFragment.this, true)) {
                inviteFriends();
            }
        }
    }

    /**
     * Progress is saved with the quit report before event 10068 carries the board's draw code to
     * its subscribers.
     */
    public void inviteFriends() {
        boardView.hideMagnifier();
        saveProgress(true);
        EventBusUtil.postObject(new CommonEvent(10068, boardView.getDrawCode()));
        ReportUtil.getInstance().logEvent("online_invitation_click");
    }

    /**
     * Saves progress first, while the board still holds its drawing, then releases the preview,
     * board, palette and progress bar and empties the board container. Cleanup errors are only
     * printed, and the finally block still finishes the activity when needFinish is true. The
     * buttons, the share result and event 10065 call it with true, and onDestroy calls it with
     * false.
     */
    private void exitBoard(boolean needFinish) {
        try {
            saveProgress(true);
            if (colorSmallPreView != null) {
                colorSmallPreView.release();
            }
            if (boardView != null) {
                boardView.release();
                boardView.setFinalColorListener(null);
            }
            if (colorsAdapter != null) {
                colorsAdapter.release();
                colorsAdapter.setClickListener((ColorsAdapter.ClickListener) null);
            }
            if (barProgress != null) {
                barProgress.release();
            }
            if (colorParentView != null) {
                colorParentView.removeAllViews();
            }
            // Clearing the entity makes a later setupBoard return early and blocks the share
            // actions that check it.
            imageEntity = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (needFinish) {
                Intent data = new Intent();
                // The result carries the image id with RESULT_FIRST_USER, so the caller can tell
                // which picture was closed.
                data.putExtra("imageId", imageId);
                activity.setResult(Activity.RESULT_FIRST_USER, data);
                activity.finish();
                // When the board reports it is not interactive, event 1001 is posted through
                // TPM.getInstance().execute instead of directly.
                if (!boardView.isInteractive()) {
                    TPM.getInstance().execute(() -> notifyFinished());
                }
            }
        }
    }

    private static void notifyFinished() {
        EventBusUtil.postObject(new CommonEvent<Integer>(1001, 0));
    }

    /**
     * Always writes the board's current progress and the current time. When isBackPressCalled is
     * true, it also logs the quit event, with progress 100 if finished and 0 otherwise, and ends
     * the timed colorfill_start event.
     */
    public void saveProgress(boolean isBackPressCalled) {
        imageEntityDao.updateFields(imageId, "progress", boardView.getDrawProgress(),
                "updateTime", System.currentTimeMillis());

        if (isBackPressCalled) {
            ReportUtil.getInstance().logEventWithArgs("colorfill_quit", false, "item_id", String.valueOf(imageId)
                    , "progress", String.valueOf(finished ? 100 : 0));
            ReportUtil.getInstance().endTimedEvent("colorfill_start");
        }
    }

    @Override
    public void onReflash(int action, Integer value) {
        if (action == 1) {
            colorSmallPreView.refresh(value);
        } else if (action == 2) {
            boardView.centerOnCell(value);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonEvent<Object> event) {
        if (event.eventType == 10065) {
            exitBoard(true);
        }
    }

}
