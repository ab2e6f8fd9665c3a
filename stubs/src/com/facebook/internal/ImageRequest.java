// Stand-in for the Facebook SDK (sign-in service, which can't be reached here): only the members that
// FbLoginMgr calls, signing in a test identity through the Facebook replacement server (stubs/server
// FacebookStub) at the address of the setting kolor.facebook.url.
package com.facebook.internal;

import android.net.Uri;

import com.facebook.FacebookSdk;

public final class ImageRequest {

    private ImageRequest() {
    }

    /** The address of a user's profile picture of that size. */
    public static Uri getProfilePictureUri(String userId, int width, int height) {
        // Builds on the replacement service's address instead of Facebook's Graph host, as the SDK
        // uses; with no address set, the text "null" leads the path.
        return Uri.parse(FacebookSdk.getServiceUrl() + userId + "/picture").buildUpon()
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height)).build();
    }
}
