// Stand-in for the ads SDK's measure-spec helper that its aspect-ratio spec provider is built with (SDK internals).
package unnamed;

public final class ScanCounter {
}
