package unnamed;

/**
 * Named only by SuspendActionLambda kind 18 (library code merged in), which nothing builds: the
 * members it uses, no body. The parsing state it builds from a logger and the source's templates
 * and parent templates, and hands to JsonConfigParser as its error logger.
 */
public final class lva implements ParseErrorLogger {
    public lva(ipb logger, Object templates, Object parentTemplates) {
        throw new UnsupportedOperationException("lva (SuspendActionLambda kind 18): body not known");
    }

    @Override
    public void logError(Exception e) {
        throw new UnsupportedOperationException("lva.logError (SuspendActionLambda kind 18): body not known");
    }
}
