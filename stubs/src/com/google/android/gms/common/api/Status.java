// Stand-in for Google Sign-In of Play services (a sign-in service, which can't be reached here): only
// the members that GoogleLoginMgr calls; the sign-in screen (SignInHubActivity) signs in a test account.
package com.google.android.gms.common.api;

public final class Status {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public boolean isSuccess() {
        // Only code 0 succeeds here; Play services also treats negative codes as success.
        return statusCode == 0;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + "}";
    }
}
