/*
 * Builds, for one build's package, a table of referer values keyed by address start strings and a
 * list of URI-changer objects for camera images, and answers fixed switches about how images are
 * loaded. initChangeReferer fills a map the caller supplies, and initChangeUri appends new changer
 * instances to a list the caller supplies. Both send every registration through a private add that
 * keeps the entry only when the country's package name matches the given package, or when the
 * given package is the WORLDWIDE one, so a worldwide build gets every entry. The static predicates
 * pick a loading strategy by plain substring tests on the address. The only instance state is the
 * BugHandler, which reports changers that cannot be instantiated.
 */
package com.vs.android.cameras.config;

import com.vs.android.cameras.commands.changers.ChangeUri;
import com.vs.android.cameras.commands.changers.ChangeUriAustraliaCairns;
import com.vs.android.cameras.commands.changers.ChangeUriAustraliaPert;
import com.vs.android.cameras.commands.changers.ChangeUriAustriaWien;
import com.vs.android.cameras.commands.changers.ChangeUriBahamasGrabberSatSunset;
import com.vs.android.cameras.commands.changers.ChangeUriCdn2StreamTv;
import com.vs.android.cameras.commands.changers.ChangeUriChileAirport;
import com.vs.android.cameras.commands.changers.ChangeUriCroatiaArz;
import com.vs.android.cameras.commands.changers.ChangeUriCroatiaPregrada;
import com.vs.android.cameras.commands.changers.ChangeUriCyprusSki;
import com.vs.android.cameras.commands.changers.ChangeUriEarthTvVideo;
import com.vs.android.cameras.commands.changers.ChangeUriEgyptSharmPro;
import com.vs.android.cameras.commands.changers.ChangeUriEstoniaLatviaTeeinfoCameras;
import com.vs.android.cameras.commands.changers.ChangeUriEstoniaMntEeCameras;
import com.vs.android.cameras.commands.changers.ChangeUriEstoniaRemotePhpCameras;
import com.vs.android.cameras.commands.changers.ChangeUriFeratel;
import com.vs.android.cameras.commands.changers.ChangeUriFinlandLiikennetilanne;
import com.vs.android.cameras.commands.changers.ChangeUriFranceAutoroutes;
import com.vs.android.cameras.commands.changers.ChangeUriFranceViewSurf;
import com.vs.android.cameras.commands.changers.ChangeUriGeogriaAsiaBakuriani;
import com.vs.android.cameras.commands.changers.ChangeUriGeogriaAsiaMeteoGov;
import com.vs.android.cameras.commands.changers.ChangeUriGermanyFlughafenSylt;
import com.vs.android.cameras.commands.changers.ChangeUriGibraltarWebcam;
import com.vs.android.cameras.commands.changers.ChangeUriHongKongTraffic;
import com.vs.android.cameras.commands.changers.ChangeUriHongKongTrafficVideo;
import com.vs.android.cameras.commands.changers.ChangeUriIVideo;
import com.vs.android.cameras.commands.changers.ChangeUriIndiaBharat;
import com.vs.android.cameras.commands.changers.ChangeUriIndiaKerala;
import com.vs.android.cameras.commands.changers.ChangeUriIndiaLiveIndian;
import com.vs.android.cameras.commands.changers.ChangeUriIpCamLive;
import com.vs.android.cameras.commands.changers.ChangeUriItalyAutostrada;
import com.vs.android.cameras.commands.changers.ChangeUriLatviaGaizinsCameras;
import com.vs.android.cameras.commands.changers.ChangeUriLatviaKakiskalnsCameras;
import com.vs.android.cameras.commands.changers.ChangeUriLatviaRamkalniCameras;
import com.vs.android.cameras.commands.changers.ChangeUriLebanonSkiLeb;
import com.vs.android.cameras.commands.changers.ChangeUriLithuaniaMjpegCameras;
import com.vs.android.cameras.commands.changers.ChangeUriMacedoniaSki;
import com.vs.android.cameras.commands.changers.ChangeUriMartiniqueBlogspot;
import com.vs.android.cameras.commands.changers.ChangeUriPolandTraxElektronik;
import com.vs.android.cameras.commands.changers.ChangeUriReunionViewSurf;
import com.vs.android.cameras.commands.changers.ChangeUriRomaniaInbucovina;
import com.vs.android.cameras.commands.changers.ChangeUriRomaniaJurnalul;
import com.vs.android.cameras.commands.changers.ChangeUriRomaniaMobotix;
import com.vs.android.cameras.commands.changers.ChangeUriSerbiaAnRegionZenica;
import com.vs.android.cameras.commands.changers.ChangeUriSerbiaBPalanka;
import com.vs.android.cameras.commands.changers.ChangeUriSerbiaBosnaGracanica;
import com.vs.android.cameras.commands.changers.ChangeUriSerbiaDivcibare;
import com.vs.android.cameras.commands.changers.ChangeUriSeychellesSeychellen;
import com.vs.android.cameras.commands.changers.ChangeUriSingaporeTrafficCamerasOM;
import com.vs.android.cameras.commands.changers.ChangeUriSwitzerlandFlumserberg;
import com.vs.android.cameras.commands.changers.ChangeUriTaiwanTrafficCamerasGov;
import com.vs.android.cameras.commands.changers.ChangeUriUkIrelandMotorway;
import com.vs.android.cameras.commands.changers.ChangeUriUruguayVera;
import com.vs.android.cameras.commands.changers.ChangeUriUs511Ny;
import com.vs.android.cameras.commands.changers.ChangeUriUsAlaskaDotAk;
import com.vs.android.cameras.commands.changers.ChangeUriUsAlaskaTrafficDot;
import com.vs.android.cameras.commands.changers.ChangeUriUsBrasilSaoPaolo;
import com.vs.android.cameras.commands.changers.ChangeUriUsColoradoSpringsDot;
import com.vs.android.cameras.commands.changers.ChangeUriUsConnecticutCt;
import com.vs.android.cameras.commands.changers.ChangeUriUsIndianaCi;
import com.vs.android.cameras.commands.changers.ChangeUriUsIndianaNw;
import com.vs.android.cameras.commands.changers.ChangeUriUsMassdot;
import com.vs.android.cameras.commands.changers.ChangeUriUsMdot;
import com.vs.android.cameras.commands.changers.ChangeUriUsMontana;
import com.vs.android.cameras.commands.changers.ChangeUriUsNycDot;
import com.vs.android.cameras.commands.changers.ChangeUriUsNycMta;
import com.vs.android.cameras.commands.changers.ChangeUriUsOklahomaTraffic;
import com.vs.android.cameras.commands.changers.ChangeUriUsSigAl;
import com.vs.android.cameras.commands.changers.ChangeUriUsSigAlVizzion;
import com.vs.android.cameras.commands.changers.ChangeUriUsTenneseTdot;
import com.vs.android.cameras.commands.changers.ChangeUriUsTrafficLand;
import com.vs.android.cameras.commands.changers.ChangeUriUsWashingtonDcDot;
import com.vs.android.cameras.commands.changers.ChangeUriVietnamAxonactive;
import com.vs.android.cameras.commands.changers.ChangeUriVisionEnvironment;
import com.vs.android.cameras.core.ControlGroupCameras;
import com.vs.android.config.EnumForeignCameras;
import com.vs.common.util.BugHandler;

