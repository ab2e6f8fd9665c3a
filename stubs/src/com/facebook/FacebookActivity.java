// Stand-in for the Facebook SDK (sign-in service, which can't be reached here): only the members that
// FbLoginMgr calls, signing in a test identity through the Facebook replacement server (stubs/server
// FacebookStub) at the address of the setting kolor.facebook.url.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The sign-in screen: "Continue" signs the service's test user in (the service issues a token),
 * "Cancel" gives up. The result goes back to the activity that LoginManager started it from.
 */
public class FacebookActivity extends Activity {

    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_TOKEN = "access_token";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_ERROR = "error";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Sign in with Facebook (test user)");
        Button continueButton = new Button(this);
        continueButton.setText("Continue");
        continueButton.setId(android.R.id.button1);
        continueButton.setOnClickListener(v -> signIn());
        Button cancelButton = new Button(this);
        cancelButton.setText("Cancel");
        cancelButton.setId(android.R.id.button2);
        cancelButton.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        layout.addView(title);
        layout.addView(continueButton);
        layout.addView(cancelButton);
        setContentView(layout);
    }

    /** Asks the service for a token of its test user, on a thread of its own. */
    private void signIn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Intent result = new Intent();
            try {
                String service = FacebookSdk.getServiceUrl();
                if (service == null) {
                    throw new IllegalStateException("no Facebook service is set (kolor.facebook.url)");
                }
                // Sends a bare POST to the service's login path and never reads the requested
                // permissions (EXTRA_PERMISSIONS), whereas the SDK opens Facebook's login dialog,
                // in its app or a browser, for those permissions.
                HttpURLConnection connection = (HttpURLConnection) new URL(service + "login").openConnection();
                connection.setRequestMethod("POST");
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                JSONObject answer = new JSONObject(body.toString("UTF-8"));
                result.putExtra(EXTRA_TOKEN, answer.getString("access_token"));
                result.putExtra(EXTRA_USER_ID, answer.getString("id"));
            } catch (Exception e) {
                result.putExtra(EXTRA_ERROR, String.valueOf(e.getMessage()));
            }
            main.post(() -> {
                setResult(RESULT_OK, result);
                finish();
            });
        }, "FacebookSignIn").start();
    }
}
