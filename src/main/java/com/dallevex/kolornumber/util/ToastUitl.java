/*
 * Shows toasts through one shared Toast built on the application context. A new message replaces
 * the text and duration of the last one instead of queueing another toast.
 */
package com.dallevex.kolornumber.util;

import android.widget.Toast;

import com.dallevex.kolornumber.MyApplication;

/**
 * toast的工具类
 */
public class ToastUitl {
    private static Toast toast;

    /**
     * Created on the first call only; every later call changes the same instance.
     */
    private static Toast obtainToast(CharSequence msg,int len){
        if (toast==null){
            toast= Toast.makeText(MyApplication.getInstance(),msg,len);
        }else{
            toast.setText(msg);
            toast.setDuration(len);
        }
        return toast;
    }
    public static void showToast(CharSequence msg){
        obtainToast(msg,Toast.LENGTH_SHORT).show();
    }
    public static void showToastRes(int id){
        // Resource text is shown for LENGTH_LONG, while plain text uses LENGTH_SHORT.
        obtainToast(MyApplication.getInstance().getResources().getText(id),Toast.LENGTH_LONG).show();
    }
}
