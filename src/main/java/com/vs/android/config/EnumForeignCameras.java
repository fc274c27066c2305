/*
 * Pairs each regional app's package name with the name of the server service that lists its
 * cameras and the folder for user-entered cameras. Callers compare a package name, such as the
 * build's application id, with a constant's through isPackage, as ControlCustomFactory.isWorldwide
 * does for WORLDWIDE, and then read the service and folder names from the getters. All three
 * values are string literals fixed when the enum loads, and no constant holds state that changes.
 */
package com.vs.android.config;

/**
 * The regional camera apps built from this code, one constant per app. The running app's package
 * name picks its constant, and with it the site changers, referers, time-lapse rule, list service
 * and storage folder. WORLDWIDE is the catch-all app that takes every region's registrations.
 */
public enum EnumForeignCameras {
	/**
	 * Most constants follow one pattern: the package ends in the region as a lowercase segment,
	 * and the service and folder names are "NetActionCamerasList" and "Cameras" followed by that
	 * segment with only its first letter raised. For example, FLORIDA gives ".florida",
	 * "NetActionCamerasListFlorida" and "CamerasFlorida". Constants are in alphabetical order, and
	 * ordinal() follows declaration order, so inserting a constant shifts the ordinals of every
	 * constant after it.
	 */
	ALASKA("com.garritia.cameras.alaska", "NetActionCamerasListAlaska", "CamerasAlaska"),
	ARIZONA("com.garritia.cameras.arizona", "NetActionCamerasListArizona", "CamerasArizona"),
	AUSTRALIA("com.garritia.cameras.australia", "NetActionCamerasListAustralia", "CamerasAustralia"),
	AUSTRIA("com.garritia.cameras.austria", "NetActionCamerasListAustria", "CamerasAustria"),
	BAHAMAS("com.garritia.cameras.bahamas", "NetActionCamerasListBahamas", "CamerasBahamas"),
	BOSNA("com.garritia.cameras.bosna", "NetActionCamerasListBosna", "CamerasBosna"),
	BRAZIL("com.garritia.cameras.brazil", "NetActionCamerasListBrazil", "CamerasBrazil"),
	CALIFORNIA("com.garritia.cameras.california", "NetActionCamerasListCalifornia", "CamerasCalifornia"),
	/**
	 * Multi-word regions keep the run-together lowercase form after the first letter, so the names
	 * read "Caribbeannetherlands" rather than camel case. NORTHCAROLINA, REPUBLICOFMOLDOVA and the
	 * similar constants work the same way.
	 */
	CARIBBEANNETHERLANDS("com.garritia.cameras.caribbeannetherlands", "NetActionCamerasListCaribbeannetherlands", "CamerasCaribbeannetherlands"),
	CHILE("com.garritia.cameras.chile", "NetActionCamerasListChile", "CamerasChile"),
	COLORADO("com.garritia.cameras.colorado", "NetActionCamerasListColorado", "CamerasColorado"),
	CONNETICUT("com.garritia.cameras.conneticut", "NetActionCamerasListConneticut", "CamerasConneticut"),
	CROATIA("com.garritia.cameras.croatia", "NetActionCamerasListCroatia", "CamerasCroatia"),
	CYPRUS("com.garritia.cameras.cyprus", "NetActionCamerasListCyprus", "CamerasCyprus"),
	DENMARK("com.garritia.cameras.denmark", "NetActionCamerasListDenmark", "CamerasDenmark"),
	DEUTSCHLAND("com.garritia.cameras.deutschland", "NetActionCamerasListDeutschland", "CamerasDeutschland"),
	EGYPT("com.garritia.cameras.egypt", "NetActionCamerasListEgypt", "CamerasEgypt"),
	ESTONIA("com.garritia.cameras.estonia", "NetActionCamerasListEstonia", "CamerasEstonia"),
	FINLAND("com.garritia.cameras.finland", "NetActionCamerasListFinland", "CamerasFinland"),
	FLORIDA("com.garritia.cameras.florida", "NetActionCamerasListFlorida", "CamerasFlorida"),
	FRANCE("com.garritia.cameras.france", "NetActionCamerasListFrance", "CamerasFrance"),
	GEORGIA("com.garritia.cameras.georgia", "NetActionCamerasListGeorgia", "CamerasGeorgia"),
	/**
	 * This constant breaks the pattern. Its package segment is "georgiaasia", but its service and
	 * folder names use "GeorgiaAsia" with a capital A, which keeps them apart from GEORGIA's
	 * names.
	 */
	GEORGIA_ASIA("com.garritia.cameras.georgiaasia", "NetActionCamerasListGeorgiaAsia", "CamerasGeorgiaAsia"),
	GIBRALTAR("com.garritia.cameras.gibraltar", "NetActionCamerasListGibraltar", "CamerasGibraltar"),
	GUERNSEY("com.garritia.cameras.guernsey", "NetActionCamerasListGuernsey", "CamerasGuernsey"),
	HAWAII("com.garritia.cameras.hawaii", "NetActionCamerasListHawaii", "CamerasHawaii"),
	HONGKONG("com.garritia.cameras.hongkong", "NetActionCamerasListHongkong", "CamerasHongkong"),
	ILLINOIS("com.garritia.cameras.illinois", "NetActionCamerasListIllinois", "CamerasIllinois"),
	INDIA("com.garritia.cameras.india", "NetActionCamerasListIndia", "CamerasIndia"),
	INDIANA("com.garritia.cameras.indiana", "NetActionCamerasListIndiana", "CamerasIndiana"),
	IRELAND("com.garritia.cameras.ireland", "NetActionCamerasListIreland", "CamerasIreland"),
	ITALY("com.garritia.cameras.italy", "NetActionCamerasListItaly", "CamerasItaly"),
	KENTUCKY("com.garritia.cameras.kentucky", "NetActionCamerasListKentucky", "CamerasKentucky"),
	LATVIA("com.garritia.cameras.latvia", "NetActionCamerasListLatvia", "CamerasLatvia"),
	LEBANON("com.garritia.cameras.lebanon", "NetActionCamerasListLebanon", "CamerasLebanon"),
	LITHUANIA("com.garritia.cameras.lithuania", "NetActionCamerasListLithuania", "CamerasLithuania"),
	MACEDONIA("com.garritia.cameras.macedonia", "NetActionCamerasListMacedonia", "CamerasMacedonia"),
	MALAYSIA("com.garritia.cameras.malaysia", "NetActionCamerasListMalaysia", "CamerasMalaysia"),
	MARTINIQUE("com.garritia.cameras.martinique", "NetActionCamerasListMartinique", "CamerasMartinique"),
	MARYLAND("com.garritia.cameras.maryland", "NetActionCamerasListMaryland", "CamerasMaryland"),
	MASSACHUSETTS("com.garritia.cameras.massachusetts", "NetActionCamerasListMassachusetts", "CamerasMassachusetts"),
	MICHIGAN("com.garritia.cameras.michigan", "NetActionCamerasListMichigan", "CamerasMichigan"),
	MINNESOTA("com.garritia.cameras.minnesota", "NetActionCamerasListMinnesota", "CamerasMinnesota"),
	MISSOURI("com.garritia.cameras.missouri", "NetActionCamerasListMissouri", "CamerasMissouri"),
	MONTANA("com.garritia.cameras.montana", "NetActionCamerasListMontana", "CamerasMontana"),
	NEVADA("com.garritia.cameras.nevada", "NetActionCamerasListNevada", "CamerasNevada"),
	NORTHCAROLINA("com.garritia.cameras.northcarolina", "NetActionCamerasListNorthcarolina", "CamerasNorthcarolina"),
	NORTHDAKOTA("com.garritia.cameras.northdakota", "NetActionCamerasListNorthdakota", "CamerasNorthdakota"),
	NYC("com.garritia.cameras.nyc", "NetActionCamerasListNyc", "CamerasNyc"),
	OHIO("com.garritia.cameras.ohio", "NetActionCamerasListOhio", "CamerasOhio"),
	OKLAHOMA("com.garritia.cameras.oklahoma", "NetActionCamerasListOklahoma", "CamerasOklahoma"),
	OREGON("com.garritia.cameras.oregon", "NetActionCamerasListOregon", "CamerasOregon"),
	PENNSYLVANIA("com.garritia.cameras.pennsylvania", "NetActionCamerasListPennsylvania", "CamerasPennsylvania"),
	POLAND("com.garritia.cameras.poland", "NetActionCamerasListPoland", "CamerasPoland"),
	REPUBLICOFMOLDOVA("com.garritia.cameras.republicofmoldova", "NetActionCamerasListRepublicofmoldova", "CamerasRepublicofmoldova"),
	ROMANIA("com.garritia.cameras.romania", "NetActionCamerasListRomania", "CamerasRomania"),
	/**
	 * The constant's identifier has an accented letter, which Java allows, but its three strings
	 * use plain "reunion". Because of this, valueOf("REUNION") throws IllegalArgumentException,
	 * and only the accented spelling finds this constant by name.
	 */
	RÉUNION("com.garritia.cameras.reunion", "NetActionCamerasListReunion", "CamerasReunion"),
	SERBIA("com.garritia.cameras.serbia", "NetActionCamerasListSerbia", "CamerasSerbia"),
	/**
	 * This constant does not follow the pattern. Its package segment is "viputnik", its service
	 * name has no region suffix, and its folder name has no "Cameras" prefix.
	 */
	SERBIA_VIPUTNIK("com.garritia.cameras.viputnik", "NetActionCamerasList", "ViPutnik"),
	SEYCHELLES("com.garritia.cameras.seychelles", "NetActionCamerasListSeychelles", "CamerasSeychelles"),
	SINGAPORE("com.garritia.cameras.singapore", "NetActionCamerasListSingapore", "CamerasSingapore"),
	SOUTHCAROLINA("com.garritia.cameras.southcarolina", "NetActionCamerasListSouthcarolina", "CamerasSouthcarolina"),
	SOUTHDAKOTA("com.garritia.cameras.southdakota", "NetActionCamerasListSouthdakota", "CamerasSouthdakota"),
	SWITZERLAND("com.garritia.cameras.switzerland", "NetActionCamerasListSwitzerland", "CamerasSwitzerland"),
	TAIWAN("com.garritia.cameras.taiwan", "NetActionCamerasListTaiwan", "CamerasTaiwan"),
	TENNESSEE("com.garritia.cameras.tennessee", "NetActionCamerasListTennessee", "CamerasTennessee"),
	TEXAS("com.garritia.cameras.texas", "NetActionCamerasListTexas", "CamerasTexas"),
	UNITEDKINGDOM("com.garritia.cameras.unitedkingdom", "NetActionCamerasListUnitedkingdom", "CamerasUnitedkingdom"),
	URUGUAY("com.garritia.cameras.uruguay", "NetActionCamerasListUruguay", "CamerasUruguay"),
	US("com.garritia.cameras.us", "NetActionCamerasListUs", "CamerasUs"),
	UTAH("com.garritia.cameras.utah", "NetActionCamerasListUtah", "CamerasUtah"),
	VIETNAM("com.garritia.cameras.vietnam", "NetActionCamerasListVietnam", "CamerasVietnam"),
	WASHINGTON("com.garritia.cameras.washington", "NetActionCamerasListWashington", "CamerasWashington"),
	WASHINGTONDC("com.garritia.cameras.washingtondc", "NetActionCamerasListWashingtondc", "CamerasWashingtondc"),
	WISCONSIN("com.garritia.cameras.wisconsin", "NetActionCamerasListWisconsin", "CamerasWisconsin"),
	/**
	 * The package segment is "worldwebcams", not the constant's name.
	 * ControlCustomFactory.isWorldwide compares the build's application id with this string, so
	 * this value alone decides whether the running app treats itself as the worldwide one.
	 */
	WORLDWIDE("com.garritia.cameras.worldwebcams", "NetActionCamerasListWorldwide", "CamerasWorldwide"),
	WYOMING("com.garritia.cameras.wyoming", "NetActionCamerasListWyoming", "CamerasWyoming");

