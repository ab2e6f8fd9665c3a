// Stand-in for the Facebook SDK (sign-in service, which can't be reached here): only the members that
// FbLoginMgr calls, signing in a test identity through the Facebook replacement server (stubs/server
// FacebookStub) at the address of the setting kolor.facebook.url.
package com.facebook;

import java.net.HttpURLConnection;

public final class GraphResponse {
    private final HttpURLConnection connection;
    private final FacebookRequestError error;

    GraphResponse(HttpURLConnection connection, FacebookRequestError error) {
        this.connection = connection;
        this.error = error;
    }

    /** The connection the answer came on; null when none could be made. */
    public HttpURLConnection getConnection() {
        return connection;
    }

    public FacebookRequestError getError() {
        return error;
    }
}
