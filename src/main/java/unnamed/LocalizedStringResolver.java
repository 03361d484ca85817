/*
 * Looks up a string by key in a translation table that is built lazily and holds an entry per
 * locale. It prefers the current UI language, falls back to the "en" entry, and returns null when
 * neither exists.
 */
package unnamed;

import ru.yandex.translate.core.models.TextPasteEnum;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LocalizedStringResolver {

    public final TextPasteEnum dataSource;
    public final Lazy lazyTranslations;

    public LocalizedStringResolver(TextPasteEnum dataSource) {
        this.dataSource = dataSource;
        // The table is built on the first getValue call, not here in the constructor.
        LazyInitializer task = new LazyInitializer(this, (byte) 23);
        this.lazyTranslations = LazyKt.lazy(task);
    }

    public final String getLocalizedString(String key) {
        String locale = ComposeUiUtils.currentLanguage();
        Lazy lazyTranslations = this.lazyTranslations;

        Map translations = (Map) ((Map) lazyTranslations.getValue()).get(key);

        if (translations != null) {
            NamePair namePair = (NamePair) translations.get(locale);
            if (namePair != null) return namePair.value();
        }
        // The fallback runs when either the key or the locale entry is missing. For example, if a
        // key has only an "en" entry and the locale is "de", the "en" value is returned.
        Map secondMap = (Map) ((Map) lazyTranslations.getValue()).get(key);
        NamePair secondNamePair = (NamePair) (secondMap != null ? secondMap.get("en") : null);

        return secondNamePair != null ? secondNamePair.value() : null;
    }
}
