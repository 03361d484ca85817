/*
 * Immutable value holding a timestamp, three strings, a priority and a visibility flag, with
 * field-by-field equality and a hash built from the same fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SnapshotEntry {
   public final long timestamp;
   public final String label;
   public final String subtitle;
   public final String iconUrl;
   public final int priority;
   public final boolean visible;

   public SnapshotEntry(long timestamp, String label, String subtitle, String iconUrl, int priority, boolean visible) {
      this.timestamp = timestamp;
      this.label = label;
      this.subtitle = subtitle;
      this.iconUrl = iconUrl;
      this.priority = priority;
      this.visible = visible;
   }

   /**
    * Compares every field in declaration order and returns at the first mismatch; strings go
    * through Intrinsics.areEqual, so two null values count as equal.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SnapshotEntry)) {
         return false;
      } else {
         SnapshotEntry entry = (SnapshotEntry)other;
         if (this.timestamp != entry.timestamp) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, entry.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, entry.subtitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iconUrl, entry.iconUrl)) {
            return false;
         } else if (this.priority != entry.priority) {
            return false;
         } else {
            return this.visible == entry.visible;
         }
      }
   }

   /**
    * Folds the fields in the same order as equals with multiplier 31; label and subtitle go
    * through CommonHelpers.combineStringHash, iconUrl is hashed inline so a null adds 0, and
    * visible is added last without a final multiply.
    */
   public final int hashCode() {
      int hash = CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(Long.hashCode(this.timestamp) * 31, this.label, 31), this.subtitle, 31);
      String iconUrl = this.iconUrl;
      hash = (hash + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
      hash = CommonHelpers.combineIntHash(this.priority, hash, 31);
      return Boolean.hashCode(this.visible) + hash;
   }
}
