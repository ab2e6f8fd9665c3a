package com.dallevex.kolornumber.ui.login.udb;

public class UdbConstant {
}
