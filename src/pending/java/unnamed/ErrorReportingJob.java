package unnamed;

public class ErrorReportingJob extends BaseCoroutine {
    @Override
    public final boolean handleJobException(Throwable error) {
        Equality.handleException(this.context, error);
        return true;
    }

    public ErrorReportingJob(ScopedContext systemServices, boolean fullRefresh, boolean stopChild) {
        super(systemServices, fullRefresh, stopChild);
    }
}
