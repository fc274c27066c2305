/*
 * Filters a camera list as the user types and shows the matches in a grid. initSearch hooks a text
 * watcher and a clear button to the row's views, and both call searchFilter. searchFilter stores
 * the query in the caller's StringBuffer, swaps the adapter's list, moves the grid to the top and
 * runs the optional listener.
 */
package com.vs.android.common;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;

import com.vs.android.cameras.R;
import com.vs.android.cameras.core.CameraDescrNameAndGroup;
import com.vs.android.cameras.dialogs.ListAdapterCameras;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ControlSearchDialogAllForSection {

	/**
	 * Scans the whole list without stopping, so the last equal name wins; e.g. "b" in [a, b, b]
	 * gives 2, and a name not in the list gives null. The name to find must not be null.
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

	public void initSearch(View row, final ListAdapterCameras<CameraDescrNameAndGroup> listAdapterCameras,
			final List<CameraDescrNameAndGroup> listCameras, Activity fragmentActivity,
			final StringBuffer searchStringLast, final GridView gridView, final ListenerExecute listenerExecute) {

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

				searchFilter(s, listAdapterCameras, listCameras, searchStringLast, gridView, listenerExecute);

			}
		});

		// setText already fires afterTextChanged, so the restored query is filtered by the watcher
		// and again by the call below.
		if (searchStringLast != null) {
			editTextSearchFilter.setText(searchStringLast);
			searchFilter(editTextSearchFilter.getEditableText(), listAdapterCameras, listCameras,
					searchStringLast, gridView, listenerExecute);
		}

		ImageButton buttonViewCancelSearch = (ImageButton) row.findViewById(R.id.ButtonCancelSearchFilter);

		buttonViewCancelSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Clearing the buffer and then the box leads to the empty-text branch, which puts
				// back the full list.
				searchStringLast.setLength(0);
				editTextSearchFilter.setText("");
				searchFilter(editTextSearchFilter.getEditableText(), listAdapterCameras, listCameras,
						searchStringLast, gridView, listenerExecute);

			}
		});

		ControlCss.formatClearFilter(buttonViewCancelSearch, fragmentActivity);
		buttonViewCancelSearch.requestFocus();

	}

	private void searchFilter(Editable editableTextSearch, ListAdapterCameras<CameraDescrNameAndGroup> listAdapterCameras,
			final List<CameraDescrNameAndGroup> listCameras, StringBuffer searchStringLast, GridView gridView,
			ListenerExecute listenerExecute) {

		final String textSearch = editableTextSearch.toString();

		searchFilter(textSearch, listAdapterCameras, listCameras, searchStringLast, gridView, listenerExecute);

	}

	private void searchFilter(String textSearch, ListAdapterCameras<CameraDescrNameAndGroup> listAdapterCameras,
			final List<CameraDescrNameAndGroup> listCameras, StringBuffer searchStringLast, GridView gridView,
			ListenerExecute listenerExecute) {

		// The query is recorded before any check, so the buffer holds it even when there is no
		// list to filter.
		searchStringLast.setLength(0);
		searchStringLast.append(textSearch);

		if (listCameras == null) {
			return;
		}

		try {
			// Empty text shows the caller's whole list, not a filtered copy.
			if (ConstMethods.isEmptyOrNull(textSearch)) {
				listAdapterCameras.setListEntity(listCameras);
				selectFirstItem(gridView);
				listAdapterCameras.notifyDataSetChanged();

				if (listenerExecute != null) {
					listenerExecute.execute();
				}

			} else {
				final Locale locale = Locale.getDefault();
				// Only the query is lowercased; camera search strings are compared as they are, so
				// an uppercase letter in them never matches a part.
				final String textSearchLowerCase = textSearch.trim().toLowerCase(locale);

				// \w+ keeps runs of ASCII letters, digits and underscores, so "new-york 5" yields
				// [new, york, 5] and accented letters act as separators. Text made only of
				// punctuation yields no parts, and then every non-null camera matches.
				final Pattern pattern = Pattern.compile("\\w+");
				final Matcher matcher = pattern.matcher(textSearchLowerCase);

				final List<String> listSearchStringParts = ControlObjects.createListGeneric();
				while (matcher.find()) {
					final String searchStringPart = matcher.group();
					listSearchStringParts.add(searchStringPart);
				}

				final List<CameraDescrNameAndGroup> listFilterValueNew = ControlObjects.createListGeneric();

				for (final CameraDescrNameAndGroup cameraDescrNameAndGroup : listCameras) {
					if (contains(listSearchStringParts, cameraDescrNameAndGroup)) {
						listFilterValueNew.add(cameraDescrNameAndGroup);
					}
				}

				listAdapterCameras.setListEntity(listFilterValueNew);
				selectFirstItem(gridView);
				listAdapterCameras.notifyDataSetChanged();

				if (listenerExecute != null) {
					listenerExecute.execute();
				}
			}
		} catch (Exception e) {
			// Exceptions are reported through ControlBugs and not rethrown out of the watcher.
			ControlBugs.sendExceptionAsEvent(e);
		}

	}

	/**
	 * Moves the grid to its first row after each new list; any exception is printed and ignored.
	 */
	public void selectFirstItem(GridView gridView) {
		try {
			gridView.setSelection(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * True only when the camera's search string contains every part, in any order; the loop
	 * returns false at the first missing part. A null camera gives false, and a null or empty part
	 * list gives true.
	 */
	private boolean contains(List<String> listSearchStringParts, CameraDescrNameAndGroup cameraDescrNameAndGroup) {

		boolean value = false;

		if (cameraDescrNameAndGroup == null) {
			;
		} else if (listSearchStringParts == null) {
			return true;
		} else {
			for (final String searchStringPart : listSearchStringParts) {
				final String cameraSearchString = cameraDescrNameAndGroup.getSearchString();
				if (cameraSearchString.contains(searchStringPart)) {
					;
				} else {
					return value;
				}
			}

			value = true;
		}

		return value;

	}

}
