/*
 * Key describing a selection within a media3 TrackGroup: per-track selected and enabled arrays
 * plus an adaptive flag. equals and hashCode compare the content of these values, so the key works
 * in hash-based collections.
 */
package unnamed;

import java.util.Arrays;

public final class SelectionKey{
	public final int trackCount;
	public final androidx.media3.common.TrackGroup trackGroup;
	public final boolean adaptive;
	public final int[] selected;
	public final boolean[] enabled;
	
	public SelectionKey(androidx.media3.common.TrackGroup param1, boolean param2, int[] param3, boolean[] param4){
		this.trackCount = param1.length;
		// Both arrays must hold exactly one entry per track, as counted by the group's length.
		androidx.media3.common.util.Assertions.checkArgument(trackCount == param3.length && trackCount == param4.length);
		this.trackGroup = param1;
		// Adaptive only with more than one track; a one-track group is never adaptive, whatever
		// param2 says.
		this.adaptive = param2 && trackCount > 1;
		// Cloning keeps later changes to the caller's arrays from altering this key's equality or
		// hash.
		this.selected = param3.clone();
		this.enabled = param4.clone();
	}
	
	public final boolean equals(Object param1){
		if(this == param1) return true;
		// An exact class match is required, so instances of other classes never compare equal.
		if(param1 == null || SelectionKey.class != param1.getClass()) return false;
		SelectionKey object = (SelectionKey) param1;
		return this.adaptive == object.adaptive && this.trackGroup.equals(object.trackGroup) && Arrays.equals(this.selected, object.selected) && Arrays.equals(this.enabled, object.enabled);
	}
	
	/**
	 * Combines the same four values that equals compares; trackCount is left out because it
	 * follows from trackGroup.
	 */
	public final int hashCode(){
		int result = this.trackGroup.hashCode();
		result = 31 * result + (this.adaptive ? 1 : 0);
		int array = Arrays.hashCode(this.selected);
		result = 31 * result + array;
		final int array2 = Arrays.hashCode(this.enabled);
		result = 31 * result + array2;
		return result;
	}
	
	static {
		androidx.media3.common.util.Util.intToStringMaxRadix(0);
		androidx.media3.common.util.Util.intToStringMaxRadix(1);
		androidx.media3.common.util.Util.intToStringMaxRadix(3);
		androidx.media3.common.util.Util.intToStringMaxRadix(4);
	}
}
