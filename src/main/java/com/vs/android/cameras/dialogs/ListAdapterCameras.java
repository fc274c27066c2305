/*
 * The minimal contract the search filter needs: replace an adapter's rows, then ask it to redraw.
 */
package com.vs.android.cameras.dialogs;

import java.util.List;

public interface ListAdapterCameras<T> {
	public void setListEntity(List<T> listEntity);
	public void notifyDataSetChanged();
}
