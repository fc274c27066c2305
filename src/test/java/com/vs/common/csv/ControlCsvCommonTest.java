/*
 * A document with its items written to text rows and read back by both loaders,
 * and the rules the round trip rests on (empty type fields, code, item order).
 */
package com.vs.common.csv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;
import com.vs.server.actions.util.ControlDocumentCols;
import com.vs.server.actions.util.ControlItem;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Builds a document with twenty header columns and typed or untyped items, writes it with the
 * ControlCsvCommonToString writers, and reads the rows back through ControlCsvCommon or
 * ControlCsvCommonNew. The assertions pin down what survives the trip: id, code, columns, document
 * and item type ids, the back link from item to document, and item order by ascending id. They
 * also check that a newline or double space in a column is folded to a single space. Two tests
 * write the read-back document again and expect the same text.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlCsvCommonTest {

	/**
	 * All twenty columns get "i1" to "i20", then column 1 is overwritten with col1 so that it
	 * identifies the item; a null typeId leaves the item type unset.
	 */
	private static PdaDocumentitem item(long id, Long typeId, String col1) {
		PdaDocumentitem item = new PdaDocumentitem();
		item.setId(id);
		if (typeId != null) {
			item.setCbadmDocitemtype(ControlDocumentitemType.createDocumentitemType(typeId));
		}
		for (int i = 1; i <= 20; i++) {
			ControlItem.setCol(item, i, "i" + i);
		}
		ControlItem.setCol(item, 1, col1);
		return item;
	}

	/**
	 * The fixed id 7, code CODE-A and type 5 are the values assertDocument and the type assertions
	 * expect.
	 */
	private static PdaDocument document(PdaDocumentitem... items) {
		PdaDocument doc = new PdaDocument();
		doc.setId(7L);
		doc.setCode("CODE-A");
		doc.setCbadmDocumenttype(ControlDocumentType.createDocumentType(5L));
		for (int i = 1; i <= 20; i++) {
			ControlDocumentCols.setCol(doc, i, "c" + i);
		}
		// A raw newline would split this row when rows() splits the text, so the round trip works
		// only because the writer folds it; assertDocument expects "two words and a line".
		ControlDocumentCols.setCol(doc, 2, "two  words\nand a line");
		for (PdaDocumentitem item : items) {
			doc.addPdaDocumentitem(item);
		}
		return doc;
	}

	/**
	 * The loaders take one list element per written line.
	 */
	private static List<String> rows(String text) {
		return Arrays.asList(text.split("\n"));
	}

	private static void assertDocument(PdaDocument read) {
		assertEquals(Long.valueOf(7), read.getId());
		assertEquals("CODE-A", read.getCode());
		assertEquals("c1", read.getCol1());
		assertEquals("two words and a line", read.getCol2());
		assertEquals("c20", read.getCol20());
	}

	@Test
	public void longSeparatorRoundTrip() {
		// ids further apart than an int can hold must still sort
		PdaDocument doc = document(item(3000000000L, 3L, "third"), item(10, 1L, "first"));
		// The false flag selects the reader for the form that documentToStringAll writes;
		// shortSeparatorReadThroughConfigSetting passes true for the short form.
		List<PdaDocument> read = ControlCsvCommon.loadDocumentsAll(rows(ControlCsvCommonToString.documentToStringAll(doc)), false);

		assertEquals(1, read.size());
		PdaDocument back = read.get(0);
		assertDocument(back);
		assertEquals(Long.valueOf(5), back.getCbadmDocumenttype().getId());
		List<PdaDocumentitem> items = back.getPdaDocumentitemList();
		assertEquals(2, items.size());
		// Item 10 comes first although it was added second, so reading orders the items by
		// ascending id.
		assertEquals(Long.valueOf(10), items.get(0).getId());
		assertEquals("first", items.get(0).getCol1());
		assertEquals("i20", items.get(0).getCol20());
		assertEquals(Long.valueOf(1), items.get(0).getCbadmDocitemtype().getId());
		// The item's document link points to the read document itself.
		assertSame(back, items.get(0).getPdaDocument());
	}

	@Test
	public void shortSeparatorRoundTripWithFilterAndUntypedItem() {
		// The filter below drops id 3, and the middle item has no type.
		PdaDocument doc = document(item(0, 4L, "typed"), item(3000000000L, null, "untyped"), item(3, 4L, "skipped"));
		FilterDocumentItem filter = new FilterDocumentItem() {
			@Override
			public boolean isValid(PdaDocumentitem pdaDocumentitem) {
				return pdaDocumentitem.getId() != 3L;
			}
		};
		String text = ControlCsvCommonToString.documentToStringAllShortSeparator(doc, filter);
		PdaDocument back = ControlCsvCommonNew.loadDocumentsAll(rows(text)).get(0);

		assertDocument(back);
		List<PdaDocumentitem> items = back.getPdaDocumentitemList();
		assertEquals(2, items.size());
		// The order typed, then untyped, follows their ids 0 and 3000000000.
		assertEquals("typed", items.get(0).getCol1());
		assertEquals("untyped", items.get(1).getCol1());
		// An item written without a type reads back with a null type.
		assertNull(items.get(1).getCbadmDocitemtype());
		// read back, it writes the same rows again
		assertEquals(text, ControlCsvCommonToString.documentToStringAllShortSeparator(back));
	}

	@Test
	public void shortSeparatorReadThroughConfigSetting() {
		PdaDocument doc = document(item(1, 4L, "one"));
		String text = ControlCsvCommonToString.documentToStringAllShortSeparator(doc);
		// With true, ControlCsvCommon reads the short-separator form.
		PdaDocument back = ControlCsvCommon.loadDocumentsAll(rows(text), true).get(0);

		assertDocument(back);
		assertEquals("one", back.getPdaDocumentitemList().get(0).getCol1());
	}

	@Test
	public void documentWithoutTypeReadsBackWithoutType() {
		PdaDocument doc = document(item(1, 4L, "one"));
		// A document with no type must still write and read back.
		doc.setCbadmDocumenttype(null);
		String text = ControlCsvCommonToString.documentToStringAllShortSeparator(doc);
		PdaDocument back = ControlCsvCommonNew.loadDocumentsAll(rows(text)).get(0);

		assertNull(back.getCbadmDocumenttype());
		assertEquals("one", back.getPdaDocumentitemList().get(0).getCol1());
		// The rewrite matches, so the absent type is written the same way both times.
		assertEquals(text, ControlCsvCommonToString.documentToStringAllShortSeparator(back));
	}
}
