package unnamed;

import java.util.Objects;

/**
 * Immutable value record. equals and hashCode cover the same nine fields, so a field added to one
 * must be added to the other.
 */
public final class EventRecord {
   public final Object key;
   public final int type;
   public final EventCategory category;
   public final Object value;
   public final int priority;
   public final long startTime;
   public final long endTime;
   public final int depth;
   public final int index;

   static {
      // The results are discarded. These calls run once, when the class is first loaded.
      ToStringUtils.toKeys(0, 1, 2, 3, 4);
      AudioVersion.toKey(5);
      AudioVersion.toKey(6);
   }

   public EventRecord(Object key, int type, EventCategory category, Object value, int priority, long startTime, long endTime, int depth, int index) {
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
         return this.type == record.type && this.priority == record.priority && this.startTime == record.startTime && this.endTime == record.endTime && this.depth == record.depth && this.index == record.index && Objects.equals(this.category, record.category) && Objects.equals(this.key, record.key) && Objects.equals(this.value, record.value);
      } else {
         return false;
      }
   }

   public int hashCode() {
      Object[] values = new Object[]{this.key, Integer.valueOf(this.type), this.category, this.value, Integer.valueOf(this.priority), Long.valueOf(this.startTime), Long.valueOf(this.endTime), Integer.valueOf(this.depth), Integer.valueOf(this.index)};
      return Objects.hash(values);
   }
}
