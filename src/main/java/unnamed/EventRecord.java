/*
 * Immutable value record of nine fields, including a media3 MediaItem, a time range and integer
 * ordering values, with field-by-field equality and hashing.
 */
package unnamed;

import java.util.Objects;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;

public final class EventRecord {
   public final Object key;
   public final int type;
   public final MediaItem category;
   public final Object value;
   public final int priority;
   public final long startTime;
   public final long endTime;
   public final int depth;
   public final int index;

   static {
      for (int field = 0; field <= 4; field++) {
         Util.intToStringMaxRadix(field);
      }
      Util.intToStringMaxRadix(5);
      Util.intToStringMaxRadix(6);
   }

   public EventRecord(Object key, int type, MediaItem category, Object value, int priority, long startTime, long endTime, int depth, int index) {
      super();
      this.key = key;
      this.type = type;
      this.category = category;
      this.value = value;
      this.priority = priority;
      this.startTime = startTime;
      this.endTime = endTime;
      this.depth = depth;
      this.index = index;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && EventRecord.class == other.getClass()) {
         EventRecord record = (EventRecord)other;
         // The primitive fields are compared first and the three objects last through
         // Objects.equals, which treats two nulls as equal.
         return this.type == record.type && this.priority == record.priority && this.startTime == record.startTime && this.endTime == record.endTime && this.depth == record.depth && this.index == record.index && Objects.equals(this.category, record.category) && Objects.equals(this.key, record.key) && Objects.equals(this.value, record.value);
      } else {
         return false;
      }
   }

   public int hashCode() {
      Object[] values = new Object[]{this.key, Integer.valueOf(this.type), this.category, this.value, Integer.valueOf(this.priority), Long.valueOf(this.startTime), Long.valueOf(this.endTime), Integer.valueOf(this.depth), Integer.valueOf(this.index)};
      // Hashes all nine fields, the same set that equals compares, so equal records always produce
      // equal hashes.
      return Objects.hash(values);
   }
}
