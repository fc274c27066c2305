/*
 * Fetches the camera page, takes an href value from it with getLastImageFromPattern and appends
 * that value to the page URL: a src ending in "/cam/" plus "a.jpg" gives ".../cam/a.jpg".
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriVietnamAxonactive extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable {

        String htmlData = getHtmlDataUtf(src, httpclientwrapper, referer);
        String imageName = getLastImageFromPattern(htmlData, "(href=\")([^\"]*)(\")");
        return src + imageName;
    }

    @Override
    public boolean isActiveForUrl(String src) {
        return src.contains("axonactive.com");
    }
}
