/*
 * Turns a page on one camera site into a playable stream or player URL by following embedded
 * frames up to three pages deep. It first looks for the webcam iframe. On that frame's page it
 * prefers a connection URL with a stream name, then a nested iframe on the same site, then that
 * page's first iframe. Each step that finds nothing falls back to a flash player URL built from
 * src or from the first frame's URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriVisionEnvironment extends AbstractChangeUri {

    @Override
	protected String changeCameraUriReal(String src,HttpGet httpRequest,HttpClientWrapper httpclientwrapper,String referer) throws Throwable {
		String htmlData = getHtmlDataUtf(src, httpclientwrapper,referer);
		String url = getImageFromPattern(htmlData,"(<div class=\"embed-webcam\"><iframe src=\")([^\"]*)(\")");
		String urlVideo=null;
		if (isNotFoundImage(url)){
			urlVideo = ControlCamerasServerLinks.getUrlFlash(src);
		}
		else {
			htmlData=getHtmlDataUtf(url, httpclientwrapper,referer);
			String netConnectionUrl = getImageFromPattern(htmlData,"(netConnectionUrl: ')([^']*)(')");
			// The capture ends just before the literal "stream'", which is added back below:
			// netConnectionUrl "A" and url 'cam1stream' give "A/cam1stream".
			String stream=getImageFromPattern(htmlData,"(url: ')([^']*)(stream')");
			
			if (isNotFoundImage(netConnectionUrl) || isNotFoundImage(stream)){
				
				String url2 = getImageFromPattern(htmlData,"(<iframe.*?src=\"http://www.vision-environnement.com)([^\"]*)(\")");
				if (isNotFoundImage(url2)){
					urlVideo = ControlCamerasServerLinks.getUrlFlash(url);
				}
				else{
					url2="http://www.vision-environnement.com"+url2;
					htmlData=getHtmlDataUtf(url2, httpclientwrapper,referer);
					String url3=getImageFromPattern(htmlData, "(<iframe.*?src=\")([^\"]*)(\")");
					if (isNotFoundImage(url3)){
						urlVideo = ControlCamerasServerLinks.getUrlFlash(url);
					}
					else{
						if (url3.contains("youtube.com/embed/")){
							// An embed link is rewritten to the watch form before it is wrapped.
							url3=url3.replace("youtube.com/embed/", "youtube.com/watch?v=");
						}
						urlVideo=ControlCamerasServerLinks.getUrlFlash(url3);
					}
				}

			}
			else{
				String urlNew=netConnectionUrl+"/"+stream+"stream";
				urlVideo=ControlCamerasServerLinks.getUrlVideo(urlNew);
			}
			
		}
		
		return urlVideo;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return src.contains("www.vision-environnement.com");
	}
}
