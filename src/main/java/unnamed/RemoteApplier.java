package unnamed;

/**
 * Named only by MediaMetadataUtils.ContainerWithModifier, which nothing calls: the applier of the
 * widget tree a box may be emitted into (checked with instanceof); no members known.
 */
public interface RemoteApplier {
}
