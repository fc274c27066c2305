package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriLatviaRamkalniCameras extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String src) {
    return src.startsWith("http://www.ramkalni.lv/kontakti/webcam.php");
  }
  
  @Override
  protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    String nurl;
    // The value lies between 0 and 10000000 inclusive.
    long rand = Math.round(Math.random() * 10000000);
    nurl = "http://www.ramkalni.lv/imgs/" + rand + ".jpg";
    return nurl;
  }

}
