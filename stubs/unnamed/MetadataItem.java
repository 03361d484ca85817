// Stand-in for the bundled player copy's timed metadata (the counterpart of media3 Metadata); nothing reads its members here.
package unnamed;

public final class MetadataItem {
}
