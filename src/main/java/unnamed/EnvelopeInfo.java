package unnamed;

import java.util.List;

/**
 * The report of one text logger session (DispatchingFunction kind 28 fills it from the session):
 * how long it lasted (last event's timestamp minus the first's), the keyboard (input method id and
 * its package's version) and the recorded TextLogEvents. The translation fragment reports it as
 * "text_logger_session".
 */
public final class EnvelopeInfo {
    public long duration;
    public String imeId;
    public String imeVersion;
    public List events;

    /** R8 names the fragment reads these by (getDuration, getEvents, getImeId, getImeVersion). */
    public final long a() {
        return duration;
    }

    public final List b() {
        return events;
    }

    public final String c() {
        return imeId;
    }

    public final String d() {
        return imeVersion;
    }
}
