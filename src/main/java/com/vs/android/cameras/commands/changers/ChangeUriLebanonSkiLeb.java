/*
 * Resolves skileb.com pages to an image.asp link. It reads the thepic value from the page's image
 * reference and appends it to the fixed image.asp URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriLebanonSkiLeb extends AbstractChangeUri {
  
  @Override
  public boolean isActiveForUrl(String src) {
    return src.startsWith("http://www.skileb.com");
  }
  
  @Override
  protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    String nurl;
    String html = getHtmlDataIso(src, httpclientwrapper, urlRef);
    // The question mark is escaped because the pattern is a regular expression, where an unescaped
    // ? would make the preceding character optional.
    String imageName = getImageFromPattern(html, "(src=\"http://www.skileb.com/cam/image.asp\\?thepic=)([^\"]*)(\")");
    nurl = "http://www.skileb.com/cam/image.asp?thepic=" + imageName;
    return nurl;
  }

}
