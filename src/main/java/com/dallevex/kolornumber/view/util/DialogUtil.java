/*
 * Static helpers that build and show the app's modal dialogs: plain messages, an image guide
 * pager, progress, work options, share choices, a bottom confirm sheet, a one-time review prompt,
 * a room invite and an online-work summary. Most methods inflate a layout into a Dialog with a
 * transparent, untitled style and size its window in dp scaled by display density. They wire
 * buttons that report to a caller-supplied listener and then dismiss, and show the dialog at once.
 * Results go back only through listener callbacks, except for showProgressDialog, which returns a
 * ProgressListener for the caller to feed. The reset and delete flows reuse showMessageDialogById
 * as a confirmation step before calling ApiHandler.
 */
package com.dallevex.kolornumber.view.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.model.entity.UserProgInfo;
import com.dallevex.kolornumber.model.rxjava.CustomObserver;
import com.dallevex.kolornumber.model.server.ApiHandler;
import com.dallevex.kolornumber.ui.main.ShareActivity;
import com.dallevex.kolornumber.util.LinkUtil;
import com.dallevex.kolornumber.util.PreferencesUtil;
import com.dallevex.kolornumber.util.report.ReportUtil;
import com.dallevex.kolornumber.view.custom.ImageBitmapZoomView;
import com.dallevex.kolornumber.view.custom.IndicatorProgressBar;
import com.dallevex.kolornumber.view.util.listener.DialogCallbackListener;
import com.dallevex.kolornumber.view.util.listener.ProgressListener;
import com.dallevex.kolornumber.view.util.listener.ShareTypeCallbackListener;

import io.reactivex.Observer;

import java.util.List;

public class DialogUtil {

    /**
     * 显示消息弹窗
     *
     * @param context
     * @param messageId
     * @param listener
     */
    public static void showMessageDialogById(Context context, int messageId, final DialogCallbackListener listener) {
        // Always shows the confirm button, since hide is passed as false.
        showMessageDialog(context, context.getResources().getString(messageId), false, listener);
    }

    /**
     * 显示消息弹窗
     *
     * @param context
     * @param message
     * @param listener
     */
    public static void showMessageDialog(Context context, String message, boolean hide, final DialogCallbackListener listener) {
        // Outside touches do not dismiss this dialog, but the back key is not disabled, so it can
        // still cancel the dialog without any listener callback.
        final Dialog dialog = new Dialog(context, R.style.dialog_transparent_no_float);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);

        // Sizes are dp times density: 267×160 dp is 534×320 px at density 2. Messages over 1000
        // characters double the height to 320 dp.
        final int dialogWidth = (int) (267 * context.getResources().getDisplayMetrics().density);
        int dialogHeight = (int) (160 * context.getResources().getDisplayMetrics().density);

