/*
 * Response type of IIpQuery, carrying only an ip string.
 */
package com.dallevex.kolornumber.util.ip;

public class IpInfo {
    public String ip;
}
