package unnamed;

/**
 * One row of the created collections list: id, name (never null), color, records, item type (3 for
 * type -1, 2 for type 0, else 1), whether it is public, and whether it has no changes waiting for
 * sync (a built-in collection, no account, or a status other than 1 and 3).
 */
public final class CollectionListRow {
    public final long id;
    public final String name;
    public final String color;
    public final int count;
    public final int itemType;
    public final boolean isPublic;
    public final boolean isSynced;

    public CollectionListRow(long id, String name, String color, int count, int itemType, boolean isPublic, boolean isSynced) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.count = count;
        this.itemType = itemType;
        this.isPublic = isPublic;
        this.isSynced = isSynced;
    }
}
