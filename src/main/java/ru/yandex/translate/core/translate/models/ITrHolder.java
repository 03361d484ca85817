/*
 * Read-only view of a request's text or texts and its language pair, plus a setter for the pending
 * flag.
 */
package ru.yandex.translate.core.translate.models;

import java.util.ArrayList;

import ru.yandex.common.models.LangPair;

public interface ITrHolder {
    ArrayList<String> getTexts();

    void setPending(boolean pending);

    boolean hasText();

    String getText();

    LangPair getLangPair();

    boolean isResultReady();
}
