/*
 * Gathers every CollectionItem field through chained setters, each of which returns the builder,
 * and build hands them to the CollectionItem constructor. CollectionItem's fromBundle, fromJson,
 * fromCursor and toBuilder all start from a new builder, so any field a source leaves out keeps
 * the builder's starting value.
 */
package ru.yandex.translate.storage.db.models;

public class CollectionItem$Builder {
    private String color;

    private boolean isPublic;

    private String name;

    private String authorUid;

    private String authorName;

    private String sourceCollectionId;

    private double creationTimestamp;

    private double attributesTimestamp;

    private double lastRecordTimestamp;

    private double lastViewedTimestamp;

    /**
     * Local row id; it stays 0 for items built from JSON, which carry only a server id.
     */
    private long id;

    private long version;

    private int type;

    private int status;

    private int icon;

    private int count;

    private int subscribersCount;

    private String serverId;

    /**
     * A new builder starts as type 1 with status 1 and a color drawn at random from
     * CollectionItem.colors; numbers start at 0, strings at null and public at false. fromJson
     * sets no status, so a parsed item keeps status 1, but it overwrites the random color, with
     * null when the key is missing.
     */
    public CollectionItem$Builder() {
        setType(1);
        setColor(CollectionItem.randomColor());
        setStatus(1);
    }

    public CollectionItem$Builder setId(long j) {
        this.id = j;
        return this;
    }

    public CollectionItem$Builder setIcon(int i) {
        this.icon = i;
        return this;
    }

    public CollectionItem$Builder setType(int i) {
        this.type = i;
        return this;
    }

    public CollectionItem$Builder setName(String str) {
        this.name = str;
        return this;
    }

    public CollectionItem$Builder setCount(int i) {
        this.count = i;
        return this;
    }

    public CollectionItem$Builder setColor(String str) {
        this.color = str;
        return this;
    }

    public CollectionItem$Builder setPublic(boolean isPublic) {
        this.isPublic = isPublic;
        return this;
    }

    public CollectionItem$Builder setStatus(int i) {
        this.status = i;
        return this;
    }

    public CollectionItem$Builder setVersion(long j) {
        this.version = j;
        return this;
    }

    public CollectionItem$Builder setSubscribersCount(int i) {
        this.subscribersCount = i;
        return this;
    }

    public CollectionItem$Builder setServerId(String str) {
        this.serverId = str;
        return this;
    }

    public CollectionItem$Builder setAuthorUid(String str) {
        this.authorUid = str;
        return this;
    }

    public CollectionItem$Builder setAuthorName(String str) {
        this.authorName = str;
        return this;
    }

    public CollectionItem$Builder setCreationTimestamp(double d) {
        this.creationTimestamp = d;
        return this;
    }

    public CollectionItem$Builder setSourceCollectionId(String str) {
        this.sourceCollectionId = str;
        return this;
    }

    public CollectionItem$Builder setAttributesTimestamp(double d) {
        this.attributesTimestamp = d;
        return this;
    }

    public CollectionItem$Builder setLastRecordTimestamp(double d) {
        this.lastRecordTimestamp = d;
        return this;
    }

    public CollectionItem$Builder setLastViewedTimestamp(double d) {
        this.lastViewedTimestamp = d;
        return this;
    }

    /**
     * The arguments follow the CollectionItem constructor's order; id, status, serverId and
     * creationTimestamp go on to CollectionUnit.
     */
    public CollectionItem build() {
        return new CollectionItem(this.id, this.icon, this.type, this.count, this.status, this.subscribersCount, this.version, this.name, this.color, this.serverId, this.authorUid, this.authorName, this.creationTimestamp, this.sourceCollectionId, this.attributesTimestamp, this.lastRecordTimestamp, this.lastViewedTimestamp, this.isPublic);
    }
}
