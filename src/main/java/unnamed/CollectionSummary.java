package unnamed;

/**
 * One row of the collections list: id, name, color, author, whether the collection is saved
 * locally (a positive id), subscribers and records.
 */
public final class CollectionSummary {
    public final long id;
    public final String name;
    public final String color;
    public final String authorName;
    public final boolean isSaved;
    public final int subscribersCount;
    public final int count;

    public CollectionSummary(long id, String name, String color, String authorName, boolean isSaved, int subscribersCount, int count) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.authorName = authorName;
        this.isSaved = isSaved;
        this.subscribersCount = subscribersCount;
        this.count = count;
    }
}
