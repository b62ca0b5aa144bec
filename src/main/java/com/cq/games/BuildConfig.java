package com.cq.games;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.djxzbd.mx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cqxp";
  public static final int VERSION_CODE = 10018;
  public static final String VERSION_NAME = "1.0.018";
  public static final String gp_base64 = "false";
  public static final String use_google_obb = "false";
}
