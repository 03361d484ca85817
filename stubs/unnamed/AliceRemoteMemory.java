// Stand-in for the voice assistant (quark) SDK's assistant's remote memory interface (the SDK is not in the tree); type only.
package unnamed;

public interface AliceRemoteMemory {
}
