/*
 * Handles jurnalul.ro camera pages only through the cookie-aware path: isActiveForUrl always
 * returns false, while isActiveForUrlAndCookie claims both the www and the bare host. One request
 * is made, and its Set-Cookie values, with path=/ removed, are appended to the caller's buffer.
 * The UTF-8 body is then searched for a hide_cam_url image under the site root, and after that
 * under camere_video. A null response or no match gives the placeholder image.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.server.common.util.ConvertUtil;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;

public class ChangeUriRomaniaJurnalul extends AbstractChangeUri {
  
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
    return src.startsWith("http://www.jurnalul.ro") || src.startsWith("http://jurnalul.ro");
  }

  @Override
  protected String changeCameraUriAndCookieReal(String src, StringBuffer bufferCookie, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    String nurl;
    HttpResponse response;
    response = getResponse(src, httpclientwrapper, urlRef);
    if(response == null) {
      nurl = "http://www.camimages.example/images/noimagefound.png";
    } else {
      Header[] headers = response.getHeaders("Set-Cookie");
      // Cookie values are appended one after another with no separator added here.
      for(Header header : headers) {
        String cook = header.getValue().replace("path=/", "");
        bufferCookie.append(cook);
      }
      String html = ConvertUtil.convertStream(getStream(response), "UTF-8");
      String imageName;
      imageName = getImageFromPattern(html, "(<img src=\"/hide_cam_url)([^\"]*)(\")");
      if(!"noimagefound.png".equals(imageName)) {
        nurl = "http://www.jurnalul.ro/hide_cam_url" + imageName;
      } else {
        imageName = getImageFromPattern(html, "(<img src=\"/camere_video/hide_cam_url)([^\"]*)(\")");
        if(!"noimagefound.png".equals(imageName)) {
          nurl = "http://www.jurnalul.ro/camere_video/hide_cam_url" + imageName;
        } else {
          nurl = "http://www.camimages.example/images/noimagefound.png";
        }
      }
    }
    return nurl;
  }

}
