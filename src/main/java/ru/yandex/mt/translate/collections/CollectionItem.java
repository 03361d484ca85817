/*
 * Holds one collection's attributes as an immutable object made by the nested Builder, which sets
 * type 1, a random palette color and status 1 before any setter runs. Four factories fill a
 * Builder from an Android Bundle, a JSON object, a database cursor or an existing item, and
 * toBundle writes the Bundle form back, so a Bundle round trip rebuilds the same fields. The
 * CollectionUnit superclass keeps id, status, serverId and creationTimestamp. To change an item,
 * call toBuilder, then a setter, then build, which yields a new object.
 */
package ru.yandex.mt.translate.collections;

import android.os.Bundle;

import org.json.JSONObject;

import ru.yandex.mt.db.CursorWrapper;
import ru.yandex.mt.text.StringUtils;
import ru.yandex.translate.storage.db.models.CollectionUnit;

public class CollectionItem extends CollectionUnit {

    /**
     * The twelve hex color strings that randomColor picks from. Entries can be added or removed
     * freely, because randomColor scales by COLORS.length.
     */
    public static final String[] COLORS = {
            "#b0a79a",
            "#ffbb5a",
            "#fd9060",
            "#ff6665",
            "#e43c31",
            "#c44f69",
            "#9d65a9",
            "#6c65a9",
            "#3779bc",
            "#6fc3e0",
            "#59cd9c",
            "#a5c94b"
    };

    /**
     * Placeholder item. Its fresh Builder first draws a random palette color, which the static
     * block replaces with a fixed color that is not in COLORS. Type -1 makes isUnknownType true;
     * status stays at the Builder's 1, and id, count, name and serverId keep their zero or null
     * values.
     */
    public static final CollectionItem DEFAULT;
    static {
        CollectionItem.Builder builder = new CollectionItem.Builder();
        builder.setType(-1);
        builder.setColor("#5164d7");
        DEFAULT = builder.build();
    }

    /**
     * Collects every value the CollectionItem constructor takes, and each setter returns this so
     * calls chain. build reads the current values each time, so building twice with a setter call
     * in between gives two items that differ only in that field.
     */
    public static class Builder {
        private int icon;
        private int type;
        private int count;
        private long id;
        private long version;
        private int status;
        private int subscribersCount;
        private String name;
        private String serverId;
        private String color;
        private String authorUid;
        private String authorName;
        private boolean isPublic;

        private String sourceCollectionId;
        private double creationTimestamp;
        private double attributesTimestamp;
        private double lastRecordTimestamp;
        private double lastViewedTimestamp;

        /**
         * Type 1 matches none of isLocalType, isSyncedType, isSharedType or isUnknownType. Every
         * field not set here starts at Java's zero value: 0, 0.0, false or null. A factory that
         * sets a null color overwrites the random one.
         */
        public Builder() {
            setType(1);
            setColor(CollectionItem.randomColor());
            setStatus(1);
        }

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setIcon(int iconId) {
            this.icon = iconId;
            return this;
        }

