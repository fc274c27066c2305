/*
 * Camera group that registers a caller-supplied list of finished CameraDescr objects as they are.
 * Its country name is empty and its id offset is zero. Sorting follows the constructor flag, and
 * the problematic and test hooks do nothing.
 */
package com.vs.android.cameras.core;

import java.util.List;

public class ControlGroupCamerasFromFile extends ControlGroupCameras {

    private final List<CameraDescr> listOfCameras;

    private final boolean sortCamerasList;

    public ControlGroupCamerasFromFile(List<CameraDescr> listOfCameras, boolean sortCamerasList) {
        this.listOfCameras = listOfCameras;
        this.sortCamerasList = sortCamerasList;
    }

    @Override
    public String getCountryName() {
        return "";
    }

    @Override
    public boolean isSortList() {
        return sortCamerasList;
    }

    @Override
    public int getGroupStart() {
        return 0;
    }

    /**
     * Each descriptor goes straight to ControlCameras.addCamera, without the isToAdd filtering
     * used by ControlGroupCamerasCore.
     */
    @Override
    public void initListGood() {
        for (CameraDescr camera : listOfCameras) {
            ControlCameras.addCamera(camera);
        }
    }

    @Override
    public void initListProblematic() {

    }

    @Override
    public void initListTest() {

    }

}
