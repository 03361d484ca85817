/*
 * Marker interface joining java.util.Map with Kotlin's map marker.
 */
package unnamed;

import java.util.Map;

public interface ExtendedMap extends Map, kotlin.jvm.internal.markers.KMappedMarker {
}
