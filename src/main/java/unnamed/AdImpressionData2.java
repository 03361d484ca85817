/*
 * Wraps one raw impression string as a Parcelable, serializable value. The parcel form is that
 * single string: writeToParcel writes it and CREATOR reads it back. Equality and hashing depend
 * only on that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

@kotlinx.serialization.Serializable
public final class AdImpressionData2 implements Parcelable {
   public final String rawData;
   /**
    * The creator must read exactly one string to mirror writeToParcel.
    */
   public static final Creator<AdImpressionData2> CREATOR = new Creator<AdImpressionData2>() {
      @Override
      public AdImpressionData2 createFromParcel(Parcel parcel) {
         // Reads the one string that writeToParcel wrote. If null was written, the new instance
         // gets a null rawData.
         return new AdImpressionData2(parcel.readString());
      }

      @Override
      public AdImpressionData2[] newArray(int size) {
         return new AdImpressionData2[size];
      }
   };

   public AdImpressionData2(String rawData) {
      this.rawData = rawData;
   }

   @Override
   public final int describeContents() {
      // Zero declares that the parcel holds no file descriptors or other special objects.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdImpressionData2)) {
         return false;
      } else if (!Intrinsics.areEqual(this.rawData, ((AdImpressionData2) other).rawData)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.rawData.hashCode();
   }

   @Override
   public final String toString() {
      return Analytics.concat("AdImpressionData(rawData=", this.rawData, ")");
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.rawData);
   }
}
