/*
 * Switches the app's language to the saved one and reports device language and country codes.
 * initLocale compares the language saved in BasePrefUtils with the current resources locale. When
 * they differ, it rewrites the resources configuration and restarts MainActivity in a fresh task.
 * On API 24 and higher, wrapContext instead returns a new context built for the saved language.
 */
package com.dallevex.kolornumber.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.ui.login.user.BasePrefUtils;
import com.dallevex.kolornumber.ui.login.user.persistence.UserPrefUtils;
import com.dallevex.kolornumber.ui.main.MainActivity;

import java.util.Locale;

public class LocaleUtil {
    /**
     * Applies the saved language if it differs from the current one,
     * then restarts MainActivity.
     */
    public static void initLocale(Context context) {
        if (context == null) {
            return;
        }
        Context mContext = context.getApplicationContext();
        String spLocale = BasePrefUtils.getLanguageName(context);//语言
        // Only a language is used, so a saved value like "pt" gives a locale with no country.
        Locale localeToSwitchTo = new Locale(spLocale);
        // updateLocale repeats this same check before it changes the configuration.
        if (needUpdateLocale(mContext, localeToSwitchTo)) {
                updateLocale(mContext, localeToSwitchTo);
            restartMainActivity(mContext);
        }
    }

    public static void restartMainActivity(Context context) {
        Intent mStartActivity = new Intent(context, MainActivity.class);
        mStartActivity .setAction(Intent.ACTION_MAIN);
        mStartActivity .addCategory(Intent.CATEGORY_LAUNCHER);
        // CLEAR_TASK with NEW_TASK destroys the current activities, so every screen is recreated
        // with the new resources. NEW_TASK is also required when starting from the application
        // context that initLocale passes.
        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(mStartActivity);
    }

    /**
     * check if language changed and sp already have it
     */
    public static boolean needUpdateLocale(Context context, Locale newLocale) {
        Log.i("nadiee","needUpdateLocale-set locale : "+newLocale.getLanguage());
        // True only when a language is saved and the new locale's language differs from the
        // current one. For example, current "pt_BR" and new "pt" differ as locales but share a
        // language, so no update happens.
        return newLocale != null && !newLocale.equals(getCurrentLocale(context))
                && getCurrentLocale(context).getLanguage()!=null && !getCurrentLocale(context).getLanguage().equals(newLocale.getLanguage())
                &&(!TextUtils.isEmpty(BasePrefUtils.getLanguageName(context)));
    }

    /**
     * get current systerm setting language
     */
    public static Locale getCurrentLocale(Context context) {
        Locale currentLocale = null;
        // API 24 moved to a locale list, so its first entry is the primary locale; older versions
        // read the deprecated single field.
        if(Build.VERSION.SDK_INT >= 24){
            currentLocale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            currentLocale = context.getResources().getConfiguration().locale;
        }
        Log.i("nadiee","getCurrentLocale- locale:"+currentLocale.getLanguage());
        return currentLocale;
    }

    /**
     * 获取语言的国家代码
     */
    public static String getCountryCode() {
        try {
            TelephonyManager manager = (TelephonyManager) MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            // 获取SIM卡的国家code 如 cn
            String countryCode = manager.getSimCountryIso();
            // Falls back from the SIM country to the resources locale's country, then to the
            // default locale's country. A non-null result is lowercased, so "BR" becomes "br", and
            // any exception along the way yields an empty string.
            if (TextUtils.isEmpty(countryCode)) {
                countryCode = LocaleUtil.getCurrentLocale(MyApplication.getInstance()).getCountry();
            }

            if(TextUtils.isEmpty(countryCode)){
                countryCode=Locale.getDefault().getCountry();
            }
            if (countryCode == null) {
                countryCode=UserPrefUtils.getServerCountry(MyApplication.getInstance());
            } else {
                countryCode = countryCode.toLowerCase();
            }
            return countryCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 获取语言的code
     */
    public static String getLanguageCode() {
        Locale current = LocaleUtil.getCurrentLocale(MyApplication.getInstance());
        String languageCode = "";
        if (current != null && current.getLanguage() != null) {
            languageCode = current.getLanguage();
        }

        // Any language containing "zh" is reported as "zh". Other codes, such as "pt", are
        // returned unchanged, and a missing locale gives an empty string.
        if (languageCode.contains("zh")) {
            return "zh";
        }

        return languageCode;
    }

    @SuppressWarnings("deprecation")
    public static boolean updateLocale(Context context, Locale newLocale) {
        if (needUpdateLocale(context, newLocale)) {
            final Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            // setLocale exists from API 17; older versions set the public locale field. The change
            // is then applied with the current display metrics through updateConfiguration.
            if (Build.VERSION.SDK_INT >= 17) {
                configuration.setLocale(newLocale);
            } else {
                configuration.locale = newLocale;
            }

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            context.getResources().updateConfiguration(configuration, dm);
            return true;
        }
        return false;
    }

    public static Context wrapContext(Context context,String defaultLanguage){
        // Below API 24 the context is returned unchanged, and the switch is left to updateLocale.
        if (Build.VERSION.SDK_INT >= 24) {
            return updateResources(context,defaultLanguage);
        }
        return context;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context, String language) {
        // A new context is built only when a language is saved and differs from the current one.
        // The configuration is a copy, so the original resources stay untouched, and setLocales
        // replaces the whole list with this single locale.
        if(!TextUtils.isEmpty(BasePrefUtils.getLanguageName(context))
                && (getCurrentLocale(context).getLanguage() == null
                || !getCurrentLocale(context).getLanguage().equals(BasePrefUtils.getLanguageName(context)))){
            Log.i("nadiee","updateResources:"+language);
            Resources res = context.getResources();
            Locale locale = createLocale(language);
            Configuration configuration = new Configuration(res.getConfiguration());
            configuration.setLocale(locale);
            configuration.setLocales(new LocaleList(locale));

            return context.createConfigurationContext(configuration);
        }
        return context;
    }

    private static Locale createLocale(String defaultLanguage) {
        // A null language falls back to "en".
        String setLanguage = defaultLanguage  !=null ? defaultLanguage: "en";
        Locale locale = new Locale(setLanguage);
        Log.i("nadiee","setDefaultLanguage:"+defaultLanguage);
        return locale;
    }
}
