/*
 * Holds the process-wide proxy mode, which starts at NONE and is public, static and reassignable.
 */
package com.vs.android.enums;

public class ControlProxyMainDataSettings {

    public enum EnumProxyUse {
        NONE,
        SELECTED,
        MULTIPLE
    }

    public static EnumProxyUse enumProxyUse = ControlProxyMainDataSettings.EnumProxyUse.NONE;
}
