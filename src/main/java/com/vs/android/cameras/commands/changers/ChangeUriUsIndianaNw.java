/*
 * Turns a stored Indiana NW camera address into the current image address by matching its two name
 * parts, with any numbered piece between them, against the NW listing page.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsIndianaNw extends AbstractChangeUri{
	
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable{
		String htmlData = this.getHtmlDataIso("http://pws.trafficwise.org/ipws/nw/", httpclientwrapper, referer);
		// Both the part before "__" and the part after it must exist, since data[1] is read; a src
		// without "__" makes that read throw.
		String[] data = src.replace("http://pws.trafficwise.org/ipws/nw/", "").split("__");
		String part1 = data[0];
		String part2 = data[1];
		String patternString = "(" + part1 + ")(_[0-9]+_)(" + part2 + ")";
		String imageName = this.getImageFromPattern(htmlData, patternString);

		String link = "http://pws.trafficwise.org/ipws/nw/" + part1 + imageName + part2;
		if (isNotFoundImage(imageName)) {
			return "http://www.cameras.example/visionimages/noimagefound.png";
		}
		link = link.replace("-big", "-proc");
		return link;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("http://pws.trafficwise.org/ipws/nw/");
	}
}
