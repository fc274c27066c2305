/*
 * Resolves viewsurf.com pages to a full-size image by taking the last source attribute in the page
 * and stripping its thumbnail markers. When no such attribute is found, it returns the placeholder
 * image.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriReunionViewSurf extends AbstractChangeUri {
  
  @Override
  public boolean isActiveForUrl(String src) {
    return src.contains("viewsurf.com");
  }
  
  @Override
  protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    String nurl;
    String data = getHtmlDataUtf(src, httpclientwrapper, urlRef);
    nurl = getLastImageFromPattern(data, "(source=\")([^\"]*)(\")");
    if(isNotFoundImage(nurl)) {
      nurl = "http://www.camimages.example/images/noimagefound.png";
    } else {
      // For example, pic_tncrop_tn.jpg first loses _tncrop to become pic_tn.jpg, then _tn.jpg
      // becomes .jpg, giving pic.jpg.
      nurl = nurl.replace("_tncrop", "").replace("_tn.jpg", ".jpg");
    }
    return nurl;
  }

}
