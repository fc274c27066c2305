/*
 * Filters a list of camera entries shown in a grid as the user types into a search box inside a
 * dialog. initSearch attaches a text watcher and a clear button, and both send the current text to
 * searchFilter. searchFilter stores that text in the caller's StringBuffer, splits it into
 * lowercase word tokens, and keeps only the entries whose search string contains every token. It
 * then hands the result to the adapter, asks it to redraw and selects the first grid cell. Because
 * the StringBuffer belongs to the caller, the last query outlives the dialog and is replayed when
 * initSearch runs again.
 */
package com.vs.android.cameras.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;

import com.vs.android.cameras.R;
import com.vs.android.cameras.core.CameraDescrNameAndGroup;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ControlSearchDialogForAll {
	
	/**
	 * Returns the index of the last element equal to cameraName, because the loop keeps scanning
	 * after a match, or null when nothing matches. For example, "B" in [A, B, C, B] gives 3.
	 * cameraName must be non-null.
	 */
	public static Integer getCameraPosition(String cameraName, List<String> listCameras ){
		Integer position = null;
		int index = 0;
		for (String camera : listCameras) {
			if (cameraName.equals(camera)){
				position = index;
			}
			index++;
		}
		return position;
	}
	
	public void initSearch(final Dialog dialog, final ListAdapterCameras<CameraDescrNameAndGroup> listAdapterCameras,
			final List<CameraDescrNameAndGroup> listGroupsOfCameras, Activity activity,
			final StringBuffer searchStringLast, final GridView gridView) {
		// The dialog's layout must contain both the search field and the clear-button ids looked
		// up here.
		final EditText editTextSearchFilter = (EditText) dialog.findViewById(R.id.EditTextSearchFilter);
		editTextSearchFilter.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void afterTextChanged(Editable s) {
				searchFilter(s,listAdapterCameras, listGroupsOfCameras,searchStringLast,gridView);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
		// Replays the previously entered query so that reopening the dialog shows the same
		// filtered list.
		if (searchStringLast != null){
			editTextSearchFilter.setText(searchStringLast);
			searchFilter(editTextSearchFilter.getEditableText(),
					listAdapterCameras, listGroupsOfCameras,
					searchStringLast,gridView);
		}
		
		ImageButton buttonViewCancelSearch = (ImageButton) dialog.findViewById(R.id.ButtonCancelSearchFilter);
		buttonViewCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the shared buffer as well as the field, so the next initSearch starts
                // with no query.
                searchStringLast.setLength(0);
                editTextSearchFilter.setText("");
                searchFilter(editTextSearchFilter.getEditableText(),
                        listAdapterCameras, listGroupsOfCameras,
                        searchStringLast,gridView);
            }
        });
        ControlCss.formatClearFilter(buttonViewCancelSearch, activity);
        // Focus goes to the clear button rather than to the search field.
        buttonViewCancelSearch.requestFocus();
    }

    private void searchFilter(Editable s,
                              ListAdapterCameras<CameraDescrNameAndGroup> listAdapterCameras,
                              List<CameraDescrNameAndGroup> listGroupsOfCameras, StringBuffer searchStringLast, GridView gridView) {

        String searchString = s.toString();
        searchFilter(searchString, listAdapterCameras, listGroupsOfCameras, searchStringLast, gridView);
    }


    private void searchFilter(String searchString,
                              ListAdapterCameras<CameraDescrNameAndGroup> listAdapterCameras,
                              List<CameraDescrNameAndGroup> listGroupsOfCameras, StringBuffer searchStringLast, GridView gridView) {

		// The query is recorded before filtering, so the caller keeps it even if filtering later
		// throws.
		searchStringLast.setLength(0);
		searchStringLast.append(searchString);

		// With a null source list only the stored query changes, and the adapter keeps whatever
		// rows it had.
		if (listGroupsOfCameras != null) {
			try {
				// A query that the isEmptyOrNull check accepts shows the whole source list.
				if (ConstMethods.isEmptyOrNull(searchString)) {
					listAdapterCameras.setListEntity(listGroupsOfCameras);
					selectFirstItem(gridView);
					listAdapterCameras.notifyDataSetChanged();
				} else {
					Locale locale = Locale.getDefault();
                    // Tokens are runs of word characters, and spaces or punctuation separate them.
                    // For example, "  Main St. 5 " becomes the tokens main, st and 5. A query made
                    // only of punctuation yields no tokens, and then every entry matches.
                    String searchStringLowerCase = searchString.trim().toLowerCase(locale);
					Pattern pattern = Pattern.compile("\\w+");
					Matcher matcher = pattern.matcher(searchStringLowerCase);
					List<String> listSearchStringParts = ControlObjects
					.createListGeneric();
					while (matcher.find()) {
						String searchStringPart = matcher.group();
						listSearchStringParts.add(searchStringPart);
					}
					List<CameraDescrNameAndGroup> listFilterValueNew = ControlObjects
							.createListGeneric();
					// Matching is AND across tokens. An entry is kept only if all tokens occur in
					// its search string.
					for (CameraDescrNameAndGroup cameraDescrNameAndGroup : listGroupsOfCameras) {
						if (contains(listSearchStringParts,
								cameraDescrNameAndGroup)) {
							listFilterValueNew.add(cameraDescrNameAndGroup);
						}
					}
					// The new list is set before notifyDataSetChanged so the redraw uses it.
					listAdapterCameras.setListEntity(listFilterValueNew);
					selectFirstItem(gridView);
					listAdapterCameras.notifyDataSetChanged();
				}
			} catch (Exception e) {
				ControlBugs
						.sendExceptionAsEvent(e);
			}

		}

	}

	/**
	 * Moves the grid back to its first cell after the content changes; errors are only printed.
	 */
	public void selectFirstItem(GridView gridView) {
		try {
			gridView.setSelection(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Checks each token as a plain substring of getSearchString and stops at the first one that is
	 * missing. A null entry gives false. A null or empty token list gives true.
	 */
	private boolean contains(List<String> listSearchStringParts,
			CameraDescrNameAndGroup cameraDescrNameAndGroup) {
		boolean result = false;
		if (cameraDescrNameAndGroup != null) {
			if (listSearchStringParts != null) {
				for (String searchStringPart : listSearchStringParts) {
					String cameraSearchString = cameraDescrNameAndGroup
							.getSearchString();
					if (!cameraSearchString.contains(searchStringPart)) {
						return result;
					}
				}
				result = true;
			} else {
				result = true;
			}

		}
		return result;
	}
}
