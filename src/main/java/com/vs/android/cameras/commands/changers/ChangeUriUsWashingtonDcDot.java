/*
 * Maps a camera link that carries an id to that camera's image URL, using a JSON list of cameras
 * read from a remote page. The list is stored under one key in a static cache shared by all
 * instances, so the page is downloaded only when that entry is missing or empty. A link without an
 * id, a page without the list and an unknown id all give the same placeholder image URL.
 */
package com.vs.android.cameras.commands.changers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vs.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

import java.util.Iterator;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsWashingtonDcDot extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String src, HttpGet httpget, HttpClientWrapper httpclientwrapper, String referer) throws Throwable {

        if (cache == null) {
            cache = new CrunchifyInMemoryCache<String, String>(CACHE_TIME_TO_LIVE, CACHE_TIMER_INTERVAL, CACHE_MAX_SIZE);
        }

        // The middle group is the text between "id=" and the next "&": "cam.php?id=42&w=1" gives
        // "42", and a link with no "&" after the id finds nothing.
        String id = getDataFromPattern(src, "(id=)(.*?)(\\&)");
        if (id != null) {

            String key = "data";
            String dataJson = cache.get(key);

            if (ConstMethods.isEmptyOrNull(dataJson)) {


                // The timestamp query makes every download URL differ.
                String htmlData = getHtmlDataUtf("http://app.ddot.dc.gov/?" + System.currentTimeMillis(), httpclientwrapper, referer);
                // Drops the literal template call, so only the rendered LoadCameras([...]) call is
                // left for the pattern below.
                htmlData = htmlData.replace("LoadCameras(<?php echo json_encode($collection);?>);", "");

                // The capture stops at the first "]", so only a flat array of objects is read. The
                // brackets are added back below; a page without the list gives the placeholder.
                dataJson = getDataFromPattern(htmlData, "(LoadCameras\\(\\[)([^\\]]*?)(\\])");
                if (dataJson == null) {
                    return "http://images.example/noimagefound.png";
                }
                dataJson = "[" + dataJson + "]";

                System.out.println(dataJson);
                cache.put(key, dataJson);
            }

            JsonParser parser = new JsonParser();
            JsonElement jelement = parser.parse(dataJson);

            JsonArray jarray = jelement.getAsJsonArray();

            Iterator<JsonElement> iterator = jarray.iterator();
            while (iterator.hasNext()) {
                JsonElement jsonElement = iterator.next();
                JsonObject jcamera = jsonElement.getAsJsonObject();

                String idFk = jcamera.get("id").getAsString();

                // Ids are compared as strings, so "42" matches only "42" and not "042"; the first
                // match wins.
                if (idFk.equals(id)) {
                    return jcamera.get("image").getAsString();
                }
            }
        }

        return "http://images.example/noimagefound.png";
    }


    @Override
    public boolean isActiveForUrl(String src) {
        return src.contains("app.ddot.dc.gov");
    }

    private static CrunchifyInMemoryCache<String, String> cache = new CrunchifyInMemoryCache<String, String>(CACHE_TIME_TO_LIVE, CACHE_TIMER_INTERVAL, CACHE_MAX_SIZE);

}
