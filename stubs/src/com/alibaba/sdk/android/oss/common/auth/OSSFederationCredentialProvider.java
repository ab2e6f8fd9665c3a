// Stand-in for the OSS (object store) Android SDK: the served SDK takes any host name for an IP under
// Robolectric and then needs a Host header that OssModule does not configure, so it can't reach the
// upload stand-in here. Only the members OssModule calls: a signed PUT of a file (OSS header
// signature with a federation token) to <endpoint>/<bucket>/<key>.
package com.alibaba.sdk.android.oss.common.auth;

/** Gives the client a temporary key when it needs one; null when none can be had. */
public abstract class OSSFederationCredentialProvider {
    public abstract OSSFederationToken getFederationToken();
}
