/*
 * Opens one camera named by the data string of a VIEW intent. After the parent loads its data, the
 * current intent is replayed through onNewIntent. That method takes an id from the last path
 * segment, or treats a segment that does not start with webcamera as home, which means the first
 * camera in liveImageView. A match is shown with timelapse and favorites off, and interstitials
 * and ad testing stay disabled until loading ends.
 */
package com.vs.android;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.dialogs.ControlTimelapseOnly;
import com.vs.android.cameras.forms.ActivityShowCameras;
import com.oblaza.android.core.adds.ControlAddAppBrainReal;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;

public class ActivityCameraForId extends ActivityShowCameras {

    private static final String HOME = "home";

    @Override
    public void onOblaZaCreate(Bundle savedInstanceState) {
        // Both flags stay set until updateAfterLoadData clears them, so the whole load runs with
        // them on.
        ControlAddAppBrainReal.disableForTesting = true;
        CommandCustomImpl.disableInterstitial = true;
        super.onOblaZaCreate(savedInstanceState);
    }

    @Override
    protected boolean isHandleBackButton() {
        return false;
    }

    @Override
    protected void updateAfterLoadData() {
        super.updateAfterLoadData();

        // The latest intent is replayed here, after loading, because the lookups read
        // liveImageView.
        onNewIntent(getIntent());

        // Cleared only after the replayed intent has been handled.
        ControlAddAppBrainReal.disableForTesting = false;
        CommandCustomImpl.disableInterstitial = false;

    }

    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        final String action = intent.getAction();
        final String data = intent.getDataString();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            final String webcamId = getWebcamId(data);

            // An empty camera list shows nothing and gives no toast.
            if (HOME.equals(webcamId)) {
                final List<CameraDescr> listCamerasAll = liveImageView.values();
                if (listCamerasAll != null && listCamerasAll.size() > 0) {
                    final CameraDescr cameraDescr = listCamerasAll.get(0);
                    showCameraForIntent(cameraDescr);
                }
            }
            else if (ConstMethods.isEmptyOrNull(webcamId)) {
                // Reached when getWebcamId returned an empty id, for example for the segment
                // webcamera-42: its split has only two parts, so parts[2] throws and the exception
                // is caught.
                Toast.makeText(ActivityCameraForId.this, "Camera not found for: " + data, Toast.LENGTH_LONG).show();
            }
            else {
                showCameraForId(webcamId);
            }

        }
    }

    private void showCameraForId(String webcamId) {
        final CameraDescr cameraDescrFound = getCameraForId(webcamId);
        if (cameraDescrFound != null) {
            showCameraForIntent(cameraDescrFound);
        }
        else {
            Toast.makeText(ActivityCameraForId.this, "Camera not found for: " + webcamId, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Any exception while showing is printed and swallowed, so the user gets no toast in that
     * case.
     */
    public void showCameraForIntent(CameraDescr cameraDescrFound) {
        try {
            ControlTimelapseOnly.setTimelapseMode(false);
            favoriteMode = false;

            showCameraDisableAd(cameraDescrFound.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CameraDescr getCameraForId(String webcamId) {
        final List<CameraDescr> listCamerasAll = liveImageView.values();
        for(CameraDescr cameraDescr : listCamerasAll) {
            // Appending an empty string turns the id into text, so an id of 42 compares equal to
            // the parsed string 42.
            final String cameraId = cameraDescr.getCameraId() + "";
            if(cameraId.equals(webcamId)) {
                return cameraDescr;
            }
        }

        return null;
    }

    public String getWebcamId(String data) {
        String webcamId = "";

        try {
            // For data ending in /webcamera-beach-42, the last segment is webcamera-beach-42 and
            // parts[2] is 42. With no slash, position is -1 and the whole string becomes the
            // segment.
            int position = data.lastIndexOf("/");
            final String lastSegment = data.substring(position + 1);

            if(lastSegment.startsWith("webcamera")) {
                String parts[] = lastSegment.split("-");
                webcamId = parts[2];
            }
            else {
                webcamId = HOME;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return webcamId;
    }
}
