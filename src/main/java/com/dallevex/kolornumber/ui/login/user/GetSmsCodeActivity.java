/*
 * First step of phone-based sign-up or password recovery: the user picks a dial code and enters a
 * number, and the activity asks the server to send an SMS code to the combined number. start
 * stores the flow type in the static titleType before launching. That value both selects the title
 * and is sent with the SMS request, so it must be set before onCreate runs. The dial code and
 * phone number are prefilled from values saved by DefaultValueUtil and are saved back on use. A
 * successful send opens VerSmsCodeActivity with the number and closes this screen.
 */
package com.dallevex.kolornumber.ui.login.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.dallevex.kolornumber.ui.login.udb.UdbLoginClient;
import com.dallevex.kolornumber.ui.login.user.areacode.AreaCode;
import com.dallevex.kolornumber.ui.login.user.areacode.AreaPickerDialog;
import com.dallevex.kolornumber.ui.login.user.areacode.OnAreaPickerListener;
import com.dallevex.kolornumber.ui.login.user.persistence.DefaultValueUtil;
import com.dallevex.kolornumber.ui.login.wup.RegServSmsSendResp;
import com.dallevex.kolornumber.util.Log;
import com.dallevex.kolornumber.util.StringUtil;
import com.dallevex.kolornumber.util.ToastUtil;
import com.dallevex.kolornumber.util.UIUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GetSmsCodeActivity extends AppCompatActivity {
    private TextView titleView;
    private ImageView backButton;
    private EditText areaEditText;
    private EditText phoneEditText;
    private Toolbar toolbar;
    Button nextButton;
    String wholeMobile;

    AreaPickerDialog areaPickerDialog;
    OnAreaPickerListener areaPickerListener;
    /**
     * Shared by every instance and kept across launches. "10", "11" and "12" choose the title; any
     * other value leaves the layout's own title text.
     */
    static String titleType = "";
    /**
     * Phone text before the current edit, used to undo an edit that makes the number too wide.
     */
    CharSequence lastText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_sms_code);

        initTitleBar();

        initContent();
    }


    private void initTitleBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        titleView = (TextView) findViewById(android.support.v4.R.id.title);
        if (titleType.equals("10")) {
            titleView.setText(R.string.sign_up_login);
        } else if (titleType.equals("11")) {
            titleView.setText(R.string.forget_password);
        } else if (titleType.equals("12")) {
            titleView.setText(R.string.reset_password);
        }

        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initContent() {
        areaPickerDialog = AreaPickerDialog.newInstance();

        areaEditText = (EditText) findViewById(R.id.area_edit_text);
        // A dial code saved from an earlier pick wins; otherwise the default dial code is shown.
        boolean isAreaCodeExist = !TextUtils.isEmpty(DefaultValueUtil.getAreaCode(this));
        areaEditText.setText(isAreaCodeExist ? DefaultValueUtil.getAreaCode(this) : DefaultValueUtil.getDefaultAreaCode(this));

        areaEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so assigning areaPickerListener further down in
                // this method is enough.
                areaPickerDialog.setOnAreaPickerListener(areaPickerListener);
                areaPickerDialog.show(getSupportFragmentManager(), "oasis");
            }
        });

        areaPickerListener = new OnAreaPickerListener() {
            @Override
            public void onSelectArea(AreaCode area) {
                // The chosen dial code is saved so the next visit prefills it.
                DefaultValueUtil.saveAreaCode(GetSmsCodeActivity.this, area.getDialCode());
                areaEditText.setText(area.getDialCode());
            }
        };


        phoneEditText = (EditText) findViewById(R.id.phone_edit_text);
        phoneEditText.setText(DefaultValueUtil.getPhoneNumber(this));
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fixed limit of 20 measured units. Restoring lastText refires this watcher, which
                // stops once the text is back within the limit.
                if (StringUtil.getCharWidth(s) > 20) {
                    phoneEditText.setText(lastText);
                }
            }
        });

        nextButton = (Button) findViewById(R.id.next);
        UIUtil.addTouchScaleAnimation(nextButton);
    }

    /**
     * Validates the number, persists it, combines it with the dial code into wholeMobile and
     * requests the SMS. Nothing is sent when the trimmed phone text is empty.
     */
    public void gotoNext(View v) {
        if (TextUtils.isEmpty(phoneEditText.getText().toString().trim())) {
            Toast.makeText(this, getString(R.string.phone_number_cannot_be_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        DefaultValueUtil.savePhoneNumber(this, phoneEditText.getText().toString().trim());

        // The area field is passed untrimmed while the phone is trimmed;
        // StringUtil.buildDialNumber decides how the two are joined.
        wholeMobile = StringUtil.buildDialNumber(areaEditText.getText().toString(), phoneEditText.getText().toString().trim());

        // titleType goes with the request, so the same screen serves each flow type.
        UdbLoginClient.sendSmsCode(wholeMobile, titleType)
                .subscribe(new Observer<RegServSmsSendResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegServSmsSendResp value) {
                        handleSendResult(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show the throwable's message through ToastUtil and leave the user
                        // on this screen to retry.
                        ToastUtil.showWithDuration(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }

                    void handleSendResult(RegServSmsSendResp verSmsResp) {
                        Log.info(verSmsResp.toString());
                        Intent intent = new Intent(GetSmsCodeActivity.this, VerSmsCodeActivity.class);
                        // phone carries the untrimmed field text, while wholeMobile carries the
                        // dial-code number that received the SMS.
                        intent.putExtra("phone", phoneEditText.getText().toString());
                        intent.putExtra("wholeMobile", wholeMobile);
                        startActivity(intent);
                        // finish removes this screen, so going back from verification skips it.
                        finish();
                    }
                });
    }

    /**
     * Entry point for other screens. The type must be passed here because the activity reads it
     * from the static field, not from the Intent.
     */
    public static void start(Context context, String type) {
        titleType = type;
        Intent intent = new Intent(context, GetSmsCodeActivity.class);
        context.startActivity(intent);
    }
}
