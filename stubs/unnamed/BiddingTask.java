// Stand-in for the ads SDK's running client bid: a timeout job that a result cancels, then finish or fail; no bid runs here.
package unnamed;

import kotlinx.coroutines.Job;

public class BiddingTask {
    public final Timeout timeout;
    public boolean finished;
    public Object failure;

    public BiddingTask(Job timeoutJob) {
        this.timeout = new Timeout(new Scope(timeoutJob));
    }

    public void finish() {
        this.finished = true;
    }

    public void fail(Object reason) {
        this.failure = reason;
        this.finished = true;
    }

    /** The bid's timeout, run in its own scope. */
    public static final class Timeout {
        public final Scope scope;

        public Timeout(Scope scope) {
            this.scope = scope;
        }
    }

    public static final class Scope {
        public final Job job;

        public Scope(Job job) {
            this.job = job;
        }
    }
}
