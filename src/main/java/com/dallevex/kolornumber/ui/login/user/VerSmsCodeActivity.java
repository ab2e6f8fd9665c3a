/*
 * Second step of registration or password reset: shows the phone number, runs a 60-second
 * countdown, lets the user resend the SMS once it ends, and checks the typed code. A valid code
 * opens RegisterActivity with the code, phone, full number and server session data. The request
 * type saved in preferences chooses the title and is sent with both SMS calls.
 */
package com.dallevex.kolornumber.ui.login.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.ui.login.udb.UdbLoginClient;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.ui.login.wup.RegServSmsSendResp;
import com.dallevex.kolornumber.ui.login.wup.RegServVerifySmsResp;
import com.dallevex.kolornumber.util.Log;
import com.dallevex.kolornumber.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VerSmsCodeActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private TextView titleText;
    private ImageView backImage;
    private TextView phoneText;
    private String phone;
    private String wholeMobile;
    String sessionType;
    private TextView countdownText;
    private TextView resendText;
    /**
     * Holds the last whole seconds reported by onTick, starting at 60; a typed code is verified
     * only while it is above zero.
     */
    private long countdown = 60L;
    private CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 59400 ms left gives 59, shown as "(59s)".
            long resetTime = millisUntilFinished / 1000;
            String strTime = String.valueOf(resetTime);
            countdown = resetTime;
            countdownText.setText("(" + strTime + "s)");
        }

        @Override
        public void onFinish() {
            // When time runs out, the countdown text gives way to the resend link.
            countdownText.setVisibility(View.GONE);
            resendText.setVisibility(View.VISIBLE);
        }
    };


    VerificationCodeInput codeInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ver_sms_code);
        sessionType = UserPrefUtils.getRequestType(this);
        phone = getIntent().getStringExtra("phone");
        wholeMobile = getIntent().getStringExtra("wholeMobile");
        phoneText = findViewById(R.id.phone_num);
        countdownText = findViewById(R.id.txt_timer);
        resendText = findViewById(R.id.txt_resend_sms_code);
        resendText.setOnClickListener(v -> {
            // Reads the request type at click time instead of using sessionType.
            String session = UserPrefUtils.getRequestType(VerSmsCodeActivity.this);
            UdbLoginClient.sendSmsCode(wholeMobile, session).subscribe(new Observer<RegServSmsSendResp>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(RegServSmsSendResp regServSmsSendResp) {
                    // The link is hidden and the timer restarted only after the server accepts the
                    // resend.
                    resendText.setVisibility(View.GONE);
                    countdownText.setVisibility(View.VISIBLE);
                    countDownTimer.start();
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.showWithDuration(e.getMessage(), Toast.LENGTH_SHORT);
                }

                @Override
                public void onComplete() {

                }
            });
        });
        phoneText.setText(phone);
        codeInput = findViewById(R.id.vc_view);
        codeInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String code) {
                // Codes finished before the countdown reaches zero are sent for verification;
                // later ones are ignored.
                if (countdown > 0) {
                    verifySmsCode(code);
                }

            }
        });
        // Started only after countdownText is found, since onTick writes to it.
        countDownTimer.start();
        initViews();
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        titleText = findViewById(android.support.v4.R.id.title);
        // "10" is the type UdbLoginActivity.gotoRegister stores; any other value gets the
        // forgot-password title.
        if (sessionType.equals("10")) {
            titleText.setText(R.string.login_register);
        } else {
            titleText.setText(R.string.forget_password);
        }
        backImage = findViewById(R.id.back);
        backImage.setOnClickListener(v -> finish());

    }

    private void verifySmsCode(String code) {
        UdbLoginClient.verifySmsCode(wholeMobile, code, sessionType).subscribe(new Observer<RegServVerifySmsResp>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RegServVerifySmsResp regServVerifySmsResp) {
                Log.debug("Kolor", regServVerifySmsResp.toString());
                Bundle bundle = new Bundle();
                // RegisterActivity reads these four extras by key.
                bundle.putString("smsCode", code);
                bundle.putString("phoneNumber", phone);
                bundle.putString("wholePhone", wholeMobile);
                bundle.putString("sessionData", regServVerifySmsResp.sessiondData);
                Intent intent = new Intent(VerSmsCodeActivity.this, RegisterActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing removes this screen, so going back from RegisterActivity skips it.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showWithDuration(e.getMessage(), Toast.LENGTH_SHORT);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
