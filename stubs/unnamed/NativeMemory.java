// Stand-in for the voice assistant (quark) SDK's remote memory (the SDK is not in the tree); it remembers nothing.
package unnamed;

public final class NativeMemory implements AliceRemoteMemory {
}
