package unnamed;

import ru.yandex.translate.core.models.TextPasteEnum;

/** The paste source of a translation together with the lazily made TypedHolder2 that goes with it. */
public final class TranslationHolder {
    public final TextPasteEnum source;
    public final TypedHolder2 typedHolder2;

    public TranslationHolder(TextPasteEnum source, TypedHolder2 typedHolder2) {
        this.source = source;
        this.typedHolder2 = typedHolder2;
    }
}
