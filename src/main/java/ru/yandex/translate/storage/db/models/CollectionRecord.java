/*
 * Immutable entry of a collection: source text, translation, language codes, score and owning
 * collection id, on top of CollectionUnit's id, status, server id and creation time. Records come
 * from server JSON through fromJson, or from an existing record through toBuilder; both return a
 * builder for the caller to finish and build. isValid checks the lengths of the text and
 * translation.
 */
package ru.yandex.translate.storage.db.models;

import org.json.JSONObject;

import ru.yandex.common.models.LangPair;

public class CollectionRecord extends CollectionUnit {
    private final String sourceLang;
    private final String targetLang;
    private final String translation;
    private final String text;
    private final int score;
    private final long collectionId;
    private final double modificationTimestamp;

    /**
     * Missing numbers fall back to 0, and the language pair is parsed from a single "lang" value.
     * The JSON "id" becomes the server id, while the local id and the collection id stay 0.
     */
    public static CollectionRecord$Builder fromJson(JSONObject json) {
        return new CollectionRecord$Builder()
                .setText(json.optString("text"))
                .setScore(json.optInt("score"))
                .setLangPair(LangPair.parse(json.optString("lang")))
                .setServerId(json.optString("id"))
                .setTranslation(json.optString("translation"))
                .setCreationTimestamp(json.optDouble("creationTimestamp", 0.0d))
                .setModificationTimestamp(json.optDouble("modificationTimestamp", 0.0d));
    }

    /**
     * Copies every field, so a caller can change one value and build a new record while the
     * original stays as it is.
     */
    public static CollectionRecord$Builder toBuilder(CollectionRecord collectionRecord) {
        return new CollectionRecord$Builder()
                .setId(collectionRecord.getId())
                .setText(collectionRecord.getText())
                .setScore(collectionRecord.getScore())
                .setStatus(collectionRecord.getStatus())
                .setServerId(collectionRecord.getServerId())
                .setSourceLang(collectionRecord.getSourceLang())
                .setTargetLang(collectionRecord.getTargetLang())
                .setTranslation(collectionRecord.getTranslation())
                .setCollectionId(collectionRecord.getCollectionId())
                .setCreationTimestamp(collectionRecord.getCreationTimestamp())
                .setModificationTimestamp(collectionRecord.getModificationTimestamp());
    }

    public CollectionRecord(
            long id,
            int score,
            int status,
            long collectionId,
            String text,
            String serverId,
            String sourceLang,
            String targetLang,
            String translation,
            double creationTimestamp,
            double modificationTimestamp) {
        super(id, status, serverId, creationTimestamp);
        this.text = text;
        this.score = score;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.translation = translation;
        this.collectionId = collectionId;
        this.modificationTimestamp = modificationTimestamp;
    }

    public int getScore() {
        return this.score;
    }

    public long getCollectionId() {
        return this.collectionId;
    }

    public String getText() {
        return this.text;
    }

    public String getSourceLang() {
        return this.sourceLang;
    }

    public String getTargetLang() {
        return this.targetLang;
    }

    /**
     * Text and translation each need 1 to 300 characters, and null counts as 0; a 301-character
     * text or an empty translation makes the record invalid.
     */
    public boolean isValid() {
        String currentText = this.text;
        int length = currentText == null ? 0 : currentText.length();
        String currentTranslation = this.translation;
        int translationLength = currentTranslation == null ? 0 : currentTranslation.length();
        return length > 0 && length <= 300 && translationLength > 0 && translationLength <= 300;
    }

    /**
     * Builds a new LangPair from the stored codes on every call, so two calls return separate
     * objects.
     */
    public LangPair getLangPair() {
        return new LangPair(this.sourceLang, this.targetLang);
    }

    public String getTranslation() {
        return this.translation;
    }

    public double getModificationTimestamp() {
        return this.modificationTimestamp;
    }

    /**
     * The record's source text (getText).
     */
    public String getSourceText() {
        return getText();
    }

    /**
     * The record's translation (getTranslation).
     */
    public String getTargetText() {
        return getTranslation();
    }

    /**
     * Whether the record is kept as a favourite.
     * GUESS: a record is a favourite once it belongs to a collection, that is, has a collection id
     * above 0; a record only built from its text and translation has none.
     */
    public boolean isFavorite() {
        return this.collectionId > 0;
    }
}
