/*
 * Runs Google Sign-In through a GoogleApiClient behind the BaseThirdLogin interface. authorize
 * builds sign-in options requesting email, an ID token and profile, plus a client auto-managed by
 * the attached activity. doLogin launches the sign-in intent with request code 9002.
 * onActivityResult handles only that code and turns the returned account into a ThirdLoginResult.
 * Connection failures reach the listener directly; every other outcome goes through notifySuccess
 * or notifyError.
 */
package com.dallevex.kolornumber.ui.login.user.thirdlogin;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.dallevex.kolornumber.ui.login.user.thirdlogin.base.BaseThirdLogin;
import com.dallevex.kolornumber.ui.login.user.thirdlogin.bean.ThirdLoginResult;
import com.orhanobut.logger.Logger;

/**
 * Description : google 登录管理类
 *
 */

public class GoogleLoginMgr extends BaseThirdLogin {

    private GoogleApiClient googleApiClient;
    private GoogleSignInOptions signInOptions;

    @Override
    public void authorize() {
        // Runs only once: later calls keep the client and options from the first call, including
        // the activity it was built with.
        if (googleApiClient != null) return;
        signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestProfile()
                .build();

        // There is no null check on getActivity here, unlike in doLogin, so authorize needs an
        // attached activity.
        googleApiClient = new GoogleApiClient.Builder(getActivity().getApplicationContext())
                .enableAutoManage(getActivity() /* FragmentActivity */, new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                        // Failures are dropped when no listener is set, and they bypass
                        // notifyError.
                        if (listener != null) {
                            com.dallevex.kolornumber.util.Log.error("error error error: " + connectionResult.getErrorMessage());
                            listener.onError(new RuntimeException(connectionResult.getErrorMessage()));
                        }
                    }
                })
                .addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions)
                .build();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 9002 matches the request code in doLogin. Other codes are ignored, so a dispatcher can
        // forward every activity result here.
        if (googleApiClient != null && requestCode == 9002) {
            try {

                GoogleSignInResult signinResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                // If getSignInResultFromIntent returns null, this log line throws and the catch
                // reports the failure through notifyError.
                Logger.d("signinResult status:" + signinResult.getStatus().toString());
                if (signinResult != null && signinResult.isSuccess()){
                    ThirdLoginResult thirdLoginResult = new ThirdLoginResult();
                    GoogleSignInAccount signInAccount = signinResult.getSignInAccount();
                    thirdLoginResult.id = signInAccount.getId();
                    thirdLoginResult.username = signInAccount.getDisplayName();
                    thirdLoginResult.token = signInAccount.getIdToken();
                    // With no photo URL, avatorUrl keeps its default value.
                    if (signInAccount.getPhotoUrl() != null){
                        thirdLoginResult.avatorUrl = signInAccount.getPhotoUrl().toString();
                    }
                    notifySuccess(thirdLoginResult);
                } else {
                    // Without a result the error message is the empty string.
                    String message = "";
                    if (signinResult != null)
                        message = signinResult.getStatus().getStatusMessage();
                    notifyError(new RuntimeException(message));
                }
            } catch (Exception e) {
                notifyError(e);
            }
        }
    }

    @Override
    public void doLogin() {
        FragmentActivity activity = getActivity();
        if (activity != null && googleApiClient != null) {
            activity.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), 9002);
        } else {
            // Also reached when authorize has not run yet, because googleApiClient is still null.
            notifyError(new RuntimeException("The GoogleApiClient must be initialized!"));
        }
    }
}
