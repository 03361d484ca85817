/*
 * Subclasses the promo library content provider unchanged, placing it in this package.
 */
package ru.yandex.translate.core;

public class YPLContentProvider extends com.yandex.promolib.contentprovider.YPLContentProvider {

}
