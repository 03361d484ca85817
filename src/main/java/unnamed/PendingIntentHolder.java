/*
 * Parcelable wrapper around a PendingIntent, written with SafeParcelWriter and read back through
 * the shared CREATOR. Equality and hashing depend only on the wrapped intent.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcelable;

import java.util.Arrays;

public final class PendingIntentHolder extends ParcelableBase {
    public final PendingIntent pendingIntent;
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new ParcelCreator((byte) 9);

    public PendingIntentHolder(PendingIntent pendingIntent) {
        Checks.checkNotNull(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PendingIntentHolder)) {
            return false;
        }
        return java.util.Objects.equals(
                this.pendingIntent,
                ((PendingIntentHolder) obj).pendingIntent
        );
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 + pendingIntent.hashCode(), which is consistent
        // with equals comparing only that field.
        return Arrays.hashCode(new Object[]{this.pendingIntent});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the start position and finishObjectHeader writes the object's
        // length there. The pair must enclose every field write, and field 1 holds the intent.
        int beginFieldHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginFieldHeader);
    }
}
