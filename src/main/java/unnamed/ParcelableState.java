/*
 * Saved state that carries one extra Parcelable besides what SavedStateBase stores. The parcel
 * constructor and writeToParcel must keep the same order: base state first, then savedState, or
 * reading back misaligns the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class ParcelableState extends SavedStateBase {
    /**
     * Android rebuilds instances from a parcel through this creator.
     */
    public static final Parcelable.Creator<ParcelableState> CREATOR = new SavedStateCreator((byte) 7);
    public Parcelable savedState;

    /**
     * savedState stays null on this path until copyFrom or a direct assignment sets it.
     */
    public ParcelableState(Parcelable parcelable) {
        super(parcelable);
    }

    public ParcelableState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader is replaced by AnimatedVectorDrawableCompat's class loader, so the nested
        // Parcelable can still be resolved.
        this.savedState = parcel.readParcelable(classLoader == null ? AnimatedVectorDrawableCompat.class.getClassLoader() : classLoader);
    }

    public final void copyFrom(ParcelableState status) {
        // Copies the reference, so both objects then hold the same Parcelable.
        this.savedState = status.savedState;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        super.writeToParcel(out, i);
        out.writeParcelable(this.savedState, 0);
    }
}
