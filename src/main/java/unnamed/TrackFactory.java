/*
 * Builds an immutable list from a track index, a track group and extra ints.
 */
package unnamed;

public interface TrackFactory {
    com.google.common.collect.ImmutableList create2(int trackIndex, androidx.media3.common.TrackGroup format, int[] additionalInfo);
}
