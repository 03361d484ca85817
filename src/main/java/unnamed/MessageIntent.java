/*
 * Parcelable wrapper around an Intent that reads message and product ids from its extras and
 * writes the Intent as field 1 in safe-parcel format.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcelable;

public final class MessageIntent extends ParcelableBase {
   public static final Parcelable.Creator<MessageIntent> CREATOR = new ParcelCreator((byte) 14);
   public final Intent intent;

   public MessageIntent(Intent intent) {
      this.intent = intent;
   }

   public final String getMessageId() {
      Intent intent = this.intent;
      // The namespaced key wins; the plain "message_id" extra is read only when it is missing, and
      // null results if both are absent.
      String messageId = intent.getStringExtra("google.message_id");
      if (messageId == null) {
         return intent.getStringExtra("message_id");
      }
      return messageId;
   }

   public final Integer getProductId() {
      Intent intent = this.intent;
      // hasExtra guards the read, so an absent extra yields null rather than the 0 default.
      if (intent.hasExtra("google.product_id")) {
         return intent.getIntExtra("google.product_id", 0);
      }
      return null;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeParcelable(parcel, 1, this.intent, flags, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
