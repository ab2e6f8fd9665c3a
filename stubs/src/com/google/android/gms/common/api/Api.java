// Stand-in for Google Sign-In of Play services (a sign-in service, which can't be reached here): only
// the members that GoogleLoginMgr calls; the sign-in screen (SignInHubActivity) signs in a test account.
package com.google.android.gms.common.api;

/** A service the client is built with, taking options of type O. */
public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
