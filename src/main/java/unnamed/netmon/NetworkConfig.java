package unnamed.netmon;

/**
 * The settings a NetworkStateSource is created with (the third argument of the network monitor
 * factory, ComposableLambdaWrapper kind 8). The source keeps them and reads none.
 */
public final class NetworkConfig {
}
