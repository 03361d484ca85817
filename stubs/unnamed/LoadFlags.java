// Stand-in for the ads SDK's per-load flags: a fresh set with nothing set.
package unnamed;

public final class LoadFlags {
}
