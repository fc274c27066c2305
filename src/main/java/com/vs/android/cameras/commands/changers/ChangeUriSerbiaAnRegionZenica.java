/*
 * Resolves camera pages under the fixed kamera address to a prikaz.php image link, built from the
 * query that follows prikaz.php in the fetched page.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriSerbiaAnRegionZenica extends AbstractChangeUri {
  
  @Override
  public boolean isActiveForUrl(String src) {
    // Matches by address prefix, so any path that starts with /kamera qualifies, including
    // /kamera2.
    return src.startsWith("http://77.239.1.4/kamera");
  }
  
  @Override
  protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    String nurl;
    String imageName;
    String html = getHtmlDataIso(src, httpclientwrapper, urlRef);
    imageName = getImageFromPattern(html, "(\"prikaz\\.php)([^\"]*)(\")");
    // The capture is the query after prikaz.php, e.g. "?id=2" gives
    // ".../prikaz.php?id=2&timestamp=" with an empty timestamp value.
    nurl = "http://77.239.1.4/kamera/prikaz.php" + imageName + "&timestamp=";
    return nurl;
  }

}
