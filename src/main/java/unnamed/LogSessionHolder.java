/*
 * Wraps an Android media metrics LogSessionId. NONE is a shared instance holding
 * LOG_SESSION_ID_NONE.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {
   public static final LogSessionHolder NONE = new LogSessionHolder(LogSessionId.LOG_SESSION_ID_NONE);
   public final LogSessionId sessionId;

   public LogSessionHolder(LogSessionId sessionId) {
      this.sessionId = sessionId;
   }
}
