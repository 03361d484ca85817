package unnamed;

/**
 * The base type of ad creatives that MediaCreativeMarker extends. It declares no members.
 */
public interface CreativeBase {
}
