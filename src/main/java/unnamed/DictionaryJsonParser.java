package unnamed;

import java.io.InputStream;

/**
 * Reads a dictionary lookup's answer (TranslationTask kind 5, the offline lookup, and
 * CachedTextTranslator's online one) into the entries the dictionary list shows.
 */
public final class DictionaryJsonParser {
    public final String sourceLang;
    public final String targetLang;
    public final boolean flag;

    public DictionaryJsonParser(String sourceLang, String targetLang, boolean flag) {
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.flag = flag;
    }

    /**
     * GUESS: the word dictionary's format, read by the tree's parser for the same pair
     * (WordDictionaryJsonParser: the "source-target" entries); each entry (word with its gender and
     * part of speech, transcription, part-of-speech name) becomes a DefinitionEntry and each of its
     * translations a sense: the meanings (source language) as its definition, the translation and
     * its synonyms as its translations. That parser keeps no examples, so senses have none.
     */
    public final TranslationResultState parse(InputStream json) {
        java.util.ArrayList<DefinitionEntry> entries = new java.util.ArrayList<>();
        for (ru.yandex.mt.word_dictionary.WordDictionaryResult.Def def : new ru.yandex.mt.word_dictionary.WordDictionaryJsonParser(sourceLang, targetLang).parse(json).getDefs()) {
            java.util.ArrayList<SenseEntry> senses = new java.util.ArrayList<>();
            if (def.getTranslations() != null) {
                for (ru.yandex.mt.word_dictionary.WordDictionaryResult.Tr tr : def.getTranslations()) {
                    java.util.ArrayList<String> meanings = new java.util.ArrayList<>();
                    if (tr.getMeanings() != null) {
                        for (ru.yandex.mt.word_dictionary.WordDictionaryResult.Text mean : tr.getMeanings()) {
                            meanings.add(mean.getText());
                        }
                    }
                    java.util.ArrayList<TextBlock2> translations = new java.util.ArrayList<>();
                    translations.add(block(tr.getText()));
                    if (tr.getSynonyms() != null) {
                        for (ru.yandex.mt.word_dictionary.WordDictionaryResult.Text syn : tr.getSynonyms()) {
                            translations.add(block(syn));
                        }
                    }
                    senses.add(new SenseEntry(meanings.isEmpty() ? null : new TextBlock2(String.join(", ", meanings)), new java.util.ArrayList<>(), translations));
                }
            }
            entries.add(new DefinitionEntry(block(def.getText()), def.getTranscription(), def.getPos(), senses));
        }
        return new TranslationResultState(entries, null, java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList());
    }

    private static TextBlock2 block(ru.yandex.mt.word_dictionary.WordDictionaryResult.Text text) {
        return new TextBlock2(text.getText(), label(text.getGen()), label(text.getPos()));
    }

    private static LabelPart label(ru.yandex.mt.word_dictionary.WordDictionaryResult.Attr attr) {
        return attr == null ? null : new LabelPart(attr.getCode(), attr.getText());
    }
}
