// Stand-in for the voice assistant (quark) SDK's coroutine dispatcher provider interface (the SDK is not in the tree); type only.
package unnamed;

public interface DispatcherProvider {
}
