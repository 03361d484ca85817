// Stand-in for the voice assistant (quark) SDK's streaming response auto-completion interface (the SDK is not in the tree); type only.
package unnamed;

public interface StreamingResponseAutoCompletion {
}
