/*
 * Final step of phone sign-up or SMS password reset: the user types a password, which is sent with
 * the phone number, session data and SMS code from the intent extras. The cached request type
 * picks the path and the title: "10" registers and "11" resets the password. Either path, on
 * success, signs in through UdbLoginClient with the full phone number and the new password, then
 * stores the returned cookie, uid and credential. It then calls LoginClient.loginWithThirdParty.
 * That response code decides whether the profile setup screen or the main screen opens.
 */
package com.dallevex.kolornumber.ui.login.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseActivity;
import com.dallevex.kolornumber.model.entity.BaseRespone;
import com.dallevex.kolornumber.model.server.ApiObserver;
import com.dallevex.kolornumber.presenter.AbsBasePresenter;
import com.dallevex.kolornumber.ui.login.udb.UdbLoginClient;
import com.dallevex.kolornumber.ui.login.user.entity.LoginedUserWrapper;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.ui.login.wup.AppMobileRegisterResp;
import com.dallevex.kolornumber.ui.login.wup.AppPasswordLoginResp;
import com.dallevex.kolornumber.ui.login.wup.FindPasswordBySmsResp;
import com.dallevex.kolornumber.util.EventBusUtil;
import com.dallevex.kolornumber.util.Log;
import com.dallevex.kolornumber.util.ToastUtil;
import com.dallevex.kolornumber.util.UIUtil;
import com.dallevex.kolornumber.util.report.ReportUtil;

