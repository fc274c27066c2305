package com.vs.android.interfaces;

import android.app.Activity;

import com.vs.android.data.CommonDocumentAndListData;

/**
 * A screen that lists the saved documents; its lifecycle steps are done by its
 * CommonDocumentAndListData.
 */
public interface OblaZaActivityDocumentData {

	CommonDocumentAndListData getCommonDocumentAndListData();

	Activity getOblaZaActivity();
}
