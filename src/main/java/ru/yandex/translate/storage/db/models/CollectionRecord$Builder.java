/*
 * Chained setters fill a record's text, translation, languages, ids, score, status and timestamps,
 * and build passes them to the CollectionRecord constructor. CollectionRecord.fromJson and
 * toBuilder both start from a new builder.
 */
package ru.yandex.translate.storage.db.models;

import ru.yandex.common.models.LangPair;

public final class CollectionRecord$Builder {
    private String sourceLang;
    private String targetLang;
    private String translation;
    private String text;
    private long id;
    private long collectionId;
    private int score;
    private int status;
    private String serverId;
    private double creationTimestamp;
    private double modificationTimestamp;

    /**
     * Status starts at 1; id, collectionId and score start at 0, the timestamps at 0.0 and the
     * strings at null.
     */
    public CollectionRecord$Builder() {
        setStatus(1);
    }

    public CollectionRecord$Builder setId(long j) {
        this.id = j;
        return this;
    }

    public CollectionRecord$Builder setText(String str) {
        this.text = str;
        return this;
    }

    public CollectionRecord$Builder setScore(int i) {
        this.score = i;
        return this;
    }

    public CollectionRecord$Builder setStatus(int i) {
        this.status = i;
        return this;
    }

    /**
     * A null pair changes nothing, so languages set earlier stay; otherwise source and target come
     * from the pair's from and to codes.
     */
    public CollectionRecord$Builder setLangPair(LangPair langPair) {
        if (langPair != null) {
            setSourceLang(langPair.getFromCode());
            setTargetLang(langPair.getToCode());
        }
        return this;
    }

    public CollectionRecord$Builder setServerId(String str) {
        this.serverId = str;
        return this;
    }

    public CollectionRecord$Builder setSourceLang(String str) {
        this.sourceLang = str;
        return this;
    }

    public CollectionRecord$Builder setTargetLang(String str) {
        this.targetLang = str;
        return this;
    }

    public CollectionRecord$Builder setTranslation(String str) {
        this.translation = str;
        return this;
    }

    /**
     * fromJson never sets this, so a parsed record keeps 0 until a caller assigns its collection.
     */
    public CollectionRecord$Builder setCollectionId(long j) {
        this.collectionId = j;
        return this;
    }

    public CollectionRecord$Builder setCreationTimestamp(double d) {
        this.creationTimestamp = d;
        return this;
    }

    public CollectionRecord$Builder setModificationTimestamp(double d) {
        this.modificationTimestamp = d;
        return this;
    }

    /**
     * The record's place in its collection.
     */
    public CollectionRecord$Builder setPosition(double position) {
        // GUESS: records in this tree have no position of their own (lists are ordered by
        // creation time), so the position is not kept.
        return this;
    }

    /**
     * The order must match the CollectionRecord constructor; several arguments share a type, such
     * as text and serverId, so a swap would still compile.
     */
    public CollectionRecord build() {
        return new CollectionRecord(this.id, this.score, this.status, this.collectionId, this.text, this.serverId, this.sourceLang, this.targetLang, this.translation, this.creationTimestamp, this.modificationTimestamp);
    }
}
