// Stand-in for the voice assistant (quark) SDK's endpoint type (the SDK is not in the tree); its kinds are not known here.
package unnamed;

public enum EndpointType {
}
