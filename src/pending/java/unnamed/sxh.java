/*
 * A Parcelable holding a string c and an array a of mvh entries. The array is sorted by this
 * class's own compare. equals compares c through v7h.o and compares a element by element. hashCode
 * caches its result in b, and d records the array length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class sxh implements Comparator, Parcelable {
   public static final Parcelable.Creator<sxh> CREATOR = new rmh((byte) 2);
   // Cached hash code; 0 means not yet computed.
   public int b;
   public final String c;
   public final mvh[] a;
   public final int d;

   public sxh(Parcel parcel) {
      this.c = parcel.readString();
      // The parcel constructor keeps the order it reads and does not sort. A null array from the
      // parcel would make the length read throw.
      mvh[] schemeDatas = parcel.createTypedArray(mvh.CREATOR);
      int ignored = v7h.a;
      this.a = schemeDatas;
      this.d = this.a.length;
   }

   public sxh(String c, boolean copy, mvh... a) {
      this.c = c;
      if (copy) {
         // With copy true, a clone is sorted, so the caller's array keeps its order. With copy
         // false, the caller's array is sorted in place.
         a = (mvh[]) a.clone();
      }

      this.a = a;
      this.d = a.length;
      Arrays.sort(a, this);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null && sxh.class == other.getClass()) {
         sxh that = (sxh) other;
         if (v7h.o(this.c, that.c) && Arrays.equals(this.a, that.a)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash == 0) {
         String c = this.c;
         // A hash that works out to 0 is recomputed on every call, because 0 means not yet
         // computed.
         hash = (c == null ? 0 : c.hashCode()) * 31 + Arrays.hashCode(this.a);
         this.b = hash;
      }

      return hash;
   }

   @Override
   public final int compare(Object first, Object second) {
      mvh firstData = (mvh) first;
      mvh secondData = (mvh) second;
      UUID reference = adh.a;
      // Returns 0 when both b values equal adh.a and 1 when only the first does. Otherwise it
      // returns UUID.compareTo of the two b values.
      if (reference.equals(firstData.b)) {
         if (reference.equals(secondData.b)) {
            return 0;
         }
         return 1;
      }
      return firstData.b.compareTo(secondData.b);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.c);
      // c and a are written in the same order the Parcel constructor reads them.
      parcel.writeTypedArray(this.a, 0);
   }
}
