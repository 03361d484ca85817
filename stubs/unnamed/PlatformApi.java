// Stands in for the ads SDK's platform API that its services manager is built with.
package unnamed;

public interface PlatformApi {
}
