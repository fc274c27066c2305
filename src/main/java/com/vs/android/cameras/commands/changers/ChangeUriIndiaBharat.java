/*
 * Reuses the Kerala image lookup unchanged, matching and building links under the bharatcam.com
 * base instead.
 */
package com.vs.android.cameras.commands.changers;

public class ChangeUriIndiaBharat extends ChangeUriIndiaKerala {

  @Override
  public String getLinkBase() {
    return "http://www.bharatcam.com/";
  }

}
