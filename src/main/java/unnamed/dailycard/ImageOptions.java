package unnamed.dailycard;

/**
 * One daily card read from JSON (DispatchingFunction kind 18): the language, the text and its
 * translation, the card type, and the index (1 to 10) picked when the card is read. Built with
 * newBuilder(). (ImageOptions means other classes in package unnamed.)
 */
public final class ImageOptions {
    public final String lang;
    public final String text;
    public final String translation;
    public final String type;
    public final int index;

    ImageOptions(String lang, String text, String translation, String type, int index) {
        this.lang = lang;
        this.text = text;
        this.translation = translation;
        this.type = type;
        this.index = index;
    }

    public static ImageOptionsBuilder newBuilder() {
        return new ImageOptionsBuilder();
    }
}