import java.util.List;
import java.util.Map;

/*
 * this class handle control parameters, constants for example
 */
public class ControlCamerasConfiguration {

  /**
   * Returns the constant true whatever the state, so any caller that branches on it always takes
   * the enabled path; the same holds for the three switches that follow.
   */
  public static boolean isDisplayServerSnapshotsForCameras() {
    return true;
  }

  public static boolean isUsePicassoForPreviewImages() {
    return true;
  }

  public static boolean isUsePicassoForMainImages() {
    return true;
  }

  public static boolean isCancelImagesWhileListFling() {
    return true;
  }

  /**
   * Used only when reflective instantiation in the list-based add fails. The constructor stores it
   * without a check, so a null handler turns such a failure into a NullPointerException instead of
   * a report.
   */
  final BugHandler bugHandler;

  /**
   * Needed only by initChangeUri; the referer and predicate methods do not touch the handler.
   */
  public ControlCamerasConfiguration(final BugHandler bugHandler) {
    this.bugHandler = bugHandler;
  }

  /**
   * Always returns null, so every caller must treat null as meaning there is no test group.
   */
  public static ControlGroupCameras getTestControlGroupCameras() {
    return null;
  }

  /**
   * Writes into the caller's map without clearing it, so entries from earlier calls stay. By the
   * Map.put contract, a start string that is put again has its referer replaced by the later
   * value, so call order decides which referer survives. Only entries whose country matches
   * packageName, or every entry for the worldwide package, reach the map.
   */
  public void initChangeReferer(final String packageName, final Map<String, String> mapChangeReferer) {
    // In the two-string form the first string is the map key and the second is the referer stored
    // for it; with a package matching neither DEUTSCHLAND nor WORLDWIDE the call does nothing.
    add(mapChangeReferer, packageName, EnumForeignCameras.DEUTSCHLAND, "http://static.verkehrsinfo.hamburg.de", "http://static.verkehrsinfo.hamburg.de/virh/polizei/");
    add(mapChangeReferer, packageName, EnumForeignCameras.DEUTSCHLAND, "http://www.zzz.at/webcams", "http://zzz.at/webcams/pontstrasse/");
    add(mapChangeReferer, packageName, EnumForeignCameras.DEUTSCHLAND, "http://www.salsa1.de/z/kaktus/",
        "http://www.salsa1.de/z/kaktus/");
    add(mapChangeReferer, packageName, EnumForeignCameras.DEUTSCHLAND, "http://www.bonncam.de", "http://www.bonncam.de/");
    // The single-string form stores the key with a null referer, so the map passed in must accept
    // null values (HashMap does).
    add(mapChangeReferer, packageName, EnumForeignCameras.DEUTSCHLAND, "http://www.flughafen-sylt.de");
    add(mapChangeReferer, packageName, EnumForeignCameras.DEUTSCHLAND, "http://www.svz-bw.de");

    // Key and referer need not share a host; the value is stored as given, with no check on its
    // form.
    add(mapChangeReferer, packageName, EnumForeignCameras.DENMARK, "https://trafikkort-prod.appspot.com", "https://storage.googleapis.com/trafikkort-data/geojson/webcamera.dk.point.json?expire=");

    // The three-country form keeps the entry if the package matches CROATIA, SERBIA or
    // SERBIA_VIPUTNIK. Because this is a map put, several matches, which happen under the
    // worldwide package, still leave one key. The http and https starts are listed separately
    // because map keys are compared as whole strings.
    add(mapChangeReferer, packageName, EnumForeignCameras.CROATIA, EnumForeignCameras.SERBIA, EnumForeignCameras.SERBIA_VIPUTNIK, "http://www2.hak.hr", "http://www.hak.hr/info/kamere/");
    add(mapChangeReferer, packageName, EnumForeignCameras.CROATIA, EnumForeignCameras.SERBIA, EnumForeignCameras.SERBIA_VIPUTNIK, "http://www3.hak.hr", "http://map.hak.hr/?lang=hr&s=mireo;roadmap;mid;I;6;13;0;;1&z=11&c=45.80446080327891,16.110133230686188&cats=1101&poi=Ca3-buzin");
    add(mapChangeReferer, packageName, EnumForeignCameras.CROATIA, EnumForeignCameras.SERBIA, EnumForeignCameras.SERBIA_VIPUTNIK, "https://www2.hak.hr", "http://www.hak.hr/info/kamere/");
    add(mapChangeReferer, packageName, EnumForeignCameras.CROATIA, EnumForeignCameras.SERBIA, EnumForeignCameras.SERBIA_VIPUTNIK, "https://www3.hak.hr", "http://map.hak.hr/?lang=hr&s=mireo;roadmap;mid;I;6;13;0;;1&z=11&c=45.80446080327891,16.110133230686188&cats=1101&poi=Ca3-buzin");

    // Keys are exact strings, so a start with a trailing slash and one without are distinct keys.
    add(mapChangeReferer, packageName, EnumForeignCameras.US, "http://www.bethanycam.com/", "http://www.bethanycam.com");
    add(mapChangeReferer, packageName, EnumForeignCameras.US, "http://www.rehobothbeachcam.com", "http://www.rehobothbeachcam.com");
    // Two countries: the entry is kept when the package matches either US or FLORIDA.
    add(mapChangeReferer, packageName, EnumForeignCameras.US, EnumForeignCameras.FLORIDA, "http://www.fsu.edu", "http://www.fsu.edu/webcam/westcott/");
    add(mapChangeReferer, packageName, EnumForeignCameras.US, "http://www.oktraffic.org", "http://www.oktraffic.org/cameras/camdetails.php");
    add(mapChangeReferer, packageName, EnumForeignCameras.US, EnumForeignCameras.ILLINOIS, "http://lakemichiganfun.com", "http://lakemichiganfun.com/index.htm");
    add(mapChangeReferer, packageName, EnumForeignCameras.US, EnumForeignCameras.HAWAII, "http://trafficcam.honolulu.gov", "http://www1.honolulu.gov/cameras/traffictext.htm");
    add(mapChangeReferer, packageName, EnumForeignCameras.US, EnumForeignCameras.HAWAII, "http://trafficcam2.honolulu.gov", "http://www2.honolulu.gov/honolulumyway/?trafficcam");
    add(mapChangeReferer, packageName, EnumForeignCameras.US, EnumForeignCameras.PENNSYLVANIA, "http://pa511cams.ilchost.com/",
        "http://www.511pa.com/webmapi.aspx?VIEWLEVEL=XD&VIEWLEVEL2=&VIEWTYPE=S2&LAT=&LNG=&ZOOM=&fingerprint=20151021170355");
    add(mapChangeReferer, packageName, EnumForeignCameras.US, EnumForeignCameras.MARYLAND, "http://www.oceancitycam.com", "http://www.oceancitycam.com");
    add(mapChangeReferer, packageName, EnumForeignCameras.US, "http://www.lafayettela.gov", "http://www.lafayettela.gov");
    // addAll registers the start under every country with a null referer, so the key appears in
    // any build whose package matches at least one country's package or the worldwide one.
    addAll(mapChangeReferer, packageName, "http://www.mobotix.ro");
    addAll(mapChangeReferer, packageName, "http://mobotix.ro");
    addAll(mapChangeReferer, packageName, "http://www.live-events.ro/");
    addAll(mapChangeReferer, packageName, "http://live-events.ro/");

    // Same every-country, null-referer registration as above, for further address starts.
    addAll(mapChangeReferer, packageName, "http://alarms-gds.ro");
    addAll(mapChangeReferer, packageName, "http://www.aficotroceni.ro");
    addAll(mapChangeReferer, packageName, "http://www.trafficguide.ro");
    addAll(mapChangeReferer, packageName, "http://streaming.mobotixtools.com/");
    addAll(mapChangeReferer, packageName, "http://streaming.live-events.ro/");

    // Single-country entries with no referer follow; each one is kept only for the ESTONIA package
    // or the worldwide one.
    add(mapChangeReferer, packageName, EnumForeignCameras.ESTONIA, "http://ristmikud.tallinn.ee");

    // A start that is put more than once with the same null referer still ends up as a single key.
    add(mapChangeReferer, packageName, EnumForeignCameras.ROMANIA, "http://brasov-live.flashnet.ro");
    add(mapChangeReferer, packageName, EnumForeignCameras.ROMANIA, "http://www.webcamarad.ro/");
    add(mapChangeReferer, packageName, EnumForeignCameras.ROMANIA, "http://sighisoaraonline.com");
    add(mapChangeReferer, packageName, EnumForeignCameras.ROMANIA, "http://brasov-live.flashnet.ro");

    add(mapChangeReferer, packageName, EnumForeignCameras.LATVIA, "http://www.viewlatvia.com");
    add(mapChangeReferer, packageName, EnumForeignCameras.IRELAND, "http://www.motorwaycameras.co.uk");
    // Several starts can share one referer value; only the keys must differ.
    add(mapChangeReferer, packageName, EnumForeignCameras.MALAYSIA, "http://p12.btods.com", "http://www.jalanow.com/");
    add(mapChangeReferer, packageName, EnumForeignCameras.MALAYSIA, "http://data.etatimes.com", "http://www.jalanow.com/");
    add(mapChangeReferer, packageName, EnumForeignCameras.MALAYSIA, "http://vigroot.llm.gov.my", "http://www.jalanow.com/");
    add(mapChangeReferer, packageName, EnumForeignCameras.CARIBBEANNETHERLANDS, "http://www.breathebonaire.com/");

    add(mapChangeReferer, packageName, EnumForeignCameras.DEUTSCHLAND, "http://baudoku.1000eyes.de");
    add(mapChangeReferer, packageName, EnumForeignCameras.BAHAMAS, "http://www.grabbersatsunset.com", "http://www.grabbersatsunset.com/cam.cfm");
    add(mapChangeReferer, packageName, EnumForeignCameras.GUERNSEY, "http://webcam3.cwgsy.net", "http://www.nest.gg/webcams/webcam.html");
    add(mapChangeReferer, packageName, EnumForeignCameras.IRELAND, "http://78tramore.home.dyndns.org/jpg/1/image.jpg?timestamp=", "http://78tramore.home.dyndns.org/jpg/1/image.jpg?timestamp=");
    add(mapChangeReferer, packageName, EnumForeignCameras.UNITEDKINGDOM, "http://public.highwaystrafficcameras.co.uk", "http://public.highwaystrafficcameras.co.uk/cctvpublicaccess/html/");
    add(mapChangeReferer, packageName, EnumForeignCameras.UNITEDKINGDOM, "http://cctv.trafficwatchni.com", "http://trafficwatchni.com/cameras");
    add(mapChangeReferer, packageName, EnumForeignCameras.UNITEDKINGDOM, "https://cctv.trafficwatchni.com", "https://trafficwatchni.com/cameras");

    // Key and referer are the same string here; the map stores them as given.
    add(mapChangeReferer, packageName, EnumForeignCameras.UNITEDKINGDOM, "https://myapi.trafficscotland.org", "https://myapi.trafficscotland.org");
  }

