// Stand-in for Google Sign-In of Play services (a sign-in service, which can't be reached here): only
// the members that GoogleLoginMgr calls; the sign-in screen (SignInHubActivity) signs in a test account.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

/**
 * The sign-in screen: "Continue" signs in the test account (with a fresh id token when the
 * options asked for one, and the photo at the run's setting kolor.google.photo.url when there is
 * one), "Cancel" gives up.
 */
public class SignInHubActivity extends Activity {

    public static final String EXTRA_SERVER_CLIENT_ID = "server_client_id";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_NAME = "display_name";
    public static final String EXTRA_ID_TOKEN = "id_token";
    public static final String EXTRA_PHOTO = "photo_url";

    /** The test account. */
    static final String TEST_ID = "109000000000000000001";
    static final String TEST_NAME = "Google Test User";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Sign in with Google as " + TEST_NAME);
        Button continueButton = new Button(this);
        continueButton.setText("Continue");
        continueButton.setId(android.R.id.button1);
        continueButton.setOnClickListener(v -> {
            Intent result = new Intent().putExtra(EXTRA_ID, TEST_ID).putExtra(EXTRA_NAME, TEST_NAME)
                    .putExtra(EXTRA_PHOTO, System.getProperty("kolor.google.photo.url"));
            if (getIntent().getStringExtra(EXTRA_SERVER_CLIENT_ID) != null) {
                // The token is a random UUID, not a signed JWT as Google issues for a server
                // client id, so a server cannot verify it.
                result.putExtra(EXTRA_ID_TOKEN, UUID.randomUUID().toString());
            }
            setResult(RESULT_OK, result);
            finish();
        });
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
}
