package unnamed.netping;

import unnamed.TripleValue;

/** Named only by ComposableLambdaWrapper kind 8 (a network monitor that pings on a schedule), built only by QuarkInitFunction kind 0, which nothing builds: the schedule made from the ping intervals; no more known. */
public final class PingScheduler {
    public final TripleValue config;

    public PingScheduler(TripleValue config) {
        this.config = config;
    }
}
