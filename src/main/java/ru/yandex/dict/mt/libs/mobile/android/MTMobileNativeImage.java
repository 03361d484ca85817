/*
 * Declares an empty public class with no members and no state.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public class MTMobileNativeImage {
  
}
