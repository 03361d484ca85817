// Stand-in for the bundled player copy's media metadata (the counterpart of media3 MediaMetadata); nothing reads its members here.
package unnamed;

public final class PlayerInfo {
}
