package com.solrorex.regioapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.regionapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "district";
  public static final int VERSION_CODE = 2016020117;
  public static final String VERSION_NAME = "3.0.4";
}
