/*
 * Lets a receiver take a whole list of camera descriptions in one call.
 */
package com.vs.android.cameras.core;

import java.util.List;

public interface ControlAddCamerasData {
    void addAll(List<CameraDescr> list);
}
