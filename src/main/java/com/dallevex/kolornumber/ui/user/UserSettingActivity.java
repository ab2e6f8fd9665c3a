/*
 * A profile screen shows the stored avatar, nickname, birthday, gender and country from
 * UserPrefUtils, and lets the user edit each one through a dialog or picker. Each edit is sent on
 * its own through UserApi. On success the value from the returned logged-in user is written back
 * to UserPrefUtils and shown. The avatar flow runs through AvatarDialogFragment: the activities it
 * starts report back to onActivityResult, which forwards each result to the dialog, and the
 * dialog's callback ends in updateAvatar. Because every change is sent as soon as it is made, back
 * and confirm both just close the screen.
 */
package com.dallevex.kolornumber.ui.user;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseActivity;
import com.dallevex.kolornumber.model.entity.BaseRespone;
import com.dallevex.kolornumber.model.server.ApiObserver;
import com.dallevex.kolornumber.presenter.AbsBasePresenter;
import com.dallevex.kolornumber.ui.login.user.ClearableLinearlayout;
import com.dallevex.kolornumber.ui.login.user.LoginClient;
import com.dallevex.kolornumber.ui.login.user.api.UserApi;
import com.dallevex.kolornumber.ui.login.user.areacode.AreaCode;
import com.dallevex.kolornumber.ui.login.user.areacode.AreaPickerDialog;
import com.dallevex.kolornumber.ui.login.user.entity.LoginedUserWrapper;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.ui.user.dialogfragment.AvatarDialogFragment;
import com.dallevex.kolornumber.util.EventBusUtil;
import com.dallevex.kolornumber.util.FileUtil;
import com.dallevex.kolornumber.util.NetWorkUtils;
import com.dallevex.kolornumber.util.ToastUtil;
import com.dallevex.kolornumber.util.imageloader.GlideImageLoader;
import com.dallevex.kolornumber.view.timepicker.OnTimeSelectListener;
import com.dallevex.kolornumber.view.timepicker.TimePickerBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UserSettingActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.logout)
    View logout;
    @Bind(R.id.iv_back)
    View iv_back;
    @Bind(R.id.iv_profile)
    ImageView iv_profile;
    @Bind(R.id.iv_ok)
    View iv_ok;
    @Bind(R.id.nickname_layout)
    View nickname_layout;
    @Bind(R.id.birthday_layout)
    View birthday_layout;
    @Bind(R.id.gender_layout)
    View gender_layout;
    @Bind(R.id.country_layout)
    View country_layout;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.birthday)
    TextView birthday;
    @Bind(R.id.gender)
    TextView gender;
    @Bind(R.id.country)
    TextView country;
    /**
     * Kept only so the picker can be shown; its callback routes the chosen code into
     * updateCountry.
     */
    AreaPickerDialog areaPickerDialog;
    /**
     * Held so onActivityResult can forward results to the dialog. It can be null after the
     * activity is recreated, and is then looked up again by its "avatarDialog" tag.
     */
    AvatarDialogFragment avatarDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Android only accepts requestWindowFeature before a content view is set, so this call has
        // to come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The avatar, nickname, birthday and country shown first are the values cached in
        // UserPrefUtils. No server request is made on opening.
        GlideImageLoader.loadWithPlaceholder(iv_profile, UserPrefUtils.getServerFaceUrl(this), R.drawable.icon_defaul_head);
        nickname.setText(UserPrefUtils.getServerNickName(this));
        birthday.setText(UserPrefUtils.getBirthday(this));
        // Stored sex 1 shows male and 2 shows female. Any other value leaves the gender text as
        // the layout set it.
        if(UserPrefUtils.getServerSex(this) == 1){
            gender.setText(getString(R.string.male));
        }else if(UserPrefUtils.getServerSex(this) == 2){
            gender.setText(getString(R.string.female));
        }
        country.setText(UserPrefUtils.getServerCountry(this));
        //监听事件
        iv_back.setOnClickListener(this);
        iv_ok.setOnClickListener(this);
        // Storage read and write permission is requested with request code 201 each time the
        // screen loads, between the listener registrations.
        requestPermission(201,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                "need storage permission to work!",
                null);
        logout.setOnClickListener(this);
        nickname_layout.setOnClickListener(this);
        birthday_layout.setOnClickListener(this);
        gender_layout.setOnClickListener(this);
        country_layout.setOnClickListener(this);
        iv_profile.setOnClickListener(this);
    }

    @Override
    public AbsBasePresenter createPresenter() {
        // No presenter is used, because every request goes through UserApi directly from this
        // class.
        return null;
    }

    @Override
    public void showData(Object event) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onClick(View v) {
        // One listener serves all seven clickable views, and the view id picks the action.
        switch (v.getId()) {
            case R.id.iv_back:
            // Back and confirm both just finish, because there is no pending change left to commit
            // at that point.
            case R.id.iv_ok:
                finish();
                break;
            case R.id.iv_profile:
                showAvatarPicker();
                break;
            case R.id.nickname_layout:
                showNicknameDialog();
                break;
            case R.id.birthday_layout:
                pickDate();
                break;
            case R.id.gender_layout:
                showGenderDialog();
                break;
            case R.id.country_layout:
                showAreaPicker();
                break;
            case R.id.logout:
                logout();
                break;
        }
    }

    /**
     * 显示Dialog
     */
    private void showAvatarPicker() {
        // Without a network the dialog is never shown, since the picked image would have nowhere
        // to upload.
        if(!NetWorkUtils.isNetworkAvailable(this)){
            Toast.makeText(getApplicationContext(), getString(R.string.network_not_connect),Toast.LENGTH_SHORT).show();
            return;
        }
        // A new dialog is made on each tap. Its callback hands the final image path to
        // uploadAvatar.
        avatarDialog = new AvatarDialogFragment(this);
        avatarDialog.setCallback(path -> uploadAvatar(path));
        avatarDialog.show(getSupportFragmentManager(), "avatarDialog");
    }
    /**
     * 上传头像
     * @param path
     */
    private void uploadAvatar(String path) {
        updateAvatar(path);
    }

    /**
     * 更新头像
     */
    private void updateAvatar(final String avatar_file) {
        UserApi.updateFace(avatar_file, this).subscribe(new ApiObserver<BaseRespone<LoginedUserWrapper>>() {
            @Override
            public void onSuccess(BaseRespone<LoginedUserWrapper> data) {
                if (data.getData().getLoginedUser() != null) {
                    UserPrefUtils.saveServerFaceUrl(UserSettingActivity.this.getApplicationContext(), data.getData().getLoginedUser().getFaceUrl());
                    GlideImageLoader.loadWithPlaceholder(iv_profile, UserPrefUtils.getServerFaceUrl(UserSettingActivity.this), R.drawable.icon_defaul_head);
                    EventBusUtil.postEvent(3);
                }
            }

            @Override
            public void handleError(int errorCode, String errorMessage) {
                ToastUtil.show2(errorMessage);
                super.handleError(errorCode, errorMessage);
            }
        });
    }

    /**
     * The picker opens on 6 July 2008, because Calendar months are zero-based and 6 means July.
     * Choices run from 1 January 1900 up to the current time. Only year, month and day are set, so
     * the other fields keep the current time.
     */
    public void pickDate() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(System.currentTimeMillis());

        selectedDate.set(2008, 6, 6);
        startDate.set(1900, 0, 1);
        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A date picked as 6 July 2008 becomes "2008-07-06". That string is shown at once
                // and also sent to the server.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                final String dd = sdf.format(date);
                birthday.setText(sdf.format(date));
                // Only the date carries a value in this call; the other arguments go as empty
                // strings and 0. The stored birthday changes only on success and takes the
                // server's value, so after an error the label shows the picked date while prefs
                // keep the old one.
                UserApi.updateUserInfo("", "",0,dd, UserSettingActivity.this).subscribe(new ApiObserver<BaseRespone<LoginedUserWrapper>>() {
                    @Override
                    public void onSuccess(BaseRespone<LoginedUserWrapper> data) {
                        if (data.getData().getLoginedUser() != null) {
                            UserPrefUtils.saveBirthday(UserSettingActivity.this, data.getData().getLoginedUser().getBirthday());
                        }
                    }

                    @Override
                    public void handleError(int userErrorCode, String message) {
                        Toast.makeText(UserSettingActivity.this, message, Toast.LENGTH_SHORT).show();
                        super.handleError(userErrorCode, message);
                    }
                });
            }
        });
        //时间选择器
        pvTime.setCancelText("Cancel").setSubmitText("Confirm")
                .setContentTextSize(18).setTitleColor(0xFF666666).setSubmitColor(0xFF0D8BF5).setCancelColor(0xFF0D8BF5)
                .setDate(selectedDate).setRangeDate(startDate, endDate)
                .setLabel("", "", "", "", "", "")
                .build()
                .show();
    }

    /**
     * Login data is cleared and the screen closed whether the server call succeeds or fails, so
     * local sign-out never depends on the network. The application instance is the context here,
     * not the activity.
     */
    private void logout() {
        LoginClient.requestLogout(MyApplication.getInstance(), new ApiObserver<BaseRespone>() {
            @Override
            public void onSuccess(BaseRespone data) {
                LoginClient.clearLoginData(MyApplication.getInstance());
                finish();
            }

            @Override
            public void handleError(int userErrorCode, String message) {
                LoginClient.clearLoginData(MyApplication.getInstance());
                finish();
            }
        });
    }

    private void showNicknameDialog() {
        // The no-title feature must be requested on the dialog before setContentView, the same
        // rule as for the activity.
        Dialog dialog = new Dialog(this, R.style.base_dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        float density = getResources().getDisplayMetrics().density;
        // The size is 267 by 160 dp converted to pixels. At density 2.0 that is 534 by 320 px,
        // applied in setLayout after setContentView.
        int height = (int) (160.0f * density);
        int width = (int) (267.0f * density);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.update_nickname_dialog, null);

        dialogView.findViewById(R.id.close).setOnClickListener(v -> dismissNicknameDialog(dialog, v));
        // This local nickname is the dialog's input and hides the activity's TextView of the same
        // name. The label is reached through UserSettingActivity.this.nickname.
        final ClearableLinearlayout nickname = (ClearableLinearlayout) dialogView.findViewById(R.id.nickname);
        dialogView.findViewById(R.id.ok).setOnClickListener(v -> updateNickname(nickname, dialog, v));
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(width, height);
        dialog.show();
    }

    private static void dismissNicknameDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Empty input shows a toast and sends nothing. The dialog closes only when the reply carries a
     * user, so after an error it stays open with the text for another try.
     */
    private void updateNickname(ClearableLinearlayout nickname, Dialog dialog, View v) {
        if (TextUtils.isEmpty(nickname.getContentString())) {
            ToastUtil.showResource(R.string.error_nicename_is_null);
            return;
        }
        UserApi.updateNickName(nickname.getContentString(), this).subscribe(new ApiObserver<BaseRespone<LoginedUserWrapper>>() {
            @Override
            public void onSuccess(BaseRespone<LoginedUserWrapper> data) {
                if (data.getData().getLoginedUser() != null) {
                    String nicknameStr = data.getData().getLoginedUser().getNickName();
                    UserPrefUtils.saveServerNickName(UserSettingActivity.this.getApplicationContext(), nicknameStr);
                    // The label shows the nickname the server returned, which may differ from what
                    // was typed.
                    UserSettingActivity.this.nickname.setText(nicknameStr);
                    EventBusUtil.postEvent(1);
                    dialog.dismiss();
                }
            }

            @Override
            public void handleError(int errorCode, String errorMessage) {
                ToastUtil.show2(errorMessage);
                super.handleError(errorCode, errorMessage);
            }
        });
    }

    /**
     * Shares its size and window setup with showNicknameDialog. Tapping male or female sends the
     * change at once, and ok only closes the dialog.
     */
    private void showGenderDialog() {
        Dialog dialog = new Dialog(this, R.style.base_dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        float density = getResources().getDisplayMetrics().density;
        int height = (int) (160.0f * density);
        int width = (int) (267.0f * density);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.update_gender_dialog, null);

        dialogView.findViewById(R.id.close).setOnClickListener(v -> dismissGenderDialog(dialog, v));
        View male = dialogView.findViewById(R.id.male);
        View famale = dialogView.findViewById(R.id.famale);
        ImageView maleIcon = (ImageView) dialogView.findViewById(R.id.maleIcon);
        ImageView famaleIcon = (ImageView) dialogView.findViewById(R.id.famaleIcon);
        // The icons start from the stored sex. With a value other than 1 or 2, both keep their
        // layout images.
        int sex = UserPrefUtils.getServerSex(getApplicationContext());
        if(UserPrefUtils.getServerSex(getApplicationContext()) == 1){
            maleIcon.setImageResource(R.drawable.icon_select);
            famaleIcon.setImageResource(R.drawable.icon_unselect);
        }else if(sex == 2){
            maleIcon.setImageResource(R.drawable.icon_unselect);
            famaleIcon.setImageResource(R.drawable.icon_select);
        }
        View.OnClickListener onClickListener = v -> {
            final int v_id = v.getId();
            // The listener is attached only to male and famale, so gender is always replaced by 1
            // or 2 before the request. The icons flip before the reply arrives.
            int gender = 0;
            if (v_id == R.id.male) {
                gender = 1;
                maleIcon.setImageResource(R.drawable.icon_select);
                famaleIcon.setImageResource(R.drawable.icon_unselect);
            } else if (v_id == R.id.famale) {
                gender = 2;
                maleIcon.setImageResource(R.drawable.icon_unselect);
                famaleIcon.setImageResource(R.drawable.icon_select);
            }

            UserApi.updateSex(gender, UserSettingActivity.this).subscribe(new ApiObserver<BaseRespone<LoginedUserWrapper>>() {
                @Override
                public void onSuccess(BaseRespone<LoginedUserWrapper> data) {
                    if (data.getData().getLoginedUser() != null) {
                        int genderInt = data.getData().getLoginedUser().getSex();
                        UserPrefUtils.saveServerSex(UserSettingActivity.this.getApplicationContext(), genderInt);
                        // Any returned value other than 1 shows female. For example, 1 shows male
                        // and 2 or 0 show female.
                        UserSettingActivity.this.gender.setText(genderInt == 1 ? getString(R.string.male) : getString(R.string.female));
                        String sex = String.valueOf(genderInt);
                        if (sex.equals("1")) {
                            maleIcon.setImageResource(R.drawable.icon_select);
                            famaleIcon.setImageResource(R.drawable.icon_unselect);
                        } else if (sex.equals("2")) {
                            maleIcon.setImageResource(R.drawable.icon_unselect);
                            famaleIcon.setImageResource(R.drawable.icon_select);
                        }
                    }
                    // On success the dialog closes even when the reply has no user. On error it
                    // stays open.
                    dialog.dismiss();
                }

                @Override
                public void handleError(int errorCode, String errorMessage) {
                    ToastUtil.show2(errorMessage);
                    super.handleError(errorCode, errorMessage);
                }
            });

        };
        male.setOnClickListener(onClickListener);
        famale.setOnClickListener(onClickListener);

        dialogView.findViewById(R.id.ok).setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(width, height);
        dialog.show();
    }

    private static void dismissGenderDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void showAreaPicker() {
        areaPickerDialog = new AreaPickerDialog(code -> updateCountry(code));
        areaPickerDialog.show(getSupportFragmentManager(), "choiceCode");
    }


    /**
     * A null code does nothing. The picked name is saved and shown right after the request is
     * sent, without waiting for it. A successful reply then replaces both with the server's
     * country.
     */
    private void updateCountry(AreaCode countryCode) {
        if (countryCode == null) return;
        UserApi.updateCountry(countryCode.getCountryName(), this).subscribe(new ApiObserver<BaseRespone<LoginedUserWrapper>>() {
            @Override
            public void onSuccess(BaseRespone<LoginedUserWrapper> data) {
                if (data.getData().getLoginedUser() != null) {
                    String loginCountry = data.getData().getLoginedUser().getCountry();
                    UserPrefUtils.saveServerCountry(UserSettingActivity.this.getApplicationContext(), loginCountry);
                    // Prefs are written before this check, so the server's country is kept even
                    // when the screen is closing. Only the view update is skipped.
                    if (isFinishing()) return;
                    UserSettingActivity.this.country.setText(loginCountry);
                }
            }

            @Override
            public void handleError(int errorCode, String errorMessage) {
                // Once the activity is finishing, errors are dropped without a toast and without
                // the base handling.
                if (isFinishing()) return;
                ToastUtil.show2(errorMessage);
                super.handleError(errorCode, errorMessage);
            }
        });

        UserPrefUtils.saveServerCountry(this, countryCode.getCountryName());
        country.setText(countryCode.getCountryName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are ignored when there is no avatar dialog to receive them, or when the request
        // code is 0. After a recreation the dialog is found again by its tag.
        if (requestCode == 0) return;
        if (avatarDialog == null) {
            avatarDialog = (AvatarDialogFragment) getSupportFragmentManager().findFragmentByTag("avatarDialog");
            if (avatarDialog == null) return;
            // The found dialog gets the same upload callback that showAvatarPicker sets.
            avatarDialog.setCallback(path -> uploadAvatar(path));
        }
        // For codes 1 to 4, a cancelled result closes the dialog with dismissAllowingStateLoss,
        // which still works if the activity's state has already been saved. It then returns.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_CANCELED) {
                    avatarDialog.dismissAllowingStateLoss();
                    return;
                }
                // Code 1 with any other result calls startCameraCapture and does not look at data.
                avatarDialog.startCameraCapture();
                break;
            case 2:
                if (resultCode == RESULT_CANCELED) {
                    avatarDialog.dismissAllowingStateLoss();
                    return;
                }
                // With code 2, the returned content uri goes to cropImage. A null intent does
                // nothing.
                if (data != null) {
                    Uri uri = data.getData();
                    avatarDialog.cropImage(uri);
                }
                break;
            case 3:
                if (resultCode == RESULT_CANCELED) {
                    avatarDialog.dismissAllowingStateLoss();
                    return;
                }
                // With code 3, extras in the result go to handleCropResult. Without them the
                // dialog's own uploadAvatar is called.
                if (data != null && data.getExtras() != null) {
                    Bundle extras = data.getExtras();
                    avatarDialog.handleCropResult(extras);
                } else {
                    avatarDialog.uploadAvatar();
                }
                break;
            case 4:
                if (resultCode == RESULT_CANCELED) {
                    avatarDialog.dismissAllowingStateLoss();
                    return;
                }
                // With code 4, the returned uri is turned into a file path. If that file does not
                // exist the method returns without cropping and without reaching super.
                File file = new File(FileUtil.getPath(this,data.getData()));
                if(!file.exists()) return;
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws instead of returning a uri.
                Uri newUri = FileProvider.getUriForFile(this, "com.dallevex.kolornumber.fileprovider", file);
                avatarDialog.cropImage(newUri);
                break;
        }
        // Only results that were not cancelled, and code 4 only when its file exists, reach the
        // base handling here.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
