/*
 * Wraps a JobSource as a BaseJobHolder and exposes it as delegate.
 */
package unnamed;

public final class JobHolder extends BaseJobHolder {
    public final JobSource delegate;

    public JobHolder(JobSource jobSource) {
        this.delegate = jobSource;
    }
}
