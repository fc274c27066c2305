/*
 * Chooses camera-list settings by matching the running package name against the EnumForeignCameras
 * constants. The service name and folder fall back to fixed defaults when no constant matches. The
 * file name depends only on ControlConfigAppsGp.isForeignCameras().
 */
package com.vs.android.cameras.config;

import com.vs.android.config.EnumForeignCameras;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.data.ControlConfigAppsGp;

public class ControlCamerasConfigurationFile {
    /**
     * Scans the constants in declaration order and returns the first whose package name equals the
     * current one. Returns null when none matches, which the two callers below turn into their
     * default names.
     */
    public static EnumForeignCameras getEnumForeignCameras() {
        String packageNameCurrent = ControlCustomFactory.getInstance().getPackageName();
        EnumForeignCameras[] values = EnumForeignCameras.values();
        int length = values.length;
        EnumForeignCameras cameras;
        for (int i = 0; i < length; i++) {
            cameras = values[i];
            if (cameras.getPackageName().equals(packageNameCurrent)) {
                return cameras;
            }
        }
        return null;
    }

    public static String getServiceCamerasName() {
        EnumForeignCameras enumForeignCameras = getEnumForeignCameras();
        return enumForeignCameras != null ? enumForeignCameras.getServiceName() : "NetActionCamerasList";
    }

    public static String getCamerasFolder() {
        EnumForeignCameras enumForeignCameras = getEnumForeignCameras();
        return enumForeignCameras != null ? enumForeignCameras.getFolderName() : "ViPutnik";
    }

    public static String getCamerasFile() {
        return ControlConfigAppsGp.isForeignCameras() ? "cameras.txt" : "kamere.txt";
    }
}
