/*
 * Shows a web page inside a WebView. initData takes the address from the intent extra "url".
 * configureWindow, run from onCreate, sets the storage and cache options, installs the link,
 * chrome and download handlers, and loads that address. The activity has no presenter and ignores
 * showMessage and showData. onPause and onResume forward to the WebView's own pause and resume
 * through reflection, with pausedForResume pairing the two calls. onDestroy detaches and destroys
 * the WebView before the base class tears down.
 */
package com.dallevex.kolornumber.ui.main;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseActivity;
import com.dallevex.kolornumber.presenter.AbsBasePresenter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebViewActivity extends BaseActivity {

    /**
     * Filled by the view binder; onDestroy is the only method here that checks it for null before
     * use.
     */
    @Bind(R.id.web_view)
    WebView web_view;

    /**
     * Stays empty until initData copies the intent extra, and becomes null if the intent carries
     * no "url" extra.
     */
    private String url = "";

    /**
     * Set on every onPause so that onResume forwards to the WebView only after a matching pause;
     * the first resume after creation skips the call.
     */
    private boolean pausedForResume = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public AbsBasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configureWindow reads web_view and url, so both must be set once super.onCreate has
        // returned; any exception thrown inside it is caught and only printed.
        configureWindow();
    }

    public void onResume() {
        super.onResume();
        try {
            // Cleared before the reflective call, so a failed call is not retried on the next
            // resume unless another pause happens first.
            if (pausedForResume) {
                pausedForResume = false;
                // getMethod finds the public no-argument onResume, inherited ones included; lookup
                // or call failures are only printed and the activity resumes anyway.
                Method mthd = web_view.getClass().getMethod("onResume");
                mthd.invoke(web_view, (Object[]) null);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public void onPause() {
        super.onPause();
        try {
            // Raised before the lookup, so even when the reflective pause fails, the next onResume
            // still attempts the matching resume.
            pausedForResume = true;
            Method mthd = web_view.getClass().getMethod("onPause");
            mthd.invoke(web_view, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public void onDestroy() {
        // The WebView is detached from its parent, its children are cleared, and then destroy
        // releases it, all before super.onDestroy runs; the cast expects the parent to be a
        // ViewGroup.
        if (web_view != null) {
            ((ViewGroup) web_view.getParent()).removeView(web_view);
            web_view.removeAllViews();
            web_view.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void initData(Bundle bundle) {
        // The kolortp links handled in LinkUtil start this activity with this extra.
        url = getIntent().getStringExtra("url");
    }

    @SuppressLint("JavascriptInterface")
    private void configureWindow() {
        try {
            web_view.getSettings().setPluginState(WebSettings.PluginState.ON);
            web_view.getSettings().setJavaScriptEnabled(true);
            // getDir creates the directory when needed; mode 0 equals Context.MODE_PRIVATE, the
            // same mode used for the cache directory below.
            String dbPath = getApplicationContext().getDir("database", 0).getPath();
            web_view.getSettings().setDatabasePath(dbPath);
            web_view.getSettings().setDomStorageEnabled(true);
            // 8 × 1024 × 1024 = 8,388,608 bytes; chromeClient raises the quota when this fills.
            web_view.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
            String appCachePath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
            web_view.getSettings().setAppCachePath(appCachePath);
            web_view.getSettings().setAllowFileAccess(false);
            web_view.getSettings().setAppCacheEnabled(true);
            web_view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            // This second call replaces LOAD_DEFAULT, so the effective mode is
            // LOAD_CACHE_ELSE_NETWORK: a cached copy is used whenever one exists, even an expired
            // one, and the network only otherwise.
            web_view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            web_view.getSettings().setSupportZoom(false);
            web_view.getSettings().setLoadWithOverviewMode(true);
            web_view.getSettings().setUseWideViewPort(false);
            // Loads whatever url holds at this point.
            web_view.loadUrl(url);
            web_view.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Plain web links load in this same WebView and are reported as handled; other
                    // schemes go to the base client, which returns false and lets the WebView
                    // decide.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        view.loadUrl(url);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
            web_view.setWebChromeClient(chromeClient);
            web_view.setDownloadListener(new DownloadListener() {
                public void onDownloadStart(String url, String userAgent,
                                            String contentDisposition, String mimetype, long contentLength) {
                    // Downloads are not saved here; the address goes to whichever app handles
                    // ACTION_VIEW for it, and when no such app exists the error is only printed.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Scripts see this object under the name "mctools"; JsToJava declares no methods of
            // its own.
            web_view.addJavascriptInterface(new JsToJava(), "mctools");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialized when the activity object is constructed, so it is already set when
     * configureWindow runs from onCreate.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReachedMaxAppCacheSize(long spaceNeeded,
                                             long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Grants twice the space asked for; for example, a spaceNeeded of 3 MB raises the
            // quota to 6 MB.
            quotaUpdater.updateQuota(spaceNeeded * 2);
        }

    };

    class JsToJava {
        /**
         * Private constructor, so only WebViewActivity creates instances.
         */
        private JsToJava() {}
    }

}
