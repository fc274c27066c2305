/*
 * Resolves an Oklahoma traffic camera by fetching its page and reading the src of the img whose id
 * is camimg, which is returned under the oktraffic cameras base.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsOklahomaTraffic extends AbstractChangeUri{

	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer)	throws Throwable{
		// The fetch is tried up to three times while it returns null; three nulls, or a page
		// without that image, give the no-image address.
		String htmlData = this.getHtmlDataIso(src, httpclientwrapper, referer);
		if (htmlData == null){
			htmlData = this.getHtmlDataIso(src, httpclientwrapper, referer);
		}
		if (htmlData == null){
			htmlData = this.getHtmlDataIso(src, httpclientwrapper, referer);
		}
		String link;
		if (htmlData == null){
			link = "http://www.cameras.example/visionimages/noimagefound.png";
		}else{
			String imageName = super.getImageFromPattern(htmlData, "(img\\s*id=\"camimg\".*?src=\")([^\"]*)(\")");
			if (this.isNotFoundImage(imageName)){
				link = "http://www.cameras.example/visionimages/noimagefound.png";
			}else{
				link = "https://www.oktraffic.org/cameras/" + imageName;
			}
		}
		
		return link;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.contains("oktraffic.org");
	}
}
