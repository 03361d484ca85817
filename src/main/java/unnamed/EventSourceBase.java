package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Subinterface of Kotlin's KMappedMarker (the read-only collection marker) that adds no members of its own.
 */
public interface EventSourceBase extends KMappedMarker {
}
