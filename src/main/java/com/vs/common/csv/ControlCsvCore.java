/*
 * Builds documents and their items from lists of text lines in three steps that callers run in
 * order. loadDocuments parses the document lines, toMapById indexes them by id, and loadItems
 * parses the item lines and attaches each one to its document through that map. Parsing of single
 * lines is delegated to ControlCsvCoreFromString.
 */
package com.vs.common.csv;

import com.vs.common.util.ControlObjectsVs;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;
import java.util.Map;

public class ControlCsvCore {

	/**
	 * Stavke dodaje dokumentima iz mape prema id-u dokumenta.
	 * 
	 * @param mapDocument
	 * @param listData
	 * @param splitByToken
	 */
	public static void loadItems(Map<Long, PdaDocument> mapDocument, List<String> listData, boolean splitByToken, boolean pdaVersion) {
		// Items whose document id is not in the map are reported on standard output and dropped.
		// Each attached item has its placeholder document, which holds only an id, replaced by the
		// loaded document.
		for (String data : listData) {
			if (!ConstMethods.isEmptyOrNull(data)) {
				PdaDocumentitem documentItem = ControlCsvCoreFromString.stringToDocumentItem(data, true, splitByToken, pdaVersion);
				PdaDocument pdaDocument = documentItem.getPdaDocument();
				Long id = pdaDocument.getId();
				PdaDocument documentFromMap = mapDocument.get(id);
				if (documentFromMap == null) {
					System.out.println("Nema dokumenta za koji postoje stavke " + id);
				}
				if (documentFromMap != null) {			
					documentFromMap.addPdaDocumentitem(documentItem);
					documentItem.setPdaDocument(documentFromMap);
				}
			}
		}
	}


	
	/**
	 * @param listData
	 * @param splitByToken
	 * @return
	 */
	public static List<PdaDocument> loadDocuments(List<String> listData, boolean splitByToken, boolean pdaVersion) {
		// Empty lines and lines that parse to null, such as lines with fewer than two fields, are
		// skipped. Each kept document gets a new empty item list before loadItems attaches
		// anything.
		List<PdaDocument> listDocument = ControlObjectsVs.createListGeneric();
		for (String data : listData) {
			if (!ConstMethods.isEmptyOrNull(data)) {
				PdaDocument document = ControlCsvCoreFromString.stringToDocument(data, true, splitByToken, pdaVersion);
				if (document != null) {
					List<PdaDocumentitem> listItems = ControlObjectsVs.createListGeneric(); 
					document.setPdaDocumentitemList(listItems);
					listDocument.add(document);	
				}				
			}
		}
		return listDocument;
	}
	


	public static Map<Long, PdaDocument> toMapById(List<PdaDocument> listDocument) {
		// If ids repeat, the later document replaces the earlier one in the map, so only the later
		// one receives items. The earlier document stays in the list with no items.
		Map<Long, PdaDocument> mapDocument = ControlObjectsVs.createMapGeneric();
		for (PdaDocument pdaDocument : listDocument) {
			mapDocument.put(pdaDocument.getId(), pdaDocument);
		}
		return mapDocument;
	}
	

}
