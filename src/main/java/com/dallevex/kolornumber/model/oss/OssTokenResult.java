/*
 * Holds the temporary OSS credentials and expiration that the token provider turns into a
 * federation token.
 */
package com.dallevex.kolornumber.model.oss;

// OSS容器上传token返回
public class OssTokenResult {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String expiration;
}
