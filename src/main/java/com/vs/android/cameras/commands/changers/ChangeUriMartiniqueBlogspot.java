/*
 * Reads the blogspot page and returns the src of the img tag whose id attribute is img. No
 * placeholder substitution is done here, so a failed match returns whatever getImageFromPattern
 * gives.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriMartiniqueBlogspot extends AbstractChangeUri {
  
  @Override
  public boolean isActiveForUrl(String src) {
    return src.contains("webcamartinique.blogspot.rs");
  }
  
  @Override
  protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    String html = getHtmlDataUtf(src, httpclientwrapper, urlRef);
    return getImageFromPattern(html, "(<img.*?src=\")([^\"]*)(\".*?id=\"img\")");
  }

}
