/*
 * Supplies small fixed lists of document types for the phone, text, RSS news and transport
 * settings. Each list comes from its own static factory, which builds a new ArrayList on each
 * call, and no state is shared.
 */
package com.vs.android.enums;

import java.util.ArrayList;
import java.util.List;

public class ControlDocumentTypesOther {

    // START settings phone ///////////////////////////
    public static List<EnumDocumentType> createListEnumDocumentTypePhones()
    {
        // PHONE comes first and the two site phone types follow, so callers get the lists in this
        // insertion order.
        List<EnumDocumentType> result = new ArrayList<EnumDocumentType>();

        result.add(EnumDocumentType.PHONE);
        result.add(EnumDocumentType.SITE_CRO_PHONE);
        result.add(EnumDocumentType.SITE_ENG_PHONE);

        return result;
    }
    // END settings phone ///////////////////////////



    // START settings text ///////////////////////////
    public static List<EnumDocumentType> createListEnumDocumentTypeText()
    {
        // The single-entry factories return a one-element list rather than the bare constant, so
        // callers can handle every category the same way.
        List<EnumDocumentType> result = new ArrayList<EnumDocumentType>();

        result.add(EnumDocumentType.ANDROID_VEST);

        return result;
    }
    // END settings text ///////////////////////////


    // START settings RSS news ///////////////////////////
    public static List<EnumDocumentType> createListEnumDocumentTypeRssNews()
    {
        List<EnumDocumentType> result = new ArrayList<EnumDocumentType>();

        result.add(EnumDocumentType.SVET_INFORMACIJA_RSS);

        return result;
    }
    // END settings RSS news ///////////////////////////


    // START settings transport ///////////////////////////
    public static List<EnumDocumentType> createListEnumDocumentTypeTransport()
    {
        List<EnumDocumentType> result = new ArrayList<EnumDocumentType>();

        result.add(EnumDocumentType.TAXI);

        return result;
    }
    // END settings transport ///////////////////////////

}
