// Stand-in for the Facebook SDK (sign-in service, which can't be reached here): only the members that
// FbLoginMgr calls, signing in a test identity through the Facebook replacement server (stubs/server
// FacebookStub) at the address of the setting kolor.facebook.url.
package com.facebook;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** A Graph request for the signed-in user's profile (/me). */
public final class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /** Sends the request on a thread of its own; the callback runs on the main thread. */
    public void executeAsync() {
        // The request is started here but nothing is returned, unlike the SDK's executeAsync,
        // which returns a GraphRequestAsyncTask.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            HttpURLConnection connection = null;
            JSONObject object = null;
            FacebookRequestError error;
            try {
                String service = FacebookSdk.getServiceUrl();
                if (service == null) {
                    throw new IllegalStateException("no Facebook service is set (kolor.facebook.url)");
                }
                connection = (HttpURLConnection) new URL(Uri.parse(service + "me").buildUpon()
                        .appendQueryParameter("access_token", accessToken.getToken()).build().toString()).openConnection();
                InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                object = new JSONObject(body.toString("UTF-8"));
                JSONObject errorJson = object.optJSONObject("error");
                error = errorJson == null ? null : new FacebookRequestError(errorJson.optString("message"));
            } catch (Exception e) {
                error = new FacebookRequestError(String.valueOf(e.getMessage()));
            }
            GraphResponse response = new GraphResponse(connection, error);
            JSONObject result = object;
            // On an error answer the callback still gets the parsed body, "error" member included,
            // as its object; the SDK passes null there beside the error.
            main.post(() -> callback.onCompleted(result, response));
        }, "GraphRequest").start();
    }
}
