package com.vs.common.csv;

import com.vs.android.util.ControlConfigApps;

public class ControlCsvCommonFromString {

	/**
	 * Dijeli redak prema postavci isSplitByToken.
	 * 
	 * @param data
	 * @param pdaVersion
	 * @return
	 */
	static String[] splitList(String data, boolean pdaVersion) {
		boolean splitByToken = ControlConfigApps.isSplitByToken();
	    return ControlCsvCoreFromString.splitList(data, splitByToken, pdaVersion);
	}
	
}
