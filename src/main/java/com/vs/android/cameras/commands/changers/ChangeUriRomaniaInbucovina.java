package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriRomaniaInbucovina extends AbstractChangeUri {
  
  @Override
  public boolean isActiveForUrl(String src) {
    return src.contains("inbucovina.ro");
  }
  
  @Override
  protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    String data = getHtmlDataUtf(src, httpclientwrapper, urlRef);
    String nurl = getImageFromPattern(data, "(image:\\s*\"\\s*)([^\"]*)(\")");
    // When no image value is found, the backgroundImage value is tried; when neither is found,
    // the placeholder is returned.
    if("noimagefound.png".equals(nurl)) {
      nurl = getImageFromPattern(data, "(backgroundImage:\\s*\"\\s*)([^\"]*)(\")");
    }
    if("noimagefound.png".equals(nurl)) {
      nurl = "http://www.camimages.example/images/noimagefound.png";
    }
    return nurl;
  }

}
