/*
 * Marker interface adding no members of its own to CapabilityProvider.
 */
package unnamed;

public interface ParadigmMarker extends CapabilityProvider {}
