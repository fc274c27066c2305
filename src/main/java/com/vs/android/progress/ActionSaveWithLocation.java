/*
 * Saves the open document together with the device position. The work starts in the constructor,
 * not in executeSlow. The constructor asks DocumentLocation for a position, and the callback from
 * createLocationResult passes latitude and longitude strings to saveOnUiThread. If no callback
 * will come, or the request throws, it saves at once with empty strings. saveOnUiThread saves on
 * the thread that calls it and then posts updateAfterActionOnUi to the UI thread, so the result
 * dialogs follow. The alreadyLocated flag lets only the first save of an instance go through.
 */
package com.vs.android.progress;

import android.location.Location;

import com.vs.android.core.Action;
import com.vs.android.documents.ControlDocumentDialogs;
import com.vs.android.documents.ControlSaveDocument;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstText;
import com.vs.android.text.ConstTextErpOther;
import com.vs.android.util.DocumentLocation;
import com.vs.framework.interfaces.document.Entity;

public class ActionSaveWithLocation<T extends Entity> implements Action {


    private final OblaZaActivityDocument activityDocument;

    private String message;

    private String okMessage;

    /**
     * Location helper that issues the request; the constructor hands it the callback made by
     * createLocationResult.
     */
    DocumentLocation myLocation = new DocumentLocation();

    /**
     * Set by the first saveOnUiThread call. Any later call, such as a callback after an immediate
     * save, is ignored.
     */
    private boolean  alreadyLocated = false;

    public ActionSaveWithLocation(OblaZaActivityDocument activityDocument, String okMessage) {
        this.activityDocument = activityDocument;
        this.okMessage = okMessage;

        try {
            DocumentLocation.LocationResult locationResult = createLocationResult();

            // Cleared just before the request so that the first result, callback or immediate
            // save, is the one that saves.
            alreadyLocated = false;

            // A false return means no callback will come, so the document must be saved here or it
            // is never saved.
            boolean locationAwaited = myLocation.getLocation(activityDocument.getOblaZaActivity(), locationResult);

            // lokacija se nece cekati, snimi odmah bez koordinata
            if(!locationAwaited) {
                saveOnUiThread( "", "");
            }
        } catch (Exception e) {
            // A setup failure means no location will come, so the document is saved at once.
            e.printStackTrace();
            saveOnUiThread( "", "");
        }
    }

    public ActionSaveWithLocation(OblaZaActivityDocument activityDocument) {
        this(activityDocument, null);
    }


    /**
     * Left empty because the save is started by the location callback or by the constructor.
     */
    @Override
    public void executeSlow() {

    }

    private DocumentLocation.LocationResult createLocationResult() {
        return new DocumentLocation.LocationResult() {
            @Override
            public void gotLocation(Location location) {
                // A null location still saves, with empty coordinates. Otherwise a latitude of
                // 44.8 becomes "44.8" through string concatenation.
                String lat = "";
                String lon = "";
                if (location != null) {
                    lat = "" + location.getLatitude();
                    lon = "" + location.getLongitude();
                }

                saveOnUiThread(lat, lon);
            }
        };
    }

    @Override
    public String getMessage() {
        return ConstTextErpOther.МОЛИМО_САЧЕКАЈТЕ_ДОК_СЕ_ПОДАЦИ_СНИМЕ;
    }

    @Override
    public String getTitle() {
        return ConstText.СНИМАМ_ПОДАТКЕ;
    }

    @Override
    public void updateAfterSlow() {

        // Same dialog choice as in ActionSave: 0 for a default success, 6 for a custom text, 1 for
        // an error.
        if(message == null) {

            if(okMessage == null) {
                activityDocument.showDialogOblaZa(0);
            }
            else {
                ControlDocumentDialogs.setMessageCustom(okMessage);
                activityDocument.showDialogOblaZa(6);
            }

        }
        else {
            ControlDocumentDialogs.setMessageError(message);
            activityDocument.showDialogOblaZa(1);
        }
    }

    @Override
    public void init() {

    }

    private void saveOnUiThread(final String lat, final String lon) {
        // The check and the set are not synchronized. The guard covers repeated calls that come
        // one after another.
        if(!alreadyLocated) {

            alreadyLocated = true;

            try {
                // The save runs on the calling thread. Only the dialog update is posted to the UI
                // thread.
                message = ControlSaveDocument.save(activityDocument, lat, lon);
                Runnable actionRun = new Runnable() {
                    @Override
                    public void run() {
                        activityDocument.updateAfterActionOnUi(ActionSaveWithLocation.this);
                    }
                };

                activityDocument.runOnUiThread(actionRun);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                // The failure is shown in the error dialog.
                message = "" + throwable;
                activityDocument.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activityDocument.updateAfterActionOnUi(ActionSaveWithLocation.this);
                    }
                });
            }

        }
    }
}
