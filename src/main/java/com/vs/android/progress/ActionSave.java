/*
 * Saves the open document with no coordinates and then shows one of three dialogs. executeSlow
 * stores the text returned by ControlSaveDocument.save, where null means success. updateAfterSlow
 * then chooses: dialog 0 for a plain success, dialog 6 with okMessage when one was given, or
 * dialog 1 with the error text.
 */
package com.vs.android.progress;

import com.vs.android.core.Action;
import com.vs.android.documents.ControlDocumentDialogs;
import com.vs.android.documents.ControlSaveDocument;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstText;
import com.vs.android.text.ConstTextErpOther;
import com.vs.framework.interfaces.document.Entity;

public class ActionSave<T extends Entity> implements Action {


    private final OblaZaActivityDocument activityDocument;

    /**
     * Result of the last save: null on success, otherwise the error text shown in dialog 1.
     */
    private String message;

    private String okMessage;


    public ActionSave(OblaZaActivityDocument activityDocument) {
        // A null okMessage makes updateAfterSlow show the standard success dialog 0.
        this(activityDocument, null);
    }

    /**
     * okMessage se prikazuje u dijalogu posle uspesnog snimanja; ako je null prikazuje se standardni dijalog
     */
    public ActionSave(OblaZaActivityDocument activityDocument, String okMessage) {
        this.activityDocument = activityDocument;
        this.okMessage = okMessage;
    }

    @Override
    public void init() {

    }

    @Override
    public void executeSlow() {
        // Passing null for latitude and longitude saves the document without a position.
        message = ControlSaveDocument.save(activityDocument, null, null);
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

        // A custom success text is used only when the save succeeded and okMessage is not null.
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
}
