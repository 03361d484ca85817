package com.yandex.suggest.model;

/**
 * The "search_text" context of a suggest response: its text is the key that div suggests carry
 * back as their context key.
 */
public class EnrichmentContext {
    public final String key;

    public EnrichmentContext(String key) {
        this.key = key;
    }
}
