/*
 * Uploads local files to a fixed OSS bucket through a lazily created singleton client whose
 * credentials come from a federation-token provider. upload checks its arguments and the file,
 * numbers the request, and hands doUpload to the TPM executor. doUpload runs the blocking
 * putObject there and posts progress and the final result to the listener on the given activity's
 * UI thread. Every callback carries the same transReqId and tag, so callers can match events to
 * the request that caused them.
 */
package com.dallevex.kolornumber.model.oss;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.model.netty.util.TPM;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.Locale;

public class OssModule {

    private static final String OSS_BUCKET = "newoasis";
    public static String OSS_END_POINT = "http://oss-ap-southeast-1.aliyuncs.com";
    private static OssModule instance;

    /**
     * Synchronized so that concurrent first calls create only one instance and one client.
     */
    public static synchronized OssModule getInstance() {
        if (instance == null) {
            instance = new OssModule();
        }
        return instance;
    }

    private OSSClient client;
    private int uploadCounter = 0;
    private OssModule() {
        initClient();
    }

    private void initClient() {
        Context context = MyApplication.getInstance();
        OSSFederationCredentialProvider provider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                OSSFederationToken token = null;
                OssTokenResult ossTokenResult = OSSApi.fetchToken();
                // A null fetch result leaves the token null; the log line records only whether a
                // token was obtained, never its contents.
                if (ossTokenResult != null) {
                    token = new OSSFederationToken(ossTokenResult.accessKeyId, ossTokenResult.accessKeySecret, ossTokenResult.securityToken, ossTokenResult.expiration);
                }
                Logger.d("jorvik", "Oss token obtained:" + (token != null));
                return token;
            }
        };
        client = new OSSClient(context, OSS_END_POINT, provider);
    }

    public interface UploadListener {
        void onSuccess(int transReqId, String key, String path, String url, int tag);

        void onProgress(int transReqId, String key, String path, int progress, int tag);

        void onFailure(int transReqId, String key, String path, String msg, int tag);
    }

    /**
     * Returns a positive request id once work is queued, or 0 when the file is missing or empty; a
     * blank key or path throws IllegalArgumentException before the file is looked at.
     */
    public int upload(final Activity activity, final String key, final String path,
                      final UploadListener listener, final int tag) {
        final String bucket = OSS_BUCKET;
        
        if (TextUtils.isEmpty(bucket) || TextUtils.isEmpty(key) || TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("invalid params for upload, bucket:" + bucket + ", key:" + key + ", path:" + path);
        }

        File file = new File(path);
        // A zero-length file is refused like a missing one, since File.length returns 0 for both.
        if (file.length() > 0 && file.exists()) {
            Log.d("OSS", "OssModule upload bucket:" + bucket + ", key:" + key);

            // Pre-increment makes the first id 1, so 0 never names a queued upload.
            final int transReqId = ++uploadCounter;
            // The upload runs on the executor, so this method returns before any progress or
            // result callback fires.
            TPM.getInstance().execute(() -> doUpload(bucket, key, path, activity, listener, transReqId, tag));
            return transReqId;
        } else {
            Log.e("OSS", "OssModule upload with un-existed file!");
            return 0;
        }
    }

    private void doUpload(String bucket, String key, String path, Activity activity,
                          UploadListener listener, int transReqId, int tag) {
        String url = null;
        String msg = null;
        try {
            PutObjectRequest request = new PutObjectRequest(bucket, key, path);
            request.setProgressCallback((req, currentSize, totalSize)
                    -> reportProgress(key, activity, listener,
                        transReqId, path, tag, req, currentSize, totalSize));

            // putObject blocks this worker thread until the upload finishes or throws.
            PutObjectResult putResult = client.putObject(request);
            if (putResult != null) {
                url = String.format(Locale.ENGLISH,
                        "http://%s.%s/%s", bucket, OSS_END_POINT.substring(7), key);
            }

        } catch (ClientException e) {
            e.printStackTrace();
            msg = e.getMessage();

        } catch (ServiceException e) {
            e.printStackTrace();
            msg = e.getMessage();

        } catch (Throwable e) {
            e.printStackTrace();
            msg = e.getMessage();
        }

        Log.d("OSS", "OssModule upload key:" + key + " url:" + url + ", msg:" + msg);

        // The result is posted only when a listener exists, and then the activity must be non-null
        // for runOnUiThread.
        if (listener != null) {
            final String urlF = url;
            final String msgF = msg;
            activity.runOnUiThread(() -> notifyResult(urlF, listener, transReqId, key, path, msgF, tag));
        }
    }

    private static void reportProgress(String key, Activity activity,
                                UploadListener listener, int transReqId, String path, int tag,
                                PutObjectRequest request, long currentSize, long totalSize) {
        // Integer division after multiplying by 100 in long arithmetic gives whole percent, e.g.
        // 512 of 2048 bytes gives 25; a totalSize of 0 would throw ArithmeticException.
        int progress = (int)(100 * currentSize / totalSize);
        Log.d("OSS", "OssModule upload key:" + key + ", progress:" + progress);
        // Posted even when listener is null, so activity must be non-null here; notifyProgress
        // then skips the callback.
        activity.runOnUiThread(() -> notifyProgress(listener, transReqId, key, path, progress, tag));
    }

    private static void notifyProgress(UploadListener listener, int transReqId, String key, String path,
                                                int progress, int tag) {
        if (listener != null) {
            listener.onProgress(transReqId, key, path, progress, tag);
        }
    }

    private static void notifyResult(String url, UploadListener listener, int transReqId, String key, String path,
                                      String msg, int tag) {
        // A null or empty url means failure, so onFailure receives msg, which is null when
        // putObject returned null without throwing.
        if (TextUtils.isEmpty(url)) {
            listener.onFailure(transReqId, key, path, msg, tag);
        } else {
            listener.onSuccess(transReqId, key, path, url, tag);
        }
    }
}
