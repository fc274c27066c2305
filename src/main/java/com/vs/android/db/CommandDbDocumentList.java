package com.vs.android.db;

import android.content.Context;

import com.vs.pda.entity.PdaDocument;
import com.vs.server.common.util.ResponseMessage;

import java.util.List;

/**
 * Document lists from the server's list services (e.g. the camera list service named by
 * ControlCamerasConfigurationFile.getServiceCamerasName()).
 */
public class CommandDbDocumentList {

	/**
	 * Fills listDocument from the named service with up to ten parameters. This build has no list
	 * server (CamerasLiveImageView uses no net list), so the answer is not completed and the list
	 * stays as it is.
	 */
	public static ResponseMessage getListDocumentFromService(Context context, String serviceName,
			List<PdaDocument> listDocument, String param1, String param2, String param3, String param4,
			String param5, String param6, String param7, String param8, String param9, String param10,
			boolean pdaVersion) {
		return new ResponseMessage(false, "No list service for " + serviceName);
	}
}
