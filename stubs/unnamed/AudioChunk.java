// Stand-in for the voice assistant (quark) SDK's audio chunk (the SDK is not in the tree); type only.
package unnamed;

public final class AudioChunk {
}
