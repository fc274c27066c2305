/*
 * Turns a camera page link into its image URL for sites that share one page layout. Subclasses
 * override only getLinkBase, which drives both the prefix match and the rebuilt image link.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriIndiaKerala extends AbstractChangeUri {
  
  @Override
  public final boolean isActiveForUrl(String src) {
    // Final, so every subclass matches by the prefix of its own base; a bharatcam.com link is
    // claimed by the Bharat subclass and not by this class.
    return src.startsWith(getLinkBase());
  }
  
  public String getLinkBase() {
    return "http://www.keralacam.com/";
  }

  @Override
  protected final String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper,
      String urlRef) throws Throwable {
    String html = getHtmlDataIso(src, httpclientwrapper, urlRef);
    // Takes the file name after the uppercase SRC="images/ attribute, and the comparison below
    // treats the "noimagefound.png" value as no match.
    String imageName = getImageFromPattern(html, "(SRC=\"images/)([^\"]*)(\")");
    String nurl;
    if(!"noimagefound.png".equals(imageName)) {
      nurl = getLinkBase() + "images/" + imageName;
    } else {
      nurl = "http://www.camimages.example/images/noimagefound.png";
    }
    return nurl;
  }

}
