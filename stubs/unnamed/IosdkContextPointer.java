// Stand-in for the voice assistant (quark) SDK's native IO SDK context pointer holder interface (the SDK is not in the tree); type only.
package unnamed;

public interface IosdkContextPointer {
}
