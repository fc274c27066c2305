/*
 * Resolves open.ivideon.com camera links into a video URL. It fetches the page that
 * ControlCamerasServerLinks.getUrlVideopath derives from the source link and passes the fetched
 * body itself to getUrlVideo. When that body is empty or null, it falls back to the flash link
 * built from the source.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriIVideo extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String src) {
    return (src.contains("open.ivideon.com"));
  }
  
  @Override
  protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    String urlHtmlPath = ControlCamerasServerLinks.getUrlVideopath(src);
    String html = getHtmlDataUtf(urlHtmlPath, httpclientwrapper, urlRef);
    String nurl;
    if(!ConstMethods.isEmptyOrNull(html)) {
      nurl = ControlCamerasServerLinks.getUrlVideo(html);
    } else {
      nurl = ControlCamerasServerLinks.getUrlFlash(src);
    }
    return nurl;
  }

}
