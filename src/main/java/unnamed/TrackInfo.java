/*
 * Immutable track description that serves as an Identifiable suggestion item whose id is the id
 * field; equality covers all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrackInfo implements Identifiable, SuggestItem {
    public final String id;
    public final ContentMeta source;
    public final String title;
    public final String artist;
    public final String album;
    public final String artworkUrl;

    public TrackInfo(String id, ContentMeta source, String title, String artist, String album, String artworkUrl) {
        this.id = id;
        this.source = source;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.artworkUrl = artworkUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackInfo)) {
            return false;
        }
        TrackInfo trackInfo = (TrackInfo) obj;
        // id and source are compared with equals, so they must be non-null; the four strings use
        // the null-tolerant Intrinsics.areEqual.
        return this.id.equals(trackInfo.id) && this.source.equals(trackInfo.source) && Intrinsics.areEqual(this.title, trackInfo.title) && Intrinsics.areEqual(this.artist, trackInfo.artist) && Intrinsics.areEqual(this.album, trackInfo.album) && Intrinsics.areEqual(this.artworkUrl, trackInfo.artworkUrl);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Starts from id*31 plus the source hash and multiplies by 31. It then folds in title,
        // artist and album through combineStringHash with factor 31, and finally adds the
        // artworkUrl hash, which needs artworkUrl to be non-null.
        return this.artworkUrl.hashCode() + CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(((this.id.hashCode() * 31) + this.source.hashCode()) * 31, this.title, 31), this.artist, 31), this.album, 31);
    }
}
