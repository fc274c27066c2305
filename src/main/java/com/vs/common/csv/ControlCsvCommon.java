/*
 * Turns a block of text lines into documents with their items. loadDocumentsAll splits the lines
 * at the ITEMS marker and reads the splitting mode from ControlConfigApps. It then hands both
 * halves to ControlCsvCore in a fixed order: documents first, then the id map, then the items.
 * Finally it sorts each document's items by id.
 */
package com.vs.common.csv;

import com.vs.android.util.ControlConfigApps;
import com.vs.common.util.ControlObjectsVs;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.library.consts.ConstMethods;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ControlCsvCommon {

	/**
	 * Must equal the marker written by ControlCsvCommonToString. The line is compared exactly, so
	 * an ITEMS line with surrounding spaces counts as ordinary data.
	 */
	static final String ITEMS= "ITEMS";
	public static final String SEPARATOR = "#@##@#";
	public static final String SEPARATOR_CHAR = "¬";


	
	/**
	 * Dijeli retke na dokumente i stavke (granica je ITEMS), ucitava ih i sortira stavke.
	 * 
	 * @param listData
	 * @param pdaVersion
	 * @return
	 */
	public static List<PdaDocument> loadDocumentsAll(List<String> listData, boolean pdaVersion) {
		List<String> listDataDocuments = ControlObjectsVs.createListGeneric();
		List<String> listDataDocumentItems = ControlObjectsVs.createListGeneric();
		// Lines before the first ITEMS line are documents and all later lines are items; further
		// ITEMS lines are skipped. Example: D1, D2, ITEMS, I1 and an empty line give two document
		// lines and one item line. Without any ITEMS line, every line counts as a document.
		boolean document = true;
		for (String data : listData) {
			if (ITEMS.equals(data) ) {
				document = false;
			} else {
				if (document) {
					listDataDocuments.add(data);	
				} else {
					if (!ConstMethods.isEmptyOrNull(data)) {
						listDataDocumentItems.add(data);	
					}
				}
			}
		}
		boolean splitByToken = ControlConfigApps.isSplitByToken();
		
		
		List<PdaDocument> listDocument = ControlCsvCore.loadDocuments(listDataDocuments, splitByToken, pdaVersion);
		Map<Long, PdaDocument> mapDocument = ControlCsvCore.toMapById(listDocument);
		
		ControlCsvCore.loadItems(mapDocument, listDataDocumentItems, splitByToken, pdaVersion);
		
		for (PdaDocument pdaDocument : listDocument) {
			 sort(pdaDocument);
		}	

		return listDocument;
	}

	/**
	 * Sorts the item list in place by ascending id. Every item needs a non-null id, because the
	 * ids are compared with Long.compareTo.
	 */
	public static void sort(PdaDocument pdaDocument) {
		List<PdaDocumentitem> pdaDocumentitemList = pdaDocument.getPdaDocumentitemList();
		Comparator<PdaDocumentitem> c = new  Comparator<PdaDocumentitem>() {
			@Override
			public int compare(PdaDocumentitem o1, PdaDocumentitem o2) {
				Long id = o1.getId();
				Long id2 = o2.getId();
				return id.compareTo(id2);
			}
		};
		Collections.sort(pdaDocumentitemList, c);
	}
	
}
