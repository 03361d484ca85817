// Stand-in for the voice assistant (quark) SDK's ready listener that sets up the local endpoint (the SDK is not in the tree); it holds its parts and does nothing when the assistant is ready.
package unnamed;

public final class EndpointReadyListener implements AliceReadyListener {
    public final CapabilityRegistry endpoint;
    public final Object settings;
    public final Logger3 logger;

    public EndpointReadyListener(CapabilityRegistry endpoint, Object settings, Logger3 logger) {
        this.endpoint = endpoint;
        this.settings = settings;
        this.logger = logger;
    }

    @Override
    public void onReady() {
    }
}
