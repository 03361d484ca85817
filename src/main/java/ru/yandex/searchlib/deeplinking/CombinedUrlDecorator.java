/*
 * Chains several UrlDecorators into one. The list is fixed at construction time, either directly
 * or through Builder, and both decorate methods pass the URI or builder through each non-null
 * decorator in insertion order.
 */
package ru.yandex.searchlib.deeplinking;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CombinedUrlDecorator implements UrlDecorator {

    public final List<UrlDecorator> decorators;

    public CombinedUrlDecorator(final Collection<UrlDecorator> decorators) {
        // The copy means later changes to the given collection do not affect this decorator. An
        // empty input gets the shared immutable empty list.
        this.decorators = decorators.isEmpty() ? Collections.<UrlDecorator>emptyList() : new ArrayList<>(decorators);
    }

    public static class Builder {

        /**
         * The list stays null until the first add, so build with no adds passes an empty list.
         */
        public ArrayList<UrlDecorator> decorators;

        public final Builder add(final UrlDecorator urlDecorator) {
            if (decorators == null) {
                decorators = new ArrayList<>();
            }
            // Null decorators are accepted here and skipped when decorating.
            decorators.add(urlDecorator);
            return this;
        }

        public final CombinedUrlDecorator build() {
            // The constructor copies the list, so adds after build do not change decorators that
            // were already built.
            return new CombinedUrlDecorator(decorators == null ? Collections.<UrlDecorator>emptyList() : decorators);
        }

    }

    @Override
    public final Uri decorate(final Uri uri) {
        Uri decorated = uri;
        // Each decorator receives the previous one's output. With no decorators, the input URI is
        // returned as is.
        for (final UrlDecorator decorator : decorators) {
            if (decorator != null) {
                decorated = decorator.decorate(decorated);
            }
        }
        return decorated;
    }

    @Override
    public final Uri.Builder decorateBuilder(final Uri.Builder builder) {
        Uri.Builder b = builder;
        for (final UrlDecorator decorator : decorators) {
            if (decorator != null) {
                b = decorator.decorateBuilder(b);
            }
        }
        return b;
    }

}
