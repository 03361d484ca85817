// Stand-in for the voice assistant (quark) SDK's AliceTtsPlayerFactory (the SDK is not in the tree); it makes nothing.
package unnamed;

public final class AliceTtsPlayerFactory {
}
