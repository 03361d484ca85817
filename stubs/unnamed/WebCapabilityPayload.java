// Stand-in for the voice assistant (quark) SDK's payload of a web capability handle state change event (the SDK is not in the tree).
package unnamed;

public interface WebCapabilityPayload {
}
