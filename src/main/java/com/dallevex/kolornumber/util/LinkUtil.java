/*
 * Opens external targets: shared text, a Facebook page, the app's Play Store listing, and in-app
 * links. handleLink dispatches on the link's prefix, trying http, activity, kolortp and kolor in
 * that order. The order matters because a kolortp link also starts with kolor. Each branch builds
 * an Intent that starts a download, an external viewer, a named activity from JSON,
 * WebViewActivity or ColorActivity; anything else shows an out-of-service toast.
 */
package com.dallevex.kolornumber.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dallevex.kolornumber.model.entity.Banner;
import com.dallevex.kolornumber.ui.draw.ColorActivity;
import com.dallevex.kolornumber.ui.main.WebViewActivity;
import com.dallevex.kolornumber.util.download.WebDownLoadApk;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkUtil {
    /**
     * content becomes the chooser's title, title the subject and text the body;
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void shareText(Context context, String content, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, content));
    }

    public static void openFacebookPage(final Context context, final String facebookUrl) {
        // A null address fails fast with an AssertionError.
        if (facebookUrl == null) {
            throw new AssertionError("Facebook url cannot be null.");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String fbRealUrl = getFacebookUrl(context, facebookUrl);
        intent.setData(Uri.parse(fbRealUrl));

        try {
            // The first attempt uses no flags; if no activity is found, it is retried once with
            // task flags, and a second failure is only printed.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e1) {
            try {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getFacebookUrl(final Context context, final String facebookPageUrl) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.facebook.katana", 0);
            if (packageInfo.versionCode >= 3002850) {
                final String url = "fb://facewebmodal/f?href=%s";
                return String.format(url, facebookPageUrl);
            }
        } catch (Exception e) {

        }
        return facebookPageUrl;
    }

    /**
     * link must not be null, since startsWith is called on it directly; banners is optional and
     * only its first element is read.
     */
    public static void handleLink(final Activity context, String link, Banner... banners) {
        if (link.startsWith("http")) {
            // Links ending in .apk go to WebDownLoadApk instead of a viewer.
            if (link.endsWith(".apk")) {
                WebDownLoadApk downTask = new WebDownLoadApk(context);
                downTask.downloadApk(link);
                ToastUitl.showToast("downloading...");
            } else {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(link);
                    intent.setData(uri);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (link.startsWith("activity")) {
            String activityMsg = link.substring(11);
            try {
                ActivityGoMessage activityGo = null;
                try {
                    JSONObject json = new JSONObject(activityMsg);
                    activityGo = new ActivityGoMessage(json);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The second attempt removes every backslash, so {\"activity\":...} becomes
                    // {"activity":...}; a failure here is a JSONException caught by the outer
                    // handler.
                    activityMsg = activityMsg.replace("\\", "");
                    JSONObject json = new JSONObject(activityMsg);
                    activityGo = new ActivityGoMessage(json);
                }
                Intent intent = new Intent();
                // The class name comes from the message and is resolved inside this app's package.
                intent.setClassName("com.dallevex.kolornumber", activityGo.activity);
                if (activityGo.extras != null) {
                    for (Map.Entry<String, String> entry : activityGo.extras
                            .entrySet()) {
                        // Every extra is passed as a String extra.
                        intent.putExtra(entry.getKey(), entry.getValue());
                    }
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUitl.showToast("Please update");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (link.startsWith("kolortp")) {
            Intent intent = new Intent();
            String url;
            if (link.contains("http")) {
                url = link.substring(7);
            } else {
                url = link.replace("kolortp", "http");
            }
            intent.putExtra("url", url);
            intent.setClass(context, WebViewActivity.class);
            context.startActivity(intent);
        } else if (link.startsWith("kolor")) {
            // kolor://type/id
            String msg = link.substring(8);
            String[] s = msg.split("/");
            String type = s[0];
            String id = "";
            if(s.length > 1) {
                id = s[1];
            }
            // Only type 1 is acted on, and it needs a numeric id because Long.valueOf parses it;
            // other types do nothing.
            if("1".equals(type)) {
                int category_id = 0;
                // The category comes from the first banner's image type when one is given, and is
                // 0 otherwise.
                if(banners != null && banners.length > 0 && banners[0].apiPixelImage != null) {
                    category_id = banners[0].apiPixelImage.typeId;
                }
                ColorActivity.start(context, Long.valueOf(id),category_id, 2, new int[0]);
            }
        } else {
            ToastUitl.showToast("out of service");
        }
    }



    /**
     * Opens this app's details page in the market, pinned to the Play Store package so no other
     * store handles it; without that package, a toast asks the user to install it.
     */
    public static void openGooglePlay(Context context) {
        String packName = "com.android.vending";
        boolean hasInstalled = PackageUtil.isPackageInstalled(packName);
        if (hasInstalled) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // 跳到详情的一个url
            // 规则：market://details?id=应用程序包名
            intent.setData(Uri.parse("market://details?id=com.dallevex.kolornumber"));
            // 表示通过该包名，打开的应用程序市场
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } else {
            ToastUitl.showToast("Please install google play");
        }
    }
}
