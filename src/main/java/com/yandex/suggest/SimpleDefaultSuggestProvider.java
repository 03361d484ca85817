/*
 * Holds a UrlConverter and exposes a shared suggest factory that tags its suggests with the
 * provider name SIMPLE_DEFAULT.
 */
package com.yandex.suggest;

public class SimpleDefaultSuggestProvider implements DefaultSuggestProvider {

    public static final SuggestFactoryImpl DEFAULT_FACTORY =
            new SuggestFactoryImpl("SIMPLE_DEFAULT");

    public final UrlConverter urlConverter;

    public SimpleDefaultSuggestProvider(final UrlConverter urlConverter) {
        this.urlConverter = urlConverter;
    }
}
