package com.yandex.suggest.model;

/**
 * A suggest whose displayed text differs from its suggest text.
 */
public interface ShowTextProvider {

    String getShownText();
}
