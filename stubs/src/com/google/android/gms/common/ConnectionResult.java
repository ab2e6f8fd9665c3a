// Stand-in for Google Sign-In of Play services (a sign-in service, which can't be reached here): only
// the members that GoogleLoginMgr calls; the sign-in screen (SignInHubActivity) signs in a test account.
package com.google.android.gms.common;

public final class ConnectionResult {
    private final String errorMessage;

    public ConnectionResult(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
