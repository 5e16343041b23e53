package com.taltezo.currencyconverter.rn;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltezo.currencyconverter.rn";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "5.1.04";
  public static final int VERSION_CODE = 5104;
}
