/*
 * Builds a camera image address from two values in the page, read as UTF-8: the argument of the
 * startzeit Date constructor and the camname string. Each is matched on its own, first occurrence
 * only, and they are joined as start_name.jpg under a fixed folder; if either is missing, the full
 * no-image address is returned.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriAustriaWien extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		String strReplaced;
		String htmlData = getHtmlDataUtf(src, httpclientwrapper, referer);
		// Up to the first ");" after it. For example, "startzeit=new Date(123);" gives
		// "123" and camname "c1" gives ".../webcams/123_c1.jpg".
		Pattern patternStartzeit = Pattern.compile("(startzeit=new\\s+Date\\()(.*?)(\\);)");
		Matcher matcherStartzeit = patternStartzeit.matcher(htmlData);
		String groupStartZeit = "";
		if(matcherStartzeit.find()){
			groupStartZeit = matcherStartzeit.group(2);
		}
		Pattern patternCamName = Pattern.compile("(camname=\")([^\"]*)(\")");
		Matcher matcherCamName = patternCamName.matcher(htmlData);
		String groupCamName = "";
		if(matcherCamName.find()){
			groupCamName = matcherCamName.group(2);
		}
		// Unmatched values stay as the empty string set above, so a match that captured nothing
		// counts the same as no match.
		if(isEmptyOrNull(groupStartZeit) || isEmptyOrNull(groupCamName)) {
			strReplaced = URL_FULL_NOIMAGEFOUND_PNG;
		} else {
			strReplaced = "http://dyn2.verkehrsauskunft.at/webcams/" + groupStartZeit + "_" + groupCamName + ".jpg";
		}
		return strReplaced;
	}
	
	private boolean isEmptyOrNull(String str) {
		boolean isEmptyOrNull;
		if(str==null || str.length() == 0){
			isEmptyOrNull = true;
		} else {
			isEmptyOrNull = false;
		}
		return isEmptyOrNull;
	}
	
	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("http://dyn2.verkehrsauskunft.at");
	}

}
