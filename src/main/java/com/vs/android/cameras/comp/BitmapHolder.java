/*
 * Holds a camera's bitmap together with its descriptor and a date, and tells whether a given
 * descriptor is for the same camera by comparing camera ids. Each field is set on its own, so
 * callers have to keep them consistent.
 */
package com.vs.android.cameras.comp;

import android.content.Context;
import android.graphics.Bitmap;

import com.vs.android.cameras.core.CameraDescr;
import com.oblaza.android.core.controls.ControlBugs;

import java.util.Date;

public class BitmapHolder {
    
    private Bitmap bitmap=null;
    private Date date=null;
    private CameraDescr cameraDescr=null;
    
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
   
    public Bitmap getBitmap() {
        return bitmap;
    }
    
    public CameraDescr getCameraDescr() {
        return cameraDescr;
    }

    public void setCameraDescr(CameraDescr cameraDescr) {
        this.cameraDescr = cameraDescr;
    }
    
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
    
    /**
     * Sets the bitmap and the descriptor together but leaves the date as it was.
     */
    public void setCameraBitmap(Bitmap bitmap, CameraDescr cameraDescr) {
        this.bitmap = bitmap;
        this.cameraDescr = cameraDescr;
    }
    
    /**
     * Gives false when either descriptor is null; an exception from the id lookups is reported
     * through ControlBugs and also gives false.
     */
    public boolean isSameCamera(CameraDescr cameraDescrCurrent, Context context) {
        boolean isSame = false;
        try{
            if (cameraDescrCurrent != null) {
                if (this.cameraDescr != null) {
                    if (cameraDescr.getCameraId() == cameraDescrCurrent.getCameraId()){
                        isSame = true;
                    }
                }
            }
        } catch (Exception e) {
            ControlBugs.sendExceptionAsEvent(context, e);
        }
        return isSame;
    }
}
