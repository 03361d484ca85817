/*
 * Rebuilds saved view states from parcels for several state classes with one Parcelable creator.
 * The type byte fixed at construction selects both the class createFromParcel reads and the array
 * class newArray makes. Types 1, 3, 5, 7, 14 and 15 are handled, and any other type throws
 * IllegalStateException from either method.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator for several saved-state classes; the type byte given at construction picks the class
 * that a parcel is read into.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final byte type;

    public SavedStateCreator(byte type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The plain overload shares the switch below by passing a null class loader.
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 1:
                // The empty state is written with a null super state and read back as EMPTY_STATE.
                if (parcel.readParcelable(classLoader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return SavedStateBase.EMPTY_STATE;
            case 3:
                CheckableSavedState checkableState = new CheckableSavedState(parcel);
                // The checked flag is read after the constructor returns, so in the parcel it must
                // follow everything that constructor reads; any nonzero byte counts as true.
                checkableState.checked = parcel.readByte() != 0;
                return checkableState;
            case 5:
                return new SavedState(parcel, classLoader);
            case 7:
                return new ParcelableState(parcel, classLoader);
            case 14:
                return new FlagSavedState(parcel);
            case 15:
                return new ScrollSavedState(parcel, classLoader);
            default:
                throw new IllegalStateException("Unknown saved state type " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 1:
                // Type 1 hands out the shared EMPTY_STATE, so its arrays are typed by the base
                // class.
                return new SavedStateBase[size];
            case 3:
                return new CheckableSavedState[size];
            case 5:
                return new SavedState[size];
            case 7:
                return new ParcelableState[size];
            case 14:
                return new FlagSavedState[size];
            case 15:
                return new ScrollSavedState[size];
            default:
                throw new IllegalStateException("Unknown saved state type " + this.type);
        }
    }
}
