package unnamed;

/** Gives the client that an ad view sends its error reports through. */
public interface ReporterProvider {
    MetricaClient getReporter();
}
