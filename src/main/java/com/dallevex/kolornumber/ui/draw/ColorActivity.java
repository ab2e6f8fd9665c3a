/*
 * Runs the colour-by-number screen for one picture. initData reads the extras, wires the colour
 * list and buttons to ColorBoardView and, once storage and internet permission are held, asks the
 * presenter for the picture. A loaded ImageEntity reaches showData, and setupBoard then binds the
 * activity's own board, hosts SingleColorBoardFragment, or connects to the room server and hosts
 * OnlineColorBoardFragment. Event-bus events drive the room flow, sharing the pending colouring in
 * inviteDraw and the waiting action in afterConnect. Back, the exit button and a confirmed share
 * all leave through saveAndExit, which either hands off to a hosted fragment or saves progress and
 * finishes.
 */
package com.dallevex.kolornumber.ui.draw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Bind;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseActivity;
import com.dallevex.kolornumber.base.permission.MCPermissionCallBack;
import com.dallevex.kolornumber.base.permission.PermissionHandler;
import com.dallevex.kolornumber.model.db.dao.ImageEntityDao;
import com.dallevex.kolornumber.model.entity.CommonEvent;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.model.netty.manager.NettyServiceProxy;
import com.dallevex.kolornumber.model.netty.protocol.TowerMessage;
import com.dallevex.kolornumber.model.netty.util.TowerMessageFactory;
import com.dallevex.kolornumber.presenter.AbsBasePresenter;
import com.dallevex.kolornumber.presenter.ColorPresenter;
import com.dallevex.kolornumber.ui.adapter.ColorsAdapter;
import com.dallevex.kolornumber.ui.draw.fragment.OnlineColorBoardFragment;
import com.dallevex.kolornumber.ui.draw.fragment.SingleColorBoardFragment;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.ui.main.ShareActivity;
import com.dallevex.kolornumber.util.Constant;
import com.dallevex.kolornumber.util.EventBusUtil;
import com.dallevex.kolornumber.util.PreferencesUtil;
import com.dallevex.kolornumber.util.StringUtil;
import com.dallevex.kolornumber.util.ToastUitl;
import com.dallevex.kolornumber.util.report.ReportUtil;
import com.dallevex.kolornumber.view.LoadingTip;
import com.dallevex.kolornumber.view.custom.ColorBoardView;
import com.dallevex.kolornumber.view.util.DialogUtil;
import com.dallevex.kolornumber.view.util.HorizontalSpaceItemDecoration;
import com.dallevex.kolornumber.view.util.listener.DialogCallbackListener;
import com.dallevex.kolornumber.view.util.listener.UIReflashListener;
import com.dallevex.server.ms.kolor.serv.protocol.CommonData;
import com.dallevex.server.ms.kolor.serv.protocol.MultiPixel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity passes itself to ColorBoardView as its zoom and refresh listeners when it binds its
 * own board.
 */
