/*
 * Runs the sign-in screen: phone-and-password login, plus Facebook, Google and Twitter login
 * through ThirdLoginUtil. Each login is an RxJava chain of two server calls. The first call
 * (UdbLoginClient) returns a cookie version, biztoken, uid and cred, which are saved in
 * UserPrefUtils. The second call (LoginClient.loginWithThirdParty) exchanges them for the app
 * user, who is saved and posted on the event bus with id 1 before the screen closes. A 201 reply
 * to a third-party login first downloads the provider avatar on a pool thread, uploads it to OSS
 * and updates the face, and only then finishes.
 */
package com.dallevex.kolornumber.ui.login.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseActivity;
import com.dallevex.kolornumber.model.entity.BaseRespone;
import com.dallevex.kolornumber.model.netty.util.TPM;
import com.dallevex.kolornumber.model.oss.OssModule;
import com.dallevex.kolornumber.model.server.ApiObserver;
import com.dallevex.kolornumber.presenter.AbsBasePresenter;
import com.dallevex.kolornumber.ui.login.udb.UdbLoginClient;
import com.dallevex.kolornumber.ui.login.user.api.AvatarApi;
import com.dallevex.kolornumber.ui.login.user.areacode.AreaCode;
import com.dallevex.kolornumber.ui.login.user.areacode.AreaPickerDialog;
import com.dallevex.kolornumber.ui.login.user.areacode.OnAreaPickerListener;
import com.dallevex.kolornumber.ui.login.user.entity.LoginedUserWrapper;
import com.dallevex.kolornumber.ui.login.user.persistence.DefaultValueUtil;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.ui.login.user.thirdlogin.ThirdLoginUtil;
import com.dallevex.kolornumber.ui.login.user.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.kolornumber.ui.login.wup.AppPasswordLoginResp;
import com.dallevex.kolornumber.ui.login.wup.AppThirdLoginResp;
import com.dallevex.kolornumber.ui.login.wup.OPENTYPE;
import com.dallevex.kolornumber.util.ClickFilter;
import com.dallevex.kolornumber.util.EventBusUtil;
import com.dallevex.kolornumber.util.Log;
import com.dallevex.kolornumber.util.PackageUtil;
import com.dallevex.kolornumber.util.StringUtil;
import com.dallevex.kolornumber.util.ToastUtil;
import com.dallevex.kolornumber.util.UIUtil;
import com.dallevex.kolornumber.util.report.ReportUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The button handlers use thirdLoginUtil and the views, so they rely on initData having run first.
 */
public class UdbLoginActivity extends BaseActivity implements View.OnClickListener {
    private EditText phoneEdit;
    private ClearableLinearlayout phoneLayout;
    private ClearableLinearlayout passwordLayout;
    Toolbar toolbar;
    private ImageView backImage;
    private TextView titleText;
    private TextView agreementText;
    AreaPickerDialog areaPickerDialog;
    OnAreaPickerListener areaPickerListener;
    ThirdLoginUtil thirdLoginUtil;
    Button googleButton;
    Button facebookButton;

