/*
 * The document-type lookups of the listing enums find each constant by the
 * id of its group, filter, app or video type, and nothing for an unknown id.
 */
package com.vs.android.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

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
	public void videosFoundByTheirTypeAndNamedByIt() {
		assertSame(EnumAndroidCountryVideos.THEMEUSSTANDUP,
				EnumAndroidCountryVideos.findByItem(EnumDocumentType.THEMEUSSTANDUP.getId()));
		assertEquals("themeusstandup.html", EnumAndroidCountryVideos.THEMEUSSTANDUP.getCountryFilename());
	}
}
