// Stand-in for the OSS (object store) Android SDK: the served SDK takes any host name for an IP under
// Robolectric and then needs a Host header that OssModule does not configure, so it can't reach the
// upload stand-in here. Only the members OssModule calls: a signed PUT of a file (OSS header
// signature with a federation token) to <endpoint>/<bucket>/<key>.
package com.alibaba.sdk.android.oss.common.auth;

/** A temporary key: id, secret, security token and its expiry (ISO 8601, UTC). */
public class OSSFederationToken {
    private final String accessKeyId;
    private final String secretKeyId;
    private final String securityToken;
    private final String expiration;

    public OSSFederationToken(String accessKeyId, String secretKeyId, String securityToken, String expiration) {
        this.accessKeyId = accessKeyId;
        this.secretKeyId = secretKeyId;
        this.securityToken = securityToken;
        this.expiration = expiration;
    }

    public String getTempAK() {
        return accessKeyId;
    }

    public String getTempSK() {
        return secretKeyId;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    /**
     * Returns the expiry text as handed in, where the SDK parses it and returns a long.
     */
    public String getExpiration() {
        return expiration;
    }
}
