/*
 * Process-wide entry point for third-party sign-in that owns one login manager per provider. The
 * caller binds an activity with startLogin, forwards activity results through onActivityResult,
 * and subscribes to loginWithType. The Observable from loginWithType turns the chosen manager's
 * listener callbacks into one emission or one error. destroyAll releases the managers, but the
 * singleton and its manager objects remain for later use.
 */
package com.dallevex.kolornumber.ui.login.user.thirdlogin;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.dallevex.kolornumber.ui.login.user.thirdlogin.base.BaseThirdLogin;
import com.dallevex.kolornumber.ui.login.user.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.kolornumber.ui.login.wup.OPENTYPE;
import com.dallevex.kolornumber.util.RxThreadComposeUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 第三方授权工具类
 */
public class ThirdLoginUtil{

    /**
     * Created lazily by getInstance and kept for the life of the process, so every caller shares
     * the same manager objects.
     */
    private static ThirdLoginUtil instance;
    private BaseThirdLogin fbLogin = new FbLoginMgr();
    private BaseThirdLogin twitterLogin;
    private BaseThirdLogin googleLogin = new GoogleLoginMgr();

    private ThirdLoginUtil(){

    }

    /**
     * Checks twice, before and inside the lock, so that threads racing on the first call create
     * only one instance.
     */
    public static ThirdLoginUtil getInstance() {
        if (instance == null) {
            synchronized (ThirdLoginUtil.class) {
                if (instance == null) {
                    instance = new ThirdLoginUtil();
                }
            }
        }
        return instance;
    }


    /**
     * 为第三方登录绑定activity
     */
    public void startLogin(FragmentActivity activity, int type) {
        // Uses int codes, where 0 is Google and 1 is Facebook, while loginWithType uses OPENTYPE
        // values. Any other code attaches nothing.
        switch (type) {
            case 0://GG
                googleLogin.attachActivity(activity);
                break;
            case 1://fb
                fbLogin.attachActivity(activity);
                break;
            default:
                break;
        }
    }

    public void destroyAll(){
        if (fbLogin != null){
            fbLogin.onDestroy();
        }
        if (twitterLogin != null){
            twitterLogin.onDestroy();
        }
        if (googleLogin != null){
            googleLogin.onDestroy();
        }
    }




    /**
     * activity 分发onActivityResult方法
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to every non-null manager; each filters for itself (Google by request
        // code 9002, Facebook through its callback manager).
        if (fbLogin != null) {
            fbLogin.onActivityResult(requestCode, resultCode, data);
        }
        if (twitterLogin != null) {
            twitterLogin.onActivityResult(requestCode, resultCode, data);
        }
        if (googleLogin != null) {
            googleLogin.onActivityResult(requestCode, resultCode, data);
        }
    }



    public Observable<ThirdLoginResult> loginWithType(final OPENTYPE type){
        Logger.d("ThirdLoginUtil-login");
        // The Observable is cold: the login starts on each subscription, not when loginWithType is
        // called.
        return Observable.create(new ObservableOnSubscribe<ThirdLoginResult>() {
            @Override
            public void subscribe(ObservableEmitter<ThirdLoginResult> emitter) throws Exception {
                if (type == OPENTYPE.FB){
                    doLogin(emitter, fbLogin);

                } else if (type == OPENTYPE.GG){
                    doLogin(emitter, googleLogin);

                } else if (type == OPENTYPE.TW){
                    // If the selected manager field is null, doLogin throws inside subscribe and
                    // Observable.create passes the exception to the subscriber's onError.
                    doLogin(emitter, twitterLogin);

                } else {
                    emitter.onError(new RuntimeException("Unsupported type!"));
                }
            }
        })
                .compose(RxThreadComposeUtil.<ThirdLoginResult>createThreadTransformer());
    }

    /**
     * A success emits one result and then completes. The isDisposed checks drop callbacks that
     * arrive after the subscriber has unsubscribed.
     */
    private void doLogin(final ObservableEmitter<ThirdLoginResult> emitter, BaseThirdLogin thirdLoginMgr){
        Logger.d("ThirdLoginUtil-doLogin");
        thirdLoginMgr.startLogin(new BaseThirdLogin.OnLoginListener() {
            @Override
            public void onSuccess(ThirdLoginResult result) {
                Logger.d("onSuccess");
                if (!emitter.isDisposed()){
                    emitter.onNext(result);
                    emitter.onComplete();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The throwable is forwarded unchanged, so a Facebook cancel reaches the
                // subscriber as a RuntimeException with the message "canceled!".
                Logger.d(throwable.getMessage(),new Object[0]);
                if (!emitter.isDisposed()){
                    emitter.onError(throwable);
                }
            }
        });
    }
}
