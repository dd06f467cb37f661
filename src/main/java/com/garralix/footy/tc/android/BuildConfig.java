package com.garralix.footy.tc.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garralix.footy.tc.android";
  public static final String BUILD_TYPE = "release";
	public static final int VERSION_CODE = 610091540;
	public static final String VERSION_NAME = "2.10.0";
}
