/*
 * Marker subtype of CreativeBase that declares no members of its own.
 */
package unnamed;

public interface MediaCreativeMarker extends CreativeBase {
}
