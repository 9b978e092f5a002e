package com.jalmenia.ecisdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "pro";

  public static final String ECI_URL = "https://www.store.example";
  public static final String USER_AGENT = "ECI-App-Mode";
  public static final String LIBRARY_PACKAGE_NAME = "com.jalmenia.ecisdk";
}
