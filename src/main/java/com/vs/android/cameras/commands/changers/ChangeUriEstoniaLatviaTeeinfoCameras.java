/*
 * Fetches a tab-separated text response decoded as ISO and builds the camera image URL from the
 * third field of its first line. The image directory is prefixed when that field is not already an
 * http URL. A null response, or a first line with fewer than three fields, yields the placeholder.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriEstoniaLatviaTeeinfoCameras extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet httpRequest,
			HttpClientWrapper httpclientwrapper, String referer) throws Throwable {
		
		String htmldata = getHtmlDataIso(url, httpclientwrapper, referer);
		
		String imageurl;
		
		if (htmldata == null) {
			imageurl = "http://www.cameras.example/images/noimagefound.png";
		} else {
			String[] lines = htmldata.split("\n");
			
			// split drops trailing empty strings, so a response made only of newlines gives an
			// empty array; an empty response instead gives one empty line, which then fails the
			// field count.
			if (lines.length==0) {
				imageurl = "http://www.cameras.example/images/noimagefound.png";
			} else {
				// the first line is tab separated, the third field holds the image
				String line = lines[0];
				String[] words = line.split("\t");
				
				if (words.length<3) {
					imageurl = "http://www.cameras.example/images/noimagefound.png";
				} else {
					// For a first line "12\tname\tcam1.jpg" the third field is cam1.jpg, which
					// then receives the directory prefix.
					imageurl = words[2];
					
					if (!imageurl.startsWith("http")) {
						imageurl = "http://balticroads.teeinfo.ee/pic/s/" + imageurl;
					}
				}		
			}
		}

		return imageurl;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("balticroads.teeinfo.ee") || url.contains("balticroads.teeinfo.ee");
	}

}
