/*
 * Wraps a platform LogSessionId, with NO_ID set to 0.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class MetricsSession {
  public static final int NO_ID;

  public final LogSessionId sessionId;

  static {
    NO_ID = 0;
    // MetricsInit.init runs once, when the class is first loaded.
    MetricsInit.init();
  }

  public MetricsSession(LogSessionId sessionId) {
    this.sessionId = sessionId;
  }
}
