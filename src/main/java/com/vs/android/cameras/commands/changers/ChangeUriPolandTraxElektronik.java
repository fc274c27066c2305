/*
 * Resolves traxelektronik.pl camera links by taking everything after &id= in the source link. It
 * fetches the page with getHtmlData1250, finds the src that follows that id, and rewrites ../../
 * relative paths into https site links. A missing id or src gives the placeholder image.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriPolandTraxElektronik extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String src) {
    return src.contains("www.traxelektronik.pl");
  }

  @Override
  protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    String nurl;
    String idCam = getImageFromPattern(src, "(&id=)(.*)");
    if(isNotFoundImage(idCam)) {
      nurl = "http://www.camimages.example/images/noimagefound.png";
    } else {
      String html = getHtmlData1250(src, httpclientwrapper, urlRef);
      // The id is placed directly into the regex; for example, id 7 matches 7" src="img/7.jpg" and
      // captures img/7.jpg.
      nurl = getImageFromPattern(html, "(" + idCam + "\"\\s*src=[\"]*)([^\"\\s]*)([\"\\s])");
      if(isNotFoundImage(nurl)) {
        nurl = "http://www.camimages.example/images/noimagefound.png";
      } else {
        nurl = nurl.replace("../../", "https://www.traxelektronik.pl/");
      }
    }
    return nurl;
  }

}
