package unnamed;

/**
 * Named only by MultiEventSink's default kind, which nothing builds, and by SuspendCallState's
 * field: a session request; no members known.
 */
public interface SessionRequest {
}
