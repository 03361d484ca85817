package com.yandex.suggest.model.fact;

import com.yandex.suggest.image.SuggestImageNetwork;

import java.util.Set;

/**
 * Fact metadata of a translation: the original text, its translation, and the prefix and suffix
 * that make up the description line (for example "noun" and "plural").
 */
public class TranslationSuggestMeta extends FactSuggestMeta {
    public final String originalText;
    public final String translationText;
    public final String prefix;
    public final String suffix;

    public TranslationSuggestMeta(String type, SuggestImageNetwork networkImage, Set<String> marks,
                                  String originalText, String translationText, String prefix,
                                  String suffix) {
        super(type, networkImage, null, null, marks);
        this.originalText = originalText;
        this.translationText = translationText;
        this.prefix = prefix;
        this.suffix = suffix;
    }
}
