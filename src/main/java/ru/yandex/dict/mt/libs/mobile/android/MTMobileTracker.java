/*
 * Declares an empty public class holding no members or state at all.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public class MTMobileTracker {
  
}
