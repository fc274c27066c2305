/*
 * Builds the image URL from the last /webcam img src on the page. The class has its own regex
 * helpers, which keep the final match and turn failures into the sentinel instead of throwing. The
 * string overload compiles the pattern and hands it to the Pattern overload, and the build step
 * reaches both through that path.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriTaiwanTrafficCamerasGov extends AbstractChangeUri{
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable { 
		String htmlData = getHtmlDataIso(src, httpclientwrapper, referer);
		String imageName = getImageFromPattern(htmlData, "(<img src=\"/webcam)([^\"]*)(\")");
		// The override below gives the sentinel when nothing matches or matching throws; spaces
		// in the path are escaped as %20.
		return "noimagefound.png".equals(imageName)?"http://www.noimage-host.example/visionimages/noimagefound.png":"http://twcam.www.gov.tw/webcam" + imageName.replace(" ", "%20");
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("http://twcam.www.gov.tw");
	}
	@Override
	public String getImageFromPattern(String htmlData, String patternData) {
		// A malformed pattern throws here, outside the try block of the Pattern overload, so it is
		// not turned into the sentinel.
		Pattern pattern = Pattern.compile(patternData);
		return getImageFromPattern(htmlData, pattern);
	}
	// returns the last match, or the sentinel when nothing matches
	@Override
	protected String getImageFromPattern(String htmlData, Pattern pattern) {
		String imageNameTemp;
        try {
            imageNameTemp = "noimagefound.png";
            Matcher matcher = pattern.matcher(htmlData);
            // Each find overwrites the result, so with three matches the third capture wins, and
            // with no match the sentinel set before the loop remains.
            while (matcher.find()) {
            	imageNameTemp = matcher.group(2);
            }
        } catch (Exception e) {
        	// The exception is reported through sendExceptionAsEvent and the result is reset, so
        	// callers see a miss rather than an error.
        	sendExceptionAsEvent(e);
        	imageNameTemp = "noimagefound.png";
        }
        return imageNameTemp;
	}
}
