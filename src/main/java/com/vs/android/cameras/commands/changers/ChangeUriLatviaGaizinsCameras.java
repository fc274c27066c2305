/*
 * Resolves gaizins.lv pages whose link carries cam=2 to an image URL. It takes the src attribute
 * matched in the page and prefixes it with the site host, or returns the placeholder image when
 * nothing matches.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriLatviaGaizinsCameras extends AbstractChangeUri {
  
  @Override
  public boolean isActiveForUrl(String src) {
    return src.contains("gaizins.lv") && src.contains("cam=2");
  }
  
  @Override
  protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    String html = getHtmlDataIso(src, httpclientwrapper, urlRef);
    // Any src attribute in the page fits this pattern, not only image tags.
    String imageName = getImageFromPattern(html, "(src=\")([^\"]*)(\")");
    String nurl;
    if(!"noimagefound.png".equals(imageName)) {
      nurl = "http://www.gaizins.lv" + imageName;
    } else {
      nurl = "http://www.camimages.example/images/noimagefound.png";
    }
    return nurl;
  }

}
