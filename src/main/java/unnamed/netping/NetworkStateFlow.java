package unnamed.netping;

/** Named only by ComposableLambdaWrapper kind 8 (a network monitor that pings on a schedule), built only by QuarkInitFunction kind 0, which nothing builds: the flow of network states it monitors, no member used. */
public interface NetworkStateFlow {
}
