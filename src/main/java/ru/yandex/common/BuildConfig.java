package ru.yandex.common;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "ru.yandex.common";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2061;
  public static final String VERSION_NAME = "3.21";
  public static final boolean LOG_ENABLED = DEBUG;
}
