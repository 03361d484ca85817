// Stand-in for the ads SDK's bidding request queue (its internals); the stand-in SDK queues nothing.
package unnamed;

public final class AdController4 {
}
