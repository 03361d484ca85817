// Stand-in for the bundled player copy's playback parameters (the counterpart of media3 PlaybackParameters); nothing reads its members here.
package unnamed;

public final class PlaybackSettings {
}
