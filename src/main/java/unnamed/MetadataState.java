package unnamed;

/**
 * Metadata part of a translation's extras (StateHolder2.metadata); it is only held and compared,
 * and its users call no members on it.
 */
public class MetadataState {
}
