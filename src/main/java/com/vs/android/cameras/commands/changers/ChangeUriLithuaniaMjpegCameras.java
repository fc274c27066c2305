/*
 * Marks links containing mjpg/video.mjpg as MJPEG streams and passes them through unchanged.
 * isActiveForUrl and isMjpgForUrl use the same test, so any link this class handles is also
 * reported as MJPEG.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriLithuaniaMjpegCameras extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String src) {
    return src.contains("mjpg/video.mjpg");
  }
  
  @Override
  public boolean isMjpgForUrl(String src) {
    return src.contains("mjpg/video.mjpg");
  }
  
  @Override
  protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    return src;
  }

}
