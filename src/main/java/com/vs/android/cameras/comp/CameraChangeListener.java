package com.vs.android.cameras.comp;

/**
 * Callback contract for moving to the next or previous camera or camera group.
 */
public interface CameraChangeListener
{
    abstract void nextGroup();
    abstract void prevGroup();
    abstract void nextCamera();   
    abstract void prevCamera();
}
