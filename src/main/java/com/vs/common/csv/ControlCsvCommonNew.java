/*
 * Follows the same loading path as ControlCsvCommon.loadDocumentsAll, but the PDA format and
 * splitting on the short separator character are fixed instead of read from configuration. Lines
 * before the ITEMS marker are parsed as documents and later lines as items, which are attached by
 * document id. Each document's items are then sorted by id.
 */
package com.vs.common.csv;

import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.library.consts.ControlObjects;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ControlCsvCommonNew {


	
	static final String ITEMS= "ITEMS";
	public static final String SEPARATOR = "#@##@#";
	public static final String SEPARATOR_CHAR = "¬";



	/**
	 * Dijeli retke na dokumente i stavke (granica je ITEMS), uvijek s podjelom po tokenu.
	 * 
	 * @param listData
	 * @return				Vraca sve dokumente sa stavkama.
	 */
	public static List<PdaDocument> loadDocumentsAll(List<String> listData) {
		List<String> listDataDocuments = ControlObjects.createListGeneric();
		List<String> listDataDocumentItems = ControlObjects.createListGeneric();
		boolean document = true;
		for (String data : listData) {
			if (ITEMS.equals(data) ) {
				document = false;
			} else {
				if (document) {
					listDataDocuments.add(data);	
				} else {
					// Empty item lines are kept here, unlike in ControlCsvCommon, but
					// ControlCsvCore.loadItems skips them later.
					listDataDocumentItems.add(data);	
				}
			}
		}
		// With both flags fixed, splitList always tries the tokenizer on the short separator
		// first. It falls back to the long separator only if the tokenizer throws.
		boolean pdaVersion = true;
		boolean splitByToken = true;
		
		
		
		List<PdaDocument> listDocument = ControlCsvCore.loadDocuments(listDataDocuments, splitByToken, pdaVersion);
		Map<Long, PdaDocument> mapDocument = ControlCsvCore.toMapById(listDocument);
		
		ControlCsvCore.loadItems(mapDocument, listDataDocumentItems, splitByToken, pdaVersion);
		
		for (PdaDocument pdaDocument : listDocument) {
			 sort(pdaDocument);
		}	

		return listDocument;
	}

	/**
	 * Sorts in place by ascending item id. A null id on any item makes the comparison throw.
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
