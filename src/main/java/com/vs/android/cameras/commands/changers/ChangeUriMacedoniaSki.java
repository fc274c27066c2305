/*
 * Maps skimacedonia.mk links to one of five camera images, chosen by the id value in the source
 * link. The page is fetched once, and the text that follows the chosen camera's name up to the
 * next single quote is taken. The camera name is then put back in front of that text under the
 * site host. Any other id, and any Exception while fetching or matching, gives the placeholder
 * image.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriMacedoniaSki extends AbstractChangeUri {
  
  @Override
  public boolean isActiveForUrl(String src) {
    return src.contains("skimacedonia.mk");
  }

  @Override
  protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String urlRef) throws Throwable {
    String nurl;
    try {
      String html = getHtmlDataUtf(src, httpclientwrapper, urlRef);
      // contains is tested in order, so id=1 also catches links such as id=10 or id=12 before the
      // later branches are reached.
      if(src.contains("id=1")) {//http://skimacedonia.mk/SapkaScardus 1
        String imageName = getImageFromPattern(html, "(/SapkaScardus)([^']*)(')");
        // No match, or a capture ending in "..", is treated as no usable image.
        if(imageName.endsWith("..") || isNotFoundImage(imageName)) {
          nurl = "http://www.camimages.example/images/noimagefound.png";
        } else {
          nurl = "http://skimacedonia.mk/SapkaScardus" + imageName;
        }
      } else if(src.contains("id=2")) {//http://skimacedonia.mk/SapkaSnowPatrolLodge  2
        String imageName = getImageFromPattern(html, "(/SapkaSnowPatrolLodge)([^']*)(')");
        if(imageName.endsWith("..") || isNotFoundImage(imageName)) {
          nurl = "http://www.camimages.example/images/noimagefound.png";
        } else {
          nurl = "http://skimacedonia.mk/SapkaSnowPatrolLodge" + imageName;
        }
      } else if(src.contains("id=3")) {//http://skimacedonia.mk/CasaLeone 3
        String imageName = getImageFromPattern(html, "(/CasaLeone)([^']*)(')");
        if(imageName.endsWith("..") || isNotFoundImage(imageName)) {
          nurl = "http://www.camimages.example/images/noimagefound.png";
        } else {
          nurl = "http://skimacedonia.mk/CasaLeone" + imageName;
        }
      } else if(src.contains("id=4")) {//http://skimacedonia.mk/MavrovoTereni  4
        // Unlike the first three branches, this pattern has no leading slash, so the name matches
        // wherever it occurs in the page.
        String imageName = getImageFromPattern(html, "(MavrovoTereni)([^']*)(')");
        if(imageName.endsWith("..") || isNotFoundImage(imageName)) {
          nurl = "http://www.camimages.example/images/noimagefound.png";
        } else {
          nurl = "http://skimacedonia.mk/MavrovoTereni" + imageName;
        }
      } else if(src.contains("id=5")) {//http://skimacedonia.mk/MavrovoBaza  5
        String imageName = getImageFromPattern(html, "(MavrovoBaza)([^']*)(')");
        if(imageName.endsWith("..") || isNotFoundImage(imageName)) {
          nurl = "http://www.camimages.example/images/noimagefound.png";
        } else {
          nurl = "http://skimacedonia.mk/MavrovoBaza" + imageName;
        }
      } else {
        nurl = "http://www.camimages.example/images/noimagefound.png";
      }
    } catch(Exception ex) {
      ex.printStackTrace();
      nurl = "http://www.camimages.example/images/noimagefound.png";
    }
    return nurl;
  }
  
  
}
