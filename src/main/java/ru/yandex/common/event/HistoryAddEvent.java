/*
 * Immutable event pairing a text with a LangPair, both set once in the constructor.
 */
package ru.yandex.common.event;

import ru.yandex.common.core.LangPair;

public class HistoryAddEvent {

    final public String text;

    final public LangPair langPair;

    public HistoryAddEvent(String text, LangPair langPair) {
        this.text = text;
        this.langPair = langPair;
    }
}
