package com.dallaza.xiangread;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dallaza.xiangread";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 20800;
  public static final String VERSION_NAME = "2.8.0";
  public static final boolean DEBUG_ENABLE = false;
}
