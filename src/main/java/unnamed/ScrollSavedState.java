/*
 * Saved view state that carries a position, an offset and a nested child state through a Parcel,
 * on top of the superclass state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ScrollSavedState extends View.BaseSavedState{
	
	public ScrollSavedState(final Parcel parcel, final ClassLoader classLoader){
		super(parcel, classLoader);
	}
	
	public ScrollSavedState(final Parcelable parcelable){
		super(parcelable);
	}
	
	public int position;
	public int offset;
	public Parcelable childState;
	public static final Parcelable.Creator<ScrollSavedState> CREATOR = new SavedStateCreator((byte)15);
	
	@Override
	public final void writeToParcel(final Parcel parcel, final int n){
		// Values are written in the order position, offset, childState, and a reader must consume
		// them in that same order after the superclass state.
		super.writeToParcel(parcel, n);
		parcel.writeInt(this.position);
		parcel.writeInt(this.offset);
		parcel.writeParcelable(this.childState, n);
	}
}
