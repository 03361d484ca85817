package com.yandex.promolib.app;

/**
 * Lets the host open a promo app's direct URL itself. PromoAppManager opens the URL only when no
 * handler is set or handleUrl returns false.
 */
public interface PromoAppsClickHandler {
  boolean handleUrl(PromoApp app, String url);
}
