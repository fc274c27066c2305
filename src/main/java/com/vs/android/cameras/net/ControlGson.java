/*
 * Parses a response stream with Gson, either into a given class or into a JsonElement tree. A null
 * stream, or any read or parse exception, yields null instead of an error. Streams are read with
 * the platform default charset and are left open for the caller to close.
 */
package com.vs.android.cameras.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class ControlGson {

	public static <T> T load(InputStream inputStream, Class<T> classOfT, Gson gson) {
		if (inputStream != null) {
			try {
				Reader reader = new BufferedReader(new InputStreamReader(inputStream));

				return gson.fromJson(reader, classOfT);
			} catch (Exception e) {

			}
		}
		return null;
	}

	public static JsonElement loadJsonElement(InputStream inputStream) {
		if (inputStream != null) {
			try {
				Reader reader = new BufferedReader(new InputStreamReader(inputStream));

				return new JsonParser().parse(reader);
			} catch (Exception e) {

			}
		}
		return null;
	}

	/**
	 * Kreira gson.
	 * 
	 * @return
	 */
	public static Gson createGson() {
		GsonBuilder gsonBuilder = new GsonBuilder();
		return gsonBuilder.create();
	}
}
