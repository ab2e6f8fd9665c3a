/*
 * Runs Facebook sign-in behind the BaseThirdLogin interface. authorize creates the callback
 * manager and fetches the LoginManager; doLogin uses both, so authorize has to run first. doLogin
 * logs out any cached session, asks for the public_profile read permission and registers the
 * result callback. The hosting activity must forward its activity results to onActivityResult so
 * the callback manager can dispatch them. On success a Graph "me" request supplies the user's
 * name, the avatar URL is built from the user id, and the finished result goes to notifySuccess;
 * cancels and failures go to notifyError.
 */
package com.dallevex.kolornumber.ui.login.user.thirdlogin;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.ImageRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.dallevex.kolornumber.ui.login.user.thirdlogin.base.BaseThirdLogin;
import com.dallevex.kolornumber.ui.login.user.thirdlogin.bean.ThirdLoginResult;
import com.orhanobut.logger.Logger;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Description : fb登录管理类
 */

public class FbLoginMgr extends BaseThirdLogin {
    /**
     * Set only by authorize; until then onActivityResult ignores incoming results.
     */
    private CallbackManager callbackManager;
    private LoginManager loginManager;

    @Override
    public void authorize() {
        callbackManager = CallbackManager.Factory.create();
        loginManager = LoginManager.getInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 获取facebook用户名和头像url
     *
     * @param accessToken
     * @param thirdLoginResult
     */
    private void fetchFacebookUserInfo(final AccessToken accessToken, final ThirdLoginResult thirdLoginResult) {
        // The callback receives both the parsed JSON and the raw response; the error and HTTP
        // status checks below decide which path runs.
        GraphRequest request = GraphRequest.newMeRequest(accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // Any exception in this block, including from the logging calls or a
                        // missing "name" field, is reported through notifyError.
                        try {
                            Logger.d("login fb fetchFaceBookUserName on Completed() response :"+response.getConnection().getResponseCode()+ "-" + response.getConnection().getResponseMessage());
                            if (response.getError() != null) {
                                Logger.d("fetchFaceBookUserName-getError != null");
                                notifyError(new RuntimeException(response.getError().getException()));
                            } else {
                                //没有错误:
                                if (response.getConnection().getResponseCode() == 200) {
                                    String userName = object.getString("name");
                                    Logger.d("fetchFaceBookUserName- username:" + thirdLoginResult.username);
                                    // Builds a 200x200 profile picture URI from the user id that
                                    // onSuccess stored, not from the Graph response.
                                    Uri avatorUrl = ImageRequest.getProfilePictureUri(thirdLoginResult.id, 200, 200);
                                    thirdLoginResult.avatorUrl = avatorUrl.toString();
                                    // Strips that fixed query suffix only when the URI ends with
                                    // it; a URI that contains it elsewhere is left as is.
                                    if (thirdLoginResult.avatorUrl != null && thirdLoginResult.avatorUrl.endsWith("&migration_overrides=%7Boctober_2012%3Atrue%7D")){
                                        thirdLoginResult.avatorUrl = thirdLoginResult.avatorUrl
                                                .replace("&migration_overrides=%7Boctober_2012%3Atrue%7D","");
                                    }
                                    thirdLoginResult.username = userName;
                                    Logger.d("fetchFaceBookUserName-avatorurl:" + thirdLoginResult.avatorUrl + ", username:" + thirdLoginResult.username);
                                    notifySuccess(thirdLoginResult);
                                }

                            }
                        } catch (Exception e) {
                            Logger.d("exception-call doError");
                            notifyError(e);
                        }
                    }
                });
        // The request runs in the background and this method returns at once; the result arrives
        // later through onCompleted.
        request.executeAsync();
    }

    @Override
    public void doLogin() {
        Logger.d("FbLoginMgr - doLogin ");
        final FragmentActivity activity = getActivity();
        // With no attached activity, nothing happens and the listener receives no callback.
        if(activity != null){
            Logger.d("FbLoginMgr - registerCallback ");


            // Logging out first discards any cached Facebook session, so each login goes through
            // the sign-in flow again.
            if (LoginManager.getInstance() != null)
                LoginManager.getInstance().logOut();

            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
            // The callback is registered right after the login starts. It fires only once the
            // activity result has been passed into callbackManager through onActivityResult.
            loginManager.registerCallback(callbackManager,new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Only the id and token are known at this point; the username and avatar are
                    // filled in by fetchFacebookUserInfo before the result is reported.
                    ThirdLoginResult thirdLoginResult = new ThirdLoginResult();
                    AccessToken token = loginResult.getAccessToken();
                    String id = token.getUserId();
                    thirdLoginResult.id = id;
                    String thirdToken = token.getToken();
                    thirdLoginResult.token = thirdToken;
                    Logger.d("login fb id:" + id);
                    fetchFacebookUserInfo(token, thirdLoginResult);
                }

                @Override
                public void onCancel() {
                    Logger.d("login fb onCancel()");
                    // A cancel is reported as an error with the message "canceled!", so
                    // subscribers see it through onError.
                    notifyError(new RuntimeException("canceled!"));
                }

                @Override
                public void onError(FacebookException error) {
                    Logger.d("login fb onError() :" + error.getMessage());
                    // On an authorization failure, any current access token is cleared by logging
                    // out before the error is reported.
                    if (error instanceof FacebookAuthorizationException) {
                        // 进行退出登录操作
                        if (AccessToken.getCurrentAccessToken() != null) {
                            if (LoginManager.getInstance() != null)
                                LoginManager.getInstance().logOut();
                        }
                    }
                    notifyError(error);
                }
            });
        }
    }
}
