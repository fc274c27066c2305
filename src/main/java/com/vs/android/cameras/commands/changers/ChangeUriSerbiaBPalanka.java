/*
 * Returns the source image link unchanged, but first requests a control URL derived from it and
 * reads and discards that response as UTF-8 text. For example, out.jpg?q=30&a=1 becomes get?a=1.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.server.common.util.ConvertUtil;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriSerbiaBPalanka extends AbstractChangeUri {
  
  @Override
  public boolean isActiveForUrl(String src) {
    return src.startsWith("http://176.108.44.9");
  }
  
  @Override
  protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    String controlUrl = src.replace("out.jpg?q=30&", "get?");
    // request the control page first; its content is not used
    ConvertUtil.convertStream(getPageStream(controlUrl, httpclientwrapper, urlRef), "UTF-8");
    return src;
  }

}
