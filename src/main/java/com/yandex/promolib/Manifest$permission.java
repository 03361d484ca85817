/*
 * Holds the permission name strings of the promolib package as compile-time constants, so callers
 * can refer to them without retyping the literal values.
 */
package com.yandex.promolib;

public final class Manifest$permission {
 public static final String ACCESS_START_SVC = "com.yandex.promolib.permission.ACCESS_START_SVC";
 public static final String READ_DATA = "com.yandex.promolib.permission.READ_DATA";
 public static final String RECEIVE_DATA = "com.yandex.promolib.permission.RECEIVE_DATA";
 public static final String SYNC_DATA = "com.yandex.promolib.permission.SYNC_DATA";
 public static final String WRITE_DATA = "com.yandex.promolib.permission.WRITE_DATA";
}
