package com.vs.android.cameras.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import com.vs.server.common.util.ConvertUtil;

/**
 * Reads the camera data files (id lists and the like) as text.
 */
public class ControlCamerasFile {

	private ControlCamerasFile() {

	}

	/**
	 * The whole file as UTF-8 text, or "" when the file is missing or can't be read.
	 */
	public static String readText(String path) {
		File file = new File(path);
		if (!file.isFile()) {
			System.out.println("File not found: " + path);
			return "";
		}
		try {
			return ConvertUtil.convertStream(new FileInputStream(file), "UTF-8");
		} catch (IOException e) {
			System.out.println("File not read: " + path + " " + e);
			return "";
		}
	}
}
