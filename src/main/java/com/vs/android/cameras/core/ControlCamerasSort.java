/*
 * Sorts camera lists in place with Collections.sort, which is stable, so cameras that compare
 * equal keep their relative order. sortList follows CameraDescr.compareTo, which depends on the
 * shared sortByNameToo flag. sortListAll always orders by city and then by name. Both throw if any
 * camera in the list has a null city or a null name that gets compared.
 */
package com.vs.android.cameras.core;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ControlCamerasSort {

	public static void sortListAll(List<CameraDescr> listCameras) {
		Comparator<? super CameraDescr> comparatorAll = createComparatorAll();
		Collections.sort(listCameras, comparatorAll);
	}

	/**
	 * Which order results depends on CameraDescr.sortByNameToo at the moment of sorting.
	 */
	public static void sortList(List<CameraDescr> listCameras) {
		Comparator<? super CameraDescr> comparator = createComparator();
		Collections.sort(listCameras, comparator);
	}

	private static Comparator<CameraDescr> createComparator() {
		Comparator<CameraDescr> comparator = new Comparator<CameraDescr>() {
			@Override
			public int compare(CameraDescr c1, CameraDescr c2) {
				return c1.compareTo(c2);
			}
		};
		return comparator;
	}

	private static Comparator<CameraDescr> createComparatorAll() {
		Comparator<CameraDescr> comparator = new Comparator<CameraDescr>() {
			@Override
			public int compare(CameraDescr c1, CameraDescr c2) {
				return c1.compareToAll(c2);
			}
		};
		return comparator;
	}


}
