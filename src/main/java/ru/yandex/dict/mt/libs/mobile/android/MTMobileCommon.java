/*
 * Declares an empty public class with no fields, state or methods.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public class MTMobileCommon {
  
}
