/*
 * Holds the base address of the UDB server as a mutable static field, so it can be replaced at
 * startup.
 */
package com.dallevex.kolornumber.ui.login.udb;

public class UdbConstant {
    /** The UDB server (UdbApi); MyApplication points it elsewhere when the run sets kolor.udb.url. */
    public static String baseUrl = "http://udb.example/";
}
