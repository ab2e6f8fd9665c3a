// Stand-in for the OSS (object store) Android SDK: the served SDK takes any host name for an IP under
// Robolectric and then needs a Host header that OssModule does not configure, so it can't reach the
// upload stand-in here. Only the members OssModule calls: a signed PUT of a file (OSS header
// signature with a federation token) to <endpoint>/<bucket>/<key>.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OSSClient {
    private final String endpoint;
    private final OSSFederationCredentialProvider credentialProvider;

    /**
     * Only a federation credential provider is accepted here, whereas the SDK's constructors take
     * any OSSCredentialProvider, optionally with a ClientConfiguration.
     */
    public OSSClient(Context context, String endpoint, OSSFederationCredentialProvider credentialProvider) {
        this.endpoint = endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
        this.credentialProvider = credentialProvider;
    }

    /** Uploads the file; blocks until the store answers. */
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        OSSFederationToken token = credentialProvider.getFederationToken();
        if (token == null) {
            throw new ClientException("no upload token", null);
        }
        File file = new File(request.getUploadFilePath());
        try {
            String key = request.getObjectKey();
            // The bucket goes in the path, giving <endpoint>/<bucket>/<key>, whereas the SDK puts
            // the bucket in the host name for ordinary domain endpoints.
            StringBuilder path = new StringBuilder("/").append(request.getBucketName());
            for (String part : key.split("/")) {
                path.append('/').append(URLEncoder.encode(part, "UTF-8").replace("+", "%20"));
            }
            SimpleDateFormat rfc822 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            rfc822.setTimeZone(TimeZone.getTimeZone("GMT"));
            String date = rfc822.format(new Date());
            // The content type is always application/octet-stream here, whereas the SDK takes it
            // from the request's metadata or guesses it from the file name.
            String contentType = "application/octet-stream";
            String toSign = "PUT\n\n" + contentType + "\n" + date + "\nx-oss-security-token:" + token.getSecurityToken()
                    + "\n/" + request.getBucketName() + "/" + key;
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(token.getTempSK().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

            HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + path).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(file.length());
            connection.setRequestProperty("Date", date);
            connection.setRequestProperty("Content-Type", contentType);
            connection.setRequestProperty("x-oss-security-token", token.getSecurityToken());
            connection.setRequestProperty("Authorization", "OSS " + token.getTempAK() + ":" + signature);
            long total = file.length();
            long sent = 0;
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    sent += n;
                    if (request.getProgressCallback() != null) {
                        request.getProgressCallback().onProgress(request, sent, total);
                    }
                }
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new ServiceException(status, read(connection.getErrorStream()));
            }
            return new PutObjectResult(connection.getHeaderField("ETag"));
        } catch (IOException e) {
            throw new ClientException("upload of " + file + " failed: " + e, e);
        } catch (java.security.GeneralSecurityException e) {
            throw new ClientException("signing failed: " + e, e);
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        in.close();
        return body.toString("UTF-8");
    }
}
