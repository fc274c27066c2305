package com.vs.android.cameras.core;

import android.content.Context;

import com.vs.android.cameras.config.ControlCamerasConfigurationFile;
import com.oblaza.android.core.controls.ControlBugs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The store of the cameras the user entered (ActivityEditUserCamera): one CameraDescr.toData()
 * line per camera in the file ControlCamerasConfigurationFile names
 * (getCamerasFolder()/getCamerasFile()) in the app's own storage. addAll reads them into the
 * catalogue as user cameras at start; save writes back every user camera of the catalogue.
 */
public class ControlUserCameras {

	/**
	 * Separator of the six fields that CameraDescr.toData writes.
	 */
	private static final String DATA_DELIMITER = "@#@";

	/**
	 * User camera ids start above every catalogue id (those are ints), so the two never collide.
	 */
	private static final long USER_CAMERA_ID_START = 1000000000000L;

	public static File getCamerasFile(Context context) {
		File folder = new File(context.getFilesDir(), ControlCamerasConfigurationFile.getCamerasFolder());
		return new File(folder, ControlCamerasConfigurationFile.getCamerasFile());
	}

	/**
	 * Adds the stored user cameras to the catalogue (ControlCameras) and sorts it again. Called
	 * once from ControlCamerasAllData.initAll, after the flavour's cameras are in. A missing file
	 * adds nothing.
	 */
	public static void addAll(Context context) {
		File file = getCamerasFile(context);
		if (!file.exists()) {
			return;
		}
		List<CameraDescr> listCameras = ControlCameras.getListCameras();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					String[] fields = line.split(DATA_DELIMITER, -1);
					if (fields.length == 6) {
						Double interval = "default".equals(fields[5]) ? null : Double.valueOf(fields[5]);
						ControlCameras.addCamera(createUserCamera(listCameras, fields[0], fields[1], fields[2], fields[3], fields[4], interval));
					}
				}
			} finally {
				reader.close();
			}
		} catch (Exception e) {
			ControlBugs.sendExceptionAsEvent(context, e);
		}
		ControlCamerasSort.sortList(listCameras);
	}

	/**
	 * Writes every user camera of the catalogue to the store file, replacing it. Returns false when
	 * the file could not be written.
	 */
	public static boolean save(Context context) {
		File file = getCamerasFile(context);
		file.getParentFile().mkdirs();
		try {
			Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
			try {
				for (CameraDescr camera : ControlCameras.getListCameras()) {
					if (camera.isUser()) {
						writer.write(camera.toData());
						writer.write("\n");
					}
				}
			} finally {
				writer.close();
			}
			return true;
		} catch (IOException e) {
			ControlBugs.sendExceptionAsEvent(context, e);
			return false;
		}
	}

	/**
	 * A user camera with the form's fields. Its country is that of a catalogue camera in the same
	 * city, else that of the first camera, so the country lists know it.
	 */
	public static CameraDescr createUserCamera(List<CameraDescr> listCameras, String name, String city, String url,
			String source, String type, Double interval) {
		CameraDescr camera = new CameraDescr(0, name, url, city, source, 0, getCountry(listCameras, city));
		setFields(camera, name, city, url, source, type, interval);
		camera.setUser(true);
		return camera;
	}

	/**
	 * Sets the form's fields on a user camera. The id follows the name (names are unique), so the
	 * remembered last camera finds the same camera after a restart.
	 */
	public static void setFields(CameraDescr camera, String name, String city, String url, String source,
			String type, Double interval) {
		camera.setCameraId(USER_CAMERA_ID_START + (name.hashCode() & 0x7fffffffL));
		camera.setName(name);
		camera.setCity(city);
		camera.setUrl(url);
		camera.setSource(source);
		camera.setType(type);
		camera.setInterval(interval);
	}

	private static String getCountry(List<CameraDescr> listCameras, String city) {
		for (CameraDescr camera : listCameras) {
			if (city.equals(camera.getCity()) && camera.getCountry() != null) {
				return camera.getCountry();
			}
		}
		return listCameras.isEmpty() || listCameras.get(0).getCountry() == null ? "" : listCameras.get(0).getCountry();
	}
}