import io.netty.util.internal.StringUtil;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class RegisterActivity extends BaseActivity {

    private Toolbar toolbar;
    private ImageView backButton;
    private TextView titleView;

    /**
     * sessionData, smsCode, phoneNumber and wholePhone all come from the starting intent.
     * wholePhone goes to every UdbLoginClient call, while phoneNumber is used only in
     * loginWithThirdParty.
     */
    String sessionData = "";
    String smsCode = "";
    String phoneNumber = "";
    Button nextButton;
    String wholePhone = "";
    private EditText inputEditText;
    String loginType;
    /**
     * Snapshot of the password text taken before each edit, used to undo an edit that makes it too
     * long.
     */
    CharSequence lastText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loginType = UserPrefUtils.getRequestType(this);
        // Requires the starting intent to carry extras. Any key that is missing leaves its field
        // null.
        sessionData = getIntent().getExtras().getString("sessionData");
        phoneNumber = getIntent().getExtras().getString("phoneNumber");
        wholePhone = getIntent().getExtras().getString("wholePhone");
        smsCode = getIntent().getExtras().getString("smsCode");

        inputEditText = (EditText) findViewById(R.id.ed_new_password);
        inputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An edit that pushes the text past 30 characters is undone in full. For example,
                // pasting 10 characters into 25 restores the 25. The setText call fires the
                // watcher again, but the restored text is at most 30 characters, so it stops
                // there.
                if (StringUtil.length(s.toString()) > 30) {
                    inputEditText.setText(lastText);
                }
            }
        });
        nextButton = (Button) findViewById(R.id.btn_next);
        UIUtil.addTouchScaleAnimation(nextButton);
        initToolbar();
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(android.support.v4.R.id.title);
        // Any request type other than "10" shows the new-password title.
        if (loginType.equals("10")) {
            titleView.setText(R.string.title_register);
        } else {
            titleView.setText(R.string.input_new_password);
        }
        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void gotoNext(View view) {
        // A type other than "10" or "11", or an empty one, makes the button do nothing.
        if (!TextUtils.isEmpty(loginType) && loginType.equals("10")) {
            registerAccount();
        } else if (!TextUtils.isEmpty(loginType) && loginType.equals("11")) {
            findPassword();
        }
    }

    private void registerAccount() {
        // Registration trims the password before checking and sending it, and the same trimmed
        // value is used to sign in afterwards.
        String password = inputEditText.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showWithDuration(getString(R.string.hint_input_password), Toast.LENGTH_SHORT);
            return;
        }

        // The observer is raw, so each emission is cast to AppMobileRegisterResp. Success records
        // a sign-up event and signs in with this password. Failure records a failed event and
        // toasts the error message.
        UdbLoginClient.registerMobile(wholePhone, password,
                sessionData, smsCode).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object response) {
                handleRegisterResult((AppMobileRegisterResp) response);
            }

            public void handleRegisterResult(AppMobileRegisterResp response) {
                ReportUtil.getInstance().logEvent("user_login_sign_up_success");
                Log.debug("Kolor", response.toString());
                gotoLogin(password);
            }

            @Override
            public void onError(Throwable e) {
                ReportUtil.getInstance().logEvent("user_login_sign_up_failed");
                ToastUtil.show2(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void findPassword() {
        // Here the password is sent and later used to sign in exactly as typed, spaces included.
        String password = inputEditText.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showResource(R.string.hint_input_password);
            return;
        }

        // On success it signs in with the new password. Failure only toasts the error message,
        // with no report event.
        UdbLoginClient.findPasswordBySms(wholePhone, password,
                sessionData, smsCode).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object response) {
                handleFindPasswordResult((FindPasswordBySmsResp) response);
            }

            public void handleFindPasswordResult(FindPasswordBySmsResp response) {
                Log.debug("Kolor", response.toString());
                gotoLogin(password);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show2(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void gotoLogin(String password) {
        // Both values must be non-empty before any network call is made.
        if (TextUtils.isEmpty(wholePhone) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, getString(R.string.tip_input_account), Toast.LENGTH_SHORT).show();
            return;
        }
        // doOnNext stores the UDB cookie version, biztoken, uid and credential before flatMap
        // issues the second request. They stay saved even if that second request fails.
        UdbLoginClient.passwordLogin(wholePhone, password).doOnNext(new Consumer<AppPasswordLoginResp>() {
            @Override
            public void accept(AppPasswordLoginResp response) {
                saveLoginResult(response);
            }

            public void saveLoginResult(AppPasswordLoginResp response) {
                UserPrefUtils.saveCookieVersion(RegisterActivity.this, response.loginData.cookie.version);
                UserPrefUtils.saveCookieBiztoken(RegisterActivity.this, response.loginData.cookie.biztoken);
                UserPrefUtils.saveUid(RegisterActivity.this, response.loginData.uid + "");
                UserPrefUtils.saveCred(RegisterActivity.this, response.loginData.cred);
            }
        }).flatMap(new Function<AppPasswordLoginResp, ObservableSource<BaseRespone<LoginedUserWrapper>>>() {
            @Override
            public ObservableSource<BaseRespone<LoginedUserWrapper>> apply(AppPasswordLoginResp appPasswordLoginResp) {
                return requestLoginData(appPasswordLoginResp);
            }

            public ObservableSource<BaseRespone<LoginedUserWrapper>> requestLoginData(AppPasswordLoginResp response) {
                // The uid is sent as a string, along with the cookie fields, a fixed "0", two
                // empty strings and the short phone number.
                return LoginClient.loginWithThirdParty(response.loginData.cookie.version,
                        response.loginData.cookie.biztoken,
                        "0",
                        response.loginData.uid + "",
                        "", "", phoneNumber);
            }
        }).subscribe(new ApiObserver<BaseRespone<LoginedUserWrapper>>() {
            @Override
            public void onSuccess(BaseRespone<LoginedUserWrapper> model) {
                // The user is saved and event 1 is posted before navigation for any successful
                // response. Code 201 opens LoginSettingActivity, code 200 opens main, and any
                // other code opens nothing.
                UserPrefUtils.saveLoginInfo(RegisterActivity.this, model.getData().getLoginedUser());
                EventBusUtil.postEventWithData(1, model.getData().getLoginedUser());
                String s = String.valueOf(model.data.getLoginedUser().getUdbId());
                Log.debug("Kolor", "oasis 返回值" + s);
                if (model.code == 201) {
                    startActivity(new Intent(RegisterActivity.this, LoginSettingActivity.class));
                } else if (model.code == 200) {
                    Intent intent = new Intent();
                    intent.setAction("action.kolor.main");
                    intent.addCategory(intent.CATEGORY_DEFAULT);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Toasts the error text, then leaves the rest of the error handling to
                // ApiObserver.
                ToastUtil.showWithDuration(e.getMessage(), Toast.LENGTH_SHORT);
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.create_password;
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
}
