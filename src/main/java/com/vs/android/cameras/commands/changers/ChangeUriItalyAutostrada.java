/*
 * Resolves autostrade.it camera popup pages to the camera image. It parses the popup HTML with
 * jsoup, takes the src of the img element named foto and prefixes it with the site root. When no
 * such element exists, it returns the placeholder image.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ChangeUriItalyAutostrada extends AbstractChangeUri {
  
  @Override
  public boolean isActiveForUrl(String src) {
    return src.contains("www.autostrade.it/autostrade-gis/popupTelecamera.do");
  }
  
  @Override
  protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    String nurl;
    String htmlData = getHtmlDataIso(src, httpclientwrapper, urlRef);
    Document doc = loadHtmlDocument(htmlData);

    Element elementImg = find(doc, "img", "name", "foto");
    if(elementImg != null) {
      nurl = elementImg.attr("src");
      // Every index=1 in the relative src becomes index=4 before the site root is prepended.
      nurl = "http://www.autostrade.it/" + nurl.replace("index=1", "index=4");
    } else {
      nurl = "http://www.camimages.example/images/noimagefound.png";
    }
    return nurl;
  }

}
