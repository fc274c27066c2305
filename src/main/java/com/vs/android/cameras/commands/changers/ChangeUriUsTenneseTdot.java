/*
 * Resolves a Tennessee TDOT camera page to an image address. A live...jpg name on the page gives a
 * TDOT cctv URL directly; otherwise an embed.trafficland.com path in single or double quotes is
 * resolved further by ChangeUriUsConnecticutCt.getTlCameraUriLevel2.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsTenneseTdot extends AbstractChangeUri{
	
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable{
		String htmlData = this.getHtmlDataIso(src, httpclientwrapper, referer);
		String imageName = this.fromNameLive(htmlData, src);
		if ("noimagefound.png".equals(imageName)){
			imageName = this.getImageFromPattern(htmlData, "(src='http://embed.trafficland.com)([^']*)(')");
			if ("noimagefound.png".equals(imageName)){
				imageName = this.getImageFromPattern(htmlData, "(src=\"http://embed.trafficland.com)([^\"]*)(\")");
				if ("noimagefound.png".equals(imageName)){
					imageName = this.fromNameLive(htmlData, src);
					if (!"noimagefound.png".equals(imageName)){
						return imageName;
					}
				}
			}
			// The embed path comes HTML-escaped, and &amp; must become & for its query to work.
			imageName = imageName.replace("&amp;", "&");
			if ("noimagefound.png".equals(imageName)){
				imageName = "http://www.cameras.example/visionimages/noimagefound.png";
			}else{
				String link = "http://embed.trafficland.com" + imageName;
				ChangeUriUsConnecticutCt changeUriUsConnecticutCt = new ChangeUriUsConnecticutCt();
				// The helper is given this changer's bugHandler before use.
				changeUriUsConnecticutCt.setBugHandler(bugHandler);
				imageName = changeUriUsConnecticutCt.getTlCameraUriLevel2(link, httpRequest, httpclientwrapper, referer);
			}
		}

		return imageName;
	}
	
	
	/**
	 * Finds src=live<name>.jpg and builds a full TDOT URL, under cctvmemp when src contains that
	 * word and under cctvknox otherwise; on no match it returns noimagefound.png.
	 */
	private String fromNameLive(String htmlData, String src){
		String imageName = this.getImageFromPattern(htmlData, "(src=live)(.*?)(.jpg)");
		if ("noimagefound.png".equals(imageName)){
			imageName = "noimagefound.png";
		}else{
			if (src.contains("cctvmemp")){
				imageName = "http://www.tdot.state.tn.us/cctv/cctvmemp/live" + imageName + ".jpg";
			}else{
				imageName = "http://www.tdot.state.tn.us/cctv/cctvknox/live" + imageName + ".jpg";
			}
		}
		return imageName;
	}

	@Override
	public boolean isActiveForUrl(String src){
		// Only tdot.state.tn.us addresses ending in asp are handled.
		return src.startsWith("http://www.tdot.state.tn.us") && src.endsWith("asp");
	}
}