    /**
     * Provider code passed to UdbLoginClient.thirdPartyLogin; startThirdLogin sets it to 1 for
     * Facebook, 0 for Google and 2 for any other type.
     */
    int loginType;
    /**
     * Source string passed to LoginClient.loginWithThirdParty: "1" Facebook, "3" Google, "2"
     * other; password login passes "0" directly instead of using this field.
     */
    String loginSource = "";
    /**
     * Built with a 1000 ms window; handlers skip the action when isFastClick reports a repeated
     * tap.
     */
    ClickFilter clickFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clickFilter = new ClickFilter(1000L);

    }

    /**
     * Grabs the shared ThirdLoginUtil instance; onActivityResult and onDestroy forward to this
     * field, so it must be set before either can run.
     */
    private void initThirdLogin() {
        thirdLoginUtil = ThirdLoginUtil.getInstance();
        thirdLoginUtil.startLogin(this, 1);
    }

    private void initViews() {
        areaPickerDialog = AreaPickerDialog.newInstance();
        initToolbar();
        phoneEdit = findViewById(R.id.edt_phone);
        // The phone field shows the dial code: the one saved by onAreaSelected if present,
        // otherwise the default area code.
        boolean hasAreaCode = !TextUtils.isEmpty(DefaultValueUtil.getAreaCode(this));
        phoneEdit.setText(hasAreaCode ? DefaultValueUtil.getAreaCode(this) : DefaultValueUtil.getDefaultAreaCode(this));
        // The listener field is assigned right after, but showAreaPicker only reads it when
        // tapped, so it is set by then.
        phoneEdit.setOnClickListener(this::showAreaPicker);
        areaPickerListener = this::onAreaSelected;
        phoneLayout = findViewById(R.id.rly_user_name);
        // Restores the number that gotoLogin saved on the last attempt.
        phoneLayout.setContentString(DefaultValueUtil.getPhoneNumber(this));
        passwordLayout = findViewById(R.id.rly_user_password);
        // Debug builds prefill the number (only when none was saved) and the password field.
        if ("debug".equals(MyApplication.getInstance().getBuildType())) {
            if (TextUtils.isEmpty(DefaultValueUtil.getPhoneNumber(this))) {
                phoneLayout.setContentString("13000000000");
            }
            passwordLayout.setContentString("PASSWORD_PLACEHOLDER");
        }
        String agreement = getString(R.string.login_user_agreement);
        SpannableString spannableString = new SpannableString(agreement);
        // Underlines the whole agreement text, from index 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, agreement.length(), 0);
        agreementText = findViewById(R.id.txt_login_agreement);
        agreementText.setText(spannableString);

        facebookButton = findViewById(R.id.facebook_button);
        UIUtil.addTouchScaleAnimation(facebookButton);
        googleButton = findViewById(R.id.google_button);
        UIUtil.addTouchScaleAnimation(googleButton);
    }

    private void showAreaPicker(View view) {
        // The dialog instance is reused, so the listener is attached again before each show.
        areaPickerDialog.setOnAreaPickerListener(areaPickerListener);
        areaPickerDialog.show(getSupportFragmentManager(), "choiceCode");
    }

    private void onAreaSelected(AreaCode areaCode) {
        // Persisting the dial code makes initViews show it the next time the screen opens.
        DefaultValueUtil.saveAreaCode(UdbLoginActivity.this, areaCode.getDialCode());
        phoneEdit.setText(areaCode.getDialCode());
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        // The title view is looked up by the support library's title id.
        titleText = findViewById(android.support.v4.R.id.title);
        titleText.setText(R.string.login_massage);
        backImage = findViewById(R.id.back);
        backImage.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_udblogin;
    }

    /**
     * 三方登录
     */
    public void loginTwitter(View view) {
        startThirdLogin(OPENTYPE.TW);
    }


    public void loginFacebook(View view) {
        // Facebook goes straight to startThirdLogin once the tap passes the click filter.
        if (!clickFilter.isFastClick()) {
            startThirdLogin(OPENTYPE.FB);

        }
    }

    public void loginGoogle(View view) {
        // The Play services check runs before the click filter, so the toast appears even on
        // repeated taps.
        if (!PackageUtil.isPackageInstalled("com.google.android.gms")) {
            ToastUtil.show2(getString(R.string.no_google_service));
            return;
        }
        if (!clickFilter.isFastClick()) {
            // Restarts the helper with type 0 (Google) before the login chain starts.
            thirdLoginUtil.startLogin(this, 0);
            startThirdLogin(OPENTYPE.GG);
        }

    }

    /**
     * Maps the provider to loginType and loginSource, shows a non-cancelable progress dialog, then
     * chains provider login, account login and app login.
     */
    private void startThirdLogin(OPENTYPE loginMethod) {
        if (loginMethod == OPENTYPE.FB) {
            loginType = 1;
            loginSource = "1";
        } else if (loginMethod == OPENTYPE.GG) {
            loginType = 0;
            loginSource = "3";
        } else {
            loginType = 2;
            loginSource = "2";
        }
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.logining));

        // saveThirdLoginResult runs first so the second flatMap can read the provider user name
        // and avatar URL back from UserPrefUtils.
        thirdLoginUtil.loginWithType(loginMethod)
                .doOnNext(this::saveThirdLoginResult)
                .flatMap(thirdLoginResult -> {
                    Log.debug("Kolor", thirdLoginResult.toString());
                    return UdbLoginClient.thirdPartyLogin(thirdLoginResult.id, thirdLoginResult.secret, thirdLoginResult.token, loginType);
                })
                .doOnNext(this::saveAppThirdLoginCookie)
                .flatMap(appThirdLoginResp -> {
                    String userName = UserPrefUtils.getThirdUserName(UdbLoginActivity.this);
                    // The uid is turned into a string by appending an empty string.
                    return LoginClient.loginWithThirdParty(appThirdLoginResp.loginData.cookie.version
                            , appThirdLoginResp.loginData.cookie.biztoken
                            , loginSource
                            , appThirdLoginResp.loginData.uid + ""
                            , userName
                            , UserPrefUtils.getThirdAvatorUrl(UdbLoginActivity.this)
                            , "");
                })
                .subscribe(new ApiObserver<BaseRespone<LoginedUserWrapper>>() {
                    @Override
                    public void onSuccess(BaseRespone<LoginedUserWrapper> r) {
                        progressDialog.dismiss();
                        ReportUtil.getInstance().logEvent("login_sucess");
                        // The user is saved before the code is checked, so both 200 and 201 store
                        // it; other codes only dismiss the dialog.
                        UserPrefUtils.saveLoginInfo(UdbLoginActivity.this, r.getData().getLoginedUser());

                        if (r.getCode() == 200) {
                            EventBusUtil.postEventWithData(1, r.getData().getLoginedUser());
                            finish();
                        } else if (r.getCode() == 201) {
                            downloadThirdLoginAvatar();
                        }
                    }

                    @Override
                    public void handleError(int code, String message) {
                        progressDialog.dismiss();
                        Toast.makeText(UdbLoginActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.dismiss();
                        super.onComplete();
                    }
                });

    }

    /**
     * 保存三方登录数据
     */
    private void saveThirdLoginResult(ThirdLoginResult thirdLoginResult) {
        UserPrefUtils.saveThirdId(UdbLoginActivity.this, thirdLoginResult.id);
        UserPrefUtils.saveThirdUserName(UdbLoginActivity.this, thirdLoginResult.username);
        UserPrefUtils.saveThirdSecret(UdbLoginActivity.this, thirdLoginResult.secret);
        UserPrefUtils.saveThirdToken(UdbLoginActivity.this, thirdLoginResult.token);
        UserPrefUtils.saveThirdAvatorUrl(UdbLoginActivity.this, thirdLoginResult.avatorUrl);

    }

    /**
     * 保存三方登录 cookie
     */
    private void saveAppThirdLoginCookie(AppThirdLoginResp appThirdLoginResp) {
        UserPrefUtils.saveCookieVersion(UdbLoginActivity.this, appThirdLoginResp.loginData.cookie.version);
        UserPrefUtils.saveCookieBiztoken(UdbLoginActivity.this, appThirdLoginResp.loginData.cookie.biztoken);
        UserPrefUtils.saveUid(UdbLoginActivity.this, appThirdLoginResp.loginData.uid + "");
        UserPrefUtils.saveCred(UdbLoginActivity.this, appThirdLoginResp.loginData.cred);
    }

    /**
     * 注册
     */
    public void gotoRegister(View view) {
        ReportUtil.getInstance().logEvent("login_register");
        // Request type "10" is read back by VerSmsCodeActivity, where it selects the register
        // title and is sent with the SMS calls.
        UserPrefUtils.saveRequestType(this, "10");
        GetSmsCodeActivity.start(this, "10");
    }

    /**
     * 忘记密码
     */
    public void findPassword(View view) {
        // Type "11" leads VerSmsCodeActivity to show the forgot-password title.
        UserPrefUtils.saveRequestType(this, "11");
        GetSmsCodeActivity.start(this, "11");
    }

    /**
     * Needs both number and password to be non-empty, otherwise it shows a toast. The number is
     * saved before the request, whatever its outcome.
     */
    public void gotoLogin(View view) {
        if (clickFilter.isFastClick()) return;
        if (!TextUtils.isEmpty(phoneLayout.getContentString()) && !TextUtils.isEmpty(passwordLayout.getContentString())) {
            DefaultValueUtil.savePhoneNumber(this, phoneLayout.getContentString());
            // The trimmed dial code from phoneEdit and the typed number are joined by
            // StringUtil.buildDialNumber.
            String mobile = StringUtil.buildDialNumber(phoneEdit.getText().toString().trim(), phoneLayout.getContentString());
            String password = passwordLayout.getContentString();
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.logining));
            UdbLoginClient.passwordLogin(mobile, password)
                    .doOnNext(this::saveAppPasswordCookie)
                    .flatMap(appPasswordLoginResp -> LoginClient.loginWithThirdParty(appPasswordLoginResp.loginData.cookie.version
                            , appPasswordLoginResp.loginData.cookie.biztoken
                            , "0"
                            , appPasswordLoginResp.loginData.uid + ""
                            , ""
                            , ""
                            , phoneLayout.getContentString()))
                    .subscribe(new ApiObserver<BaseRespone<LoginedUserWrapper>>() {
                        @Override
                        public void onSuccess(BaseRespone<LoginedUserWrapper> r) {
                            ReportUtil.getInstance().logEvent("login_sucess");
                            progressDialog.dismiss();
                            UserPrefUtils.saveLoginInfo(UdbLoginActivity.this, r.getData().getLoginedUser());
                            EventBusUtil.postEventWithData(1, r.getData().getLoginedUser());
                            finish();
                        }

                        @Override
                        public void handleError(int code, String message) {
                            progressDialog.dismiss();
                            ToastUtil.showWithDuration(message, Toast.LENGTH_SHORT);
                            super.handleError(code, message);
                        }

                        @Override
                        public void onComplete() {
                            progressDialog.dismiss();
                            super.onComplete();
                        }
                    });
        } else {
            Toast.makeText(this, getString(R.string.code_unavailable), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 下载三方头像保存到本地，再上传
     */
    private void downloadThirdLoginAvatar() {
        // Glide's submit().get() blocks until the bitmap loads, so the work runs on a TPM pool
        // thread rather than the UI thread.
        TPM.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                File file;
                String avatarUrl = UserPrefUtils.getThirdAvatorUrl(UdbLoginActivity.this);

                try {
                    Log.info(avatarUrl);
                    Bitmap bitmap = Glide.with(MyApplication.getInstance())
                            .asBitmap()
                            .load(avatarUrl)
                            .submit(500, 500) // 设置加载的图片大小
                            .get();//同步加载图片
                    int bytes = bitmap.getByteCount();
                    Log.info("" + ":" + bytes);
                    // The same cache file name is used on every call, so each download overwrites
                    // the previous one; JPEG quality 100 keeps full quality.
                    file = new File(MyApplication.getInstance().getCacheDir(), "loginavatar.jpg");
                    FileOutputStream fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    long length = file.length();
                    String absolutePath = file.getAbsolutePath();
                    Log.info(absolutePath + '-' + bytes + '-' + length);
                    // The upload only starts when a non-empty file was written. Any exception is
                    // printed and shown to the user in a toast.
                    if (file.exists() && file.length() > 0) {
                        // Starting the upload is moved back onto the UI thread.
                        runOnUiThread(() -> uploadAvatarOnUiThread(absolutePath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures from loading, writing or closing show the exception text on the UI
                    // thread.
                    runOnUiThread(() -> Toast.makeText(UdbLoginActivity.this, e.toString(), Toast.LENGTH_SHORT).show());
                }
            }

            private void uploadAvatarOnUiThread(String absolutePath) {
                uploadAvatar(absolutePath);
            }
        });

    }

    /**
     * Builds an object key of the form kolor/face/<yyyyMM>/<dd>/<HHmmss>/<uid>.jpg from the
     * current time and stored uid; for uid 42 it ends in /42.jpg.
     */
    public void uploadAvatar(String filePath) {
        if (filePath == null) {
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM/dd/HHmmss", Locale.ENGLISH);
        String uid = UserPrefUtils.getUid(this) + "";
        String datePath = sdf.format(System.currentTimeMillis());
        String filename = "kolor/face";
        String keyFormat = "%s/%s/%s.jpg";
        String key = String.format(Locale.ENGLISH, keyFormat, filename, datePath, uid);
        OssModule.getInstance().upload(this, key, filePath, new OssModule.UploadListener() {
            @Override
            public void onSuccess(int position, String bucket, String key, String filepath, int width) {
                // Only success is acted on; it passes the bucket to updateAvatar, while the
                // progress and failure callbacks do nothing.
                updateAvatar(bucket);
            }

            @Override
            public void onProgress(int position, String bucket, String key, int currentSize, int totalSize) {

            }

            @Override
            public void onFailure(int position, String bucket, String key, String filePath, int width) {

            }
        }, 0);
    }

    /**
     * Sends the new face to the server. The face URL is stored, the user posted with id 1 and the
     * screen finished only when the reply carries a user.
     */
    private void updateAvatar(String bucket) {
        AvatarApi.updateFace(bucket, this).subscribe(new ApiObserver<BaseRespone<LoginedUserWrapper>>() {
            @Override
            public void onSuccess(BaseRespone<LoginedUserWrapper> respone) {
                if (respone.getData().getLoginedUser() != null) {
                    UserPrefUtils.saveServerFaceUrl(UdbLoginActivity.this, respone.getData().getLoginedUser().getFaceUrl());
                    EventBusUtil.postEventWithData(1, respone.getData().getLoginedUser());
                    finish();
                }
            }

            @Override
            public void handleError(int code, String message) {
                Toast.makeText(UdbLoginActivity.this, message, Toast.LENGTH_SHORT).show();
                super.handleError(code, message);
            }
        });
    }

    /**
     * 保存密码登录 cookie
     */
    private void saveAppPasswordCookie(AppPasswordLoginResp appPasswordLoginResp) {
        UserPrefUtils.saveCookieVersion(UdbLoginActivity.this, appPasswordLoginResp.loginData.cookie.version);
        UserPrefUtils.saveCookieBiztoken(UdbLoginActivity.this, appPasswordLoginResp.loginData.cookie.biztoken);
        UserPrefUtils.saveUid(UdbLoginActivity.this, appPasswordLoginResp.loginData.uid + "");
        UserPrefUtils.saveCred(UdbLoginActivity.this, appPasswordLoginResp.loginData.cred);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the provider flows started through thirdLoginUtil can complete.
        thirdLoginUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the provider helpers when the screen is destroyed.
        thirdLoginUtil.destroyAll();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Sets up thirdLoginUtil before the views, so the login handlers and forwarded callbacks find
     * it set.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initThirdLogin();
        initViews();
    }

    @Override
    public AbsBasePresenter createPresenter() {
        // This screen works without a presenter, so it returns null.
        return null;
    }

    @Override
    public void showData(Object o) {

    }
}
