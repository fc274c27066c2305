/*
 * Describes one camera: its image URL or split URL parts, source, type, refresh interval, location
 * and flags. getUrl prefers urlPart1 plus urlPart2 over url, and toData writes the fields as one
 * delimited line. The compare, timelapse and interval-group methods read city, name and interval,
 * so those must be non-null when they are called.
 */
package com.vs.android.cameras.core;

import com.oblaza.library.consts.ConstMethods;

/**
 * Opis jedne kamere.
 */
public class CameraDescr {
	/**
	 * Separator placed between fields in toData.
	 */
	private static final String DATA_DELIMITER = "@#@";


	/**
	 * A set interval below 10.1 counts as timelapse. For example, 10.0 qualifies, while 10.5 or a
	 * null default does not.
	 */
	public boolean isTimelapse() {
		Double interval = getInterval();
		return interval != null && interval < 10.1;
	}

	
	private static final String TYPE_HTML = "html";
	private static final String TYPE_JPG = "jpg";
	/**
	 * ime kamere
	 */
	private String name;

	/**
	 * Izvor iz kog je dosla kamera
	 */
	private String source;

	/**
	 * link ka slici
	 */
	private String url;

	/**
	 * link ka html-u
	 */
	private String urlHtml;

	/**
	 * prvi deo linka (sa drugim delom zamenjuje url);
	 */
	private String urlPart1;

	/**
	 * drugi deo linka;
	 */
	private String urlPart2;

	/**
	 * jpg ili html
	 */
	private String type;

	/**
	 * NULL znaci default;
	 */
	private Double interval = null;

	/**
	 * id kamere;
	 */
	private long cameraId;

	/**
	 * da li je kamera od usera;
	 */
	private boolean user = false;

	/**
	 * grad;
	 */
	private String city;
	
	private String country;

	/**
	 * opis kamere;
	 */
	private String descr;

	/**
	 * Latitude (geografska sirina) kamere;
	 */
	private String lat;

	/**
	 * Longitude (geografska duzina) kamere;
	 */
	private String lon;

	/**
	 * stream kamere;
	 */
	private String stream;

	private boolean approved;

	private String onlyFromCountry;

	/**
	 * Shared by all instances; when true, compareTo orders cameras in the same city by name.
	 */
	static boolean sortByNameToo = false;

	/**
	 * url is left null here, so getUrl returns a value only when both URL parts are given, unless
	 * setUrl runs later.
	 */
	public CameraDescr(long cameraId, String city, String country, String descr, Double interval, String name, String source, String type, String urlPart1, String urlPart2, String urlHtml) {
		super();

		setCameraId(cameraId);
		this.city = city;
		this.country = country;
		this.descr = descr;
		this.interval = interval;
		this.name = name;
		this.source = source;
		this.type = type;
		this.url = null;
		this.urlPart1 = urlPart1;
		this.urlPart2 = urlPart2;
		this.urlHtml = urlHtml;
	}

	/**
	 * Same as the constructor above, but also records onlyFromCountry.
	 */
	public CameraDescr(long cameraId, String city, String country, String descr, Double interval, String name, String source, String type, String urlPart1, String urlPart2, String urlHtml, String onlyFromCountry) {
		super();

		setCameraId(cameraId);
		this.city = city;
		this.country = country;
		this.descr = descr;
		this.interval = interval;
		this.name = name;
		this.source = source;
		this.type = type;
		this.url = null;
		this.urlPart1 = urlPart1;
		this.urlPart2 = urlPart2;
		this.urlHtml = urlHtml;
		this.onlyFromCountry = onlyFromCountry;
	}
	
	/**
	 * With arguments for foreign cameras!
	 * 
	 */
	public CameraDescr(long cameraId, String name, String url, String city, String source, double interval, String country) {
		super();
		setCameraId(cameraId);
		this.name = name;
		// The full URL is given directly and the parts stay null, so getUrl returns this value.
		// The primitive interval is boxed, so it is never null for cameras built this way.
		this.url = url;
		this.city = city;
		this.source = source;
		this.interval = interval;
		// Type is fixed to jpg; setTypeHtml can switch it afterwards.
		this.type = TYPE_JPG;
		this.country = country;
	}

