package unnamed;

/**
 * One trending query: its text, where it comes from, how often it was asked and the kind of label
 * shown with it.
 */
public final class TrendingQuery {
    public final String query;
    public final String source;
    public final int count;
    public final String labelType;

    public TrendingQuery(String query, String source, int count, String labelType) {
        this.query = query;
        this.source = source;
        this.count = count;
        this.labelType = labelType;
    }
}