public class ColorActivity extends BaseActivity
		implements View.OnClickListener, ColorBoardView.OnZoomListener, UIReflashListener<Integer>
{
	@Bind(R.id.color_board_view)
	ColorBoardView colorBoardView;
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
	@Bind(R.id.loaded_tip)
	LoadingTip loadedTip;
	/**
	 * Null until showData receives a picture, and null again after saveAndExit; the save and share
	 * paths check it for that reason.
	 */
	private ImageEntity imageEntity;
	private ImageEntityDao imageEntityDao;
	/**
	 * Starts at 20, and initData uses the same 20 as the default when the intent lacks the extra.
	 */
	private long imageId = 20;
	/**
	 * Set to -1 when the intent lacks it; it is only passed on to the presenter's load.
	 */
	private int categoryId;
	private int source;
	private ColorsAdapter colorsAdapter;
	/**
	 * True once the picture is loaded at progress 100 or every colour in the adapter is finished.
	 * While set, the tip button no longer zooms, and the flag is reported on quit.
	 */
	private boolean isFinished;
	private boolean isInitialZoom = true;
	/**
	 * Comes from the board_fragment extra. When it is set, setupBoard puts
	 * SingleColorBoardFragment into board_container instead of binding the activity's own board.
	 */
	private boolean hostsBoard;
	/** The single board's colouring while its invite waits for a room. */
	private String inviteDraw;
	/** What waits for the room's connection. */
	private Runnable afterConnect;


	@Override
	public int getLayoutId()
	{
		return R.layout.activity_color;
	}

	@Override
	public AbsBasePresenter createPresenter()
	{
		// Also creates the DAO that saveProgress writes through, so the presenter and the save
		// path share one imageEntityDao.
		return configureWindow();
	}

	/**
	 * The varargs code chooses the start mode. With a code, the caller receives the result;
	 * without one, the screen opens plainly. Only the first code is used: start(a, 5, 2, 1, 7)
	 * starts for result 7.
	 */
	public static void start(Activity activity, long imageId, int categoryId, int source, int... code)
	{
		Intent intent = new Intent(activity, ColorActivity.class);
		intent.putExtra("imageId", imageId);
		intent.putExtra("source", source);
		intent.putExtra("category_id", categoryId);
		if (code != null && code.length > 0)
		{
			activity.startActivityForResult(intent, code != null && code.length > 0 ? code[0] : 0);
		} else
		{
			activity.startActivity(intent);
		}
	}

	/**
	 * Same as the Activity form, but the result goes to the fragment.
	 */
	public static void startFromFragment(Fragment fragment, long imageId, int categoryId, int source, int... code)
	{
		Intent intent = new Intent(fragment.getContext(), ColorActivity.class);
		intent.putExtra("imageId", imageId);
		intent.putExtra("source", source);
		intent.putExtra("category_id", categoryId);
		if (code != null && code.length > 0)
		{
			fragment.startActivityForResult(intent, code != null && code.length > 0 ? code[0] : 0);
		} else
		{
			fragment.startActivity(intent);
		}
	}

	/**
	 * The form the newer works list (SingleWorkFragment) calls: the picture opens on the board
	 * fragment (SingleColorBoardFragment), which this activity hosts over its own board.
	 */
	public static void start(Fragment fragment, long imageId, int categoryId, int source, int... code)
	{
		// The board_fragment extra makes initData set hostsBoard.
		Intent intent = new Intent(fragment.getContext(), ColorActivity.class).putExtra("imageId", imageId)
				.putExtra("source", source).putExtra("category_id", categoryId).putExtra("board_fragment", true);
		// Always starts for a result. With no code the request code is -1, and a negative request
		// code asks for no result.
		fragment.startActivityForResult(intent, code.length > 0 ? code[0] : -1);
	}

	/**
	 * The form the online works list (OnlineWorkFragment) calls: the picture opens on the online
	 * board (OnlineColorBoardFragment) of that work's room, once the room's connection is up.
	 */
	public static void start(Activity activity, long workId, long imageId, int roomId, int playerCount,
			boolean isFromMyWork, boolean isHouseOwner, boolean isAcceptInvite)
	{
		// Category and source are absent, so initData falls back to -1 for both. The workId extra
		// is what sends setupBoard down the online path.
		activity.startActivity(new Intent(activity, ColorActivity.class).putExtra("imageId", imageId)
				.putExtra("workId", workId).putExtra("roomId", roomId).putExtra("playerCount", playerCount)
				.putExtra("isFromMyWork", isFromMyWork).putExtra("isHouseOwner", isHouseOwner)
				.putExtra("isAcceptInvite", isAcceptInvite));
	}

	public ColorPresenter configureWindow()
	{
		imageEntityDao = new ImageEntityDao();
		// The activity is passed as both of the presenter's first two arguments, and the DAO is
		// the same one saveProgress uses.
		return new ColorPresenter(this, this, imageEntityDao);
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void initData(Bundle savedInstanceState)
	{
		if (getIntent() != null)
		{
			// These defaults match the field defaults: 20 for the picture id, -1 for category and
			// source, and false for the hosted-board flag.
			imageId = getIntent().getLongExtra("imageId", 20);
			categoryId = getIntent().getIntExtra("category_id", -1);
			source = getIntent().getIntExtra("source", -1);
			hostsBoard = getIntent().getBooleanExtra("board_fragment", false);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			// The board gets a hardware layer and the colour list a software layer; the check
			// skips both below API 11.
			colorBoardView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
			mRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		mRecyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(
				getResources().getDimensionPixelSize(R.dimen.color_item_space_start),
				getResources().getDimensionPixelSize(R.dimen.color_item_space),
				getResources().getDimensionPixelSize(R.dimen.color_item_space_end)));
		// The adapter reads the board's id-to-colour map from the start. setupBoard later hands it
		// the board's finished map.
		colorsAdapter = new ColorsAdapter(this, colorBoardView.getIdColorMap(), 0);
		mRecyclerView.setAdapter(colorsAdapter);
		ibZoom.setOnClickListener(this);
		ibTip.setOnClickListener(this);
		ibExit.setOnClickListener(this);
		ibSave.setOnClickListener(this);

		colorsAdapter.setClickListener(new ColorsAdapter.ClickListener()
		{
			@Override
			public void onItemClick(int position, View v, int colorId)
			{
				if (colorBoardView != null)
				{
					colorBoardView.setCurrentColorId(colorId);
					// Colour ids double as list positions here and in the other listeners below.
					colorsAdapter.setSelectedPosition(colorId);
					// The tip icon turns off when the chosen colour has no cells left to fill.
					if(!colorsAdapter.isSelectedFinal())
					{
						ibTip.setImageResource(R.drawable.icon_tip);
					}else
					{
						ibTip.setImageResource(R.drawable.icon_tip_off);
					}
				}
			}
		});

		// The board reports each colour whose cells become complete (isFinal true) or incomplete.
		// The adapter's finished set then decides between the whole-picture branch and moving on
		// to the next colour.
		colorBoardView.setFinalColorListener(new ColorBoardView.OnFinalColorListener()
		{
			@Override
			public void onColorFinished(int colorId, boolean isFinal)
			{
				colorsAdapter.setFinished(colorId, isFinal);
				if (colorsAdapter.isAllFinished())
				{
					// Every colour is finished: the screen marks completion, zooms the board back
					// out, refreshes the list and offers saving and sharing. Confirming saves
					// without the quit report and opens ShareActivity with request 1001, whose OK
					// result leads back to saveAndExit.
					isFinished = true;
					colorBoardView.setIsComplete(true);
					colorBoardView.setZoomed(false, false); // zoom to origin size.
					updateZoomIcon();
					colorsAdapter.notifyDataSetChanged();
					ibTip.setImageResource(R.drawable.icon_tip_off);
					DialogUtil.showBottomConfirmDialog(ColorActivity.this, new DialogCallbackListener<Boolean>()
					{
						@Override
						public void onCancelClick()
						{
						}

						@Override
						public void onSuccessClick(Boolean model)
						{
							saveProgress(false);
							if (imageEntity != null)
							{
								ShareActivity.start(ColorActivity.this, imageId, 1001);
							}
						}
					});
				} else if (isFinal)
				{
					try
					{
						// One colour is finished, so selection moves to the next unfinished one.
						// If selectNextUnfinished returns the same id, nothing changes, and the
						// scroll is skipped for ids past the list's end. Any exception here is
						// caught and ignored.
						int nextIndex = colorsAdapter.selectNextUnfinished(colorId);
						if (nextIndex != colorId)
						{
							colorsAdapter.setSelectedPosition(nextIndex);
							colorBoardView.setCurrentColorId(nextIndex);
							if (nextIndex < colorsAdapter.getItemCount())
							{
								mRecyclerView.scrollToPosition(nextIndex);
							}
						}
					} catch (Exception e)
					{
					}
				}
			}

			@Override
			public void onBoardChanged(boolean board, Bitmap resultLineBmp, Bitmap resultDrawBmp)
			{
			}
		});

		// Loading waits for all three permissions. If they are denied, nothing is loaded and the
		// loading tip is never started.
		if (PermissionHandler.hasPermissions(getApplicationContext(),
				"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
				"android.permission.INTERNET"))
		{
			loadColorData();
		} else
		{
			requestPermission(201,
					new String[]{"android.permission.READ_EXTERNAL_STORAGE",
							"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.INTERNET"}, "need storage permission to work!",
					new MCPermissionCallBack()
					{
						@Override
						public void onPermissionGranted(int requestCode, String... permission)
						{
							loadColorData();
						}

						@Override
						public void onPermissionDenied(int requestCode, String... permission)
						{

						}
					});
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// 1001 is the share request code this class uses. Only an OK result sets Constant.enabled
		// and exits through saveAndExit, which saves progress again.
		if (requestCode == 1001 && resultCode == Activity.RESULT_OK)
		{
			Constant.enabled = true;
			saveAndExit();
		}
	}

	public void loadColorData()
	{
		// The answer comes back through showData or showMessage, and both set the loading tip back
		// to finish.
		loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
		((ColorPresenter) presenter).loadColorImage(imageId, categoryId, source);
	}

	@Override
	public void showData(Object model)
	{
		// A result that arrives after the views are unbound, or while the activity is finishing,
		// is dropped.
		if (loadedTip == null || isFinishing())
		{
			return;
		}

		loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
		// Only an ImageEntity sets up a board; any other model only ends the loading tip.
		if (model != null && model instanceof ImageEntity)
		{
			imageEntity = (ImageEntity) model;
			setupBoard();
		}

		// Reports the start with 1 when the picture was already at 100, else 0. saveProgress ends
		// this timed event on quit.
		ReportUtil.getInstance().logEventWithArgs("colorfill_start", true, "item_id", String.valueOf(imageId),
				"progress", String.valueOf(imageEntity.progress == 100 ? 1 : 0));
	}

	public void setupBoard()
	{
		// The three boards are chosen in order: a workId extra means the online room board, the
		// board_fragment flag means the hosted single board, and otherwise the own ColorBoardView
		// is bound. Both fragment paths return early, so the list setup and guide below apply only
		// to the own board.
		if (getIntent().hasExtra("workId"))
		{
			// The online fragment needs a live connection, so it opens at once or after the
			// connection's AUTH event.
			connectRoom(this::openOnlineBoard);
			return;
		}
		if (hostsBoard)
		{
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.board_container, SingleColorBoardFragment.newInstance(imageEntity)).commitAllowingStateLoss();
			return;
		}
		try
		{
			// Progress is stored as a percentage of the cells filled; 100 is finished.
			isFinished = imageEntity.progress == 100;
			// The board is bound with the saved colouring (draw) and this activity as both
			// listeners; the adapter then takes the board's per-colour finished map.
			colorBoardView.bindBoard(imageId, imageEntity.code, imageEntity.width, imageEntity.height,
					imageEntity.draw, isFinished, imageEntityDao, this, this);
			colorsAdapter.setFinishedMap(colorBoardView.getIsFinalMap());
			colorsAdapter.notifyDataSetChanged();

			// If the preselected colour is already finished, selection moves to the first
			// unfinished colour, searching from id 0.
			if (!isFinished && colorsAdapter.isSelectedFinal())
			{
				int currentId = colorsAdapter.selectNextUnfinished(0);
				colorsAdapter.setSelectedPosition(currentId);
				colorBoardView.setCurrentColorId(currentId);
				mRecyclerView.scrollToPosition(currentId);//让RecyclerView滚动到指定position
			}

			if (isFinished)
			{
				ibTip.setImageResource(R.drawable.icon_tip_off);
			}

			// The guide shows once, because disableGuide clears the flag right away.
			if (PreferencesUtil.getInstance().isShowGuide())
			{
				DialogUtil.showImageGuideDialog(this);
				PreferencesUtil.getInstance().disableGuide();
			}
		} catch (Exception e)
		{
			// Any failure while binding leaves the board unbound, and the error is only logged.
			e.printStackTrace();
		}
	}

	/** Hosts the online board of the room that the intent names (workId, roomId, ...). */
	private void openOnlineBoard()
	{
		// The room is read from the intent, so onEventMainThread writes a new room's extras into
		// this same intent before calling here. Missing values come in as -1, false or null.
		Intent room = getIntent();
		getSupportFragmentManager().beginTransaction().replace(R.id.board_container, OnlineColorBoardFragment.newInstance(
				room.getIntExtra("roomId", -1), room.getLongExtra("workId", -1), room.getIntExtra("playerCount", -1),
				room.getBooleanExtra("isHouseOwner", false), room.getBooleanExtra("isFromMyWork", false),
				room.getBooleanExtra("isAcceptInvite", false), room.getStringExtra("shareUrl"), imageEntity))
				.commitAllowingStateLoss();
	}

	/** Runs next once the room's connection is up (authenticated), connecting first when it is not. */
	private void connectRoom(Runnable next)
	{
		// Only one action can wait: a second call made before the connection is up replaces the
		// first.
		if (NettyServiceProxy.getInstance().isConnected())
		{
			next.run();
			return;
		}
		afterConnect = next;
		showLoading();
		// The loading tip started here ends only through hideLoading, showMessage or showData.
		NettyServiceProxy.getInstance().bindAndConnect();
	}

	/** Asks the room server for a room of this picture, starting from the single board's colouring. */
	private void invite()
	{
		// Sends message type 90100, whose InviteReq carries the server user id, the picture id and
		// the pending colouring. imageId is narrowed to int, so an id of 2^31 would arrive
		// negative.
		TowerMessage message = TowerMessageFactory.createGeneralMessage(90100);
		message.setBody(MultiPixel.InviteReq.newBuilder().setUserId(UserPrefUtils.getServerUserId(this))
				.setImageId((int) imageId).setContent(inviteDraw).build().toByteArray());
		NettyServiceProxy.getInstance().send(message);
	}

	/**
	 * The online board's host: the single board's invite (10068, with its colouring) connects and
	 * asks for a room; the connection's AUTH answer (1002) runs what waited for it; the room
	 * (90101) opens the owner's online board, whose room id is the work id.
	 */
	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CommonEvent event)
	{
		if (event.eventType == 10068)
		{
			// The colouring is stored first because invite reads inviteDraw, which may only happen
			// after the AUTH event.
			inviteDraw = (String) event.eventData;
			connectRoom(this::invite);
		} else if (event.eventType == 1002 && afterConnect != null && NettyServiceProxy.getInstance().isConnected())
		{
			// The pending action is cleared before it runs. A repeated AUTH event then cannot run
			// it twice, and the action itself may queue a new one.
			Runnable next = afterConnect;
			afterConnect = null;
			next.run();
		} else if (event.eventType == 90101 && inviteDraw != null)
		{
			CommonData.WorkData work = ((MultiPixel.InviteResp) event.eventData).getWorkData();
			// The new board starts from the colouring sent with the invite, and clearing
			// inviteDraw ends the pending invite.
			imageEntity.draw = inviteDraw;
			inviteDraw = null;
			// roomId is the work id narrowed to int; playerCount comes from the work's level, and
			// the share link comes from its summary.
			getIntent().putExtra("workId", work.getWorkId()).putExtra("roomId", (int) work.getWorkId())
					.putExtra("playerCount", work.getLevel()).putExtra("isHouseOwner", true)
					.putExtra("shareUrl", work.getSummary());
			openOnlineBoard();
		}
	}

	@Override
	public void showMessage(String msg)
	{
		// Ends the loading tip even for an empty message, which shows no toast.
		loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
		if (!StringUtil.isEmptyOrNull(msg))
		{
			ToastUitl.showToast(msg);
		}
	}

	@Override
	public void onClick(View v)
	{
		if (v.equals(ibSave))
		{
			// Save does nothing until a picture has loaded. It then writes progress without the
			// quit report and opens sharing with request 1001.
			if (imageEntity != null)
			{
				saveProgress(false);
				ShareActivity.start(this, this.imageId, 1001);
			}
		} else if (v.equals(ibExit))
		{
			saveAndExit();
		} else if (v.equals(ibTip))
		{
			// The tip icon and the offset to the undrawn area follow the selected colour: on while
			// it has cells left, off once it is final.
			if (!colorsAdapter.isSelectedFinal())
			{
				ibTip.setImageResource(R.drawable.icon_tip);
				colorBoardView.setOpenOffsetToUnDrawArea(true);
			} else
			{
				ibTip.setImageResource(R.drawable.icon_tip_off);
				colorBoardView.setOpenOffsetToUnDrawArea(false);
			}

			// Unless the picture is complete, a tip also fits the whole board on screen and
			// refreshes the zoom icon through onZoomChanged.
			if (!isFinished)
			{
				colorBoardView.zoomToFit();
				onZoomChanged(colorBoardView.getFitScaleFactor());
			}

			ReportUtil.getInstance().logEvent("tips_click");
		} else if (v.equals(ibZoom))
		{
			// Works as a toggle: at minimum zoom it zooms in, otherwise it returns to minimum, and
			// the icon then follows.
			colorBoardView.setZoomed(colorBoardView.isAtMinZoom(), false);
			updateZoomIcon();
			ReportUtil.getInstance().logEvent("zoom_click");
		}
	}

	public void showLoading()
	{
		loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
	}

	public void hideLoading()
	{
		loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
	}

	/** The hosted board fragment has set up its board. */
	public void onBoardSetup()
	{
		hideLoading();
	}

	@Override
	public void onZoomChanged(float zoom)
	{
		// The zoom value is not used; only the icon follows the board's current state.
		isInitialZoom = false;
		updateZoomIcon();
	}

	@Override
	public void onReflash(int code, Integer position)
	{

	}

	public void updateZoomIcon()
	{
		// At minimum zoom the icon offers zooming in; otherwise it offers zooming out.
		if (colorBoardView.isAtMinZoom())
		{
			ibZoom.setImageResource(R.drawable.icon_zoom_in);
		} else
		{
			ibZoom.setImageResource(R.drawable.icon_zoom_out);
		}
	}

	@Override
	public void onBackPressed()
	{
		// Back does what the exit button does, including handing off to a hosted board fragment.
		saveAndExit();
	}

	private void saveAndExit()
	{
		// A fragment in board_container owns the save, so the own board's save and teardown below
		// are skipped.
		if (getSupportFragmentManager().findFragmentById(R.id.board_container) != null)
		{
			// The hosted board saves its progress and finishes this activity (event 10065).
			EventBusUtil.postObject(new CommonEvent(10065, null));
			return;
		}
		try
		{
			if (imageEntity != null)
			{
				// Progress is saved, with the quit report, only when a picture has loaded.
				saveProgress(true);
			}
			Intent intent = new Intent();
			intent.putExtra("imageId", imageId);
			// The caller receives result code 1 with the picture id.
			setResult(1, intent);
			// The board and adapter are released, and their listeners removed, before finishing.
			// imageEntity is cleared so later save and share paths skip.
			colorBoardView.release();
			colorsAdapter.release();
			colorBoardView.setFinalColorListener(null);
			colorsAdapter.setClickListener(null);
			imageEntity = null;
			finish();
		} catch (Exception e)
		{
			// If any step throws, the error is only logged and the activity does not finish.
			e.printStackTrace();
		}
	}

	public void saveProgress(boolean isExited)
	{
		// Both the progress and the update time are written together on every save, including
		// the save that runs before sharing.
		imageEntityDao.updateFields(this.imageId, "progress", colorBoardView.getDrawProgress(), "updateTime", System.currentTimeMillis());
		// The quit report sends 1 when the picture is finished, else 0, and closes the timed
		// colorfill_start event opened in showData.
		if (isExited)
		{
			ReportUtil.getInstance().logEventWithArgs("colorfill_quit", false, "item_id",
					String.valueOf(imageId), "progress", String.valueOf(isFinished ? 1 : 0));
			ReportUtil.getInstance().endTimedEvent("colorfill_start");
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
}
