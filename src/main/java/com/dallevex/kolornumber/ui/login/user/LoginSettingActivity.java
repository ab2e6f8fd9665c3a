/*
 * Lets a newly signed-in user set an avatar, nickname, birthday and gender, sending each change to
 * the server through UserApi and caching the returned values with UserPrefUtils. Gender and avatar
 * are sent as soon as they are chosen. Nickname and birthday are sent together from the done
 * button, and a successful save opens the main screen through an implicit intent action. Any
 * successful update sets profileSaved, which lets the done button continue without a nickname.
 * Choosing an avatar is handed to AvatarDialogFragment, whose camera, gallery and crop results
 * come back through onActivityResult and are forwarded to that dialog.
 */
package com.dallevex.kolornumber.ui.login.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.dallevex.kolornumber.ui.login.user.api.UserApi;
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

public class LoginSettingActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.user_profile)
    ImageView user_profile;
    @Bind(R.id.skip)
    View skip;
    @Bind(R.id.nickname)
    ClearableLinearlayout nickname;
    @Bind(R.id.birthday)
    TextView birthday;
    @Bind(R.id.female_layout)
    View female_layout;
    @Bind(R.id.male_layout)
    View male_layout;
    @Bind(R.id.iv_male)
    ImageView iv_male;
    @Bind(R.id.iv_female)
    ImageView iv_female;
    @Bind(R.id.btn_setting_done)
    View btn_setting_done;
    /**
     * Gender code as used by this screen: 1 is male and 2 is female. Any other value leaves both
     * icons as the layout draws them.
     */
    int gender;
    /**
     * Set to true by any successful avatar, sex or profile update. saveProfile reads it to drop
     * the nickname requirement.
     */
    boolean profileSaved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_setting;
    }

    @Override
    public void showMessage(String str) {

    }

    @Override
    public AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts from the cached server value, so a returning user sees the saved choice. Only 1
        // and 2 repaint the icons, so a value such as 0 keeps the layout's default images.
        gender = UserPrefUtils.getServerSex(MyApplication.getContext());
        if (gender == 1) {
            iv_male.setImageResource(R.drawable.sex_selected);
            iv_female.setImageResource(R.drawable.sex_default);
        } else if (gender == 2) {
            iv_male.setImageResource(R.drawable.sex_default);
            iv_female.setImageResource(R.drawable.sex_selected);
        }
        // Every clickable view routes to onClick below, which dispatches on the view id.
        skip.setOnClickListener(this);
        user_profile.setOnClickListener(this);
        male_layout.setOnClickListener(this);
        female_layout.setOnClickListener(this);
        btn_setting_done.setOnClickListener(this);
        birthday.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.skip:
                gotoMain();
                break;
            case R.id.btn_setting_done:
                saveProfile();
                break;
            case R.id.user_profile:
                chooseAvatar();
                break;
            case R.id.female_layout:
                // The icons are switched before the request is sent so the tap shows at once. When
                // updateSex succeeds, it repaints the icons from the sex the server returns.
                gender = 2;
                iv_male.setImageResource(R.drawable.sex_default);
                iv_female.setImageResource(R.drawable.sex_selected);
                updateSex(gender);
                break;
            case R.id.male_layout:
                gender = 1;
                iv_male.setImageResource(R.drawable.sex_selected);
                iv_female.setImageResource(R.drawable.sex_default);
                updateSex(gender);
                break;
            case R.id.birthday:
                // pickDate does not read its View argument, so passing null is fine.
                pickDate(null);
        }

    }

    public void pickDate(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard before the picker opens, using the window token of whichever
        // view currently has focus.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The latest selectable date is the current moment, so a birthday in the future cannot be
        // picked.
        endDate.setTimeInMillis(System.currentTimeMillis());
        // Calendar months are zero-based, so (2008, 6, 6) is 6 July 2008, the date the picker
        // first shows. The next call sets the earliest bound to 1 January 1900.
        selectedDate.set(2008, 6, 6);

        startDate.set(1900, 0, 1);

        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Shown as yyyy-MM-dd, for example 6 July 2008 becomes "2008-07-06". saveProfile
                // sends this exact text as the birthday.
                birthday.setText(formatDate(date));
            }
        }).setCancelText("Cancel")
                .setSubmitText("Confirm")
                .setContentTextSize(18)
                .setTitleColor(0xFF666666)
                .setSubmitColor(0xFF0D8BF5)
                .setCancelColor(0xFF0D8BF5)
                .setDate(selectedDate)
                .setRangeDate(startDate, endDate)
                .setLabel("", "", "", "", "", "")
                .build()
                .show();
    }

    /**
     * 将Date转化为时间字符串
     */
    private String formatDate(Date date) {
        // A new formatter is built on every call with the default locale and time zone. Months are
        // two digits, so March 9th 1990 gives "1990-03-09".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);

    }

    /**
     * Opens whatever activity handles the action in the default category. It then finishes this
     * screen so that Back does not return here.
     */
    private void gotoMain() {
        Intent intent = new Intent();
        intent.setAction("action.kolor.main");
        intent.addCategory(intent.CATEGORY_DEFAULT);
        startActivity(intent);
        finish();
    }

    private void saveProfile() {
        // Until some update has succeeded, a null or empty nickname stops the save with a toast.
        // Whitespace-only text passes this check because isEmpty does not trim.
        if (!profileSaved && (nickname.getContentString() == null || TextUtils.isEmpty(nickname.getContentString()))) {
            ToastUtil.showResource(R.string.tip_input_nickname);
            return;
        }
        // Goes straight to main when there is nothing new to send: the nickname is blank or, once
        // trimmed, equals the cached server nickname, and the birthday is also blank. Example:
        // cached "Ann", typed " Ann ", no birthday gives gotoMain with no request. With birthday
        // "2008-07-06" the code falls through to updateProfile("Ann", "2008-07-06").
        if (!(nickname.getContentString() != null
                && !TextUtils.isEmpty(nickname.getContentString())
                && !nickname.getContentString().trim().equals(UserPrefUtils.getServerNickName(MyApplication.getContext()))
        )
                &&
                !(birthday.getText() != null
                        && !TextUtils.isEmpty(birthday.getText().toString()))
        ) {
            gotoMain();
            return;
        }

        // Nickname and birthday are always sent together; main opens only after the server accepts
        // them.
        updateProfile(nickname.getContentString().trim(), birthday.getText().toString());
    }

    private void chooseAvatar() {
        // Without a network the dialog is never shown, because the upload that follows a selection
        // needs the server.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            Toast.makeText(getApplicationContext(), getString(R.string.tip_no_network), Toast
                    .LENGTH_SHORT).show();
            return;
        }
        // The dialog is kept in a field so onActivityResult can forward camera, gallery and crop
        // results to it. The chosen file reaches onAvatarSelected through this callback.
        avatarDialog = new AvatarDialogFragment(this);

        avatarDialog.setCallback(this::onAvatarSelected);
        avatarDialog.show(getSupportFragmentManager(), "avatarDialog");
    }

    /**
     * Null until chooseAvatar runs. If the activity is recreated, onActivityResult finds the
     * dialog again by the "avatarDialog" tag.
     */
    AvatarDialogFragment avatarDialog;

    private void onAvatarSelected(String file) {
        updateAvatar(file);
    }


    private void updateAvatar(String file) {
        // On success with a user present, the code caches the new face URL, posts event 3 and
        // loads that URL into user_profile, showing the default avatar while it loads. A response
        // with no user returns early and leaves profileSaved unchanged.
        UserApi.updateFace(file, this).subscribe(new ApiObserver<BaseRespone<LoginedUserWrapper>>() {
            @Override
            public void onSuccess(BaseRespone<LoginedUserWrapper> model) {
                if (model.getData().getLoginedUser() == null) {
                    return;
                }
                profileSaved = true;
                UserPrefUtils.saveServerFaceUrl(LoginSettingActivity.this, model.getData().getLoginedUser().getFaceUrl());
                EventBusUtil.postEvent(3);
                GlideImageLoader.loadWithPlaceholder(user_profile, model.getData().getLoginedUser().getFaceUrl(), R.drawable.avatar_default);
            }

            @Override
            public void handleError(int code, String message) {
                // Shows the server's message before the base observer's own error handling runs.
                Toast.makeText(LoginSettingActivity.this, message, Toast.LENGTH_SHORT).show();
                super.handleError(code, message);
            }
        });
    }


    private void updateSex(int sex) {
        UserApi.updateSex(sex, this).subscribe(new ApiObserver<BaseRespone<LoginedUserWrapper>>() {
            @Override
            public void onSuccess(BaseRespone<LoginedUserWrapper> model) {
                if (model.getData().getLoginedUser() == null) {
                    return;
                }
                profileSaved = true;
                // Caches and displays the sex the server returned rather than the one tapped.
                // Comparing its string form with "1" or "2" gives the same result as comparing the
                // integers.
                int genderId = model.getData().getLoginedUser().getSex();
                UserPrefUtils.saveServerSex(LoginSettingActivity.this, genderId);
                if (String.valueOf(genderId).equals("1")) {
                    iv_male.setImageResource(R.drawable.sex_selected);
                    iv_female.setImageResource(R.drawable.sex_default);
                } else if (String.valueOf(genderId).equals("2")) {
                    iv_male.setImageResource(R.drawable.sex_default);
                    iv_female.setImageResource(R.drawable.sex_selected);
                }
            }

            @Override
            public void handleError(int code, String message) {
                Toast.makeText(LoginSettingActivity.this, message, Toast.LENGTH_SHORT).show();
                super.handleError(code, message);
            }
        });
    }

    private void updateProfile(String nickname, String birthday) {
        // Only the nickname and birthday come from the form; the first and third arguments are
        // fixed at an empty string and 0.
        UserApi.updateUserInfo("", nickname, 0, birthday, this).subscribe(new
                ApiObserver<BaseRespone<LoginedUserWrapper>>() {
                    @Override
                    public void onSuccess(BaseRespone<LoginedUserWrapper> model) {
                        if (model.getData().getLoginedUser() == null) {
                            return;
                        }
                        profileSaved = true;
                        // Caches the birthday and nickname exactly as the server echoes them back,
                        // which saveProfile later compares against.
                        String birthday = model.getData().getLoginedUser().getBirthday();
                        UserPrefUtils.saveBirthday(LoginSettingActivity.this, birthday);
                        String nickname = model.getData().getLoginedUser().getNickName();
                        UserPrefUtils.saveServerNickName(LoginSettingActivity.this, nickname);
                        // After posting event 1 it opens main with the same action and category as
                        // gotoMain, then finishes.
                        EventBusUtil.postEvent(1);
                        Intent intent = new Intent();
                        intent.setAction("action.kolor.main");
                        intent.addCategory(intent.CATEGORY_DEFAULT);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void handleError(int code, String message) {
                        // On failure the birthday field goes back to the cached value, if there is
                        // one, so an unsaved pick is not left on screen. With nothing cached, the
                        // picked text stays.
                        String birthday = UserPrefUtils.getBirthday(MyApplication.getContext());
                        if (!TextUtils.isEmpty(birthday)) {
                            LoginSettingActivity.this.birthday.setText(birthday);
                        }
                        Toast.makeText(LoginSettingActivity.this, message, Toast.LENGTH_SHORT).show();

                        super.handleError(code, message);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with request code 0 are dropped entirely and never reach super.
        if (requestCode == 0) return;
        // After the activity is recreated the field is null, so the dialog is found again by the
        // tag used in show and its callback is rewired. If it is gone, the result is only passed
        // to super.
        if (avatarDialog == null) {
            avatarDialog = (AvatarDialogFragment) getSupportFragmentManager().findFragmentByTag("avatarDialog");
            if (avatarDialog == null) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            avatarDialog.setCallback(this::onAvatarSelected);
        }
        switch (requestCode) {
            // Code 1 leads into the dialog's camera capture. For codes 1 to 4, resultCode 0
            // (Activity.RESULT_CANCELED) dismisses the dialog instead. Dismissing with state loss
            // allowed avoids a failure when this runs after the activity's state has been saved.
            case 1:
                if (resultCode == 0) {
                    avatarDialog.dismissAllowingStateLoss();
                    return;
                }
                avatarDialog.startCameraCapture();
                break;
            // Code 2 passes the returned content URI to the dialog's crop step. With no data
            // nothing happens, but the dialog stays open.
            case 2:
                if (resultCode == 0) {
                    avatarDialog.dismissAllowingStateLoss();
                    return;
                }
                if (data != null) {
                    Uri photoUri = data.getData();
                    avatarDialog.cropImage(photoUri);
                }
                break;
            // Code 3 prefers crop output delivered in the extras bundle. Without extras, the
            // dialog uploads through uploadAvatar instead.
            case 3:
                if (resultCode == 0) {
                    avatarDialog.dismissAllowingStateLoss();
                    return;
                }
                if (data != null && data.getExtras() != null) {
                    Bundle bundle = data.getExtras();
                    avatarDialog.handleCropResult(bundle);
                } else {
                    avatarDialog.uploadAvatar();
                }
                break;

            // Code 4 turns the returned URI into a file path, then wraps that file in a
            // FileProvider content URI before cropping. The authority string must match the
            // provider declared in the app manifest, or getUriForFile throws.
            case 4:
                if (resultCode == 0) {
                    avatarDialog.dismissAllowingStateLoss();
                    return;
                }
                Uri uri = data.getData();
                String docId = FileUtil.getPath(this, uri);
                Uri uri1 = FileProvider.getUriForFile(this, "com.dallevex" +
                        ".kolornumber.fileprovider", new File(docId));
                avatarDialog.cropImage(uri1);
                break;
        }

        // Every result not cancelled, plus any unhandled request code, also reaches the base
        // class.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
