/*
 * Turns a stored Indiana CI camera address into the current image address by fetching the CI
 * listing page and finding the file whose numbered middle part fits the name held in the address,
 * which stores that name split at "__". When no file matches, the no-image address is returned.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import java.util.regex.Pattern;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsIndianaCi extends AbstractChangeUri{
	
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable{
		String htmlData = this.getHtmlDataIso("http://pws.trafficwise.org/ipws/ci/", httpclientwrapper, referer);
		String[] data = src.replace("http://pws.trafficwise.org/ipws/ci/", "").split("__");
		String part1 = data[0];
		String part2 = data[1];
		Pattern pattern = Pattern.compile("(" + part1 + ")(_[0-9]+_)(" + part2 + ")");
		String imageName = this.getImageFromPattern(htmlData, pattern);

		// Example: part1 cam12-big and part2 .jpg with cam12-big_1234_.jpg on the page give
		// imageName _1234_, and the link ends in cam12-proc_1234_.jpg after the -big swap.
		String link = "http://pws.trafficwise.org/ipws/ci/" + part1 + imageName + part2;
		if ("noimagefound.png".equals(imageName)){
			link = "http://www.cameras.example/visionimages/noimagefound.png";
		}else{
			link = link.replace("-big", "-proc");
		}
		return link;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("http://pws.trafficwise.org/ipws/ci/");
	}
}
