/*
 * Reuses the Kerala image lookup unchanged, matching and building links under the liveindiacam.com
 * base instead.
 */
package com.vs.android.cameras.commands.changers;

public class ChangeUriIndiaLiveIndian extends ChangeUriIndiaKerala {

  @Override
  public String getLinkBase() {
    return "http://www.liveindiacam.com/";
  }
  
}