        if (message.length() > 1000) {
            dialogHeight = (int) (320 * context.getResources().getDisplayMetrics().density);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View mView = layoutInflater.inflate(R.layout.view_dialog_message, null);
        TextView messageView = (TextView) mView.findViewById(R.id.text_content);
        Button confirmButton = (Button) mView.findViewById(R.id.confirm_button);
        Button shareButton = (Button) mView.findViewById(R.id.share_button);

        // hide removes only the confirm button. The share button stays and reports the same
        // onSuccessClick("") as confirm.
        if (hide) {
            confirmButton.setVisibility(View.GONE);
        }
        messageView.setText(message);

        // Close reports onCancelClick. Each button calls the listener before dismissing, and with
        // a null listener a button just dismisses.
        mView.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancelClick();
                }
                dialog.dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSuccessClick("");
                }
                dialog.dismiss();

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSuccessClick("");
                }
                dialog.dismiss();

            }
        });


        dialog.setContentView(mView);
        dialog.getWindow().setLayout(dialogWidth, dialogHeight);
        dialog.show();
    }

    public static void showImageGuideDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.dialog_transparent_no_float);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);

        // A square window: 300 dp is used for both width and height below.
        final int dialogWidth = (int) (300 * context.getResources().getDisplayMetrics().density);

        final LayoutInflater inflater = LayoutInflater.from(context);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View mView = layoutInflater.inflate(R.layout.view_dialog_image_guide, null);
        ViewPager viewPager = (ViewPager) mView.findViewById(R.id.view_pager);

        // A fixed three-page adapter. instantiateItem adds each inflated page to the container and
        // returns the view itself, which is why isViewFromObject compares by identity and
        // destroyItem removes that same view.
        class ImageAdapter extends PagerAdapter {

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                if (object instanceof View) {
                    View view = (View) object;
                    container.removeView(view);
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = inflater.inflate(R.layout.view_item_image_guide, container, false);

                ImageView guideImageView = (ImageView) view.findViewById(R.id.image_view);
                if (position == 0) {
                    guideImageView.setImageResource(R.drawable.img_guide_1);
                } else if (position == 1) {
                    guideImageView.setImageResource(R.drawable.img_guide_2);
                } else if (position == 2) {
                    guideImageView.setImageResource(R.drawable.img_guide_3);
                }

                container.addView(view);
                return view;
            }
        }

        viewPager.setAdapter(new ImageAdapter());

        final ImageView indicatorView1 = (ImageView) mView.findViewById(R.id.image_indicator_1);
        final ImageView indicatorView2 = (ImageView) mView.findViewById(R.id.image_indicator_2);
        final ImageView indicatorView3 = (ImageView) mView.findViewById(R.id.image_indicator_3);

        mView.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All three indicators are reset before the selected one is highlighted, so
                // exactly one shows as selected after any page change.
                indicatorView1.setBackgroundResource(R.drawable.indicator_not_select);
                indicatorView2.setBackgroundResource(R.drawable.indicator_not_select);
                indicatorView3.setBackgroundResource(R.drawable.indicator_not_select);

                if (position == 0) {
                    indicatorView1.setBackgroundResource(R.drawable.indicator_select);
                }

                if (position == 1) {
                    indicatorView2.setBackgroundResource(R.drawable.indicator_select);
                }

                if (position == 2) {
                    indicatorView3.setBackgroundResource(R.drawable.indicator_select);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        dialog.setContentView(mView);
        dialog.getWindow().setLayout(dialogWidth, dialogWidth);
        dialog.show();
    }

    /**
     * 显示进度弹窗
     *
     * @param activity
     * @param listener
     */
    public static ProgressListener showProgressDialog(final Activity activity, final DialogCallbackListener<Boolean> listener) {
        final Dialog dialog = new Dialog(activity, R.style.dialog_transparent_no_float);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);

        final float density = activity.getResources().getDisplayMetrics().density;
        final int dialogHeight = (int) (200 * density);

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View mView = layoutInflater.inflate(R.layout.view_dialog_progress, null);

        Drawable drawable = activity.getResources().getDrawable(R.drawable.progress_bar_indicator);
        drawable.setBounds(new Rect((int) density * 8, (int) density * 18, drawable.getIntrinsicWidth() + 20, drawable.getIntrinsicHeight() + (int) density * 20));

        final IndicatorProgressBar progressBar = (IndicatorProgressBar) mView.findViewById(R.id.progress_bar);
        final TextView progressTextView = (TextView) mView.findViewById(R.id.progress_text_view);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.setProgressIndicator(drawable);

        // Closing early passes the bar's finished flag to the listener before dismissing.
        mView.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSuccessClick(progressBar.getIsFinish());
                }
                dialog.dismiss();
            }
        });

        // onProgress may be called from any thread. Each update is posted to the UI thread and
        // dropped once the dialog is no longer showing, so updates after close or completion have
        // no effect.
        ProgressListener progressListener = new ProgressListener() {
            @Override
            public void onProgress(final int progress) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!dialog.isShowing()) {
                            return;
                        }
                        progressBar.setProgress(progress);
                        progressTextView.setText(String.valueOf(progress) + "%");
                        // At 100 or more, the marker is swapped for the achievement drawable, the
                        // bar is marked finished, the listener receives the flag just set, and the
                        // dialog closes. A repeated 100 is then ignored because the dialog is no
                        // longer showing.
                        if (progress >= 100) {
                            Drawable drawable = activity.getResources().getDrawable(R.drawable.img_achieve);
                            drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
                            progressBar.setIsFinish(true);
                            progressBar.setProgressIndicator(drawable);

                            if (listener != null) {
                                listener.onSuccessClick(progressBar.getIsFinish());
                            }
                            dialog.dismiss();
                        }
                    }
                });
            }
        };

        dialog.setContentView(mView);
        // Width wraps the content while height is fixed at 200 dp.
        dialog.getWindow().setLayout((int) LinearLayout.LayoutParams.WRAP_CONTENT, dialogHeight);
        dialog.show();

        // Returned only after show, so the caller starts feeding progress once the dialog is
        // already on screen.
        return progressListener;
    }

    /**
     * 显示作品操作弹窗
     *
     * @param activity
     * @param recordId
     * @param listener
     */
    public static void showWorkOptionsDialog(final Activity activity, final long recordId, final String imagePath, final int imageColor, final DialogCallbackListener<String> listener) {
        final Dialog dialog = new Dialog(activity, R.style.dialog_transparent_no_float);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);

        final int dialogWidth = (int) (300 * activity.getResources().getDisplayMetrics().density);
        final LayoutInflater layoutInflater = LayoutInflater.from(activity);

        View mView = layoutInflater.inflate(R.layout.view_dialog_work_options, null);
        final ImageBitmapZoomView mImageBitmapZoomView = (ImageBitmapZoomView) mView.findViewById(R.id.imageView);
        // The preview is loaded by recordId, and every exit path below calls releaseImage after
        // dismissing.
        mImageBitmapZoomView.loadImage(recordId);

        final ImageView editImageView = (ImageView) mView.findViewById(R.id.image_view_edit);
        final ImageView shareImageView = (ImageView) mView.findViewById(R.id.image_view_share);
        final ImageView refreshImageView = (ImageView) mView.findViewById(R.id.image_view_refresh);
        final ImageView deleteImageView = (ImageView) mView.findViewById(R.id.image_view_delete);

        // One listener serves all buttons and dispatches on the clicked view. Tapping the preview
        // behaves like edit and reports "draw".
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.equals(editImageView) || view.equals(mImageBitmapZoomView)) {
                    if (listener != null) {
                        listener.onSuccessClick("draw");
                    }
                    dialog.dismiss();
                    mImageBitmapZoomView.releaseImage();
                    ReportUtil.getInstance().logEvent("mywork_edit_click");
                } else if (view.equals(shareImageView)) {
                    // Sharing starts ShareActivity directly and sends nothing to the listener.
                    ShareActivity.start(activity, recordId, -1);
                    dialog.dismiss();
                    mImageBitmapZoomView.releaseImage();
                    ReportUtil.getInstance().logEvent("mywork_share_click");
                } else if (view.equals(refreshImageView)) {
                    // Reset first asks for confirmation in a new message dialog. Only after
                    // confirm does initImageDraw run, and "reset" reaches the listener in the
                    // observer's onSuccess. This options dialog is dismissed right away, not after
                    // the confirmation.
                    DialogUtil.showMessageDialogById(activity, R.string.view_dialog_work_options_refresh, new DialogCallbackListener() {
                        @Override
                        public void onSuccessClick(Object object) {
                            ApiHandler.initImageDraw(recordId, (Observer) new CustomObserver() {
                                @Override
                                public void onSuccess(Object object) {
                                    if (listener != null) {
                                        listener.onSuccessClick("reset");
                                    }
                                }
                            });
                            ReportUtil.getInstance().logEvent("mywork_reset_click");
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    dialog.dismiss();
                    mImageBitmapZoomView.releaseImage();
                } else if (view.equals(deleteImageView)) {
                    // Delete follows the same confirm-then-call pattern, reporting "delt" after
                    // deleteImage reports success.
                    DialogUtil.showMessageDialogById(activity, R.string.view_dialog_work_options_delete, new DialogCallbackListener() {
                        @Override
                        public void onSuccessClick(Object object) {
                            ApiHandler.deleteImage(recordId, new CustomObserver() {
                                @Override
                                public void onSuccess(Object object) {
                                    if (listener != null) {
                                        listener.onSuccessClick("delt");
                                    }
                                }
                            });

                            ReportUtil.getInstance().logEvent("mywork_delete_click");
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    dialog.dismiss();
                    mImageBitmapZoomView.releaseImage();
                } else {
                    // The close button falls through to this branch.
                    dialog.dismiss();
                    mImageBitmapZoomView.releaseImage();
                }
            }
        };

        mView.findViewById(R.id.close_button).setOnClickListener(onClickListener);
        mImageBitmapZoomView.setOnClickListener(onClickListener);
        editImageView.setOnClickListener(onClickListener);
        shareImageView.setOnClickListener(onClickListener);
        refreshImageView.setOnClickListener(onClickListener);
        deleteImageView.setOnClickListener(onClickListener);

        dialog.setContentView(mView);
        // Width wraps the content; the 300 dp value is used as the height.
        dialog.getWindow().setLayout((int) LinearLayout.LayoutParams.WRAP_CONTENT, dialogWidth);
        dialog.show();
    }

    /**
     * 显示分享类型弹窗
     *
     * @param activity
     * @param listener
     */
    public static void showShareTypeDialog(final Activity activity, final ShareTypeCallbackListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.dialog_transparent_no_float);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);

        final float density = activity.getResources().getDisplayMetrics().density;

        final int dialogWidth = (int) (267 * density);
        final int dialogHeight = (int) (160 * density);

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View mView = layoutInflater.inflate(R.layout.view_dialog_share_type, null);

        final Button photosButton = (Button) mView.findViewById(R.id.photos_button);
        final Button cloudPhotosButton = (Button) mView.findViewById(R.id.cloud_photos_button);
        ImageButton closeButton = (ImageButton) mView.findViewById(R.id.close_button);

        // Close matches neither button, so it only dismisses; every click ends by dismissing.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.equals(photosButton)) {
                    if (listener != null) {
                        listener.onShareToPhotos();
                    }
                } else if (view.equals(cloudPhotosButton)) {
                    if (listener != null) {
                        listener.onShareToCloudPhotos();
                    }
                }
                dialog.dismiss();
            }
        };

        photosButton.setOnClickListener(onClickListener);
        cloudPhotosButton.setOnClickListener(onClickListener);
        closeButton.setOnClickListener(onClickListener);

        dialog.setContentView(mView);
        dialog.getWindow().setLayout(dialogWidth, dialogHeight);
        dialog.show();
    }

    /**
     * 显示底部确认按钮弹窗
     *
     * @param activity
     * @param listener
     */
    public static void showBottomConfirmDialog(final Activity activity, final DialogCallbackListener<Boolean> listener) {
        final Dialog dialog = new Dialog(activity, R.style.dialog_transparent_no_float);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike the other dialogs, an outside touch dismisses this one, with no listener call;
        // only confirm reports true.
        dialog.setCanceledOnTouchOutside(true);

        final float density = activity.getResources().getDisplayMetrics().density;

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(R.layout.view_dialog_bottom_confirm, null);

        view.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSuccessClick(true);
                }
                dialog.dismiss();
            }
        });

        // The content is full width and 200 dp tall with a 10 dp bottom margin, anchored to the
        // window bottom with the dialog_bottom_animation window style.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * density));
        marginLayoutParams.bottomMargin = (int) (10 * density);
        view.setLayoutParams(marginLayoutParams);

        dialog.setContentView(view, marginLayoutParams);

        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialog_bottom_animation);
        dialog.show();
    }

    /**
     * 显示引导评分弹窗
     *
     * @param context
     */
    public static void showGoogleReviewDialog(final Context context) {
        // Shown at most once through this method: the flag is written right after the first show
        // and checked on every later call.
        if (PreferencesUtil.getInstance().getBoolean("google_review_dialog")) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.dialog_transparent_no_float_white_for_average_rate);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);

        final float density = context.getResources().getDisplayMetrics().density;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.view_dialog_google_review, null);

        // No only dismisses. Sure logs an event, opens the store link through
        // LinkUtil.openGooglePlay and dismisses.
        view.findViewById(R.id.no_button).setOnClickListener((View v) -> dismissOnClick(dialog, v));
        view.findViewById(R.id.sure_button).setOnClickListener((View v) -> onReviewLinkClick(context, dialog, v));
        dialog.setContentView(view);

        dialog.getWindow().setLayout((int) (313 * density), (int) (213 * density));
        dialog.show();
        ReportUtil.getInstance().logEvent("review_show");
        PreferencesUtil.getInstance().putBoolean2("google_review_dialog", true);
    }

    private static void onReviewLinkClick(Context context, Dialog dialog, View v) {
        ReportUtil.getInstance().logEvent("review_from_tips");
        LinkUtil.openGooglePlay(context);
        dialog.dismiss();
    }

    private static void dismissOnClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Invites others into the online room: the room's link, which the share button hands to the
     * system's share sheet.
     */
    public static void showShareDialog(final Activity activity, final String shareUrl, long imageId) {
        final String title = activity.getString(R.string.invite_friends);
        // Reuses the message dialog with hide set to true, so only the share and close buttons
        // remain. The invite URL is appended on its own line after the guide text.
        showMessageDialog(activity, activity.getString(R.string.invite_friends_guide) + "\n" + shareUrl, true,
                new DialogCallbackListener() {
                    @Override
                    public void onSuccessClick(Object result) {
                        // Passes the invite title in both title positions, together with the URL,
                        // to LinkUtil.shareText.
                        LinkUtil.shareText(activity, title, title, shareUrl);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
    }

    /** An online work: its players' progress; "draw" opens its room. */
    public static void show(Activity activity, long imageId, int roomId, final DialogCallbackListener<String> listener,
                            List<UserProgInfo> players) {
        // Builds one line per player: nickname, two spaces, then percent. A null or empty list
        // gives an empty message.
        StringBuilder text = new StringBuilder();
        for (int i = 0; players != null && i < players.size(); i++) {
            text.append(i == 0 ? "" : "\n").append(players.get(i).nickName).append("  ").append(players.get(i).percent);
        }
        // listener is called without a null check, so callers must pass one. The positive button
        // sends "draw" and the negative one calls onCancelClick.
        new AlertDialog.Builder(activity).setMessage(text)
                .setPositiveButton(R.string.online_work_open, (d, w) -> listener.onSuccessClick("draw"))
                .setNegativeButton(R.string.close, (d, w) -> listener.onCancelClick()).show();
    }

}
