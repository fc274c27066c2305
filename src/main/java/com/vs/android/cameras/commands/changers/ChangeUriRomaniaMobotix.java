/*
 * Handles mobotix.ro pages, with or without www, through the cookie-aware path, skipping links
 * that contain camimages.example. A single response supplies both the cookies and the body. Each
 * Set-Cookie value loses its path and domain parts and is appended to the caller's buffer after a
 * space. The body is searched first for a hide_cam_url image, then for a streaming iframe whose
 * link is passed to getUrlPageImage. When neither is found, the source page itself goes to
 * getUrlPageImage.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;
import com.vs.server.common.util.ConvertUtil;

import java.util.regex.Pattern;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;

public class ChangeUriRomaniaMobotix extends AbstractChangeUri {
  
  @Override
  public boolean isActiveForUrl(String src) {
    return false;
  }
  
  @Override
  protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    return src;
  }
  
  @Override
  public boolean isActiveForUrlAndCookie(String src) {
    boolean rv = false;
    if(!src.contains("camimages.example")) {
      if(src.startsWith("http://mobotix.ro")) {
        rv = true;
      } else if(src.startsWith("http://www.mobotix.ro")) {
        rv = true;
      }
    }
    return rv;
  }

  @Override
  protected String changeCameraUriAndCookieReal(String src, StringBuffer bufferCookie, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    String nurl;
    HttpResponse response;
    response = getResponse(src, httpclientwrapper, urlRef);
    Header[] headers = response.getHeaders("Set-Cookie");
    for(Header header : headers) {
      String cook = header.getValue();
      cook = cook.replace("path=/", "");
      cook = cook.replace("domain=.mobotix.ro", "");
      // The leading space keeps consecutive cookies apart in the buffer.
      bufferCookie.append(" ");
      bufferCookie.append(cook);
    }
    String html = ConvertUtil.convertStream(getStream(response), "UTF-8");
    String imageName;
    imageName = getImageFromPattern(html, "(src=\"hide_cam_url)([^\"]*)(\")");
    if(!"noimagefound.png".equals(imageName)) {
      nurl = "http://www.mobotix.ro/hide_cam_url" + imageName;
    } else {
      // fall back to an embedded streaming iframe
      Pattern pattern = Pattern.compile("(<iframe src=\"//streaming.)([^\"]*)(\")");
      imageName = getImageFromPattern(html, pattern);
      if("noimagefound.png".equals(imageName)) {
        nurl = ControlCamerasServerLinks.getUrlPageImage(src);
      } else {
        String link = "http://streaming." + imageName;
        nurl = ControlCamerasServerLinks.getUrlPageImage(link);
      }
    }
    return nurl;
  }

}
