// Stand-in for the voice assistant (quark) SDK's endpoint state (the SDK is not in the tree).
package unnamed;

public enum EndpointState {
    IDLE,
    LISTENING,
    CAPITALIZING,
    NO_VOICE
}
