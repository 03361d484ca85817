// Stand-in for the voice assistant (quark) SDK's engine's coroutine scope interface (the SDK is not in the tree); type only.
package unnamed;

public interface QuarkScope {
}
