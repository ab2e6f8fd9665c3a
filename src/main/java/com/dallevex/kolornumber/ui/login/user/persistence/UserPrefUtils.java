/*
 * Persists login data in two preference files. "sp_third_login_info" holds what a third-party
 * sign-in returned (name, avatar, id, token, secret, uid, encoded credential, request type).
 * "sp_server_login_info" holds the profile the app's server returned, plus the logged-in flag.
 * saveLoginInfo fans one LoginRespone out to the individual server savers and then marks the user
 * as logged in. The clear methods each wipe a whole file, so a logout that clears the server file
 * also resets isLoggedIn.
 */
package com.dallevex.kolornumber.ui.login.user.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.dallevex.kolornumber.ui.login.user.entity.LoginRespone;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 用户信息存储
 */

public class UserPrefUtils {

    /**
     * The third-party accessors return "" or do nothing on a null context. The server-side ones
     * below have no such check and would throw.
     */
    public static String getThirdUserName(Context context) {
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(
                "sp_third_login_info", Context.MODE_PRIVATE)
                .getString("key_third_user_name", "");
    }


    public static void saveThirdUserName(Context context, String value) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(
                "sp_third_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_third_user_name", value).apply();
    }

    public static void saveThirdId(Context context, String value){
        if (context == null) {
            return;
        }
        context.getSharedPreferences(
                "sp_third_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_third_id", value).apply();
    }

    public static void saveThirdSecret(Context context, String value){
        if (context == null) {
            return;
        }
        context.getSharedPreferences(
                "sp_third_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_third_secret", value).apply();
    }

    public static void saveThirdToken(Context context, String value){
        if (context == null) {
            return;
        }
        context.getSharedPreferences(
                "sp_third_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_third_token", value).apply();
    }

    public static String getThirdAvatorUrl(Context context) {
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(
                "sp_third_login_info", Context.MODE_PRIVATE)
                .getString("key_third_avator_url", "");
    }

    /**
     * Logs before the null check, so a null context is logged as "null". commit() writes
     * synchronously and blocks the caller until the disk write finishes, unlike the apply() used
     * by most savers.
     */
    public static void saveThirdAvatorUrl(Context context, String value) {
        Logger.d(context + " value:" + value);
        if (context == null) {
            return;
        }
        context.getSharedPreferences(
                "sp_third_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_third_avator_url", value).commit();
    }

    public static void saveCookieVersion(Context context, String value){
        if (context == null) {
            return;
        }
        context.getSharedPreferences(
                "sp_third_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_cookie_version", value).apply();
    }

    public static void saveCookieBiztoken(Context context, String value){
        if (context == null) {
            return;
        }
        context.getSharedPreferences(
                "sp_third_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_cookie_biztoken", value).apply();
    }

    public static String getUid(Context context) {
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(
                "sp_third_login_info", Context.MODE_PRIVATE)
                .getString("key_uid", "");
    }

    public static void saveUid(Context context, String value){
        if (context == null) {
            return;
        }
        context.getSharedPreferences(
                "sp_third_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_uid", value).apply();
    }

    /**
     * Base64.DEFAULT wraps lines and appends a trailing newline, so a reader must Base64-decode
     * the stored string to get the original bytes back.
     */
    public static void saveCred(Context context, byte[] bytes){
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(
                "sp_third_login_info", Context.MODE_PRIVATE);
        String cred = new String(Base64.encode(bytes, Base64.DEFAULT));
        sp.edit().putString("key_cred", cred).apply();

    }

    /**
     * Unlike the other third-party savers, this method and getRequestType have no null-context
     * guard.
     */
    public static void saveRequestType(Context context, String value) {
        SharedPreferences sp = context.getSharedPreferences(
                "sp_third_login_info", Context.MODE_PRIVATE);
        sp.edit().putString("key_request_type", value).apply();
    }

    public static String getRequestType(Context context) {
        SharedPreferences sp = context.getSharedPreferences(
                "sp_third_login_info", Context.MODE_PRIVATE);
        return sp.getString("key_request_type", "");
    }

    /**
     * A null response writes nothing. Every save runs as its own edit, so if a step throws partway
     * through, the fields before it stay written and key_login is not set to true.
     */
    public static void saveLoginInfo(Context context, LoginRespone response){
        if(response == null){return;}
        saveServerAddress(context, response.getAddress());
        saveServerAppId(context, response.getAppId());
        saveServerEmail(context, response.getEmail());
        saveServerFaceUrl(context, response.getFaceUrl());
        saveServerHyId(context, response.getHyId());
        saveServerHyPassport(context, response.getHyPassport());
        saveServerId(context, response.getId());
        saveServerNickName(context, response.getNickName());
        saveServerPhoneNumber(context, response.getPhoneNumber());
        saveServerSex(context, response.getSex());
        // saveBirthday skips values that are not all digits, so an earlier stored birthday
        // survives in that case.
        saveBirthday(context, response.getBirthday());
        saveServerSignature(context, response.getSignature());
        saveServerUdbId(context, response.getUdbId());
        saveServerUserId(context, Long.valueOf(response.getUserId()));
        // The login flag is set before the country, so a reader that checks isLoggedIn
        // concurrently can see true before key_server_country is written.
        saveLoginState(context, true);
        saveServerCountry(context, response.getCountry());
    }

    /**
     * 保存server返回的 address
     * @param context
     * @param value
     */
    public static void saveServerAddress(Context context, String value) {

        context.getSharedPreferences("sp_server_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_server_address", value).apply();
    }
    /**
     * 保存server返回的 appId
     * @param context
     * @param value
     */
    public static void saveServerAppId(Context context, String value) {

        context.getSharedPreferences("sp_server_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_server_appId", value).apply();
    }
    /**
     * 保存server返回的 email
     * @param context
     * @param value
     */
    public static void saveServerEmail(Context context, String value) {

        context.getSharedPreferences("sp_server_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_server_email", value).apply();
    }
    /**
     * 保存server返回的 faceUrl
     * @param context
     * @param value
     */
    public static void saveServerFaceUrl(Context context, String value) {
        // Logs the full avatar URL on every save.
        Logger.d("setServerFaceurl : "+value);
        context.getSharedPreferences("sp_server_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_server_faceUrl", value).apply();
    }


    /**
     * Returns "" when nothing has been saved or after clearServerLoginInfo.
     */
    public static String getServerFaceUrl(Context context) {
        return context.getSharedPreferences(
                "sp_server_login_info", Context.MODE_PRIVATE).getString("key_server_faceUrl", "");
    }


    /**
     * 保存server返回的 hyId
     * @param context
     * @param value
     */
    public static void saveServerHyId(Context context, long value) {

        context.getSharedPreferences("sp_server_login_info", Context.MODE_PRIVATE).edit()
                .putLong("key_server_hyId", value).apply();
    }
    /**
     * 保存server返回的 hyPassport
     * @param context
     * @param value
     */
    public static void saveServerHyPassport(Context context, String value) {

        context.getSharedPreferences("sp_server_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_server_hyPassport", value).apply();
    }
    /**
     * 保存server返回的 id
     * @param context
     * @param value
     */
    public static void saveServerId(Context context, long value) {

        context.getSharedPreferences("sp_server_login_info", Context.MODE_PRIVATE).edit()
                .putLong("key_server_id", value).apply();
    }

    public static void saveServerNickName(Context context, String value) {

        context.getSharedPreferences("sp_server_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_server_nickName", value).apply();
    }
    public static String getServerNickName(Context context) {
        return context.getSharedPreferences(
                "sp_server_login_info", Context.MODE_PRIVATE).getString("key_server_nickName", "");
    }

    /**
     * 保存server返回的 phoneNumber
     * @param context
     * @param value
     */
    public static void saveServerPhoneNumber(Context context, String value) {

        context.getSharedPreferences("sp_server_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_server_phoneNumber", value).apply();
    }
    /**
     * 保存server返回的 sex
     * @param context
     * @param value
     */
    public static void saveServerSex(Context context, int value) {

        context.getSharedPreferences("sp_server_login_info", Context.MODE_PRIVATE).edit()
                .putInt("key_server_sex", value).apply();
    }

    /**
     * 0 is returned both when no sex was saved and when 0 was saved; the two cases cannot be told
     * apart.
     */
    public static int getServerSex(Context context) {
        return context.getSharedPreferences(
                "sp_server_login_info", Context.MODE_PRIVATE).getInt("key_server_sex", 0);
    }

    /**
     * Uses commit(), so the country is on disk when this method returns.
     */
    public static void saveServerCountry(Context context, String value){
        context.getSharedPreferences("sp_server_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_server_country", value).commit();
    }

    public static String getServerCountry(Context context) {
        return context.getSharedPreferences(
                "sp_server_login_info", Context.MODE_PRIVATE).getString("key_server_country", "");
    }
    /**
     * 保存server返回的 signature
     * @param context
     * @param value
     */
    public static void saveServerSignature(Context context, String value) {

        context.getSharedPreferences("sp_server_login_info", Context.MODE_PRIVATE).edit()
                .putString("key_server_signature", value).apply();
    }
    /**
     * 保存server返回的 udbId
     * @param context
     * @param value
     */
    public static void saveServerUdbId(Context context, long value) {

        context.getSharedPreferences("sp_server_login_info", Context.MODE_PRIVATE).edit()
                .putLong("key_server_udbId", value).apply();
    }
    /**
     * 保存server返回的 userId
     * @param context
     * @param value
     */
    public static void saveServerUserId(Context context, Long value) {

        // The Long is unboxed for putLong, so passing null throws NullPointerException.
        context.getSharedPreferences("sp_server_login_info", Context.MODE_PRIVATE).edit()
                .putLong("key_server_userId", value).apply();
    }

    /**
     * 获取server返回的userId
     * @param context
     * @return 返回userId
     */
    public static Long getServerUserId(Context context){
        // The stored long is boxed into a Long, and the result is 0 when no id was ever saved or
        // the file was cleared.
        return context.getSharedPreferences(
                "sp_server_login_info", Context.MODE_PRIVATE).getLong("key_server_userId", 0);
    }


    /**
     * 清除server返回的登录信息
     */
    public static void clearServerLoginInfo(Context context){
        // clear() removes every key in the server file, including key_login, so isLoggedIn returns
        // false afterwards.
        SharedPreferences info = context.getSharedPreferences("sp_server_login_info", Context.MODE_PRIVATE);
        if (info != null){
            SharedPreferences.Editor editor = info.edit();
            editor.clear();
            editor.apply();
        }

    }
    /**
     * 清除第三方返回的登录信息
     */
    public static void clearThirdLoginInfo(Context context){
        // Wipes the uid, token, secret, encoded credential and request type together with the name
        // and avatar.
        SharedPreferences info = context.getSharedPreferences("sp_third_login_info", Context.MODE_PRIVATE);
        if (info != null){
            SharedPreferences.Editor editor = info.edit();
            editor.clear();
            editor.apply();
        }

    }

    public static void clearCookies(Context context) {
        // Targets a third file, "cookies_prefs", that no method in this class writes to.
        SharedPreferences cookies = context.getSharedPreferences("cookies_prefs", Context.MODE_PRIVATE);
        if (cookies != null){
            SharedPreferences.Editor editor = cookies.edit();
            editor.clear();
            editor.apply();
        }
    }

    /**
     * 设置登录状态
     * @param context
     * @param login
     */
    public static void saveLoginState(Context context, boolean login){
        // key_login lives in the server file, so the flag is tied to the server profile's
        // lifetime.
        context.getSharedPreferences(
                "sp_server_login_info", Context.MODE_PRIVATE).edit()
                .putBoolean("key_login", login).apply();

    }

    /**
     * 获取登录状态
     * @param context
     * @return
     */
    public static boolean isLoggedIn(Context context){
        // Defaults to false when the flag was never written.
        return context.getSharedPreferences(
                "sp_server_login_info", Context.MODE_PRIVATE).getBoolean("key_login", false);
    }

    /**
     * Returns the "yyyy-MM-dd" text that saveBirthday produced, not the raw millisecond value.
     */
    public static String getBirthday(Context context){
        return context.getSharedPreferences(
                "sp_server_login_info", Context.MODE_PRIVATE).getString("birthday", "");
    }

    public static void saveBirthday(Context context, String value){
        // Only non-empty, digit-only strings pass, so negative or decimal values are ignored. More
        // than 19 digits would overflow Long.parseLong and throw NumberFormatException.
        if (TextUtils.isEmpty(value) || !Pattern.matches("^[0-9]*$",value)){
            return;
        }

        // The millis are formatted in the device's default time zone. For example, "86400000"
        // becomes "1970-01-02" in UTC, while "0" becomes "1969-12-31" in any zone west of UTC.
        String dateString = new SimpleDateFormat("yyyy-MM-dd")
                .format(new Date(Long.parseLong(value)));

        context.getSharedPreferences(
                "sp_server_login_info", Context.MODE_PRIVATE)
                .edit().putString("birthday",dateString).apply();

    }
}
