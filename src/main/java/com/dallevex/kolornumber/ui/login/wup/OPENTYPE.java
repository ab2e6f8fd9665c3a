/*
 * Lists the three third-party sign-in choices as constants that carry no data.
 */
package com.dallevex.kolornumber.ui.login.wup;

/**
 * The third-party sign-in a screen starts: Facebook, Google or Twitter.
 */
public enum OPENTYPE {
    FB, GG, TW
}
