/*
 * Turns a language tag into locale markup for text, either as a Compose AnnotatedString styled
 * with that locale or as a platform LocaleSpan. Two static ArrayMaps keyed by the tag string hold
 * the parsed Locale and the built LocaleSpan, and this class only adds entries to them. A tag that
 * parses to the undefined locale "und" is never cached, so it is parsed again on every call.
 */
package unnamed;

import androidx.collection.ArrayMap;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class LocaleSpans {
    public static final ArrayMap localeSpanCache = new ArrayMap(0);
    public static final ArrayMap localeCache = new ArrayMap(0);

    public static androidx.compose.ui.text.AnnotatedString withLocale(String text, String lang) {
        Locale locale = null;
        // A null lang skips the lookup and yields plain text with no styles.
        if (lang != null) {
            final Object cached = localeCache.get(lang);
            if (cached == null) {
                final Locale created = Locale.forLanguageTag(lang);
                // An unparseable tag comes back from forLanguageTag as "und"; it gets no locale
                // and no cache entry.
                if (!Intrinsics.areEqual(created.toLanguageTag(), "und")) {
                    localeCache.put(lang, created);
                    locale = created;
                }
            } else {
                locale = (Locale) cached;
            }
        }
        if (locale == null) {
            return new androidx.compose.ui.text.AnnotatedString(text, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
        } else {
            final androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder();
            // A tag from toLanguageTag contains no comma, so the split gives one entry, e.g.
            // "en-US" becomes a single Compose Locale in the list.
            final List<String> langTags = StringsKt.split(locale.toLanguageTag(), new String[]{","}, false, 0);
            final List<String> trimmedTags = new ArrayList<>(langTags.size());
            for (String localeTag : langTags) {
                trimmedTags.add(StringsKt.trim(localeTag).toString());
            }
            final List<androidx.compose.ui.text.intl.Locale> languageTags = new ArrayList<>(trimmedTags.size());
            for (String localeTag : trimmedTags) {
                languageTags.add(new androidx.compose.ui.text.intl.Locale(localeTag));
            }
            final androidx.compose.ui.text.SpanStyle spanStyle = ComposeValueCalls.spanStyle(
                    new androidx.compose.ui.text.intl.LocaleList(languageTags));
            final int index = builder.pushStyle(spanStyle);
            // pop in finally closes the pushed style even if append throws, so the whole text ends
            // up under this one style.
            try {
                builder.append(text);
            } finally {
                builder.pop(index);
            }
            return builder.toAnnotatedString();
        }
    }

    public static LocaleSpan getLocaleSpan(String lang) {
        if (lang == null) {
            return null;
        }
        // A cache hit returns the same LocaleSpan instance for that tag each time; a miss parses
        // the tag and builds a new span.
        if (localeSpanCache.containsKey(lang)) {
            return (LocaleSpan) localeSpanCache.get(lang);
        }
        final Locale locale = Locale.forLanguageTag(lang);
        if (Intrinsics.areEqual(locale.toLanguageTag(), "und")) {
            return null;
        }
        final LocaleSpan span = new LocaleSpan(locale);
        localeSpanCache.put(lang, span);
        return span;
    }
}
