/*
 * Filters a list of group names as the user types. A text watcher and a clear button call
 * searchFilter, which stores the query in the caller's StringBuffer, replaces the adapter's list
 * and runs the optional listener. Matching is one case-insensitive substring test on the whole
 * trimmed query, and no grid is moved. The static helpers find a name's position in three list
 * shapes.
 */
package com.vs.android.common;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.vs.android.cameras.R;
import com.vs.android.cameras.core.CameraDescrNameAndGroup;
import com.vs.android.cameras.dialogs.ItemCameraForList;
import com.vs.android.cameras.dialogs.ListAdapterCameras;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Locale;

public class ControlSearchDialogForSection {

	/**
	 * Counts every item, cameras and others, so the result indexes the full mixed list; only
	 * camera items are compared, by getGroupName. The last match wins and no match gives null.
	 */
	public static Integer getCameraPositionForAllItems(String cameraNameForSelect, List<ItemCameraForList> listCamerasItems) {

		Integer position = null;
		int i = 0;
		
		for (final ItemCameraForList itemCameraForList : listCamerasItems) {
			if (itemCameraForList.isCamera()) {
				final String name = itemCameraForList.getGroupName();
				if (cameraNameForSelect.equals(name)) {
					position = i;
				}

			}
			i++;
		}

		return position;
	}

	/**
	 * Matches on getName and returns the index of the last equal entry, or null when none is
	 * equal.
	 */
	public static Integer getCameraPositionForAll(String cameraNameForSelect, List<CameraDescrNameAndGroup> listAllCamerasName) {

		Integer position = null;
		int i = 0;
		for (final CameraDescrNameAndGroup cameraDescrNameAndGroup : listAllCamerasName) {
			String name = cameraDescrNameAndGroup.getName();
			if (cameraNameForSelect.equals(name)) {
				position = i;
			}
			i++;
		}

		return position;
	}

	/**
	 * Same scan over plain strings; e.g. "x" in [x, y, x] gives 2.
	 */
	public static Integer getCameraPosition(String cameraNameForSelect, List<String> listAllCamerasName) {

		Integer position = null;
		int i = 0;
		for (final String cameraNameEntity : listAllCamerasName) {
			if (cameraNameForSelect.equals(cameraNameEntity)) {
				position = i;
			}
			i++;
		}

		return position;
	}
	
	public void initSearch(View row, final ListAdapterCameras<String> listAdapterCameras, final List<String> listGroupsOfCameras,
			Activity fragmentActivity, final StringBuffer searchStringLast, final ListenerExecute listenerExecute) {

		final EditText editTextSearchFilter = (EditText) row.findViewById(R.id.EditTextSearchFilter);
		editTextSearchFilter.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

				searchFilter(s, listAdapterCameras, listGroupsOfCameras, searchStringLast, listenerExecute);

			}
		});

		// setText fires the watcher, so the restored query is filtered there and once more by the
		// call below.
		if (searchStringLast != null) {
			editTextSearchFilter.setText(searchStringLast);
			searchFilter(editTextSearchFilter.getEditableText(), listAdapterCameras, listGroupsOfCameras,
					searchStringLast, listenerExecute);
		}

		ImageButton buttonViewCancelSearch = (ImageButton) row.findViewById(R.id.ButtonCancelSearchFilter);

		buttonViewCancelSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Empty text after clearing restores the full group list.
				searchStringLast.setLength(0);
				editTextSearchFilter.setText("");
				searchFilter(editTextSearchFilter.getEditableText(), listAdapterCameras, listGroupsOfCameras,
						searchStringLast, listenerExecute);

			}
		});

		ControlCss.formatClearFilter(buttonViewCancelSearch, fragmentActivity);
		buttonViewCancelSearch.requestFocus();

	}

	private void searchFilter(Editable editableTextSearch, ListAdapterCameras<String> listAdapterCameras,
			final List<String> listGroupsOfCameras, StringBuffer searchStringLast, ListenerExecute listenerExecute) {

		final String textSearch = editableTextSearch.toString();

		searchFilter(textSearch, listAdapterCameras, listGroupsOfCameras, searchStringLast, listenerExecute);

	}


	private void searchFilter(String textSearch, ListAdapterCameras<String> listAdapterCameras,
			final List<String> listGroupsOfCameras, StringBuffer searchStringLast, ListenerExecute listenerExecute) {

		// The buffer is updated before the null check, so it keeps the query even without a list.
		searchStringLast.setLength(0);
		searchStringLast.append(textSearch);

		if (listGroupsOfCameras == null) {
			return;
		}

		try {
			if (ConstMethods.isEmptyOrNull(textSearch)) {
				// Empty text puts back the caller's list itself, not a copy.
				listAdapterCameras.setListEntity(listGroupsOfCameras);
				listAdapterCameras.notifyDataSetChanged();

				if (listenerExecute != null) {
					listenerExecute.execute();
				}

			} else {
				final Locale locale = Locale.getDefault();
				// Trimming and lowercasing once here lets contains test each group against the
				// same text; e.g. " Alps " becomes "alps" and matches "Swiss Alps".
				final String textSearchLowerCase = textSearch.trim().toLowerCase(locale);

				final List<String> listFilterValueNew = ControlObjects.createListGeneric();

				for (final String group : listGroupsOfCameras) {
					if (contains(textSearchLowerCase, group)) {
						listFilterValueNew.add(group);
					}
				}

				listAdapterCameras.setListEntity(listFilterValueNew);
				listAdapterCameras.notifyDataSetChanged();

				if (listenerExecute != null) {
					listenerExecute.execute();
				}
			}
		} catch (Exception e) {
			// Exceptions are reported through ControlBugs and swallowed.
			ControlBugs.sendExceptionAsEvent(e);
		}

	}

	/**
	 * Lowercases the group with the default locale, like the query, so the test ignores case. A
	 * null group gives false and a null query gives true.
	 */
	private boolean contains(String textSearchLowerCase, String group) {

		boolean value = false;

		if (group == null) {
			;
		} else if (textSearchLowerCase == null) {
			return true;
		} else {
			final Locale locale = Locale.getDefault();
			final String groupLowerCase = group.toLowerCase(locale);
			value = groupLowerCase.contains(textSearchLowerCase);

		}

		return value;

	}


}
