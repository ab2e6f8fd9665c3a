// Stand-in for the OSS (object store) Android SDK: the served SDK takes any host name for an IP under
// Robolectric and then needs a Host header that OssModule does not configure, so it can't reach the
// upload stand-in here. Only the members OssModule calls: a signed PUT of a file (OSS header
// signature with a federation token) to <endpoint>/<bucket>/<key>.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
