/*
 * Exactly one of the two methods is called per answered request, and granted only when every
 * permission in it was granted.
 */
package com.dallevex.kolornumber.base.permission;

/**
 * Hears the answer to BaseActivity.requestPermission.
 */
public interface MCPermissionCallBack {

    void onPermissionGranted(int requestCode, String... permission);

    void onPermissionDenied(int requestCode, String... permission);
}