  /**
   * String.contains is case-sensitive and matches anywhere in the address, including the path or
   * query, so any address holding the substring returns true. A null address throws
   * NullPointerException.
   */
  public static boolean useCustomLoad(final String urlAddress) {
    return urlAddress.contains("txdot.com");
  }

  /**
   * Same single-substring rule: any address containing it, in any position, selects the
   * URL-connection path.
   */
  public static boolean useUrlConnection(final String urlAddress) {
    return urlAddress.contains("oktraffic.org");
  }

  public static boolean useUrlConnectionWithoutProxy(final String urlAddress) {
    return urlAddress.contains("kenyawebcam.com") || urlAddress.contains("cooperisland-bvi.com") || urlAddress.contains("grabbersatsunset.com")
        || urlAddress.contains("seestueble-seewaldsee.at") || urlAddress.contains("bergbahnen-gargellen.at") || urlAddress.contains("www.alphotel.at") || urlAddress.contains("kristbergbahn.at") || urlAddress
        .contains("nenzing-gurtis.at");
  }

  /**
   * Appends a new instance for every registration that passes the package test, in call order,
   * without clearing the list first. Under the worldwide package a class registered for several
   * countries is created once per country. For example, ChangeUriCroatiaArz, registered for three
   * countries, yields three instances there, while a package matching only CROATIA yields one.
   */
  public void initChangeUri(final String packageName, final List<ChangeUri> listChangeUri) {
    // The single-country form creates an instance only when the package matches AUSTRALIA or the
    // worldwide one.
    add(listChangeUri, packageName, EnumForeignCameras.AUSTRALIA, ChangeUriAustraliaPert.class);
    add(listChangeUri, packageName, EnumForeignCameras.AUSTRALIA, ChangeUriAustraliaCairns.class);
    add(listChangeUri, packageName, EnumForeignCameras.BAHAMAS, ChangeUriBahamasGrabberSatSunset.class);
    add(listChangeUri, packageName, EnumForeignCameras.SWITZERLAND, ChangeUriSwitzerlandFlumserberg.class);
    add(listChangeUri, packageName, EnumForeignCameras.ITALY, ChangeUriItalyAutostrada.class);
    add(listChangeUri, packageName, EnumForeignCameras.FRANCE, ChangeUriFranceAutoroutes.class);
    add(listChangeUri, packageName, EnumForeignCameras.FRANCE, ChangeUriFranceViewSurf.class);
    add(listChangeUri, packageName, EnumForeignCameras.CYPRUS, ChangeUriCyprusSki.class);
    add(listChangeUri, packageName, EnumForeignCameras.CHILE, ChangeUriChileAirport.class);
    add(listChangeUri, packageName, EnumForeignCameras.BRAZIL, ChangeUriUsBrasilSaoPaolo.class);
    // In the varargs form the class comes first because the countries are the variable-length
    // tail. Each element is tested on its own, so every matching element, a repeated one included,
    // appends another instance.
    add(listChangeUri, packageName, ChangeUriUsSigAl.class, EnumForeignCameras.US, EnumForeignCameras.SOUTHCAROLINA, EnumForeignCameras.ALASKA, EnumForeignCameras.ARIZONA, EnumForeignCameras.CALIFORNIA,
        EnumForeignCameras.COLORADO, EnumForeignCameras.CONNETICUT, EnumForeignCameras.WASHINGTONDC, EnumForeignCameras.FLORIDA, EnumForeignCameras.GEORGIA, EnumForeignCameras.HAWAII, EnumForeignCameras.ILLINOIS,
        EnumForeignCameras.INDIANA, EnumForeignCameras.KENTUCKY, EnumForeignCameras.MARYLAND, EnumForeignCameras.MASSACHUSETTS, EnumForeignCameras.MICHIGAN, EnumForeignCameras.MISSOURI, EnumForeignCameras.MINNESOTA,
        EnumForeignCameras.MONTANA, EnumForeignCameras.NEVADA, EnumForeignCameras.NORTHCAROLINA, EnumForeignCameras.NORTHDAKOTA, EnumForeignCameras.OHIO, EnumForeignCameras.OREGON, EnumForeignCameras.PENNSYLVANIA,
        EnumForeignCameras.SOUTHDAKOTA, EnumForeignCameras.TENNESSEE, EnumForeignCameras.TEXAS, EnumForeignCameras.UTAH, EnumForeignCameras.WASHINGTON, EnumForeignCameras.WASHINGTONDC, EnumForeignCameras.WISCONSIN,
        EnumForeignCameras.WYOMING, EnumForeignCameras.MINNESOTA, EnumForeignCameras.NYC);
    // Same country list as the preceding call; only the changer class differs, so a matching
    // package gets one instance of each for every matching element.
    add(listChangeUri, packageName, ChangeUriUsSigAlVizzion.class, EnumForeignCameras.US, EnumForeignCameras.SOUTHCAROLINA, EnumForeignCameras.ALASKA, EnumForeignCameras.ARIZONA, EnumForeignCameras.CALIFORNIA,
        EnumForeignCameras.COLORADO, EnumForeignCameras.CONNETICUT, EnumForeignCameras.WASHINGTONDC, EnumForeignCameras.FLORIDA, EnumForeignCameras.GEORGIA, EnumForeignCameras.HAWAII, EnumForeignCameras.ILLINOIS,
        EnumForeignCameras.INDIANA, EnumForeignCameras.KENTUCKY, EnumForeignCameras.MARYLAND, EnumForeignCameras.MASSACHUSETTS, EnumForeignCameras.MICHIGAN, EnumForeignCameras.MISSOURI, EnumForeignCameras.MINNESOTA,
        EnumForeignCameras.MONTANA, EnumForeignCameras.NEVADA, EnumForeignCameras.NORTHCAROLINA, EnumForeignCameras.NORTHDAKOTA, EnumForeignCameras.OHIO, EnumForeignCameras.OREGON, EnumForeignCameras.PENNSYLVANIA,
        EnumForeignCameras.SOUTHDAKOTA, EnumForeignCameras.TENNESSEE, EnumForeignCameras.TEXAS, EnumForeignCameras.UTAH, EnumForeignCameras.WASHINGTON, EnumForeignCameras.WASHINGTONDC, EnumForeignCameras.WISCONSIN,
        EnumForeignCameras.WYOMING, EnumForeignCameras.MINNESOTA, EnumForeignCameras.NYC);
    // The third use of that country list, again differing only in the class.
    add(listChangeUri, packageName, ChangeUriUsTrafficLand.class, EnumForeignCameras.US, EnumForeignCameras.SOUTHCAROLINA, EnumForeignCameras.ALASKA, EnumForeignCameras.ARIZONA, EnumForeignCameras.CALIFORNIA,
        EnumForeignCameras.COLORADO, EnumForeignCameras.CONNETICUT, EnumForeignCameras.WASHINGTONDC, EnumForeignCameras.FLORIDA, EnumForeignCameras.GEORGIA, EnumForeignCameras.HAWAII, EnumForeignCameras.ILLINOIS,
        EnumForeignCameras.INDIANA, EnumForeignCameras.KENTUCKY, EnumForeignCameras.MARYLAND, EnumForeignCameras.MASSACHUSETTS, EnumForeignCameras.MICHIGAN, EnumForeignCameras.MISSOURI, EnumForeignCameras.MINNESOTA,
        EnumForeignCameras.MONTANA, EnumForeignCameras.NEVADA, EnumForeignCameras.NORTHCAROLINA, EnumForeignCameras.NORTHDAKOTA, EnumForeignCameras.OHIO, EnumForeignCameras.OREGON, EnumForeignCameras.PENNSYLVANIA,
        EnumForeignCameras.SOUTHDAKOTA, EnumForeignCameras.TENNESSEE, EnumForeignCameras.TEXAS, EnumForeignCameras.UTAH, EnumForeignCameras.WASHINGTON, EnumForeignCameras.WASHINGTONDC, EnumForeignCameras.WISCONSIN,
        EnumForeignCameras.WYOMING, EnumForeignCameras.MINNESOTA, EnumForeignCameras.NYC);

    // The two-country form tests US and MICHIGAN one after the other and can therefore append up
    // to two instances.
    add(listChangeUri, packageName, EnumForeignCameras.US, EnumForeignCameras.MICHIGAN, ChangeUriUsMdot.class);
    add(listChangeUri, packageName, EnumForeignCameras.US, EnumForeignCameras.MASSACHUSETTS, ChangeUriUsMassdot.class);
    add(listChangeUri, packageName, EnumForeignCameras.US, EnumForeignCameras.WASHINGTONDC, ChangeUriUsWashingtonDcDot.class);
    add(listChangeUri, packageName, EnumForeignCameras.US, EnumForeignCameras.TENNESSEE, ChangeUriUsTenneseTdot.class);
    // Three countries: the package is tested against US, CONNETICUT and NYC in that order.
    add(listChangeUri, packageName, EnumForeignCameras.US, EnumForeignCameras.CONNETICUT, EnumForeignCameras.NYC, ChangeUriUsConnecticutCt.class);
    add(listChangeUri, packageName, EnumForeignCameras.US, EnumForeignCameras.ALASKA, ChangeUriUsAlaskaTrafficDot.class);
    add(listChangeUri, packageName, EnumForeignCameras.US, EnumForeignCameras.MONTANA, ChangeUriUsMontana.class);
    add(listChangeUri, packageName, EnumForeignCameras.US, EnumForeignCameras.INDIANA, ChangeUriUsIndianaNw.class);
    // Two changers registered for the same countries both end up in the list, in this order.
    add(listChangeUri, packageName, EnumForeignCameras.US, EnumForeignCameras.INDIANA, ChangeUriUsIndianaCi.class);
    add(listChangeUri, packageName, EnumForeignCameras.US, EnumForeignCameras.ALASKA, ChangeUriUsAlaskaDotAk.class);
    add(listChangeUri, packageName, EnumForeignCameras.US, EnumForeignCameras.COLORADO, ChangeUriUsColoradoSpringsDot.class);
    add(listChangeUri, packageName, EnumForeignCameras.US, EnumForeignCameras.OKLAHOMA, ChangeUriUsOklahomaTraffic.class);
    add(listChangeUri, packageName, EnumForeignCameras.US, EnumForeignCameras.NYC, ChangeUriUsNycDot.class);
    add(listChangeUri, packageName, EnumForeignCameras.US, EnumForeignCameras.NYC, ChangeUriUs511Ny.class);
    add(listChangeUri, packageName, EnumForeignCameras.US, EnumForeignCameras.NYC, ChangeUriUsNycMta.class);

    // A changer shared by Croatia and the Serbian entries; under the worldwide package this yields
    // three instances.
    add(listChangeUri, packageName, EnumForeignCameras.CROATIA, EnumForeignCameras.SERBIA, EnumForeignCameras.SERBIA_VIPUTNIK, ChangeUriCroatiaArz.class);
    add(listChangeUri, packageName, EnumForeignCameras.CROATIA, EnumForeignCameras.SERBIA, EnumForeignCameras.SERBIA_VIPUTNIK, ChangeUriCroatiaPregrada.class);

    add(listChangeUri, packageName, EnumForeignCameras.INDIA, ChangeUriIndiaKerala.class);
    add(listChangeUri, packageName, EnumForeignCameras.INDIA, ChangeUriIndiaBharat.class);
    add(listChangeUri, packageName, EnumForeignCameras.INDIA, ChangeUriIndiaLiveIndian.class);

    add(listChangeUri, packageName, EnumForeignCameras.DEUTSCHLAND, ChangeUriGermanyFlughafenSylt.class);

    // Two-country registrations for SERBIA and SERBIA_VIPUTNIK.
    add(listChangeUri, packageName, EnumForeignCameras.SERBIA, EnumForeignCameras.SERBIA_VIPUTNIK, ChangeUriSerbiaBPalanka.class);
    add(listChangeUri, packageName, EnumForeignCameras.SERBIA, EnumForeignCameras.SERBIA_VIPUTNIK, ChangeUriSerbiaDivcibare.class);
    add(listChangeUri, packageName, EnumForeignCameras.BOSNA, EnumForeignCameras.SERBIA, EnumForeignCameras.SERBIA_VIPUTNIK, ChangeUriSerbiaAnRegionZenica.class);
    add(listChangeUri, packageName, EnumForeignCameras.BOSNA, EnumForeignCameras.SERBIA, EnumForeignCameras.SERBIA_VIPUTNIK, ChangeUriSerbiaBosnaGracanica.class);
    add(listChangeUri, packageName, EnumForeignCameras.SINGAPORE, ChangeUriSingaporeTrafficCamerasOM.class);
    add(listChangeUri, packageName, EnumForeignCameras.TAIWAN, ChangeUriTaiwanTrafficCamerasGov.class);

    add(listChangeUri, packageName, EnumForeignCameras.ESTONIA, ChangeUriEstoniaRemotePhpCameras.class);
    add(listChangeUri, packageName, EnumForeignCameras.ESTONIA, ChangeUriEstoniaMntEeCameras.class);
    // This class is also registered under LATVIA below, so a build matching both countries, or the
    // worldwide one, gets two separate instances.
    add(listChangeUri, packageName, EnumForeignCameras.ESTONIA, ChangeUriEstoniaLatviaTeeinfoCameras.class);
    add(listChangeUri, packageName, EnumForeignCameras.LATVIA, ChangeUriLatviaKakiskalnsCameras.class);
    add(listChangeUri, packageName, EnumForeignCameras.LATVIA, ChangeUriLatviaGaizinsCameras.class);
    add(listChangeUri, packageName, EnumForeignCameras.LATVIA, ChangeUriLatviaRamkalniCameras.class);
    add(listChangeUri, packageName, EnumForeignCameras.LATVIA, ChangeUriEstoniaLatviaTeeinfoCameras.class);
    add(listChangeUri, packageName, EnumForeignCameras.LITHUANIA, ChangeUriLithuaniaMjpegCameras.class);

    // One changer shared by IRELAND and UNITEDKINGDOM through the two-country form.
    add(listChangeUri, packageName, EnumForeignCameras.IRELAND, EnumForeignCameras.UNITEDKINGDOM, ChangeUriUkIrelandMotorway.class);
    add(listChangeUri, packageName, EnumForeignCameras.AUSTRIA, ChangeUriAustriaWien.class);
    add(listChangeUri, packageName, EnumForeignCameras.FINLAND, ChangeUriFinlandLiikennetilanne.class);
    add(listChangeUri, packageName, EnumForeignCameras.MARTINIQUE, ChangeUriMartiniqueBlogspot.class);
    add(listChangeUri, packageName, EnumForeignCameras.LEBANON, ChangeUriLebanonSkiLeb.class);
    add(listChangeUri, packageName, EnumForeignCameras.GIBRALTAR, ChangeUriGibraltarWebcam.class);
    add(listChangeUri, packageName, EnumForeignCameras.SEYCHELLES, ChangeUriSeychellesSeychellen.class);

    add(listChangeUri, packageName, EnumForeignCameras.VIETNAM, ChangeUriVietnamAxonactive.class);
    add(listChangeUri, packageName, EnumForeignCameras.MACEDONIA, ChangeUriMacedoniaSki.class);

    add(listChangeUri, packageName, EnumForeignCameras.HONGKONG, ChangeUriHongKongTraffic.class);
    add(listChangeUri, packageName, EnumForeignCameras.HONGKONG, ChangeUriHongKongTrafficVideo.class);
    // The enum constant name contains a non-ASCII letter, so this source must be compiled with a
    // matching encoding.
    add(listChangeUri, packageName, EnumForeignCameras.RÉUNION, ChangeUriReunionViewSurf.class);
    add(listChangeUri, packageName, EnumForeignCameras.GEORGIA_ASIA, ChangeUriGeogriaAsiaMeteoGov.class);
    add(listChangeUri, packageName, EnumForeignCameras.GEORGIA_ASIA, ChangeUriGeogriaAsiaBakuriani.class);
    add(listChangeUri, packageName, EnumForeignCameras.URUGUAY, ChangeUriUruguayVera.class);
    add(listChangeUri, packageName, EnumForeignCameras.EGYPT, ChangeUriEgyptSharmPro.class);
    add(listChangeUri, packageName, EnumForeignCameras.POLAND, ChangeUriPolandTraxElektronik.class);
    // addAll tries the class against every enum constant. Under the worldwide package this creates
    // one instance per constant; for another package only the constants whose package matches
    // produce instances.
    addAll(packageName, listChangeUri, ChangeUriFeratel.class);
    addAll(packageName, listChangeUri, ChangeUriRomaniaMobotix.class);
    addAll(packageName, listChangeUri, ChangeUriIVideo.class);
    // Two-country registration for ROMANIA and REPUBLICOFMOLDOVA.
    add(listChangeUri, packageName, EnumForeignCameras.ROMANIA, EnumForeignCameras.REPUBLICOFMOLDOVA, ChangeUriRomaniaJurnalul.class);
    add(listChangeUri, packageName, EnumForeignCameras.ROMANIA, EnumForeignCameras.REPUBLICOFMOLDOVA, ChangeUriRomaniaInbucovina.class);
    // Further every-country changers; they are appended after all the per-country entries above
    // because the list keeps call order.
    addAll(packageName, listChangeUri, ChangeUriEarthTvVideo.class);
    addAll(packageName, listChangeUri, ChangeUriCdn2StreamTv.class);
    addAll(packageName, listChangeUri, ChangeUriVisionEnvironment.class);
    addAll(packageName, listChangeUri, ChangeUriIpCamLive.class);
  }

