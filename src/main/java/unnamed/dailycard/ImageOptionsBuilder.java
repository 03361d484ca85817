/*
 * Chained setters store a daily card's values on one mutable builder and each returns this, so a
 * caller can set them in any order before build.
 */
package unnamed.dailycard;

/** Collects a daily card's fields; build() makes the ImageOptions from the values set so far. */
public final class ImageOptionsBuilder {
    private String lang;
    private String text;
    private String translation;
    private String type;
    private int index;

    /**
     * Package-private, so code outside unnamed.dailycard gets a builder through
     * ImageOptions.newBuilder().
     */
    ImageOptionsBuilder() {
    }

    public ImageOptionsBuilder setLang(String lang) {
        this.lang = lang;
        return this;
    }

    public ImageOptionsBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public ImageOptionsBuilder setTranslation(String translation) {
        this.translation = translation;
        return this;
    }

    public ImageOptionsBuilder setType(String type) {
        this.type = type;
        return this;
    }

    public ImageOptionsBuilder setIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     * Fields never set reach the card as null strings and index 0.
     */
    public ImageOptions build() {
        return new ImageOptions(lang, text, translation, type, index);
    }
}
