package ru.yandex.translate.storage.db.models;

import android.os.Bundle;

import java.util.regex.Pattern;

import org.json.JSONObject;

import ru.yandex.mt.db.CursorWrapper;

/**
 * Immutable collection model. Instances are made through CollectionItem$Builder, which sets type
 * 1, status 1 and a random palette color unless overridden.
 */
public class CollectionItem extends CollectionUnit {
    private static final Pattern WHITESPACE = Pattern.compile("\\s+");

    private final String color;
    private final String name;
    private final String authorName;
    private final String authorUid;
    private final String sourceCollectionId;
    private final int type;
    private final int icon;
    private final int count;
    private final int subscribersCount;
    private final long version;
    private final boolean isPublic;
    private final double attributesTimestamp;
    private final double lastRecordTimestamp;
    private final double lastViewedTimestamp;

    /**
     * The palette that randomColor picks from. It holds 12 color strings.
     */
    public static final String[] colors = {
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
     * Placeholder item with type -1 and a fixed color. It still gets status 1 from the builder
     * defaults.
     */
    public static final CollectionItem defaultItem = new CollectionItem$Builder()
            .setType(-1)
            .setColor("#5164d7")
            .build();

    public static String randomColor() {
        String[] colors = CollectionItem.colors;
        double random = Math.random();
        double length = CollectionItem.colors.length;
        Double.isNaN(length);
        // Math.random() is in [0, 1), so the index stays within 0..11. For example, 0.999 * 12
        // gives 11.
        int i = (int) (random * length);
        return colors[i];
    }

    /**
     * Returns "" for null. Otherwise it trims and turns each whitespace run into one space, e.g. "
     * a \n b " becomes "a b".
     */
    public static String normalizeWhitespace(CharSequence charSequence) {
        if (charSequence == null) {
            return "";
        }
        return WHITESPACE.matcher(String.valueOf(charSequence).trim()).replaceAll(" ");
    }

    public CollectionItem(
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
            boolean isPublic) {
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
     * Reads the keys that toBundle writes. Missing keys fall back to Bundle defaults of 0, null or
     * false.
     */
    public static CollectionItem$Builder fromBundle(Bundle bundle) {
        return new CollectionItem$Builder()
                .setId(bundle.getLong("id"))
                .setIcon(bundle.getInt("icon"))
                .setName(bundle.getString("name"))
                .setType(bundle.getInt("type"))
                .setColor(bundle.getString("color"))
                .setCount(bundle.getInt("count"))
                .setPublic(bundle.getBoolean("public"))
                .setStatus(bundle.getInt("status"))
                .setVersion(bundle.getLong("version"))
                .setSubscribersCount(bundle.getInt("subscribersCount"))
                .setServerId(bundle.getString("serverId"))
                .setAuthorUid(bundle.getString("authorUid"))
                .setAuthorName(bundle.getString("authorName"))
                .setCreationTimestamp(bundle.getDouble("creationTimestamp"))
                .setSourceCollectionId(bundle.getString("sourceCollectionId"))
                .setAttributesTimestamp(bundle.getDouble("attributesTimestamp"))
                .setLastRecordTimestamp(bundle.getDouble("lastRecordTimestamp"))
                .setLastViewedTimestamp(bundle.getDouble("lastViewedTimestamp"));
    }

    /**
     * type, name, version, id, authorUid, authorName and creationTimestamp are required, and getX
     * throws if any is missing. The JSON "id" is the server id; the local id stays 0. The
     * last-record and last-viewed timestamps stay 0.
     */
    public static CollectionItem$Builder fromJson(JSONObject json) throws Exception {
        return new CollectionItem$Builder()
                .setType(json.getInt("type"))
                .setName(json.getString("name"))
                .setCount(json.optInt("count", 0))
                .setColor(json.optString("color", null))
                .setPublic(json.optBoolean("public", false))
                .setVersion(json.getInt("version"))
                .setSubscribersCount(json.optInt("subscribersCount", 0))
                .setServerId(json.getString("id"))
                .setAuthorUid(json.getString("authorUid"))
                .setAuthorName(json.getString("authorName"))
                .setCreationTimestamp(json.getDouble("creationTimestamp"))
                .setSourceCollectionId(json.optString("sourceCollectionId", null))
                .setAttributesTimestamp(json.optDouble("attributesTimestamp", 0.0d));
    }

    /**
     * Column names follow the collections table schema. Fields not read here keep builder
     * defaults.
     */
    public static CollectionItem$Builder fromCursor(CursorWrapper cursorWrapper) {
        return new CollectionItem$Builder()
                .setId(cursorWrapper.getLong("_id"))
                .setType(cursorWrapper.getInt("type"))
                .setName(cursorWrapper.getString("name"))
                .setColor(cursorWrapper.getString("color"))
                .setCount(cursorWrapper.getInt("count"))
                .setStatus(cursorWrapper.getInt("status"))
                .setPublic(cursorWrapper.getBoolean("public"))
                .setVersion(cursorWrapper.getInt("version"))
                .setSubscribersCount(cursorWrapper.getInt("subscribers_count"))
                .setServerId(cursorWrapper.getString("server_id"))
                .setAuthorUid(cursorWrapper.getString("author_uid"))
                .setAuthorName(cursorWrapper.getString("author_name"))
                .setCreationTimestamp(cursorWrapper.getDouble("creation_timestamp"))
                .setSourceCollectionId(cursorWrapper.getString("source_collection_id"))
                .setAttributesTimestamp(cursorWrapper.getDouble("attributes_timestamp"))
                .setLastRecordTimestamp(cursorWrapper.getDouble("last_record_timestamp"))
                .setLastViewedTimestamp(cursorWrapper.getDouble("last_viewed_timestamp"));
    }

    /**
     * Copies every field, so build() yields an item with the same values that can then be changed
     * selectively.
     */
    public static CollectionItem$Builder toBuilder(CollectionItem collectionItem) {
        return new CollectionItem$Builder()
                .setId(collectionItem.getId())
                .setIcon(collectionItem.getIcon())
                .setName(collectionItem.getName())
                .setType(collectionItem.getType())
                .setColor(collectionItem.getColor())
                .setCount(collectionItem.getCount())
                .setPublic(collectionItem.isPublic())
                .setStatus(collectionItem.getStatus())
                .setVersion(collectionItem.getVersion())
                .setSubscribersCount(collectionItem.getSubscribersCount())
                .setServerId(collectionItem.getServerId())
                .setAuthorUid(collectionItem.getAuthorUid())
                .setAuthorName(collectionItem.getAuthorName())
                .setCreationTimestamp(collectionItem.getCreationTimestamp())
                .setSourceCollectionId(collectionItem.getSourceCollectionId())
                .setAttributesTimestamp(collectionItem.getAttributesTimestamp())
                .setLastRecordTimestamp(collectionItem.getLastRecordTimestamp())
                .setLastViewedTimestamp(collectionItem.getLastViewedTimestamp());
    }

    /**
     * Keys must stay in step with fromBundle.
     */
    public Bundle toBundle() {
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

    public int getIcon() {
        return this.icon;
    }

    public int getType() {
        return this.type;
    }

    public int getCount() {
        return this.count;
    }

    public int getSubscribersCount() {
        return this.subscribersCount;
    }

    public long getVersion() {
        return this.version;
    }

    public String getName() {
        return this.name;
    }

    public String getColor() {
        return this.color;
    }

    public String getAuthorUid() {
        return this.authorUid;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public String getSourceCollectionId() {
        return this.sourceCollectionId;
    }

    public double getAttributesTimestamp() {
        return this.attributesTimestamp;
    }

    public double getLastRecordTimestamp() {
        return this.lastRecordTimestamp;
    }

    public double getLastViewedTimestamp() {
        return this.lastViewedTimestamp;
    }

    public boolean isTypeThree() {
        return this.type == 3;
    }

    public boolean isPublic() {
        return this.isPublic;
    }

    public boolean hasServerId() {
        // Null and empty both count as having no server id.
        return this.serverId != null && this.serverId.length() > 0;
    }

    public boolean isTypeMinusOne() {
        return this.type == -1;
    }

    public boolean isTypeZero() {
        return this.type == 0;
    }

    public boolean isTypeTwoOrThree() {
        return this.type == 2 || this.type == 3;
    }

    // The kind checks below name the collection kinds as the collection settings dialog
    // (CollectionUpdateDialog) asks for them. Type -1 is the history list (cleared through
    // clearHistory), type 0 the default collection (its delete only clears it), 2 and 3 other
    // people's collections the user subscribed to, 1 (the builder's default) the user's own.

    /**
     * The history list, type -1. It has no name of its own.
     */
    // GUESS: the dialog's "history" kind is the type -1 list, like isRecent.
    public boolean isHistory() {
        return isTypeMinusOne();
    }

    /**
     * The history list, type -1, which is cleared rather than deleted.
     */
    // GUESS: the dialog clears its "recent" kind with the history's confirm text and shows the
    // clear row without a stored id, as the type -1 placeholder (defaultItem) has none.
    public boolean isRecent() {
        return isTypeMinusOne();
    }

    /**
     * The default collection, type 0, which is cleared rather than deleted.
     */
    // GUESS: the dialog's "bad" kind is the one besides history that is cleared, not deleted;
    // CollectionUpdateModel.removeItem hard-deletes (clears) only type 0.
    public boolean isBad() {
        return isTypeZero();
    }

    /**
     * A collection of someone else that the user subscribed to (type 2 or 3); it is removed
     * (unsubscribed) rather than deleted.
     */
    // GUESS: the dialog's "offline" kind gets the remove title and the unsubscribe icon.
    public boolean isOffline() {
        return isTypeTwoOrThree();
    }

    /**
     * The public flag, as the collection settings' switch shows it.
     */
    // GUESS: the dialog's switch is checked from isFavorite and saved as the public flag
    // (CollectionUpdateModel.updateItem), so both are the same flag.
    public boolean isFavorite() {
        return isPublic();
    }

    /**
     * A collection that can be shared by link: the user's own or a subscribed one, not the
     * history list nor the default collection.
     */
    // GUESS: the share row shows for these kinds and is enabled once the collection is public
    // or subscribed.
    public boolean isShared() {
        return !isTypeMinusOne() && !isTypeZero();
    }
}