  // registers the changer for every country
  private void addAll(final String packageName, final List<ChangeUri> listChangeUri, final Class<? extends ChangeUri> clazz) {
    // values() returns a new array on each call, so iterating it cannot alter the enum.
    final EnumForeignCameras[] values = EnumForeignCameras.values();
    // Each constant goes through the single-country add, which applies the package test, so a
    // non-worldwide package still gets only the constants that match it.
    for (final EnumForeignCameras current : values) {
      add(listChangeUri, packageName, current, clazz);
    }
  }

  // registers the address for every country, without referer
  private void addAll(final Map<String, String> map, final String packageName, final String start) {
    // Same enumeration as the list variant, but for referer keys.
    final EnumForeignCameras[] values = EnumForeignCameras.values();
    for (final EnumForeignCameras current : values) {
      // Every matching country puts the same key with a null referer, so many matches still leave
      // one key.
      add(map, packageName, current, start);
    }
  }

  /**
   * Delegates with a null referer; this is the form behind single-string registrations.
   */
  private static void add(final Map<String, String> map, final String packageName, final EnumForeignCameras enumForeignCameras, final String start) {
    add(map, packageName, enumForeignCameras, start, null);
  }

  /**
   * Fans out in parameter order. Both puts use the same key and value, so matching both countries
   * leaves one key.
   */
  private static void add(final Map<String, String> map, final String packageName, final EnumForeignCameras enumForeignCameras1, final EnumForeignCameras enumForeignCameras2, final String start, final String referer) {
    add(map, packageName, enumForeignCameras1, start, referer);
    add(map, packageName, enumForeignCameras2, start, referer);
  }

