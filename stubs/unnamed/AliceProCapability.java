// Stand-in for the voice assistant (quark) SDK's Alice Pro capability interface (the SDK is not in the tree); type only.
package unnamed;

public interface AliceProCapability {
}
