// Stand-in for the voice assistant (quark) SDK's Alice capability interface (the SDK is not in the tree); type only.
package unnamed;

public interface AliceCapability {
}