        public Builder setColor(String color) {
            this.color = color;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setSourceCollectionId(String sourceCollectionId) {
            this.sourceCollectionId = sourceCollectionId;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setVersion(long version) {
            this.version = version;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setSubscribersCount(int subscribersCount) {
            this.subscribersCount = subscribersCount;
            return this;
        }

        public Builder setServerId(String serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder setPublic(boolean isPublic) {
            this.isPublic = isPublic;
            return this;
        }

        public Builder setAuthorUid(String authorUid) {
            this.authorUid = authorUid;
            return this;
        }

        public Builder setLastRecordTimestamp(double lastRecordTimestamp) {
            this.lastRecordTimestamp = lastRecordTimestamp;
            return this;
        }

        public Builder setLastViewedTimestamp(double lastViewedTimestamp) {
            this.lastViewedTimestamp = lastViewedTimestamp;
            return this;
        }

        public Builder setAuthorName(String authorName) {
            this.authorName = authorName;
            return this;
        }

        public Builder setCreationTimestamp(double creationTimestamp) {
            this.creationTimestamp = creationTimestamp;
            return this;
        }

        public Builder setAttributesTimestamp(double attributesTimestamp) {
            this.attributesTimestamp = attributesTimestamp;
            return this;
        }

        /**
         * Arguments are passed by position, so their order must match the constructor's parameter
         * list. Neighbouring doubles and Strings share a type, so a swapped pair still compiles
         * but mixes up the fields.
         */
        public CollectionItem build() {
            return new CollectionItem(id, icon, type, count, status,
                    subscribersCount, version, name, color, serverId, authorUid,
                    authorName, creationTimestamp, sourceCollectionId,
                    attributesTimestamp, lastRecordTimestamp, lastViewedTimestamp,
                    isPublic);
        }
    }

    /**
     * All fields are final and set only in the constructor, so an item never changes after build.
     */
    private final long version;
    private final int type;
    private final int count;
    private final int icon;
    private final int subscribersCount;
    private final String name;
    private final String color;
    private final String authorUid;
    private final String authorName;
    private final boolean isPublic;

    private final String sourceCollectionId;
    private final double attributesTimestamp;
    private final double lastRecordTimestamp;
    private final double lastViewedTimestamp;

    public CollectionItem(long id, int icon, int type, int count,
                          int status, int subscribersCount,
                          long version, String name, String color,
                          String serverId, String authorUid,
                          String authorName, double creationTimestamp,
                          String sourceCollectionId, double attributesTimestamp,
                          double lastRecordTimestamp, double lastViewedTimestamp,
                          boolean isPublic) {
        // CollectionUnit keeps id, status, serverId and creationTimestamp; toBundle and
        // hasServerId read them from there.
        super(id, status, serverId, creationTimestamp);
        this.icon = icon;
        this.type = type;
        this.name = name;
        this.color = color;
        this.count = count;
        this.version = version;
        this.subscribersCount = subscribersCount;
        this.isPublic = isPublic;
        this.authorUid = authorUid;
        this.authorName = authorName;
        this.sourceCollectionId = sourceCollectionId;
        this.attributesTimestamp = attributesTimestamp;
        this.lastRecordTimestamp = lastRecordTimestamp;
        this.lastViewedTimestamp = lastViewedTimestamp;
    }

    /**
     * Runs StringUtils.normalize and turns any result that StringUtils.isEmpty rejects into "", so
     * the caller gets either the normalized text or the empty string.
     */
    public static String sanitize(String value) {
        String sane = StringUtils.normalize(value);
        return StringUtils.isEmpty(sane) ? "" : sane;
    }

    /**
     * Math.random is in [0, 1), so multiplying by 12 and truncating with the int cast gives an
     * index from 0 to 11, always within the array. Example: 0.5 * 12 = 6.0 picks COLORS[6]; 0.999
     * * 12 = 11.988 picks the last entry.
     */
    public static String randomColor() {
        return COLORS[(int) (Math.random() * COLORS.length)];
    }

    public double getAttributesTimestamp() {
        return attributesTimestamp;
    }

    public double getLastRecordTimestamp() {
        return lastRecordTimestamp;
    }

    public double getLastViewedTimestamp() {
        return lastViewedTimestamp;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public long getVersion() {
        return version;
    }

    public String getSourceCollectionId() {
        return sourceCollectionId;
    }

    public String getAuthorUid() {
        return authorUid;
    }

    public String getAuthorName() {
        return authorName;
    }

    public boolean isPublic() {
        return isPublic;
    }

    /**
     * Type codes as these checks read them: 3 is both shared and synced, 2 is synced only, 0 is
     * local, and -1 is unknown, as in DEFAULT.
     */
    public boolean isSharedType() {
        return type == 3;
    }

    public boolean isLocalType() {
        return type == 0;
    }

    public boolean isUnknownType() {
        return type == -1;
    }

    public boolean isSyncedType() {
        return type == 2
                || type == 3;
    }

    /**
     * A subscription whose source collection is gone, as the analytics and the collection entity
     * name type 3.
     */
    public boolean isBroken() {
        return type == 3;
    }

    /**
     * The user's role in the collection. This item carries no role, so it is 0, which is none of
     * the roles the collection row acts on.
     */
    // GUESS: no source in the tree gives a role for an item
    public int getRole() {
        return 0;
    }

    /**
     * When the collection was published; 0 means not published. This item carries no publish
     * time, so it is 0.
     */
    // GUESS: no source in the tree gives a publish time for an item
    public double getPublishTimestamp() {
        return 0;
    }

    /**
     * False for a null or empty serverId; any other string counts, even one made only of spaces.
     */
    public boolean hasServerId() {
        return serverId != null && serverId.length() > 0;
    }

    public String getColor() {
        return color;
    }

    public int getCount() {
        return count;
    }

    public int getSubscribersCount() {
        return subscribersCount;
    }

    /**
     * Writes all eighteen fields under the keys fromBundle reads. If a key is renamed on one side
     * only, fromBundle gets the Bundle default for it (0, 0.0, false or null). The flag is stored
     * under "public".
     */
    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putInt("icon", icon);
        b.putInt("type", type);
        b.putInt("count", count);
        b.putInt("status", status);
        b.putInt("subscribersCount", subscribersCount);
        b.putLong("version", version);
        b.putLong("id", id);
        b.putString("name", name);
        b.putString("color", color);
        b.putString("serverId", serverId);
        b.putString("authorUid", authorUid);
        b.putString("authorName", authorName);
        b.putDouble("creationTimestamp", creationTimestamp);
        b.putDouble("attributesTimestamp", attributesTimestamp);
        b.putDouble("lastRecordTimestamp", lastRecordTimestamp);
        b.putDouble("lastViewedTimestamp", lastViewedTimestamp);
        b.putString("sourceCollectionId", sourceCollectionId);
        b.putBoolean("public", isPublic);
        return b;
    }

    /**
     * Returns a Builder, not an item, so the caller can change fields before build. Every key
     * toBundle writes is read back here. A Bundle without "color" gives a null color, which
     * replaces the Builder's random one.
     */
    public static Builder fromBundle(Bundle b) {
        Builder builder = new CollectionItem.Builder();
        builder.setId(b.getLong("id"));
        builder.setIcon(b.getInt("icon"));
        builder.setName(b.getString("name"));
        builder.setType(b.getInt("type"));
        builder.setColor(b.getString("color"));
        builder.setCount(b.getInt("count"));
        builder.setPublic(b.getBoolean("public"));
        builder.setStatus(b.getInt("status"));
        builder.setVersion(b.getLong("version"));
        builder.setSubscribersCount(b.getInt("subscribersCount"));
        builder.setServerId(b.getString("serverId"));
        builder.setAuthorUid(b.getString("authorUid"));
        builder.setAuthorName(b.getString("authorName"));
        builder.setCreationTimestamp(b.getDouble("creationTimestamp"));
        builder.setSourceCollectionId(b.getString("sourceCollectionId"));
        builder.setAttributesTimestamp(b.getDouble("attributesTimestamp"));
        builder.setLastRecordTimestamp(b.getDouble("lastRecordTimestamp"));
        builder.setLastViewedTimestamp(b.getDouble("lastViewedTimestamp"));
        return builder;
    }

    /**
     * getInt, getString and getDouble throw a JSONException when their key is missing, so type,
     * name, version, id, authorUid, authorName and creationTimestamp are required, while the opt
     * reads fall back to their given defaults. The JSON "id" becomes serverId; the local id stays
     * 0, status stays 1, and icon and the last-record and last-viewed timestamps stay 0.
     */
    public static Builder fromJson(JSONObject o) throws Exception {
        Builder builder = new Builder();
        builder.setType(o.getInt("type"));
        builder.setName(o.getString("name"));
        builder.setCount(o.optInt("count", 0));
        builder.setColor(o.optString("color", null));
        builder.setPublic(o.optBoolean("public", false));
        builder.setVersion(o.getInt("version"));
        builder.setSubscribersCount(o.optInt("subscribersCount", 0));
        builder.setServerId(o.getString("id"));
        builder.setAuthorUid(o.getString("authorUid"));
        builder.setAuthorName(o.getString("authorName"));
        builder.setCreationTimestamp(o.getDouble("creationTimestamp"));
        builder.setSourceCollectionId(o.optString("sourceCollectionId", null));
        builder.setAttributesTimestamp(o.optDouble("attributesTimestamp", 0.0));
        return builder;
    }

    /**
     * Column names are snake_case ("_id", "server_id" and so on), unlike the Bundle and JSON keys,
     * so renaming a column means changing it here too. "_id" fills the local id. icon is not read
     * and stays 0, and version is read through getInt even though the field is a long.
     */
    public static Builder fromCursor(CursorWrapper c) {
        Builder b = new Builder();
        b.setId(c.getLong("_id"));
        b.setType(c.getInt("type"));
        b.setName(c.getString("name"));
        b.setColor(c.getString("color"));
        b.setCount(c.getInt("count"));
        b.setStatus(c.getInt("status"));
        b.setPublic(c.getBoolean("public"));
        b.setVersion(c.getInt("version"));
        b.setSubscribersCount(c.getInt("subscribers_count"));
        b.setServerId(c.getString("server_id"));
        b.setAuthorUid(c.getString("author_uid"));
        b.setAuthorName(c.getString("author_name"));
        b.setCreationTimestamp(c.getDouble("creation_timestamp"));
        b.setSourceCollectionId(c.getString("source_collection_id"));
        b.setAttributesTimestamp(c.getDouble("attributes_timestamp"));
        b.setLastRecordTimestamp(c.getDouble("last_record_timestamp"));
        b.setLastViewedTimestamp(c.getDouble("last_viewed_timestamp"));
        return b;
    }

    /**
     * Copies every field, icon included, into a new Builder; the four inherited fields come from
     * CollectionUnit's getters. This is how to get a changed copy, e.g.
     * toBuilder(item).setName(x).build(). A field added to the class must also be copied here, or
     * the copy gets the Builder's default for it.
     */
    public static Builder toBuilder(CollectionItem item) {
        Builder b = new Builder();
        b.setId(item.getId());
        b.setIcon(item.getIcon());
        b.setName(item.getName());
        b.setType(item.getType());
        b.setColor(item.getColor());
        b.setCount(item.getCount());
        b.setPublic(item.isPublic());
        b.setStatus(item.getStatus());
        b.setVersion(item.getVersion());
        b.setSubscribersCount(item.getSubscribersCount());
        b.setServerId(item.getServerId());
        b.setAuthorUid(item.getAuthorUid());
        b.setAuthorName(item.getAuthorName());
        b.setCreationTimestamp(item.getCreationTimestamp());
        b.setSourceCollectionId(item.getSourceCollectionId());
        b.setAttributesTimestamp(item.getAttributesTimestamp());
        b.setLastRecordTimestamp(item.getLastRecordTimestamp());
        b.setLastViewedTimestamp(item.getLastViewedTimestamp());
        return b;
    }
}
