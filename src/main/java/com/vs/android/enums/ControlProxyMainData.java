/*
 * Holds proxy connection data as static fields and answers mode questions by reading the shared
 * ControlProxyMainDataSettings.enumProxyUse. Its boolean checks therefore change as soon as that
 * field is reassigned.
 */
package com.vs.android.enums;

public class ControlProxyMainData {

    public static final String PROXY_HOST = "";
    public static final int PROXY_PORT = 80;

    /**
     * Both values, including the port, are kept as strings, and no code in this class assigns
     * them.
     */
    public static String currentHost;
    public static String currentPort;

    // One proxy per line, as host:port:user:password
    public static final String proxies =
            "203.0.113.1:80:PROXY_USER:PROXY_PASSWORD\n" +
            "203.0.113.2:80:PROXY_USER:PROXY_PASSWORD\n" +
            "203.0.113.3:80:PROXY_USER:PROXY_PASSWORD\n" +
            "203.0.113.4:80:PROXY_USER:PROXY_PASSWORD\n" +
            "203.0.113.5:80:PROXY_USER:PROXY_PASSWORD\n" +
            "203.0.113.6:80:PROXY_USER:PROXY_PASSWORD\n" +
            "203.0.113.7:80:PROXY_USER:PROXY_PASSWORD\n" +
            "203.0.113.8:80:PROXY_USER:PROXY_PASSWORD\n" +
            "203.0.113.9:80:PROXY_USER:PROXY_PASSWORD\n" +
            "203.0.113.10:80:PROXY_USER:PROXY_PASSWORD";

    public static boolean initDoneForHTTPProxyStaticBuyProxyUser = false;
    public static String authUser = "PROXY_USER";
    public static String authPassword = "PROXY_PASSWORD";

    /**
     * This is true for both SELECTED and MULTIPLE, so it is never false when either of the two
     * checks below is true.
     */
    public static boolean isNeedUser()
    {
        return ControlProxyMainDataSettings.enumProxyUse != ControlProxyMainDataSettings.EnumProxyUse.NONE;
    }
    public static boolean isSingleProxy()
    {
        return ControlProxyMainDataSettings.enumProxyUse == ControlProxyMainDataSettings.EnumProxyUse.SELECTED;
    }
    public static boolean isMultipleProxy()
    {
        return ControlProxyMainDataSettings.enumProxyUse == ControlProxyMainDataSettings.EnumProxyUse.MULTIPLE;
    }
    /**
     * Returns true whatever the proxy mode is.
     */
    public static boolean isNoSleepWhenMultipleProxy()
    {
        return true;
    }
}
