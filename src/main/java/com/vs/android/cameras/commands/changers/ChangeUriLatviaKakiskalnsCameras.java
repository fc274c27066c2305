/*
 * Builds a kakiskalns.lv image link without any request by replacing counter.jpg in the source
 * with a random number name, so that counter.jpg becomes, say, 4821337.jpg.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriLatviaKakiskalnsCameras extends AbstractChangeUri {
  
  @Override
  public boolean isActiveForUrl(String src) {
    return src.startsWith("http://www.kakiskalns.lv");
  }
  
  @Override
  protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    String nurl;
    // Rounding random() times 10000000 gives a value from 0 to 10000000 inclusive.
    long rand = Math.round(Math.random() * 10000000);
    nurl = src.replace("counter.jpg", rand + ".jpg");
    return nurl;
  }
  
}
