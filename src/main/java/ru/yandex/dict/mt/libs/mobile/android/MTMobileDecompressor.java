/*
 * Declares an empty public class holding no fields, state or methods.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public class MTMobileDecompressor {
  
}
