package unnamed;

/**
 * The ad's "falseClickUrl" and "falseClickInterval" (milliseconds, 0 when absent).
 */
public final class FalseClick {

    public final String url;
    public final long interval;

    public FalseClick(String url, long interval) {
        this.url = url;
        this.interval = interval;
    }
}