	/**
	 * With arguments for foreign cameras!
	 * 
	 */
	public CameraDescr(long cameraId, String name, String url, String city, String source, double interval, String onlyFromCountry, String country) {
		super();
		setCameraId(cameraId);
		this.name = name;
		this.url = url;
		this.city = city;
		this.source = source;
		this.interval = interval;
		this.type = TYPE_JPG;
		this.onlyFromCountry = onlyFromCountry;
		this.country = country;
	}

	public String getUrlPart1() {
		return urlPart1;
	}

	public void setUrlPart1(String urlPart1) {
		this.urlPart1 = urlPart1;
	}

	public String getUrlPart2() {
		return urlPart2;
	}

	public void setUrlPart2(String urlPart2) {
		this.urlPart2 = urlPart2;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setInterval(Double interval) {
		this.interval = interval;
	}

	public String getStream() {
		return stream;
	}

	public void setStream(String stream) {
		this.stream = stream;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLon() {
		return lon;
	}

	public void setLon(String lon) {
		this.lon = lon;
	}

	public boolean isApproved() {
		return approved;
	}

	public void setApproved(boolean approved) {
		this.approved = approved;
	}

	public String toData() {
		String intervalText = interval == null ? "default" : interval.toString();
		return name + DATA_DELIMITER + city + DATA_DELIMITER + url + DATA_DELIMITER + source + DATA_DELIMITER + type + DATA_DELIMITER + intervalText;
	}

	public boolean isUser() {
		return user;
	}

	public boolean isHtml() {
		return type.equals(TYPE_HTML);
	}

	public void setUser(boolean user) {
		this.user = user;
	}

	/**
	 * Also sets interval to 60.0 * 1000 = 60000. That puts the camera in Interval60-100000 and
	 * makes isTimelapse false.
	 */
	public void setTypeHtml() {
		type = TYPE_HTML;
		interval = 60.0 * 1000;
	}

	public Double getInterval() {
		return interval;
	}

	public void setCameraId(long cameraId) {
		this.cameraId = cameraId;
	}

	public long getCameraId() {
		return cameraId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Both parts must be non-null to be used. If either is missing, the url field is returned,
	 * which may be null.
	 */
	public String getUrl() {
		String result = null;
		if (urlPart1 != null && urlPart2 != null) {
			result = urlPart1 + urlPart2;
		} else {
			result = url;
		}
		return result;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getSource() {
		return source;
	}

	public String getSourceForFileName() {
		return source == null ? "" : source.trim().replace("http://", "").replace(":", "").replace(".", "-").replace("/", "-");
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * 
	 * @return the country
	 */
	public String getCountry() {
		return country;
	}

	/**
	 * @return the descr
	 */
	public String getDescr() {
		return descr;
	}

	/**
	 * @return the urlHtml
	 */
	public String getUrlHtml() {
		return urlHtml;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}

	public void setUrlHtml(String urlHtml) {
		this.urlHtml = urlHtml;
	}

	/**
	 * Orders by city, ignoring case. With sortByNameToo set, cameras whose cities are exactly
	 * equal are ordered by name instead. The equality test is case-sensitive but the city
	 * comparison is not, so Paris and paris compare as 0 without the name check.
	 */
	public int compareTo(CameraDescr another) {
		int result = 0;
		if (sortByNameToo) {
			String otherCity = another.getCity();
			boolean sameCity = city.equals(otherCity);
			if (sameCity) {
				result = name.compareToIgnoreCase(another.getName());
			} else {
				result = city.compareToIgnoreCase(otherCity);
			}
		} else {
			String otherCity = another.getCity();
			result = city.compareToIgnoreCase(otherCity);

		}

		return result;
	}

	/**
	 * Applies the city-then-name order whatever sortByNameToo holds.
	 */
	public int compareToAll(CameraDescr another) {
		int result = 0;
		String otherCity = another.getCity();
		boolean sameCity = city.equals(otherCity);
		if (sameCity) {
			result = name.compareToIgnoreCase(another.getName());
		} else {
			result = city.compareToIgnoreCase(otherCity);
		}

		return result;
	}

	/**
	 * These range checks unbox interval, so they throw on a null (default) interval. The bounds
	 * sit just below whole numbers, so 2.995 falls in the 3 to 5 band.
	 */
	public boolean isInterval0To1() {
		return interval < .99;
	}

	public boolean isInterval1To3() {
		return interval >= .99 && interval < 2.99;
	}

	public boolean isInterval3To5() {
		return interval >= 2.99 && interval < 4.99;
	}

	public boolean isInterval5To10() {
		return interval >= 4.99 && interval < 9.99;
	}

	public boolean isInterval10To30() {
		return interval >= 9.99 && interval < 29.99;
	}

	public boolean isInterval30To60() {
		return interval >= 29.99 && interval < 59.99;
	}

	public boolean isIntervalLongerThen60() {
		return interval >= 59.99;
	}

	/**
	 * Tests the bands from shortest upward and returns the first match. For example, 7.0 fails the
	 * first three tests and gives Interval05-10. The bands cover every other value, so the last
	 * branch is reached only for NaN.
	 */
	public String getIntervalGroup() {
		String result;
		if (isInterval0To1()) {
			result = "Interval00-01";
		} else if (isInterval1To3()) {
			result = "Interval01-03";
		} else if (isInterval3To5()) {
			result = "Interval03-05";
		} else if (isInterval5To10()) {
			result = "Interval05-10";
		} else if (isInterval10To30()) {
			result = "Interval10-30";
		} else if (isInterval30To60()) {
			result = "Interval30-60";
		} else if (isIntervalLongerThen60()) {
			result = "Interval60-100000";
		} else {
			result = "IntervalUnknown" + getInterval();
		}
		return result;
	}

	/**
	 * The bands mirror the interval bands scaled by 1000 (990.0 pairs with .99), so 4500.0 gives
	 * Diff003-005. Values below 0.1, negatives included, are reported as not enough images. NaN
	 * fails every test and lands in Diff180-100000.
	 */
	public String getAverageDiffGroup(double averageDiffInTime) {
		String result;
		if (averageDiffInTime < 0.1) {
			result = "Diff000-000-NotEnoughImages";
		} else if (averageDiffInTime < 990.0) {
			result = "Diff000-001";
		} else if (averageDiffInTime < 2990.0) {
			result = "Diff001-003";
		} else if (averageDiffInTime < 4990.0) {
			result = "Diff003-005";
		} else if (averageDiffInTime < 9990.0) {
			result = "Diff005-010";
		} else if (averageDiffInTime < 29990.0) {
			result = "Diff010-030";
		} else if (averageDiffInTime < 59990.0) {
			result = "Diff030-060";
		} else if (averageDiffInTime < 89990.0) {
			result = "Diff060-090";
		} else if (averageDiffInTime < 119990.0) {
			result = "Diff090-120";
		} else if (averageDiffInTime < 179990.0) {
			result = "Diff120-180";
		} else {
			result = "Diff180-100000";
		}
		return result;
	}

	public String getOnlyFromCountry() {
		return onlyFromCountry;
	}

	/**
	 * @param onlyFromCountry
	 *            the onlyFromCountry to set
	 */
	public void setOnlyFromCountry(String onlyFromCountry) {
		this.onlyFromCountry = onlyFromCountry;
	}

	public boolean isOnlyFromCountrySet() {
		return !ConstMethods.isEmptyOrNull(onlyFromCountry);
	}

}
