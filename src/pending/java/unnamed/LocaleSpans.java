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
        if (lang != null) {
            final Object cached = localeCache.get(lang);
            // Only tags that do not parse to "und" are cached, so unknown tags are parsed again on
            // every call.
            if (cached == null) {
                final Locale created = Locale.forLanguageTag(lang);
                if (!Intrinsics.areEqual(created.toLanguageTag(), "und")) {
                    localeCache.put(lang, created);
                    locale = created;
                }
            } else {
                locale = (Locale) cached;
            }
        }
        // Text with no usable locale is returned without a span style.
        if (locale == null) {
            return new androidx.compose.ui.text.AnnotatedString(text, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
        } else {
            final n40 builder = new n40();
            final List<String> langTags = xmd.C0(locale.toLanguageTag(), new String[]{","}, 6);
            final List<String> trimmedTags = new ArrayList<>(langTags.size());
            for (String localeTag : langTags) {
                trimmedTags.add(StringsKt.trim(localeTag).toString());
            }
            final List<gv8> languageTags = new ArrayList<>(trimmedTags.size());
            for (String localeTag : trimmedTags) {
                languageTags.add(new gv8(localeTag));
            }
            final i9d spanStyle = new i9d(
                    0L, 0L, null, null, null, null, null, 0L,
                    null, null, new iv8(languageTags), 0L, null, null, 64511
            );
            final int index = builder.j(spanStyle);
            try {
                builder.d(text);
            } finally {
                builder.g(index);
            }
            return builder.k();
        }
    }

    public static LocaleSpan getLocaleSpan(String lang) {
        if (lang == null) {
            return null;
        }
        // Hits are served from the cache. "und" tags return null and are never cached.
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