  /**
   * The three-country fan-out; like the two-country form, it adds at most one key.
   */
  private static void add(final Map<String, String> map, final String packageName, final EnumForeignCameras enumForeignCameras1, final EnumForeignCameras enumForeignCameras2, final EnumForeignCameras enumForeignCameras3,
      final String start, final String referer) {
    add(map, packageName, enumForeignCameras1, start, referer);
    add(map, packageName, enumForeignCameras2, start, referer);
    add(map, packageName, enumForeignCameras3, start, referer);
  }

  /**
   * Both tests use equalsPackage. The first accepts the country's own package, and the second
   * accepts every country when the requested package is the worldwide one; the || skips the second
   * test once the first passes.
   */
  private static void add(final Map<String, String> map, final String packageName, final EnumForeignCameras enumForeignCameras, final String start, final String referer) {
    // if equals, add
    if (EnumForeignCameras.equalsPackage(enumForeignCameras.getPackageName(), packageName) || EnumForeignCameras.equalsPackage(EnumForeignCameras.WORLDWIDE.getPackageName(), packageName)) {
      // Map.put replaces any earlier referer for the same start, including a non-null one with
      // null.
      map.put(start, referer);
    }
  }

  /**
   * Unlike the map variant, each matching country here appends its own instance, so two matches
   * give two objects.
   */
  private void add(final List<ChangeUri> listChangeUri, final String packageName, final EnumForeignCameras enumForeignCameras1, final EnumForeignCameras enumForeignCameras2, final Class<? extends ChangeUri> clazz) {
    add(listChangeUri, packageName, enumForeignCameras1, clazz);
    add(listChangeUri, packageName, enumForeignCameras2, clazz);
  }

