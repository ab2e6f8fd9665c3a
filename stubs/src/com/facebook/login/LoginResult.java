// Stand-in for the Facebook SDK (sign-in service, which can't be reached here): only the members that
// FbLoginMgr calls, signing in a test identity through the Facebook replacement server (stubs/server
// FacebookStub) at the address of the setting kolor.facebook.url.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
