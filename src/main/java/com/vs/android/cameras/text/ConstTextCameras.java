/*
 * Holds the visible texts of the camera screens as string constants. Each one is looked up once
 * through Messages.getString when the class is first initialised. A key that cannot be found gives
 * a placeholder built from the key instead of failing class loading. Later changes to the language
 * or resources do not reach values already read, because the fields are static final.
 */
package com.vs.android.cameras.text;

public class ConstTextCameras {

	/**
	 * Static initialisers run in declaration order. A Messages.getString failure other than a
	 * missing key would therefore abort initialisation of the whole class at the first field that
	 * fails.
	 */
	public final static String IZABERITE_GRAD = Messages.getString("ConstText.209"); //$NON-NLS-1$

	public final static String IZABERITE_LOKACIJU = Messages.getString("ConstText.210"); //$NON-NLS-1$

	public final static String BROJ_SLIKA_U_MINUTI = Messages.getString("ConstText.211"); //$NON-NLS-1$

	public final static String POTVRDITE_IZBOR = Messages.getString("ConstText.212"); //$NON-NLS-1$

	public final static String OK_CAMERA = Messages.getString("ConstText.213"); //$NON-NLS-1$

	public final static String IZBOR_KAMERE = Messages.getString("ConstText.214"); //$NON-NLS-1$

	public final static String SEK = Messages.getString("ConstText.215"); //$NON-NLS-1$

	public final static String OSVEŽAVANJE_NA = Messages.getString("ConstText.216"); //$NON-NLS-1$

	/**
	 * KAMERA below is assigned this same value, so changing this key also changes the text
	 * wherever KAMERA is shown.
	 */
	public final static String KAMERA_FAVORITES = Messages.getString("ConstText.217"); //$NON-NLS-1$

	public final static String UVEZI = Messages.getString("ConstText.218"); //$NON-NLS-1$

	public final static String IZVEZI = Messages.getString("ConstText.219"); //$NON-NLS-1$

	public final static String DODAJ = Messages.getString("ConstText.220"); //$NON-NLS-1$

	/**
	 * Kamera
	 */
	public static final String KAMERA = KAMERA_FAVORITES;

	/**
	 * The key numbering goes from 220 to 222 around KAMERA, which reuses the text of
	 * KAMERA_FAVORITES and reads no key of its own.
	 */
	public final static String UČITAVAM_PODATKE_KAMERE = Messages.getString("ConstText.222"); //$NON-NLS-1$

	public final static String UČITAVAM_PODATKE_MOLIM_VAS_SAČEKAJTE_DA_KONTAKTIRAM_SERVER_ZA_PRIJEM_SLIKE_SA_KAMERA = Messages.getString("ConstText.223"); //$NON-NLS-1$

	public final static String UČITAVAM_PODATKE_O_KAMERAMA = Messages.getString("ConstText.224"); //$NON-NLS-1$

	public final static String PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE = Messages.getString("ConstText.225"); //$NON-NLS-1$

	public final static String NIJE_MOGUĆE_MENJATI_PODATKE_ZA_SISTEMSKE_KAMERE_VEĆ_SAMO_ZA_ONE_KOJE_UNESETE = Messages
			.getString("ConstText.226"); //$NON-NLS-1$

	public final static String IZABERI_KAMERU = Messages.getString("ConstText.227"); //$NON-NLS-1$

	public final static String IZABERI_GRAD_MESTO = Messages.getString("ConstText.228"); //$NON-NLS-1$

	public final static String OBRIŠI_KAMERU = Messages.getString("ConstText.229"); //$NON-NLS-1$
	public final static String ZAPAMTI = Messages.getString("ConstText.230"); //$NON-NLS-1$
	public final static String WEB_STRANA = Messages.getString("ConstText.231"); //$NON-NLS-1$
	public final static String SLIKA = Messages.getString("ConstText.232"); //$NON-NLS-1$
	/**
	 * The label tells seconds, the unit of the interval that is edited (CameraDescr.interval).
	 */
	public final static String INTERVAL_OSVEŽAVANJA_U_MS = Messages.getString("ConstText.233"); //$NON-NLS-1$
	public static final String IZVOR_PODATAKA_WEBSAJT = Messages.getString("ConstText.234"); //$NON-NLS-1$
	public static final String LINK_DO_KAMERE_SLIKA_ILI_HTML_STRANA = Messages.getString("ConstText.235"); //$NON-NLS-1$

	public static final String GRAD = Messages.getString("ConstText.236"); //$NON-NLS-1$

	public static final String NAZIV_MORA_BITI_JEDINSTVEN = Messages.getString("ConstText.237"); //$NON-NLS-1$

	public static final String PODACI_O_KAMERI = Messages.getString("ConstText.238"); //$NON-NLS-1$

	public static final String KAMERA_IZ_FAJLA = Messages.getString("ConstText.239"); //$NON-NLS-1$

	public static final String USPESNO_IMPORTOVANO = Messages.getString("ConstText.240"); //$NON-NLS-1$

	/**
	 * From here on, the import and export error texts each take their own key, ConstText.241
	 * through ConstText.247, so each failure cause can be worded on its own.
	 */
	public static final String GREŠKA_PRILIKOM_IMPORTOVANJA_KAMERA_NE_POSTOJI_FAJL_NA_PUTANJI = Messages
			.getString("ConstText.241"); //$NON-NLS-1$

	public static final String NEPOZNATA_GREŠKA_PRILIKOM_IMPORTOVANJA_KAMERA = Messages
			.getString("ConstText.242");

	public static final String GREŠKA_PRILIKOM_IMPORTOVANJA_KAMERA_PROBLEM_SA_MEMORIJSKOM_KARTICOM = Messages
			.getString("ConstText.243");

	public static final String NEPOZNATA_GREŠKA_PRILIKOM_EKSPORTOVANJA_KAMERA = Messages
			.getString("ConstText.244");

	public static final String GREŠKA_PRILIKOM_EKSPORTOVANJA_KAMERA_PROBLEM_SA_MEMORIJSKOM_KARTICOM = Messages
			.getString("ConstText.245");

	public static final String GREŠKA_PRILIKOM_EKSPORTOVANJA_KAMERA_NIJE_MOGUĆE_PISANJE_NA_MEMORIJSKU_KARTICU = Messages
			.getString("ConstText.246");

	public static final String GREŠKA_PRILIKOM_EKSPORTOVANJA_KAMERA = Messages
			.getString("ConstText.247");

	public static final String KAMERE_KOJE_STE_DODALI_SU_USPEŠNO_EKSPORTOVANE_U = Messages
			.getString("ConstText.248");

	/**
	 * Ostalo
	 */
	public static final String ГРЕШКА_ПРИЛИКОМ_СЛАЊЕ_СЛИКЕ = Messages.getString("ConstText.191");
	/**
	 * Together with the constant above, these use keys ConstText.191 to ConstText.193, below the
	 * 209 to 248 range of the rest, yet they go through the same Messages.getString lookup.
	 */
	public static final String НЕ_ПОСТОЈИ_САЧУВАНА_СЛИКА_ТРЕНУТНО_ПА_ЈЕ_НЕ_МОЖЕМО_ПОСЛАТИ = Messages.getString("ConstText.192");
	public static final String СЛИКА_СА_КAМEРЕ = Messages.getString("ConstText.193");

}
