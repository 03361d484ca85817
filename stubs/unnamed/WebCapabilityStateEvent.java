// Stand-in for the voice assistant (quark) SDK's JS event for a change of a web capability's handle state (the SDK is not in the tree).
package unnamed;

public final class WebCapabilityStateEvent {
    public final WebCapabilityPayload payload;

    public WebCapabilityStateEvent(WebCapabilityPayload payload) {
        this.payload = payload;
    }
}
