/*
 * Builds the camera URI changers and referer map for a package name and keeps them in two static
 * fields. initChangers creates one ControlCamerasConfiguration and hands it to both create
 * methods. Each create method makes an empty container through ControlObjects and lets the
 * configuration fill it. The results then replace the stored values. Until initChangers or
 * setMapChangeReferer runs, the getters return null, so initialization must come before any read.
 */
package com.vs.android.cameras.config;

import com.vs.android.cameras.commands.changers.ChangeUri;
import com.vs.common.util.BugHandler;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Map;

public class ControlCamerasAllDataCore {
    private static List<ChangeUri> listChangeUri;
    private static Map<String, String> mapChangeReferer;

    public ControlCamerasAllDataCore() {
    }

    /**
     * Each call rebuilds and replaces both values. The list is stored before the map is built, so
     * between the two steps readers see the new list with the previous map.
     */
    public static void initChangers(String packageName, BugHandler bugHandler) {
        ControlCamerasConfiguration controlCamerasConfiguration = new ControlCamerasConfiguration(bugHandler);
        List<ChangeUri> listChangeUri = createListChangeUri(packageName, controlCamerasConfiguration);
        setListChangeUri(listChangeUri);
        Map<String, String> mapChangeReferer = createMapChangeReferer(packageName, controlCamerasConfiguration);
        setMapChangeReferer(mapChangeReferer);
    }

    public static Map<String, String> createMapChangeReferer(String packageName, ControlCamerasConfiguration controlCamerasConfiguration) {
        Map<String, String> mapChangeReferer = ControlObjects.createMapGeneric();
        controlCamerasConfiguration.initChangeReferer(packageName, mapChangeReferer);
        return mapChangeReferer;
    }

    public static List<ChangeUri> createListChangeUri(String packageName, ControlCamerasConfiguration controlCamerasConfiguration) {
        List<ChangeUri> listChangeUri = ControlObjects.createListGeneric();
        controlCamerasConfiguration.initChangeUri(packageName, listChangeUri);
        return listChangeUri;
    }

    private static void setListChangeUri(List<ChangeUri> listChangeUri) {
        ControlCamerasAllDataCore.listChangeUri = listChangeUri;
    }

    public static List<ChangeUri> getListChangeUri() {
        return listChangeUri;
    }

    public static Map<String, String> getMapChangeReferer() {
        return mapChangeReferer;
    }

    public static void setMapChangeReferer(Map<String, String> mapChangeReferer) {
        ControlCamerasAllDataCore.mapChangeReferer = mapChangeReferer;
    }
}
