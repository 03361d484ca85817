package ru.yandex.mt.language.select.api;

import java.io.Serializable;

/**
 * Where a language selection was opened from. The language sheet gets it in its arguments
 * ("selection_source") and reports its open and select events by it.
 */
public abstract class LangSelectSource implements Serializable {

    /**
     * The translation screen.
     */
    public static final class Translation extends LangSelectSource {
    }

    /**
     * The camera translation screen.
     */
    public static final class Ocr extends LangSelectSource {
    }

    /**
     * A web page translation; url is the page's address.
     */
    public static final class Url extends LangSelectSource {
        public final String url;

        public Url(String url) {
            this.url = url;
        }
    }

    /**
     * The dialog mode screen, which reports its language choices itself.
     */
    public static final class Dialog extends LangSelectSource {
    }
}
