package unnamed;

/**
 * Selects ErrorReportConsumer's reporting kind (0) through its constructor.
 */
public final class ErrorCaptureMarker {
}
