// Stand-in for the voice assistant (quark) SDK contract registry of surface transition gateways (the SDK is not in the tree).
package unnamed;

public interface GatewayHandle {
}
