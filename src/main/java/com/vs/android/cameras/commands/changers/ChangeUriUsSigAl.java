/*
 * Resolves a SigAlert camera to its image URL in two fetches: the camera page supplies fields from
 * its trafficData block, which build the address of a JSON data file, and that file's cameras list
 * is searched for the id taken from the cam= parameter. Any exception is caught and turned into
 * the no-image address.
 */
package com.vs.android.cameras.commands.changers;

import com.google.gson.Gson;
import com.vs.android.cameras.commands.HttpClientWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriUsSigAl extends AbstractChangeUri{
	
	@Override
	protected String changeCameraUriReal(String src, HttpGet httpRequest, HttpClientWrapper httpclientwrapper, String referer) throws Throwable{
		try{
			// Example: ...?cam=4567&x=1 gives 4567.
			String idCam = src.replaceFirst(".*cam=", "").replaceFirst("&.*", "");
			
			String htmlData = this.getHtmlDataIso(src, httpclientwrapper, referer);
			String trafficData = this.getDataFromPattern(htmlData, "(\"trafficData\"\\: \\[\\{\"id\"\\:)(.*cacheBuster.*)(,\"maxDataAgeMS)");
			if(!isEmptyOrNull(trafficData)){
				// Fields 1, 2, 3 and 6 of the comma-split block are name:value pairs;
				// split(":")[1] takes the value and removeQuotes strips its quotes.
				String[] data = trafficData.split(",");
				String c3 = data[1];
				String c4 = data[2];
				String c6 = data[3];
				String c9 = data[6];
				
				String month = removeQuotes(c4.split("\\:")[1]);
				String state = removeQuotes(c3.split("\\:")[1]);
				String dataType= removeQuotes(c6.split("\\:")[1]);
				String root= removeQuotes(c9.split("\\:")[1]);
				
				String forDataRequestSA = "http://www.sigalert.com" + root + "/" + month + "/" + state + "Data.json?cb=" + dataType;
				Gson gson = new Gson();
                String txt = this.getHtmlDataIso(forDataRequestSA, httpclientwrapper, referer);
                SAData saData = gson.fromJson(txt, SAData.class);
                List<ArrayList<Object>> cameras = saData.cameras;
				Iterator<ArrayList<Object>> iterator = cameras.iterator();
				while (iterator.hasNext()){
					ArrayList<Object> camera = iterator.next();
					Object cameraId = camera.get(0);
					// Gson reads JSON numbers into Object slots as Double, so an id of 4567
					// arrives as 4567.0 and becomes 4567 here.
					String idCurrent = cameraId.toString().replace(".0", "").replace(".", "");
					if (idCam.equals(idCurrent)){
						// Element 6 of each camera entry holds its image URL.
						Object imageUrl = camera.get(6);
						return imageUrl.toString();
					}
				}
				return "http://www.cameras.example/visionimages/noimagefound.png";
			}else{
				return "http://www.cameras.example/visionimages/noimagefound.png";
			}
		}catch (Exception e){
			e.printStackTrace();
			return "http://www.cameras.example/visionimages/noimagefound.png";
		}
	}
	
	/**
	 * True for null or the empty string.
	 */
	public static final boolean isEmptyOrNull(String stringZaProveru){
		return ((stringZaProveru == null) || (stringZaProveru.equals("")));
	}
	
	private String removeQuotes(String string){
		return string.replace("\"", "");
	}
	
	@Override
	public boolean isActiveForUrl(String src) {
		return src.startsWith("http://www.sigalert.com/");
	}
}
