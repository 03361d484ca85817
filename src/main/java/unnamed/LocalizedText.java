package unnamed;

/**
 * Four strings read back under fixed names. AdEventReporter keeps an ad impression in it: id is the
 * currency, title the revenue, subtitle the block id and url the raw impression JSON.
 */
public final class LocalizedText {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String url;

    public LocalizedText(String id, String title, String subtitle, String url) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getUrl() {
        return this.url;
    }
}
