/*
 * Base activity that passes its lifecycle steps to one CommonDocumentAndListData helper, which is
 * built with this activity when the instance is created. On create, CommonDocumentData.clearLayout
 * runs first and then the helper's own create step. The slow initialization and the update after
 * it go straight to the helper. These methods are final, so subclasses change behaviour through
 * the helper and cannot override them.
 */
package com.vs.android;

import android.app.Activity;
import android.os.Bundle;

import com.vs.android.data.CommonDocumentAndListData;
import com.vs.android.data.CommonDocumentData;
import com.vs.android.interfaces.OblaZaActivityDocumentData;
import com.vs.framework.action.IServerAction;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.android.core.activities.OblaZaDbActivity;

public abstract class AbstractActivityDocumentData extends OblaZaDbActivity implements OblaZaActivityDocumentData {
	
	protected final CommonDocumentAndListData commonDocumentAndListData = new CommonDocumentAndListData(this);

    @Override
    public CommonDocumentAndListData getCommonDocumentAndListData() {
        return commonDocumentAndListData;
    }

    @Override
    public Activity getOblaZaActivity() {
        return this;
    }

    @Override
    public final void onOblaZaCreate(Bundle savedInstanceState) {
        CommonDocumentData.clearLayout(this);

        commonDocumentAndListData.onOblaZaCreate();
    }

	@Override
	public final void initSlow() {
        commonDocumentAndListData.initSlow();
	}

    @Override
    public final void updateAfterSlow() {
        commonDocumentAndListData.updateAfterSlow();
    }

    public final void runSlowInThread(IServerAction<PdaDocument> actionDefault) {
    }

}
