/*
 * Opens one camera chosen by name, taking the timelapse and favorites modes from the intent
 * extras. Once the parent has loaded its data, the current intent is replayed through onNewIntent.
 * The name is then matched against each camera in liveImageView. A match is shown with the
 * requested modes; otherwise a toast reports the name as not found.
 */
package com.vs.android;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.dialogs.ControlTimelapseOnly;
import com.vs.android.cameras.forms.ActivityShowCameras;

import java.util.List;

public class ActivityCameraForName extends ActivityShowCameras {

    private static final String HOME = "home";

    @Override
    public void onOblaZaCreate(Bundle savedInstanceState) {
        super.onOblaZaCreate(savedInstanceState);
    }

    @Override
    protected boolean isHandleBackButton() {
        return false;
    }

    @Override
    protected void updateAfterLoadData() {
        super.updateAfterLoadData();

        // The latest intent is replayed after loading, because the lookup reads liveImageView.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        final Bundle bundle = intent.getExtras();

        // Missing extras fall back to an empty name with both modes off, and an empty name only
        // matches a camera whose name text is empty.
        final String camera = bundle.getString("camerafromlistname", "");
        final boolean timelapse = bundle.getBoolean("camerafromlisttimelapse", false);
        final boolean favorites = bundle.getBoolean("camerafromlistfavorites", false);

        showCameraForName(camera, timelapse, favorites);
    }

    private void showCameraForName(String cameraName, boolean timelapse, boolean favorites) {
        final CameraDescr cameraDescrFound = getCameraForName(cameraName);
        if (cameraDescrFound != null) {
            showCameraForIntent(cameraDescrFound, timelapse, favorites);
        }
        else {
            Toast.makeText(ActivityCameraForName.this, "Camera not found for: " + cameraName, Toast.LENGTH_LONG).show();
        }
    }

    public void showCameraForIntent(CameraDescr cameraDescrFound, boolean timelapse, boolean favorites) {
        try {
            ControlTimelapseOnly.setTimelapseMode(timelapse);
            favoriteMode = favorites;

            showCameraDisableAd(cameraDescrFound.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CameraDescr getCameraForName(String cameraName) {
        // When liveImageView is null, null is returned and the caller shows the not-found toast.
        if(liveImageView != null) {
            final List<CameraDescr> listCamerasAll = liveImageView.values();
            for (CameraDescr cameraDescr : listCamerasAll) {
                // Appending an empty string turns a null name into the text null, so equals does
                // not throw here.
                final String name = cameraDescr.getName() + "";
                if (name.equals(cameraName)) {
                    return cameraDescr;
                }
            }
        }

        return null;
    }
}
