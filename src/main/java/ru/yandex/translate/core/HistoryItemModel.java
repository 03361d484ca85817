package ru.yandex.translate.core;

import android.util.Pair;

/**
 * One row of the older "history" table, as HistoryModel reads it: the row id, the source text, its
 * translation, the dictionary answer (may be null) and the language codes, source first.
 */
public class HistoryItemModel {
    private final long id;
    private final String name;
    private final String translation;
    private final String dict;
    private final Pair<String, String> langPair;

    public HistoryItemModel(long id, String name, String translation, String dict, Pair<String, String> langPair) {
        this.id = id;
        this.name = name;
        this.translation = translation;
        this.dict = dict;
        this.langPair = langPair;
    }

    /**
     * The row id, which HistoryModel deletes by.
     */
    public long getId() {
        return id;
    }

    /**
     * The source text.
     */
    public String getName() {
        return name;
    }

    public String getTranslation() {
        return translation;
    }

    public String getDict() {
        return dict;
    }

    public Pair<String, String> getLangPair() {
        return langPair;
    }
}