	/**
	 * No two constants share a package name, so at most one constant matches any given package.
	 */
	private final String packageName;

	/**
	 * Name of the server service that lists this app's cameras.
	 */
	private final String serviceName;

	/**
	 * Storage folder for the cameras the user adds.
	 */
	private final String folderName;

	private EnumForeignCameras(String packageName, String serviceName, String folderName) {
		this.packageName = packageName;
		this.serviceName = serviceName;
		this.folderName = folderName;
	}

	/**
	 * Plain equality of two package names; two nulls are equal, one null is not.
	 */
	public static boolean equalsPackage(String enumPackage, String currentPackage) {
		// The comparison uses String.equals, so it is case-sensitive and does no trimming. For
		// example, "com.x.Florida" does not match "com.x.florida", and neither does a value with a
		// trailing space.
		return enumPackage == null ? currentPackage == null : enumPackage.equals(currentPackage);
	}

	/**
	 * Every constant's packageName is a non-null literal, so a null currentPackage always gives
	 * false here.
	 */
	public boolean isPackage(String currentPackage) {
		return equalsPackage(packageName, currentPackage);
	}

	public String getPackageName() {
		return packageName;
	}

	public String getServiceName() {
		return serviceName;
	}

	/**
	 * No two constants share a folder name either. ViPutnik is the only folder name without the
	 * "Cameras" prefix.
	 */
	public String getFolderName() {
		return folderName;
	}
}
