package unnamed;

import ru.yandex.translate.core.models.TextPasteEnum;

/**
 * Split off SwitchProvider: kind 1 (the paste source with the lazily made TypedHolder2, as a
 * TranslationHolder), which no component builds (ScreenComponent2 builds kinds 0 and 3); it pulled
 * TypedHolder2 and TranslationHolder into the start.
 */
final class SwitchProviderRest {
    final ValueProvider4 first;
    final ValueProvider4 second;

    SwitchProviderRest(ValueProvider4 first, ValueProvider4 second) {
        this.first = first;
        this.second = second;
    }

    /** SwitchProvider kind 1. */
    Object get() {
        TextPasteEnum source = (TextPasteEnum) this.first.get();
        TypedHolder2 typedHolder2 = (TypedHolder2) ((LazyProvider) this.second).get();
        return new TranslationHolder(source, typedHolder2);
    }
}
