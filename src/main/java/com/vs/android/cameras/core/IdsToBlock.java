/*
 * Holds a set of blocked camera ids as strings. The set is read from a fixed text file when an
 * instance is constructed, and is then queried by numeric id.
 */
package com.vs.android.cameras.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

public class IdsToBlock {

	String pathProblematicIds = ControlVisionPathsProductionCameras.FS_BUILD_DEVELOPMENT_APPS_ALLDATATEMPLATES_CAMERAS_CAMERASPROBLEMATIC_PROBLEMATICIDS_TXT;

	final Set<String> mapData = new HashSet<String>();

	public IdsToBlock() {
		loadFromFile();
	}

	public void loadFromFile() {
		Scanner scanner = null;
		try {
			try {

				File file = new File(pathProblematicIds);
				scanner = new Scanner(file);
				
				List<String> list = new ArrayList<String>();

				// Reading goes on while the next token parses as a number and takes the whole rest
				// of the line, so it stops at the first line that starts with non-numeric text.
				while (scanner.hasNextDouble()) {
					String line = scanner.nextLine();
					list.add(line);
				}

				Collections.sort(list);
				for (String line : list) {
					add(line);
				}

			} finally {
				if (scanner != null) {
					scanner.close();
				}
			}
		} catch (FileNotFoundException e) {
			System.out.println("File not found: " + pathProblematicIds);
		}
	}

	void add(String... ids) {
		for (String id : ids) {
			mapData.add(id);
		}
	}

	/**
	 * An exact text match is needed, so id 5012 matches only a stored line "5012", and "5012 "
	 * with a trailing space would not match.
	 */
	public boolean isInvalid(long id) {
		String s = "" + id;
		return mapData.contains(s);
	}

	/**
	 * Returns a new sorted list that the caller may change; the order is by text, so "100" comes
	 * before "99".
	 */
	public List<String> getIds() {
		List<String> list = new ArrayList<String>(mapData);
		Collections.sort(list);
		return list;
	}

}