  /**
   * Three-country fan-out; it can append up to three instances of the same class.
   */
  private void add(final List<ChangeUri> listChangeUri, final String packageName, final EnumForeignCameras enumForeignCameras1, final EnumForeignCameras enumForeignCameras2, final EnumForeignCameras enumForeignCameras3,
      final Class<? extends ChangeUri> clazz) {
    add(listChangeUri, packageName, enumForeignCameras1, clazz);
    add(listChangeUri, packageName, enumForeignCameras2, clazz);
    add(listChangeUri, packageName, enumForeignCameras3, clazz);
  }

  /**
   * An empty varargs array appends nothing.
   */
  private void add(final List<ChangeUri> listChangeUri, final String packageName, final Class<? extends ChangeUri> clazz, final EnumForeignCameras... enumForeignCameras) {
    // Elements are tested in array order, so instances are appended in the order the countries are
    // listed.
    for (final EnumForeignCameras tmp : enumForeignCameras) {
      add(listChangeUri, packageName, tmp, clazz);
    }
  }

  /**
   * Uses the same acceptance rule as the map-based add.
   */
  private void add(final List<ChangeUri> listChangeUri, final String packageName, final EnumForeignCameras enumForeignCameras, final Class<? extends ChangeUri> clazz) {
    // if equals, add
    if (EnumForeignCameras.equalsPackage(enumForeignCameras.getPackageName(), packageName) || EnumForeignCameras.equalsPackage(EnumForeignCameras.WORLDWIDE.getPackageName(), packageName)) {
      // A failure is caught per registration, so one bad class does not stop the remaining
      // registrations.
      try {
        // Class.newInstance calls the no-argument constructor and creates a fresh object on every
        // call, so instances are never shared between list entries.
        listChangeUri.add(clazz.newInstance());
      } catch (final IllegalAccessException e) {
        // Thrown when the no-argument constructor is not accessible; it is reported and the list
        // simply lacks this changer.
        bugHandler.sendExceptionAsEvent(e);
      } catch (final InstantiationException e) {
        // Thrown when the class cannot be instantiated, for example when it is abstract or has no
        // no-argument constructor; it is handled like the access failure.
        bugHandler.sendExceptionAsEvent(e);
      }
    }
  }
}
