/*
 * Builds the ordered catalogue of news document types offered by the news settings. One static
 * factory fills a new ArrayList with EnumDocumentType constants in a fixed sequence and hands it
 * back. The class keeps no state, so each call is independent, and the order of the add calls is
 * the only thing that shapes what callers see. The sequence starts with two feeds that are not
 * countries and continues with country entries grouped loosely by region, with sport themes placed
 * among them. A block of general themes follows, and world and continent-wide aggregates come
 * last.
 */
package com.vs.android.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the static factory below, and nothing is cached, so changing the list means editing
 * the add calls in place. Every constant named here must exist in EnumDocumentType, or the class
 * will not compile.
 */
public class ControlDocumentTypesNews {
    // START settings news ///////////////////////////
    public static List<EnumDocumentType> createListEnumDocumentType()
    {
        // A fresh mutable list is built on every call, so a caller that sorts, filters or removes
        // from its copy does not affect any other caller. Nothing guards against a constant being
        // added twice, so a duplicate add would appear twice in whatever the caller iterates or
        // renders.
        List<EnumDocumentType> result = new ArrayList<EnumDocumentType>();

        // These two entries are not country feeds and come first, so any consumer that walks the
        // list from the front meets them before every AN_ entry. Moving them changes that position
        // for all callers.
        result.add(EnumDocumentType.ANDROID_VEST_RSS);
        result.add(EnumDocumentType.SITE_CRO_NEWS);

        // Country entries start here in a hand-set order that is neither alphabetical nor strictly
        // by region; Brazil, for example, sits among European names. Nothing in this method sorts
        // them, so an entry's position in the list is exactly its position in these calls.
        result.add(EnumDocumentType.AN_CHINA);
        result.add(EnumDocumentType.AN_INDIA);
        result.add(EnumDocumentType.AN_AUSTRALIA);
        result.add(EnumDocumentType.AN_ROMANIA);
        result.add(EnumDocumentType.AN_SLOVAKIA);
        result.add(EnumDocumentType.AN_GREECE);
        result.add(EnumDocumentType.AN_TURKEY);
        result.add(EnumDocumentType.AN_BRAZIL);
        result.add(EnumDocumentType.AN_DENMARK);
        result.add(EnumDocumentType.AN_ITALY);
        result.add(EnumDocumentType.AN_FRANCE);
        result.add(EnumDocumentType.AN_SPAIN);
        result.add(EnumDocumentType.AN_PORTUGAL);
        result.add(EnumDocumentType.AN_AUSTRIA);
        result.add(EnumDocumentType.AN_BELARUS);
        result.add(EnumDocumentType.AN_BELGIUM);
        result.add(EnumDocumentType.AN_BULGARIA);
        result.add(EnumDocumentType.AN_CZECH);
        result.add(EnumDocumentType.AN_FINLAND);
        result.add(EnumDocumentType.AN_HUNGARY);
        result.add(EnumDocumentType.AN_POLAND);
        result.add(EnumDocumentType.AN_RUSSIA);
        result.add(EnumDocumentType.AN_SWITZERLAND);
        result.add(EnumDocumentType.AN_UKRAINE);
        result.add(EnumDocumentType.AN_NORWAY);
        result.add(EnumDocumentType.AN_SINGAPORE);
        result.add(EnumDocumentType.AN_CANADA);
        result.add(EnumDocumentType.AN_GERMANY);
        result.add(EnumDocumentType.AN_HONGKONG);
        result.add(EnumDocumentType.AN_ISRAEL);
        result.add(EnumDocumentType.AN_NETHERLANDS);
        result.add(EnumDocumentType.AN_SOUTHKOREA);
        result.add(EnumDocumentType.AN_SWEDEN);
        result.add(EnumDocumentType.AN_TAIWAN);
        result.add(EnumDocumentType.AN_SLOVENIA);
        result.add(EnumDocumentType.AN_MONTENEGRO);
        result.add(EnumDocumentType.AN_MACEDONIA);
        result.add(EnumDocumentType.AN_BOSNA);
        result.add(EnumDocumentType.AN_IRELAND);
        result.add(EnumDocumentType.AN_KAZAKHSTAN);
        result.add(EnumDocumentType.AN_GEORGIA);
        result.add(EnumDocumentType.AN_MOLDOVA);
        result.add(EnumDocumentType.AN_LITHUANIA);
        result.add(EnumDocumentType.AN_ALBANIA);
        result.add(EnumDocumentType.AN_ARMENIA);
        result.add(EnumDocumentType.AN_LATVIA);
        result.add(EnumDocumentType.AN_ESTONIA);
        result.add(EnumDocumentType.AN_CYPRUS);
        result.add(EnumDocumentType.AN_MALTA);
        result.add(EnumDocumentType.AN_ICELAND);
        // From here a run of mostly Asian names follows, ending with the Pacific entries for Papua
        // New Guinea, New Zealand and Fiji just before the Americas begin.
        result.add(EnumDocumentType.AN_INDONESIA);
        result.add(EnumDocumentType.AN_PAKISTAN);
        result.add(EnumDocumentType.AN_BANGLADESH);
        result.add(EnumDocumentType.AN_JAPAN);
        result.add(EnumDocumentType.AN_PHILIPPINES);
        result.add(EnumDocumentType.AN_VIETNAM);
        result.add(EnumDocumentType.AN_IRAN);
        result.add(EnumDocumentType.AN_THAILAND);
        result.add(EnumDocumentType.AN_MYANMAR);
        result.add(EnumDocumentType.AN_IRAQ);
        result.add(EnumDocumentType.AN_AFGHANISTAN);
        result.add(EnumDocumentType.AN_NEPAL);
        result.add(EnumDocumentType.AN_MALAYSIA);
        result.add(EnumDocumentType.AN_SAUDIARABIA);
        result.add(EnumDocumentType.AN_UZBEKISTAN);
        result.add(EnumDocumentType.AN_YEMEN);
        result.add(EnumDocumentType.AN_SRILANKA);
        result.add(EnumDocumentType.AN_SYRIA);
        result.add(EnumDocumentType.AN_CAMBODIA);
        result.add(EnumDocumentType.AN_AZERBAIJAN);
        result.add(EnumDocumentType.AN_UNITEDARABEMIRATES);
        result.add(EnumDocumentType.AN_TAJIKISTAN);
        result.add(EnumDocumentType.AN_JORDAN);
        result.add(EnumDocumentType.AN_LAOS);
        result.add(EnumDocumentType.AN_KYRGYZSTAN);
        result.add(EnumDocumentType.AN_TURKMENISTAN);
        result.add(EnumDocumentType.AN_LEBANON);
        result.add(EnumDocumentType.AN_OMAN);
        result.add(EnumDocumentType.AN_KUWAIT);
        result.add(EnumDocumentType.AN_MONGOLIA);
        result.add(EnumDocumentType.AN_PAPUANEWGUINEA);
        result.add(EnumDocumentType.AN_NEWZEALAND);
        result.add(EnumDocumentType.AN_FIJI);
        // The Americas run from North America through Central America and the Caribbean to South
        // America, in that order, within this block.
        result.add(EnumDocumentType.AN_UNITEDSTATES);
        result.add(EnumDocumentType.AN_MEXICO);
        result.add(EnumDocumentType.AN_GUATEMALA);
        result.add(EnumDocumentType.AN_CUBA);
        result.add(EnumDocumentType.AN_HAITI);
        result.add(EnumDocumentType.AN_DOMINICANREPUBLIC);
        result.add(EnumDocumentType.AN_HONDURAS);
        result.add(EnumDocumentType.AN_ELSALVADOR);
        result.add(EnumDocumentType.AN_NICARAGUA);
        result.add(EnumDocumentType.AN_COSTARICA);
        result.add(EnumDocumentType.AN_PUERTORICO);
        result.add(EnumDocumentType.AN_PANAMA);
        result.add(EnumDocumentType.AN_JAMAICA);
        result.add(EnumDocumentType.AN_COLOMBIA);
        result.add(EnumDocumentType.AN_ARGENTINA);
        result.add(EnumDocumentType.AN_VENEZUELA);
        result.add(EnumDocumentType.AN_PERU);
        result.add(EnumDocumentType.AN_CHILE);
        result.add(EnumDocumentType.AN_ECUADOR);
        result.add(EnumDocumentType.AN_BOLIVIA);
        result.add(EnumDocumentType.AN_PARAGUAY);
        result.add(EnumDocumentType.AN_URUGUAY);
        // The United Kingdom entry is placed after the South American run, on its own, rather than
        // with the earlier European names. A consumer that groups by position would therefore not
        // find it beside its neighbours.
        result.add(EnumDocumentType.AN_UNITEDKINGDOM);
        // Sport theme entries are interleaved here between the country groups instead of sitting
        // with the theme block further down. A consumer that separates countries from themes must
        // therefore go by the constant, not by its position in the list.
        result.add(EnumDocumentType.AN_THEMEFOOTBALLFIFAWORLDCUPBRASIL2014);
        result.add(EnumDocumentType.AN_THEMEFOOTBALLTEAMS);
        result.add(EnumDocumentType.AN_THEMEFOOTBALLPLAYERS);
        result.add(EnumDocumentType.AN_THEME2014FIBABASKETBALLWORLDCUPSPAIN);
        result.add(EnumDocumentType.AN_THEMEBASKETBALLTEAMS);
        result.add(EnumDocumentType.AN_THEMEBASKETBALLPLAYERS);
        result.add(EnumDocumentType.AN_THEMEICCCRICKETWORLDCUP2015AUSTRALIANEWZEALAND);
        result.add(EnumDocumentType.AN_THEMECRICKETTEAMS);
        result.add(EnumDocumentType.AN_THEMECRICKETPLAYERS);
        result.add(EnumDocumentType.AN_THEMEFOOTBALLCOUNTRYSELECTIONS);
        result.add(EnumDocumentType.AN_THEMEFOOTBALLGAMES);
        result.add(EnumDocumentType.AN_THEMEFOOTBALLQUIZTRIVIALOGOSVIDEOSWALLPAPERSRINGTONES);
        result.add(EnumDocumentType.AN_THEMEFOOTBALLLEAGUES);
        result.add(EnumDocumentType.AN_THEMEFOOTBALLCOACHESANDMANAGERS);
        result.add(EnumDocumentType.AN_THEMEFOOTBALLMATCHESHISTORY);
        result.add(EnumDocumentType.AN_THEMEFOOTBALLSTADIUMS);
        // African names follow, and this run ends at Mauritania, where a separate stretch of
        // smaller states and territories begins.
        result.add(EnumDocumentType.AN_NIGERIA);
        result.add(EnumDocumentType.AN_ETHIOPIA);
        result.add(EnumDocumentType.AN_EGYPT);
        result.add(EnumDocumentType.AN_DEMOCRATICREPUBLICOFTHECONGO);
        result.add(EnumDocumentType.AN_SOUTHAFRICA);
        result.add(EnumDocumentType.AN_TANZANIA);
        result.add(EnumDocumentType.AN_KENYA);
        result.add(EnumDocumentType.AN_ALGERIA);
        result.add(EnumDocumentType.AN_UGANDA);
        result.add(EnumDocumentType.AN_SUDAN);
        result.add(EnumDocumentType.AN_MOROCCO);
        result.add(EnumDocumentType.AN_GHANA);
        result.add(EnumDocumentType.AN_MOZAMBIQUE);
        result.add(EnumDocumentType.AN_IVORYCOAST);
        result.add(EnumDocumentType.AN_MADAGASCAR);
        result.add(EnumDocumentType.AN_ANGOLA);
        result.add(EnumDocumentType.AN_CAMEROON);
        result.add(EnumDocumentType.AN_NIGER);
        result.add(EnumDocumentType.AN_BURKINAFASO);
        result.add(EnumDocumentType.AN_MALI);
        result.add(EnumDocumentType.AN_MALAWI);
        result.add(EnumDocumentType.AN_ZAMBIA);
        result.add(EnumDocumentType.AN_SENEGAL);
        result.add(EnumDocumentType.AN_ZIMBABWE);
        result.add(EnumDocumentType.AN_CHAD);
        result.add(EnumDocumentType.AN_GUINEA);
        result.add(EnumDocumentType.AN_TUNISIA);
        result.add(EnumDocumentType.AN_RWANDA);
        result.add(EnumDocumentType.AN_SOUTHSUDAN);
        result.add(EnumDocumentType.AN_BENIN);
        result.add(EnumDocumentType.AN_SOMALIA);
        result.add(EnumDocumentType.AN_BURUNDI);
        result.add(EnumDocumentType.AN_TOGO);
        result.add(EnumDocumentType.AN_LIBYA);
        result.add(EnumDocumentType.AN_SIERRALEONE);
        result.add(EnumDocumentType.AN_CENTRALAFRICANREPUBLIC);
        result.add(EnumDocumentType.AN_ERITREA);
        result.add(EnumDocumentType.AN_REPUBLICOFTHECONGO);
        result.add(EnumDocumentType.AN_LIBERIA);
        result.add(EnumDocumentType.AN_MAURITANIA);
        // AN_SMALL comes before a run of small European states and territories. After it come
        // further Asian, Pacific, Caribbean, South American and African entries that were not in
        // the earlier regional runs, so the same continent can appear in more than one place in
        // the list.
        result.add(EnumDocumentType.AN_SMALL);
        result.add(EnumDocumentType.AN_LUXEMBOURG);
        result.add(EnumDocumentType.AN_ANDORRA);
        result.add(EnumDocumentType.AN_LIECHTENSTEIN);
        result.add(EnumDocumentType.AN_MONACO);
        result.add(EnumDocumentType.AN_SANMARINO);
        result.add(EnumDocumentType.AN_VATICANCITY);
        result.add(EnumDocumentType.AN_FAROEISLANDS);
        result.add(EnumDocumentType.AN_BAILIWICKOFJERSEY);
        result.add(EnumDocumentType.AN_ISLEOFMAN);
        result.add(EnumDocumentType.AN_GIBRALTAR);
        result.add(EnumDocumentType.AN_GUERNSEY);
        // North Korea starts a short run of Gulf and Asian names, followed by Pacific states and
        // territories from the Solomon Islands through Tokelau.
        result.add(EnumDocumentType.AN_NORTHKOREA);
        result.add(EnumDocumentType.AN_QATAR);
        result.add(EnumDocumentType.AN_BAHRAIN);
        result.add(EnumDocumentType.AN_TIMORLESTE);
        result.add(EnumDocumentType.AN_BHUTAN);
        result.add(EnumDocumentType.AN_MACAU);
        result.add(EnumDocumentType.AN_BRUNEI);
        result.add(EnumDocumentType.AN_MALDIVES);
        result.add(EnumDocumentType.AN_PALESTINIANTERRITORIES);
        result.add(EnumDocumentType.AN_SOLOMONISLANDS);
        result.add(EnumDocumentType.AN_FRENCHPOLYNESIA);
        result.add(EnumDocumentType.AN_NEWCALEDONIA);
        result.add(EnumDocumentType.AN_VANUATU);
        result.add(EnumDocumentType.AN_SAMOA);
        result.add(EnumDocumentType.AN_GUAM);
        result.add(EnumDocumentType.AN_FEDERATEDSTATESOFMICRONESIA);
        result.add(EnumDocumentType.AN_TONGA);
        result.add(EnumDocumentType.AN_KIRIBATI);
        result.add(EnumDocumentType.AN_AMERICANSAMOA);
        result.add(EnumDocumentType.AN_NORTHERNMARIANAISLANDS);
        result.add(EnumDocumentType.AN_MARSHALLISLANDS);
        result.add(EnumDocumentType.AN_COOKISLANDS);
        result.add(EnumDocumentType.AN_PALAU);
        result.add(EnumDocumentType.AN_WALLISANDFUTUNA);
        result.add(EnumDocumentType.AN_NAURU);
        result.add(EnumDocumentType.AN_TUVALU);
        result.add(EnumDocumentType.AN_NIUE);
        result.add(EnumDocumentType.AN_TOKELAU);
        // Caribbean entries begin here, with Atlantic and North American territories such as
        // Bermuda and Greenland mixed into the same run. The remaining South American entries
        // follow, from Guyana through the Falkland Islands.
        result.add(EnumDocumentType.AN_TRINIDADANDTOBAGO);
        result.add(EnumDocumentType.AN_GUADELOUPE);
        result.add(EnumDocumentType.AN_MARTINIQUE);
        result.add(EnumDocumentType.AN_BAHAMAS);
        result.add(EnumDocumentType.AN_BELIZE);
        result.add(EnumDocumentType.AN_BARBADOS);
        result.add(EnumDocumentType.AN_SAINTLUCIA);
        result.add(EnumDocumentType.AN_ARUBA);
        result.add(EnumDocumentType.AN_SAINTVINCENTANDTHEGRENADINES);
        result.add(EnumDocumentType.AN_UNITEDSTATESVIRGINISLANDS);
        result.add(EnumDocumentType.AN_GRENADA);
        result.add(EnumDocumentType.AN_ANTIGUAANDBARBUDA);
        result.add(EnumDocumentType.AN_DOMINICA);
        result.add(EnumDocumentType.AN_BERMUDA);
        result.add(EnumDocumentType.AN_CAYMANISLANDS);
        result.add(EnumDocumentType.AN_GREENLAND);
        result.add(EnumDocumentType.AN_SAINTKITTSANDNEVIS);
        result.add(EnumDocumentType.AN_TURKSANDCAICOSISLANDS);
        result.add(EnumDocumentType.AN_BRITISHVIRGINISLANDS);
        result.add(EnumDocumentType.AN_ANGUILLA);
        result.add(EnumDocumentType.AN_MONTSERRAT);
        result.add(EnumDocumentType.AN_SAINTPIERREANDMIQUELON);
        result.add(EnumDocumentType.AN_GUYANA);
        result.add(EnumDocumentType.AN_SURINAME);
        result.add(EnumDocumentType.AN_FRENCHGUIANA);
        result.add(EnumDocumentType.AN_FALKLANDISLANDS);
        // The remaining African and Indian Ocean entries close the country part of the list. The
        // last of them is followed directly by the general theme entries.
        result.add(EnumDocumentType.AN_GABON);
        result.add(EnumDocumentType.AN_NAMIBIA);
        result.add(EnumDocumentType.AN_BOTSWANA);
        result.add(EnumDocumentType.AN_LESOTHO);
        result.add(EnumDocumentType.AN_EQUATORIALGUINEA);
        result.add(EnumDocumentType.AN_GAMBIA);
        result.add(EnumDocumentType.AN_GUINEABISSAU);
        result.add(EnumDocumentType.AN_MAURITIUS);
        result.add(EnumDocumentType.AN_SWAZILAND);
        result.add(EnumDocumentType.AN_DJIBOUTI);
        result.add(EnumDocumentType.AN_WESTERNSAHARA);
        result.add(EnumDocumentType.AN_COMOROS);
        result.add(EnumDocumentType.AN_CAPEVERDE);
        result.add(EnumDocumentType.AN_SAOTOMEANDPRINCIPE);
        result.add(EnumDocumentType.AN_SEYCHELLES);
        result.add(EnumDocumentType.AN_REUNIONISLAND);
        result.add(EnumDocumentType.AN_MAYOTTE);
        result.add(EnumDocumentType.AN_SAINTHELENAASCENSIONANDTRISTANDACUNHA);
        // General theme entries form one contiguous block here. Unlike the sport themes above,
        // they are grouped together, and all of them come after every country entry.
        result.add(EnumDocumentType.AN_THEMEOLYMPICS);
        result.add(EnumDocumentType.AN_THEMEGAMES);
        result.add(EnumDocumentType.AN_THEMEQUOTES);
        result.add(EnumDocumentType.AN_THEMEFAMOUS);
        result.add(EnumDocumentType.AN_THEMEACTORS);
        result.add(EnumDocumentType.AN_THEMEMUSICIANS);
        result.add(EnumDocumentType.AN_THEMESPORTSMAN);
        result.add(EnumDocumentType.AN_THEMESPORTS);
        result.add(EnumDocumentType.AN_THEMEMATH);
        result.add(EnumDocumentType.AN_THEMEFASHION);
        result.add(EnumDocumentType.AN_THEMEISLAMIC);
        result.add(EnumDocumentType.AN_THEMEANIMAL);
        result.add(EnumDocumentType.AN_THEMEBOTANICAL);
        result.add(EnumDocumentType.AN_THEMEFOOD);
        result.add(EnumDocumentType.AN_THEMEQUIZ);
        result.add(EnumDocumentType.AN_THEMEWALLPAPER);
        result.add(EnumDocumentType.AN_THEMEFLAGS);
        result.add(EnumDocumentType.AN_THEMELANGUAGE);
        result.add(EnumDocumentType.AN_THEMEPRANK);
        result.add(EnumDocumentType.AN_THEMELIVETV);
        result.add(EnumDocumentType.AN_THEMELIVERADIO);
        result.add(EnumDocumentType.AN_THEMEWEATHER);

        // World and continent-wide aggregate entries are added last, so they sit after every
        // country and theme entry. A consumer that shows the list in order shows these at the end.
        result.add(EnumDocumentType.AN_WORLDRS);
        result.add(EnumDocumentType.AN_WORLDALL);
        result.add(EnumDocumentType.AN_WORLDCRO);
        result.add(EnumDocumentType.AN_EUROPEALL);
        result.add(EnumDocumentType.AN_ASIAALL);
        result.add(EnumDocumentType.AN_AMERICAALL);
        result.add(EnumDocumentType.AN_AFRICAALL);
        // This is the final entry, so appending a new type after it would move the aggregates off
        // the end of the list.
        result.add(EnumDocumentType.AN_AUSOCEANIAALL);

        // The list is returned as built, without copying or wrapping, so the caller owns it and
        // may change it freely.
        return result;
    }
}
