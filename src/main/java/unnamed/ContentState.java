/*
 * Immutable content item carrying an id, meta, title, optional extra, key and integer version,
 * exposed by id through the ContentItem and SuggestItem interfaces. copy builds a changed
 * instance, using a bit mask to choose between the old and new value for each field. Equality and
 * hashing cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentState implements ContentItem, SuggestItem {
    public final String id;
    public final ContentMeta meta;
    public final String title;
    public final ContentExtra extra;
    public final String key;
    public final int version;

    public ContentState(
            String id,
            ContentMeta meta,
            String title,
            ContentExtra extra,
            String key,
            int i
    ) {
        this.id = id;
        this.meta = meta;
        this.title = title;
        this.extra = extra;
        this.key = key;
        this.version = i;
    }

    /**
     * Each set bit in i2 keeps the old value: 2 keeps meta, 4 keeps title, 8 keeps extra and 32
     * keeps version. Each cleared bit takes the matching argument instead. id and key are always
     * copied from the original. For example, i2 = 14 with i = 5 keeps meta, title and extra and
     * sets version to 5, since 14 & 32 is 0.
     */
    public static ContentState copy(
            ContentState contentState,
            ContentMeta meta,
            String title,
            ContentExtra extra,
            int i,
            int i2
    ) {
        String id = contentState.id;
        ContentMeta meta2 =
                (i2 & 2) != 0
                ? contentState.meta :
                meta;
        String title2 =
                (i2 & 4) != 0
                ? contentState.title :
                title;
        ContentExtra extra2 =
                (i2 & 8) != 0
                ? contentState.extra :
                extra;
        String key =
                contentState.key;
        int version =
                (i2 & 32) != 0
                ? contentState.version :
                i;
        contentState.getClass();
        return new ContentState(id, meta2, title2, extra2, key, version);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentState)) {
            return false;
        }
        ContentState contentState = (ContentState) obj;
        // Only extra is compared with Intrinsics.areEqual, so it alone may be null. id, meta,
        // title and key are dereferenced directly and must be non-null for equals and hashCode.
        if (!this.id.equals(contentState.id) || !this.meta.equals(contentState.meta) || !this.title.equals(
                contentState.title
        ) || !Intrinsics.areEqual(this.extra, contentState.extra) || !this.key.equals(
                contentState.key
        )) {
            return false;
        }
        int i = this.version;
        int i2 = contentState.version;
        if (i != i2) {
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order id, meta, title, extra, key, version, multiplying by 31
        // between steps; a null extra contributes 0.
        int hashCode = (this.meta.hashCode() + (this.id.hashCode() * 31)) * 31;
        String str = this.title;
        ContentExtra contentExtra = this.extra;
        return Integer.hashCode(this.version) + CommonHelpers.combineStringHash(
                ((contentExtra == null ? 0 : contentExtra.hashCode()) + CommonHelpers.combineStringHash(
                        hashCode,
                        str,
                        31
                )) * 31,
                this.key,
                31
        );
    }
}
