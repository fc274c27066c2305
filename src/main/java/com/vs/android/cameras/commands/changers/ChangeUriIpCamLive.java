/*
 * Resolves ipcamlive.com camera links to an HLS playlist in up to two fetches. For a link that is
 * not already a player page, the first page yields alias, token and extra values, which build the
 * player.php URL; links that already point at player.php skip this fetch. The player page then
 * yields the server address and the stream id. A not-found value from either page falls back to
 * the flash link for the source, while an empty address or stream id gives the placeholder image.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriIpCamLive extends AbstractChangeUri {
  
  @Override
  public boolean isActiveForUrl(String src) {
    return src.contains("http://ipcamlive.com/");
  }
  
  @Override
  protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    String nurl;
    if(src.startsWith("http://ipcamlive.com/player/player.php")) {
      nurl = src;
    } else {
      String html = getHtmlDataUtf(src, httpclientwrapper, urlRef);
      String alias = getImageFromPattern(html, "(var alias = ')([^']*)(')");
      String token = getImageFromPattern(html, "(var token = ')([^']*)(')");
      String extra = getImageFromPattern(html, "(var extra = ')([^']*)(')");
      if(isNotFoundImage(alias) || isNotFoundImage(token) || isNotFoundImage(extra)) {
        nurl = ControlCamerasServerLinks.getUrlFlash(src);
        return nurl;
      }
      // extra is concatenated straight after the token with no separator added, so any delimiter
      // has to come from the page value itself.
      nurl = "http://ipcamlive.com/player/player.php?alias=" + alias + "&autoplay=1&disablevideofit=1&token=" + token + extra;
    }
    String html = getHtmlDataUtf(nurl, httpclientwrapper, urlRef);
    String address = getImageFromPattern(html, "(var address = ')([^']*)(')");
    String streamid = getImageFromPattern(html, "(var streamid = ')([^']*)(')");
    if(ConstMethods.isEmptyOrNull(address)) {
      nurl = "http://www.camimages.example/images/noimagefound.png";
    } else if(ConstMethods.isEmptyOrNull(streamid)) {
      nurl = "http://www.camimages.example/images/noimagefound.png";
    } else if(isNotFoundImage(address) || isNotFoundImage(streamid)) {
      nurl = ControlCamerasServerLinks.getUrlFlash(src);
    } else {
      // HLS playlist of the stream on the player's server
      String urlVideo = address + "streams/" + streamid + "/stream.m3u8";
      nurl = ControlCamerasServerLinks.getUrlVideo(urlVideo);
    }
    return nurl;
  }
  
  
}
