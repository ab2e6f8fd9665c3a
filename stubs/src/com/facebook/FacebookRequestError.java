// Stand-in for the Facebook SDK (sign-in service, which can't be reached here): only the members that
// FbLoginMgr calls, signing in a test identity through the Facebook replacement server (stubs/server
// FacebookStub) at the address of the setting kolor.facebook.url.
package com.facebook;

/** The error a Graph answer carried. */
public final class FacebookRequestError {
    private final String message;

    public FacebookRequestError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }

    /**
     * Builds a new plain FacebookException on every call, whereas the SDK's error hands back the
     * one exception it holds.
     */
    public FacebookException getException() {
        return new FacebookException(message);
    }
}
