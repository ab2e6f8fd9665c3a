/*
 * Login screen offering Facebook, Google, Twitter and a separate account login. For the
 * third-party options, doLogin runs one Rx chain: the provider sign-in from ThirdLoginUtil, then
 * UdbLoginClient.thirdPartyLogin for a cookie and uid, then LoginClient.loginWithThirdParty to log
 * into the app server. Each stage's results are saved through UserPrefUtils so later stages can
 * read them. A reply code of 200 posts event 1 with the user and closes the screen. A code of 201
 * goes through avatar handling instead, which downloads the provider avatar, uploads it to OSS and
 * reports the new key to the server before posting the same event. thirdLoginUtil is created in
 * initData and is used by the login handlers, onActivityResult and onDestroy.
 */
package com.dallevex.kolornumber.ui.login.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.dallevex.kolornumber.ui.login.user.entity.LoginedUserWrapper;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.ui.login.user.thirdlogin.ThirdLoginUtil;
import com.dallevex.kolornumber.ui.login.user.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.kolornumber.ui.login.wup.AppThirdLoginResp;
import com.dallevex.kolornumber.ui.login.wup.OPENTYPE;
import com.dallevex.kolornumber.util.ClickFilter;
import com.dallevex.kolornumber.util.EventBusUtil;
import com.dallevex.kolornumber.util.Log;
import com.dallevex.kolornumber.util.PackageUtil;
import com.dallevex.kolornumber.util.ToastUtil;
import com.dallevex.kolornumber.util.report.ReportUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    ThirdLoginUtil thirdLoginUtil;
    Toolbar toolbar;
    /**
     * Provider code sent to thirdPartyLogin: 1 for Facebook, 0 for Google and 2 otherwise. It is
     * set in doLogin and read later inside the chain.
     */
    int loginType;
    /**
     * Created in onCreate with 1000 and consulted by the login handlers to drop repeated taps.
     */
    ClickFilter clickFilter;

    private TextView titleView;
    private ImageView backButton;

    /**
     * Account type sent to the app server: "1" for Facebook, "3" for Google and "2" otherwise.
     */
    String accountType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clickFilter = new ClickFilter(1000);
    }

    private void initThirdLogin() {
        thirdLoginUtil = ThirdLoginUtil.getInstance();
        // Passes 1 when the screen opens; loginGoogle calls startLogin again with 0 before a
        // Google login.
        thirdLoginUtil.startLogin(LoginActivity.this, 1);
    }

    @Override
    public void onClick(View v) {
    }

    private void initViews() {
        initTitleBar();
    }

    private void initTitleBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        titleView = (TextView) findViewById(android.support.v4.R.id.title);
        titleView.setText(R.string.login);

        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void loginTwitter(View v) {
        doLogin(OPENTYPE.TW);
    }

    public void loginFacebook(View view) {
        if (clickFilter.isFastClick()) {
            return;
        }
        doLogin(OPENTYPE.FB);
    }

    public void loginGoogle(View v) {
        // Google login needs the com.google.android.gms package installed. Without it a toast is
        // shown and nothing starts.
        if (!PackageUtil.isPackageInstalled("com.google.android.gms")) {
            ToastUtil.show2(getString(R.string.network_error));
            return;
        }
        if (clickFilter.isFastClick()) {
            return;
        }
        // Only the Google path calls startLogin with 0 before doLogin; Facebook and Twitter use
        // the call made in initThirdLogin.
        thirdLoginUtil.startLogin(LoginActivity.this, 0);
        doLogin(OPENTYPE.GG);
    }

    public void loginUdb(View view) {
        if (clickFilter.isFastClick()) {
            return;
        }
        startActivity(new Intent(LoginActivity.this, UdbLoginActivity.class));
        // Finishing is delayed 500 ms so that UdbLoginActivity starts before this screen closes.
        new Handler().postDelayed(() -> finishActivity(), 500);
    }

    private void finishActivity() {
        finish();
    }

    private void doLogin(OPENTYPE oCurrentOpenID) {
        Logger.d("doLogin " + oCurrentOpenID);
        // Maps the provider to both codes. For example, OPENTYPE.FB sets loginType 1 and
        // accountType "1", GG sets 0 and "3", and TW or any other value sets 2 and "2".
        if (oCurrentOpenID == OPENTYPE.FB) {
            loginType = 1;
            accountType = "1";
        } else if (oCurrentOpenID == OPENTYPE.GG) {
            loginType = 0;
            accountType = "3";
        } else {
            loginType = 2;
            accountType = "2";
        }
        ProgressDialog progressDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled, so it stays up until onSuccess, handleError or
        // onComplete dismisses it.
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.please_wait));

        thirdLoginUtil.loginWithType(oCurrentOpenID)
                .doOnNext(new Consumer<ThirdLoginResult>() {
                    @Override
                    public void accept(ThirdLoginResult thirdLoginResult) throws Exception {
                        Logger.d("accept, username:" + thirdLoginResult.username
                                + ", id:" + thirdLoginResult.id + ", avatorurl:" + thirdLoginResult.avatorUrl);
                        // The provider profile is stored first so later stages can read it back;
                        // the username and avatar URL are reused for the app-server login and the
                        // avatar upload.
                        UserPrefUtils.saveThirdId(LoginActivity.this, thirdLoginResult.id);
                        UserPrefUtils.saveThirdUserName(LoginActivity.this, thirdLoginResult.username);
                        UserPrefUtils.saveThirdSecret(LoginActivity.this, thirdLoginResult.secret);
                        UserPrefUtils.saveThirdToken(LoginActivity.this, thirdLoginResult.token);
                        UserPrefUtils.saveThirdAvatorUrl(LoginActivity.this, thirdLoginResult.avatorUrl);
                    }
                })
                .flatMap(new Function<ThirdLoginResult, ObservableSource<AppThirdLoginResp>>() {
                    @Override
                    public ObservableSource<AppThirdLoginResp> apply(ThirdLoginResult thirdLoginResult) throws Exception {
                        Logger.d(thirdLoginResult.toString());
                        // The provider id, secret and token are exchanged for a login cookie, uid
                        // and cred, with loginType identifying the provider that issued them.
                        Observable<AppThirdLoginResp> task = UdbLoginClient.thirdPartyLogin(thirdLoginResult.id, thirdLoginResult.secret, thirdLoginResult.token, loginType);
                        return task;
                    }
                }).doOnNext(new Consumer<AppThirdLoginResp>() {
            @Override
            public void accept(AppThirdLoginResp appThirdLoginResp) throws Exception {
                Logger.d("accept cookie.version:" + appThirdLoginResp.loginData.cookie.version + ", uid:" + appThirdLoginResp.loginData.uid);
                // Cookie version, biztoken, uid and cred are stored locally before the next stage
                // runs.
                UserPrefUtils.saveCookieVersion(LoginActivity.this, appThirdLoginResp.loginData.cookie.version);
                UserPrefUtils.saveCookieBiztoken(LoginActivity.this, appThirdLoginResp.loginData.cookie.biztoken);
                UserPrefUtils.saveUid(LoginActivity.this, appThirdLoginResp.loginData.uid + "");
                UserPrefUtils.saveCred(LoginActivity.this, appThirdLoginResp.loginData.cred);
            }
        })
                .flatMap(new Function<AppThirdLoginResp, ObservableSource<BaseRespone<LoginedUserWrapper>>>() {
                    @Override
                    public ObservableSource<BaseRespone<LoginedUserWrapper>> apply(AppThirdLoginResp appThirdLoginResp) throws Exception {
                        String userName = UserPrefUtils.getThirdUserName(LoginActivity.this);
                        Logger.d("apply userName:" + userName);
                        // Seven positional arguments in the order LoginClient.loginWithThirdParty
                        // expects: cookie version, biztoken, accountType, uid, saved provider
                        // username, saved avatar URL and an empty phone number.
                        return LoginClient.loginWithThirdParty(appThirdLoginResp.loginData.cookie.version, appThirdLoginResp.loginData.cookie.biztoken, accountType, appThirdLoginResp.loginData.uid + "", userName, UserPrefUtils.getThirdAvatorUrl(LoginActivity.this), "");
                    }
                })
                .subscribe(new ApiObserver<BaseRespone<LoginedUserWrapper>>() {

                    @Override
                    public void onSuccess(BaseRespone<LoginedUserWrapper> respone) {
                        Logger.d("login sucess!!!!");
                        progressDialog.dismiss();
                        ReportUtil.getInstance().logEvent("login_sucess");
                        // Login info is saved for any successful reply before the code is checked.
                        UserPrefUtils.saveLoginInfo(LoginActivity.this, respone.getData().getLoginedUser());
                        // A code of 200 means the login is complete. A code of 201 leads to the
                        // avatar upload, and this screen stays open until updateFaceUrl finishes
                        // it. Any other code leaves the screen open with the dialog dismissed.
                        if (respone.getCode() == 200) {
                            EventBusUtil.postEventWithData(1, respone.getData().getLoginedUser());
                            finish();
                        } else if (respone.getCode() == 201) {
                            //重新上传头像
                            processAvatar();
                        }
                    }

                    @Override
                    public void handleError(int error, String msg) {
                        Logger.d("onError msg:" + msg);
                        progressDialog.dismiss();
                        Logger.d(msg);
                        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("onComplete");
                        // Dismissing here as well covers a chain that completes without onSuccess
                        // or handleError.
                        progressDialog.dismiss();
                        super.onComplete();
                    }
                });
    }

    private void processAvatar() {
        // cacheAvatar blocks on a Glide download, so it runs on the TPM executor rather than the
        // UI thread.
        TPM.getInstance().execute(() -> cacheAvatar());
    }

    private void cacheAvatar() {
        String faceUrl = UserPrefUtils.getThirdAvatorUrl(this);
        try {
            Log.debug("Kolor", faceUrl);
            // submit(500, 500).get() waits for a bitmap at a 500x500 target and must not run on
            // the main thread, which is why processAvatar moves this work off it.
            Bitmap photo = Glide.with(MyApplication.getContext()).asBitmap()
                    .load(faceUrl)
                    .submit(500, 500)
                    .get();
            int size = photo.getByteCount();
            Log.debug("Kolor", ":" + size);

            // The file name in the app cache is fixed, so each login overwrites the previous
            // avatar file. JPEG quality 100 keeps the most detail.
            File file = new File(MyApplication.getContext().getCacheDir(), "loginavatar.jpg");
            FileOutputStream fos = new FileOutputStream(file);
            photo.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            long file_size = file.length();

            String facePath = file.getAbsolutePath();
            Log.debug("Kolor", facePath + "-" + size + "-" + file_size);

            // The upload starts only when a non-empty file was written. Any failure above is
            // printed, and the flow stops with the screen left open.
            if (file.exists() && file.length() > 0) {
                // Hands back to the UI thread before starting the upload.
                runOnUiThread(() -> onAvatarCached(facePath));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAvatarCached(String facePath) {
        uploadFaceToOss(facePath);
    }

    public void uploadFaceToOss(String filePath) {
        Logger.d("uploadToALiYun : " + filePath);
        if (filePath == null) return;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM/dd/HHmmss", Locale.ENGLISH);
        String hyId = UserPrefUtils.getUid(this) + "";
        String timeStr = sdf.format(new Date(System.currentTimeMillis()));
        // Builds the object key from the current time and the uid. With uid 42, the key is
        // "kolor/face/" followed by the yyyyMM/dd/HHmmss time text and "/42.jpg".
        final String objKey = String.format(Locale.ENGLISH, "%s/%s/%s.jpg", "kolor/face", timeStr, hyId);
        OssModule.getInstance().upload(this, objKey, filePath, new OssModule.UploadListener() {
            @Override
            public void onSuccess(int resId, String objKey, String filePath, String url, int errorCode) {
                Logger.d("onUploadComplete key:" + objKey + ", path:" + filePath + ", url:" + url);
                // The object key, not the returned url, is passed on and sent to the server as the
                // new face.
                updateFaceUrl(objKey);
            }

            @Override
            public void onFailure(int resId, String objKey, String filePath, String reason, int errorCode) {
            }

            @Override
            public void onProgress(int resId, String objKey, String filePath, int currentSize, int totalSize) {
            }
        }, 0);
    }

    private void updateFaceUrl(String faceUrl) {
        Logger.d("updateFaceUrl : " + faceUrl);
        AvatarApi.updateFace(faceUrl, LoginActivity.this)
                .subscribe(new ApiObserver<BaseRespone<LoginedUserWrapper>>() {
                    @Override
                    public void onSuccess(BaseRespone<LoginedUserWrapper> baseRespone) {
                        // Only a reply that carries a user saves the face URL, posts event 1 and
                        // closes the screen.
                        if (baseRespone.getData().getLoginedUser() != null) {
                            UserPrefUtils.saveServerFaceUrl(LoginActivity.this, baseRespone.getData().getLoginedUser().getFaceUrl());
                            EventBusUtil.postEventWithData(1, baseRespone.getData().getLoginedUser());
                            finish();
                        }
                    }

                    @Override
                    public void handleError(int error, String msg) {
                        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                        super.handleError(error, msg);
                    }
                });
    }

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);
        // Provider SDKs deliver their sign-in results through activity results, so those results
        // are forwarded to thirdLoginUtil.
        thirdLoginUtil.onActivityResult(reqCode, resCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the provider helpers, which needs the instance created in initData.
        thirdLoginUtil.destroyAll();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initThirdLogin must run first, because loginGoogle, doLogin, onActivityResult and
        // onDestroy use thirdLoginUtil.
        initThirdLogin();
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void showData(Object obj) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public AbsBasePresenter createPresenter() {
        // No presenter is used; the screen calls the login clients directly.
        return null;
    }
}
