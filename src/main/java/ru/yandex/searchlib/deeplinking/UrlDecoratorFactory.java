/*
 * Wraps a parameter map as a UrlParamsDecorator. The map is kept by reference, not copied, so
 * changes made to it after create show up in later decorated URLs.
 */
package ru.yandex.searchlib.deeplinking;

import java.util.Map;

/**
 * Facade for creating {@link UrlDecorator} from map.
 */
public class UrlDecoratorFactory {
    public static UrlDecorator create(Map<String, String> params) {
        return new UrlParamsDecoratorImpl(params);
    }

    public static class UrlParamsDecoratorImpl extends UrlParamsDecorator {
        public final Map<String, String> params;

        public UrlParamsDecoratorImpl(Map<String, String> params) {
            this.params = params;
        }

        @Override
        public final Map<String, String> getParams() {
            return params;
        }
    }
}
