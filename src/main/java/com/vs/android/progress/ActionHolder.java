/*
 * Runs one server action as a progress Action and then refreshes the document screen. executeSlow
 * calls the action with its stored context and keeps the failure text in message. updateAfterSlow
 * reads that text, so it must run after executeSlow. If there was a failure it shows the error
 * dialog, and it always reloads the view.
 */
package com.vs.android.progress;

import com.vs.android.core.Action;
import com.vs.android.documents.ControlDocumentDialogs;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstTextPartSpecific;
import com.vs.android.util.ControlLog;
import com.vs.framework.action.IActionContext;
import com.vs.framework.action.IServerAction;
import com.vs.framework.action.all.ResponseActionAll;
import com.vs.framework.interfaces.document.Entity;

/**
 * izvrsava serversku akciju i zatim radi reloadView
 */
public class ActionHolder<T extends Entity> implements Action {


    private final OblaZaActivityDocument activityDocument;
    private final IServerAction<T> serverAction;

    private final IActionContext<T> actionContext;

    /**
     * Null means the last run succeeded. executeSlow writes this field and updateAfterSlow reads
     * it to decide whether to show the error dialog.
     */
    private String message;

    public ActionHolder(OblaZaActivityDocument activityDocument, IServerAction<T> serverAction, IActionContext<T> actionContext) {
        this.activityDocument = activityDocument;
        this.serverAction = serverAction;
        this.actionContext = actionContext;
    }

    @Override
    public void init() {

    }

    @Override
    public void executeSlow() {
        ControlLog.info("ActionExecute", "pocinjem akciju " + serverAction.getName());
        ResponseActionAll responseActionAll = serverAction.execute(actionContext);

        // Success is only the OK constant itself, compared by reference. Any other response stores
        // its message as the error.
        if(responseActionAll == ResponseActionAll.OK) {
            ControlLog.info("ActionExecute", "uspesno izvedena akcija holdera " + serverAction.getName());
            // Cleared on success so that a reused holder does not show an error left from an
            // earlier run.
            message = null;
        }
        else {
            message = responseActionAll.getMessage();

            ControlLog.info("ActionExecute", "neuspesno izvedena holdera "  + serverAction.getName() + " akcija sa greskom " + message);

        }


    }

    @Override
    public String getMessage() {
        // The progress text is the shared title followed by a space and the action's name.
        return ConstTextPartSpecific.ИЗВРШАВАМ_АКЦИЈУ + " " + serverAction.getName();
    }

    @Override
    public String getTitle() {
        return ConstTextPartSpecific.ИЗВРШАВАМ_АКЦИЈУ;
    }

    @Override
    public void updateAfterSlow() {
        // The error dialog comes first, but the reload runs on both paths.
        if(message != null) {
            ControlDocumentDialogs.setMessageError(message);
            activityDocument.showDialogOblaZa(1);
        }
        activityDocument.reloadView();
    }
}
