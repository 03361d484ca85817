// Stand-in for the voice assistant (quark) SDK object that takes its surface transition gateway registry through setSurfaceTransitionGatewayRegistry (the SDK is not in the tree).
package unnamed;

public interface SurfaceTransitionGatewayRegistry {
    void setSurfaceTransitionGatewayRegistry(GatewayHandle registry);
}
