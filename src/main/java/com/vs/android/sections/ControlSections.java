/*
 * Builds the lists of camera sections and keeps them. The main list is built once when the class
 * loads. Lists for a country are built the first time that country is asked for and are then kept
 * in a map. Other methods filter the main list for search or find the all-cameras section and its
 * position.
 */
package com.vs.android.sections;

import com.vs.android.common.Section;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.sectionscountry.SectionCamerasAllForCountry;
import com.vs.android.sectionscountry.SectionCamerasGroupsForCountry;
import com.vs.android.sectionscountry.SectionCamerasTimelapseForCountries;
import com.oblaza.library.consts.ControlObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ControlSections {


    /**
     * Built once at class load, so the worldwide setting is read only at that moment.
     */
    final static List<Section> listSection = createListSections();

    /**
     * Cache from country key to that country's section list, filled by getListSectionsForCountry.
     */
    final static Map<String, List<Section>> mapListForCountries = ControlObjects.createMapGeneric();


    public static List<Section> createListSections() {

        boolean worldwide = ControlCustomFactory.isWorldwide();

        List<Section> listSection = new ArrayList<Section>();
        listSection.add(new SectionCamerasAll());

        // The countries section appears only in worldwide mode, and it shifts the later sections.
        // Worldwide mode gives All, Countries, Groups, Timelapse, Favorites (five sections).
        // Otherwise there are four, with Groups at index 1.
        if(worldwide) {
            listSection.add(new SectionCamerasCountries());
        }

        listSection.add(new SectionCamerasGroups());
        listSection.add(new SectionCamerasTimelapse());
        listSection.add(new SectionCamerasFavorites());

        return listSection;
    }

    /**
     * Makes new section objects on every call. getListSectionsForCountry calls it only when the
     * map has no entry for that country.
     */
    public static List<Section> createListSectionsForCountry(String country) {

        List<Section> listSection = new ArrayList<Section>();
        listSection.add(new SectionCamerasAllForCountry(country));
        listSection.add(new SectionCamerasGroupsForCountry(country));
        listSection.add(new SectionCamerasTimelapseForCountries(country));

        return listSection;
    }

    public static List<Section> getListSectionsForSearch() {

        // A new list on each call that keeps the main order, holding only the sections that report
        // isForSearch.
        List<Section> listSectionForSearch = new ArrayList<Section>();

        for (Section section : listSection) {
            if(section.isForSearch()) {
                listSectionForSearch.add(section);
            }
        }

        return listSectionForSearch;
    }



    public static List<Section> getListSectionsForCountry(String country) {
        // Built only on the first request for a country. Later calls return that same list object.
        if(!mapListForCountries.containsKey(country)) {
            List<Section> listSectionsForCountry = createListSectionsForCountry(country);
            mapListForCountries.put(country, listSectionsForCountry);
        }

        return mapListForCountries.get(country);
}

    /**
     * Returns the shared list itself, not a copy, so any change to it is seen by every caller and
     * by the lookups below.
     */
    public static List<Section> getListSections() {
        return listSection;
    }

    /**
     * vrati indeks sekcije svih kamera, ili -1 ako je nema
     */
    public static int getSectionIdCamerasAll() {

        // Counts the position while scanning. With the list from createListSections the
        // all-cameras section is added first, so the result is 0.
        int ind = 0;

        for(Section section : listSection) {
            if(section instanceof SectionCamerasAll) {
                return ind;
            }

            ind ++;
        }

        return -1;
    }


    /**
     * Returns the first all-cameras section, or null if the list has none.
     */
    public static Section getSectionCamerasAll() {

        for(Section section : listSection) {
            if(section instanceof SectionCamerasAll) {
                return section;
            }
        }

        return null;
    }




}
