package com.vs.android.cameras.commands.changers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vs.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;

public class ChangeUriUsSigAlVizzion extends AbstractChangeUri{
	private static CrunchifyInMemoryCache<String, String> cache = new CrunchifyInMemoryCache<String, String>(CACHE_TIME_TO_LIVE, CACHE_TIMER_INTERVAL, CACHE_MAX_SIZE);
	
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable{
		return src;
	}

	@Override
	public boolean isActiveForUrl(String src) {
		return false;
	}
	
	@Override
	protected String changeCameraUriAndCookieReal(String src, StringBuffer bufferCookie, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable{
		try{
			if (cache == null){
				cache = new CrunchifyInMemoryCache<String, String>(CACHE_TIME_TO_LIVE, CACHE_TIMER_INTERVAL, CACHE_MAX_SIZE);
			}
			// Both parameters must be followed by '&'; one at the very end of src is not matched
			// and gives the no-image address.
			String id = getDataFromPattern(src, "(id=)(.*?)(\\&)");
			String json = getDataFromPattern(src, "(json=)(.*?)(\\&)");
			String link;
			if (ConstMethods.isEmptyOrNull(id)){
				link = "http://www.cameras.example/visionimages/noimagefound.png";
			}else{
				if (ConstMethods.isEmptyOrNull(json)){
					link = "http://www.cameras.example/visionimages/noimagefound.png";
				}else{
					// The key is built before any timestamp is appended, so repeated requests for
					// the same json URL share one cache entry.
					String key = "data" + json;
					String dataJson = cache.get(key);
					if (ConstMethods.isEmptyOrNull(dataJson)){
						try{
							// A json URL ending in '=' gets the current time appended as the value
							// of its last parameter.
							if (json.endsWith("=")){
								json += System.currentTimeMillis();
							}
							dataJson = getHtmlDataUtf(json, httpclientwrapper, referer);
						}catch (ConnectTimeoutException e){
							System.out.println("ChangeUriUsSigAlVizzion.changeCameraUriAndCookieReal() ConnectTimeoutException for:");
							System.out.println(json);
							System.err.println("ChangeUriUsSigAlVizzion.changeCameraUriAndCookieReal() ConnectTimeoutException for:");
							System.err.println(json);
							try {
								Thread.sleep(5000);
							} catch (Exception e1) {
								//ne radi nista
							}
							try{
								dataJson = getHtmlDataUtf(json, httpclientwrapper, referer);
							}catch (ConnectTimeoutException e2){
								return "http://www.cameras.example/visionimages/noimagefound.png";
							}
						}
						cache.put(key, dataJson);
					}

					JsonElement jelement = new JsonParser().parse(dataJson);		    
				    JsonObject  jobject = jelement.getAsJsonObject();
				    JsonArray jarray = jobject.getAsJsonArray("cameras");

				    // Each camera entry is an array whose element 0 is the id and element 6 the
				    // image URL.
				    for (int i = 0; i < jarray.size(); i++){		    	
					    JsonArray jobjectCameraParam = jarray.get(i).getAsJsonArray();
					    String idFk = jobjectCameraParam.get(0).getAsString();
					    if (idFk.equals(id)){
					        return jobjectCameraParam.get(6).getAsString();
					    }
				    }
				    link = "http://www.cameras.example/visionimages/noimagefound.png";
				}
			}
			return link;
		}catch (Exception e){
			e.printStackTrace();
			return "http://www.cameras.example/visionimages/noimagefound.png";
		}
	}
	
	public static final boolean isEmptyOrNull(String stringZaProveru){
		return ((stringZaProveru == null) || (stringZaProveru.equals("")));
	}

	@Override
	public boolean isActiveForUrlAndCookie(String src) {
		return src.contains("www.vz.com");
	}
}
