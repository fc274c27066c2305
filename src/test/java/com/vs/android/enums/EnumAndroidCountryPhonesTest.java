/*
 * Catalogue job: the document-type lookups of the listing enums find each constant by the
 * id of its group, filter and app type, and nothing for an unknown id.
 */
package com.vs.android.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnumAndroidCountryPhonesTest {

	@Test
	public void phonesFoundByEachOfTheirTypes() {
		for (EnumAndroidCountryPhones phones : EnumAndroidCountryPhones.values()) {
			assertSame(phones, EnumAndroidCountryPhones.findByGroup(phones.getDtGroup().getId()));
			assertSame(phones, EnumAndroidCountryPhones.findByFilter(phones.getDtFilter().getId()));
			assertSame(phones, EnumAndroidCountryPhones.findByItem(phones.getDtApp().getId()));
		}
		assertSame(EnumAndroidCountryPhones.ANDROID_PHONES_CROATIA,
				EnumAndroidCountryPhones.findByItem(EnumDocumentType.SITE_CRO_PHONE.getId()));
		// a group id is not an app id
		assertNull(EnumAndroidCountryPhones.findByItem(EnumDocumentType.SITE_GROUP_PHONES.getId()));
		assertNull(EnumAndroidCountryPhones.findByGroup(-1));
	}

	@Test
	public void textsAndVideosFoundByTheirTypes() {
		assertSame(EnumAndroidCountryTexts.ANDROID_TEXTS_SRBIJA,
				EnumAndroidCountryTexts.findByFilter(EnumDocumentType.SITE_GROUP_TEXT_FOR_FILTER.getId()));
		assertSame(EnumAndroidCountryVideos.THEMEUSSTANDUP,
				EnumAndroidCountryVideos.findByItem(EnumDocumentType.THEMEUSSTANDUP.getId()));
		assertEquals("themeusstandup.html", EnumAndroidCountryVideos.THEMEUSSTANDUP.getCountryFilename());
	}

	@Test
	public void typeAndItemIdsAreUnique() {
		Set<Long> typeIds = new HashSet<Long>();
		for (EnumDocumentType type : EnumDocumentType.values()) {
			assertEquals(type.name(), true, typeIds.add(type.getId()));
		}
		Set<Long> itemIds = new HashSet<Long>();
		for (EnumDocumentItemType item : EnumDocumentItemTypeNews.values()) {
			assertEquals(true, itemIds.add(item.getIdFull2()));
		}
		for (EnumDocumentItemType item : EnumDocumentItemTypeCommon.values()) {
			assertEquals(true, itemIds.add(item.getIdFull2()));
		}
		assertEquals(278, ControlDocumentTypesNews.createListEnumDocumentType().size());
	}
}
