/*
 * Holds the standard base64 alphabet, where each character's index is its 6-bit value, and the '='
 * padding character.
 */
package com.dallevex.kolornumber.util.encryption;

class Shared {
    
    static String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    static char padChar = '=';
}
