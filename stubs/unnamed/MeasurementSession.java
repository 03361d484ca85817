// Stand-in for the ads SDK's viewability-measurement session (impression and loaded events go to its web view bridge); never ready here, so no event is sent.
package unnamed;

import unnamed.omid.SessionBridge;

public class MeasurementSession {
    /** What the session measures; checked to be set before an event. */
    public final Object owner;
    public final SessionBridge bridge;
    public boolean ready;
    public boolean finished;
    public boolean impressionSent;
    public boolean loadedSent;

    public MeasurementSession(Object owner, SessionBridge bridge) {
        this.owner = owner;
        this.bridge = bridge;
    }

    /** The measurement service is absent, so the session stays not ready. */
    public void initialize() {
    }
}
