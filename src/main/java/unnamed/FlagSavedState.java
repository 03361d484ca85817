/*
 * Saves one checked flag alongside the superclass view state in a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class FlagSavedState extends View.BaseSavedState {
    /**
     * The creator is a shared SavedStateCreator selected by a byte code.
     */
    public static final Parcelable.Creator<FlagSavedState> CREATOR = new SavedStateCreator((byte) 14);
    public final boolean checked;

    public FlagSavedState(Parcel parcel) {
        super(parcel);
        // Read right after the superclass state, matching writeToParcel; any nonzero byte counts
        // as true.
        this.checked = parcel.readByte() != 0;
    }

    public FlagSavedState(Parcelable parcelable, boolean z) {
        super(parcelable);
        this.checked = z;
    }

    @Override // android.view.View.BaseSavedState, android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel out, int parcel) {
        super.writeToParcel(out, parcel);
        out.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }
}
