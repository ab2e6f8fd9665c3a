// Stand-in for the Facebook SDK (sign-in service, which can't be reached here): only the members that
// FbLoginMgr calls, signing in a test identity through the Facebook replacement server (stubs/server
// FacebookStub) at the address of the setting kolor.facebook.url.
package com.facebook;

/** Where the Facebook replacement is: the run's setting kolor.facebook.url, else none. */
public final class FacebookSdk {

    private FacebookSdk() {
    }

    /** The service's address ending in "/", or null when no setting names one. */
    public static String getServiceUrl() {
        String url = System.getProperty("kolor.facebook.url");
        return url == null || url.endsWith("/") ? url : url + "/";
    }
}
