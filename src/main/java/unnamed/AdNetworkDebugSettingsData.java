/*
 * Immutable holder for three nullable strings with value-based equality: two instances are equal
 * when every field matches by content, nulls included, and hashCode combines the same three fields
 * so equal instances hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdNetworkDebugSettingsData {
    public final String pageId;
    public final String appReviewStatus;
    public final String appAdsTxt;

    public AdNetworkDebugSettingsData(String pageId, String appReviewStatus, String appAdsTxt) {
        this.pageId = pageId;
        this.appReviewStatus = appReviewStatus;
        this.appAdsTxt = appAdsTxt;
    }

    @Override
    public final boolean equals(Object other) {
        // Each field is compared with Intrinsics.areEqual, which accepts null on either side, so
        // two null pageIds count as equal; the checks run in field order and stop at the first
        // mismatch.
        if (this == other) {
            return true;
        } else if (!(other instanceof AdNetworkDebugSettingsData)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.pageId, ((AdNetworkDebugSettingsData) other).pageId)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.appReviewStatus, ((AdNetworkDebugSettingsData) other).appReviewStatus)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.appAdsTxt, ((AdNetworkDebugSettingsData) other).appAdsTxt)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Folds the three field hashes with multiplier 31, with null counting as 0: pageId "a" (hash
     * 97) with the other two null gives (97*31+0)*31+0 = 93217, and all three null gives 0.
     */
    @Override
    public final int hashCode() {
        int adsTxtHash = 0;
        String field = this.pageId;
        int pageHash;
        if (field == null) {
            pageHash = 0;
        } else {
            pageHash = field.hashCode();
        }

        field = this.appReviewStatus;
        int statusHash;
        if (field == null) {
            statusHash = 0;
        } else {
            statusHash = field.hashCode();
        }

        field = this.appAdsTxt;
        if (field != null) {
            adsTxtHash = field.hashCode();
        }

        return (pageHash * 31 + statusHash) * 31 + adsTxtHash;
    }

    @Override
    public final String toString() {
        return "DebugPanelAdNetworkSettingsData(pageId=" + this.pageId + ", appReviewStatus=" + this.appReviewStatus + ", appAdsTxt=" + this.appAdsTxt + ")";
    }
}
