/*
 * Marker type for dictionary menu actions; as Parcelables they can travel in a Bundle.
 */
package unnamed;

import android.os.Parcelable;

public interface DictionaryMenuAction extends Parcelable {
}
