// Stand-in for the assistant (quark) SDK's default permission checker (built from DefaultPermissionCheckerArgs); only its class is named.
package unnamed;

public final class DefaultPermissionChecker {
}
