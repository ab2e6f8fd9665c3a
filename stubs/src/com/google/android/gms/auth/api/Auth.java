// Stand-in for Google Sign-In of Play services (a sign-in service, which can't be reached here): only
// the members that GoogleLoginMgr calls; the sign-in screen (SignInHubActivity) signs in a test account.
package com.google.android.gms.auth.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class Auth {

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API");

    /** The sign-in screen's intent, and the account read back from its result. */
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            GoogleSignInOptions options = client.getOptions(GOOGLE_SIGN_IN_API);
            if (options == null) {
                throw new IllegalStateException("the client was built without Auth.GOOGLE_SIGN_IN_API");
            }
            return new Intent(client.getContext(), SignInHubActivity.class)
                    .putExtra(SignInHubActivity.EXTRA_SERVER_CLIENT_ID, options.getServerClientId());
        }

        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null || !data.hasExtra(SignInHubActivity.EXTRA_ID)) {
                return new GoogleSignInResult(new Status(12501, "sign-in cancelled"), null);
            }
            String photo = data.getStringExtra(SignInHubActivity.EXTRA_PHOTO);
            // The account is built only from the extras that SignInHubActivity put in the intent,
            // unlike Play services, where the account and its ID token come from Google's servers,
            // so no token here is issued or verified.
            return new GoogleSignInResult(new Status(0, null), new GoogleSignInAccount(
                    data.getStringExtra(SignInHubActivity.EXTRA_ID),
                    data.getStringExtra(SignInHubActivity.EXTRA_NAME),
                    data.getStringExtra(SignInHubActivity.EXTRA_ID_TOKEN),
                    photo == null ? null : Uri.parse(photo)));
        }
    };

    private Auth() {
    }
}
