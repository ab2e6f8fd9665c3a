// Stand-in for Google Sign-In of Play services (a sign-in service, which can't be reached here): only
// the members that GoogleLoginMgr calls; the sign-in screen (SignInHubActivity) signs in a test account.
package com.google.android.gms.auth.api.signin;

/** What a sign-in asks for: the email, the profile, an id token for a server. */
public final class GoogleSignInOptions {

    /**
     * The profile flag is off here, while Play services' DEFAULT_SIGN_IN already asks for the
     * user's id and basic profile; neither flag changes what SignInHubActivity returns.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, false, null);

    final boolean email;
    final boolean profile;
    final String serverClientId;

    private GoogleSignInOptions(boolean email, boolean profile, String serverClientId) {
        this.email = email;
        this.profile = profile;
        this.serverClientId = serverClientId;
    }

    /** The server an id token is asked for, or null for none. */
    public String getServerClientId() {
        return serverClientId;
    }

    public static final class Builder {
        private boolean email;
        private boolean profile;
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            email = options.email;
            profile = options.profile;
            serverClientId = options.serverClientId;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestProfile() {
            profile = true;
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email, profile, serverClientId);
        }
    }
}
