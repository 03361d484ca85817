/*
 * Models a user's collection as an immutable record on top of BaseEntity, and moves it between a
 * database cursor, an Android Bundle, JSON and a mutable RecordBuilder. The static from* methods
 * and toBuilder all return a RecordBuilder rather than an entity, so a caller fills or changes
 * slots and then builds. toBundle writes the same keys that fromBundle reads, which gives a Bundle
 * round trip. The type number drives the is* checks, which test for 0, -1, 2 and 3, and
 * normalizeName cleans display names.
 */
package unnamed;

import ru.yandex.mt.db.CursorWrapper;

import android.os.Bundle;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class CollectionEntity extends BaseEntity {
    /**
     * Set in the static block below from a builder whose type slot holds -1 and whose color slot
     * holds "#5164d7", going by the slot mapping in toBuilder.
     */
    public static final CollectionEntity DEFAULT;
    /**
     * Twelve colors, each a "#rrggbb" hex string.
     */
    public static final String[] COLORS = new String[]{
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
    public final int icon;
    public final int type;
    public final String authorName;
    public final String authorUid;
    public final int count;
    public final String name;
    public final String color;
    public final long version;
    public final int subscribersCount;
    public final double attributesTimestamp;
    public final double lastRecordTimestamp;
    public final double lastViewedTimestamp;
    public final boolean isPublic;
    public final String sourceCollectionId;

    static {
        RecordBuilder recordBuilder = new RecordBuilder();
        recordBuilder.version = -1;
        recordBuilder.label = "#5164d7";
        DEFAULT = recordBuilder.build();
    }

    public CollectionEntity(
            long id,
            int icon,
            int type,
            int count,
            int status,
            int subscribersCount,
            long version,
            String name,
            String color,
            String serverId,
            String authorUid,
            String authorName,
            double creationTimestamp,
            String sourceCollectionId,
            double attributesTimestamp,
            double lastRecordTimestamp,
            double lastViewedTimestamp,
            boolean isPublic
    ) {
        // BaseEntity receives id, status, serverId and creationTimestamp. The rest are stored
        // exactly as given, with no checks or normalizing.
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
     * Reads one row by column name into the same slots toBuilder uses for each field: _id goes
     * into the id slot, type into version, and version into duration. The public column is an
     * integer, and any non-zero value reads as true. No column is read for icon, so that slot
     * keeps whatever a new RecordBuilder holds.
     */
    public static RecordBuilder fromCursor(CursorWrapper cursorHolder) {
        RecordBuilder recordBuilder = new RecordBuilder();
        recordBuilder.timestamp = cursorHolder.getLong("_id");
        recordBuilder.version = cursorHolder.getInt("type");
        recordBuilder.title = cursorHolder.getString("name");
        recordBuilder.label = cursorHolder.getString("color");
        recordBuilder.height = cursorHolder.getInt("count");
        recordBuilder.level = cursorHolder.getInt("status");
        recordBuilder.enabled = cursorHolder.getInt("public") != 0;
        recordBuilder.duration = cursorHolder.getInt("version");
        recordBuilder.flags = cursorHolder.getInt("subscribers_count");
        recordBuilder.category = cursorHolder.getString("server_id");
        recordBuilder.source = cursorHolder.getString("author_uid");
        recordBuilder.target = cursorHolder.getString("author_name");
        recordBuilder.ratio = cursorHolder.getDouble("creation_timestamp");
        recordBuilder.note = cursorHolder.getString("source_collection_id");
        recordBuilder.lat = cursorHolder.getDouble("attributes_timestamp");
        recordBuilder.lon = cursorHolder.getDouble("last_record_timestamp");
        recordBuilder.accuracy = cursorHolder.getDouble("last_viewed_timestamp");
        return recordBuilder;
    }

    /**
     * Copies every field of an existing entity into a new builder, so a caller can change a few
     * slots and build a modified copy. Slot names differ from field names: for example, icon goes
     * to width and subscribersCount to flags.
     */
    public static RecordBuilder toBuilder(CollectionEntity collectionEntity) {
        RecordBuilder recordBuilder = new RecordBuilder();
        recordBuilder.timestamp = collectionEntity.id;
        recordBuilder.width = collectionEntity.icon;
        recordBuilder.title = collectionEntity.name;
        recordBuilder.version = collectionEntity.type;
        recordBuilder.label = collectionEntity.color;
        recordBuilder.height = collectionEntity.count;
        recordBuilder.enabled = collectionEntity.isPublic;
        recordBuilder.level = collectionEntity.status;
        recordBuilder.duration = collectionEntity.version;
        recordBuilder.flags = collectionEntity.subscribersCount;
        recordBuilder.category = collectionEntity.serverId;
        recordBuilder.source = collectionEntity.authorUid;
        recordBuilder.target = collectionEntity.authorName;
        recordBuilder.ratio = collectionEntity.creationTimestamp;
        recordBuilder.note = collectionEntity.sourceCollectionId;
        recordBuilder.lat = collectionEntity.attributesTimestamp;
        recordBuilder.lon = collectionEntity.lastRecordTimestamp;
        recordBuilder.accuracy = collectionEntity.lastViewedTimestamp;
        return recordBuilder;
    }

    /**
     * Reads back exactly the keys toBundle writes, with the same types, including version as a
     * long. Bundle getters return 0, false or null for a missing key, so a partial Bundle gives a
     * builder holding those values instead of an error.
     */
    public static RecordBuilder fromBundle(Bundle bundle) {
        RecordBuilder recordBuilder = new RecordBuilder();
        recordBuilder.timestamp = bundle.getLong("id");
        recordBuilder.width = bundle.getInt("icon");
        recordBuilder.title = bundle.getString("name");
        recordBuilder.version = bundle.getInt("type");
        recordBuilder.label = bundle.getString("color");
        recordBuilder.height = bundle.getInt("count");
        recordBuilder.enabled = bundle.getBoolean("public");
        recordBuilder.level = bundle.getInt("status");
        recordBuilder.duration = bundle.getLong("version");
        recordBuilder.flags = bundle.getInt("subscribersCount");
        recordBuilder.category = bundle.getString("serverId");
        recordBuilder.source = bundle.getString("authorUid");
        recordBuilder.target = bundle.getString("authorName");
        recordBuilder.ratio = bundle.getDouble("creationTimestamp");
        recordBuilder.note = bundle.getString("sourceCollectionId");
        recordBuilder.lat = bundle.getDouble("attributesTimestamp");
        recordBuilder.lon = bundle.getDouble("lastRecordTimestamp");
        recordBuilder.accuracy = bundle.getDouble("lastViewedTimestamp");
        return recordBuilder;
    }

    /**
     * type, name, version, id, authorUid, authorName and creationTimestamp are required, and
     * getInt, getString and getDouble throw JSONException when one is missing. count and
     * subscribersCount default to 0, public to false, attributesTimestamp to 0.0, and color and
     * sourceCollectionId to null. The JSON id is the server id, stored in the slot toBuilder fills
     * from serverId. The local id, icon, lastRecordTimestamp and lastViewedTimestamp are not read.
     */
    public static RecordBuilder fromJson(JSONObject json) throws JSONException {
        RecordBuilder recordBuilder = new RecordBuilder();
        recordBuilder.version = json.getInt("type");
        recordBuilder.title = json.getString("name");
        recordBuilder.height = json.optInt("count", 0);
        recordBuilder.label = json.optString("color", (String) null);
        recordBuilder.enabled = json.optBoolean("public", false);
        recordBuilder.duration = json.getInt("version");
        recordBuilder.flags = json.optInt("subscribersCount", 0);
        recordBuilder.category = json.getString("id");
        recordBuilder.source = json.getString("authorUid");
        recordBuilder.target = json.getString("authorName");
        recordBuilder.ratio = json.getDouble("creationTimestamp");
        recordBuilder.note = json.optString("sourceCollectionId", (String) null);
        recordBuilder.lat = json.optDouble("attributesTimestamp", 0.0d);
        return recordBuilder;
    }

    /**
     * Trims the text, then replaces every run of whitespace with one space. Null or empty text,
     * before or after that, comes back as "".
     */
    public static String normalizeName(String str) {
        String result = str;
        if (!Encoder.isNullOrEmpty(str)) {
            Pattern pattern = Encoder.WHITESPACE_PATTERN;

            String cleanStr = Encoder.trimWhitespace(str);
            // For "  Trip   to  Rome ", trimming gives "Trip   to  Rome", and collapsing the
            // whitespace runs gives "Trip to Rome".
            result = pattern.matcher(cleanStr).replaceAll(" ");
        }
        return Encoder.isNullOrEmpty(result) ? "" : result;
    }

    /**
     * Writes all eighteen fields under the keys and types fromBundle reads, so
     * fromBundle(entity.toBundle()) fills the same builder slots toBuilder would.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("icon", this.icon);
        bundle.putInt("type", this.type);
        bundle.putInt("count", this.count);
        bundle.putInt("status", this.status);
        bundle.putInt("subscribersCount", this.subscribersCount);
        bundle.putLong("version", this.version);
        bundle.putLong("id", this.id);
        bundle.putString("name", this.name);
        bundle.putString("color", this.color);
        bundle.putString("serverId", this.serverId);
        bundle.putString("authorUid", this.authorUid);
        bundle.putString("authorName", this.authorName);
        bundle.putDouble("creationTimestamp", this.creationTimestamp);
        bundle.putDouble("attributesTimestamp", this.attributesTimestamp);
        bundle.putDouble("lastRecordTimestamp", this.lastRecordTimestamp);
        bundle.putDouble("lastViewedTimestamp", this.lastViewedTimestamp);
        bundle.putString("sourceCollectionId", this.sourceCollectionId);
        bundle.putBoolean("public", this.isPublic);
        return bundle;
    }

    public final boolean isTypeThree() {
        return this.type == 3;
    }

    public final boolean isTypeZero() {
        return this.type == 0;
    }

    public final boolean isTypeMinusOne() {
        return this.type == -1;
    }

    public final boolean isTypeTwoOrThree() {
        int i = this.type;
        return i == 2 || i == 3;
    }

    /** The default collection (type 0) is the favorites. */
    public final boolean isFavorites() {
        return this.type == 0;
    }

    /** A subscription to someone else's collection: type 2, or 3 when its source is gone. */
    public final boolean isSubscribed() {
        return isTypeTwoOrThree();
    }

    /** A subscription whose source collection is gone (type 3). */
    public final boolean isBroken() {
        return isTypeThree();
    }

    /** A shared collection (type 3), as the collection detail model's isShared. */
    public final boolean isShared() {
        return isTypeThree();
    }

    /**
     * Null and the empty string both mean no server id; any other string, even one of blanks,
     * counts as one.
     */
    public final boolean hasServerId() {
        return this.serverId != null && this.serverId.length() > 0;
    }

}
