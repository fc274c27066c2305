package com.garritia.cameras.worldwebcams;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garritia.cameras.florida";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app_florida";
  public static final int VERSION_CODE = 10619;
  public static final String VERSION_NAME = "6.1.9";
}
