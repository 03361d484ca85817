/*
 * A consumer with two behaviours, picked by the constructor used. The first reports a captured
 * error and classifies it. The second accepts an HttpCall and does nothing with it.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ErrorReportConsumer implements Consumer {
   public final byte part0;

   @Override
   public final void accept(Object p0) {
      switch (this.part0) {
         case 0: {
            Throwable t = (Throwable) p0;
            AppMetricaReporter reporter = AppMetricaReporter.INSTANCE;
            reporter.reportError("experiments_capture", t);
            // An error is flagged bad in three cases: it is a ClientException; it is a
            // ServerException whose cause is a WrappedException2; or it is a ServerException whose
            // response status lies in 400 to 599. For example, status 404 is bad, 302 is not, and
            // a missing response is not.
            boolean bad;
            if (t instanceof ClientException) {
               bad = true;
            } else if (t instanceof ServerException) {
               if (t.getCause() instanceof WrappedException2) {
                  bad = true;
               } else {
                  HttpResponse2 response = ((ServerException) t).response;
                  if (response != null) {
                     int code = ((HttpResponse2) response).statusCode;
                     bad = 400 <= code && code < 600;
                  } else {
                     bad = false;
                  }
               }
            } else {
               bad = false;
            }

            // Sends the classification together with the throwable, after the plain error report
            // above.
            AnalyticsReporter.report(reporter, "abt_task_error", "abt_task", null, bad, null, null, t, 52);
            return;
         }
         default: {
            // A non-HttpCall argument still throws ClassCastException here.
            HttpCall call = (HttpCall) p0;
            return;
         }
      }
   }

   /**
    * Picking this constructor selects the reporting branch. The marker is not stored.
    */
   public ErrorReportConsumer(ErrorCaptureMarker marker) {
      this.part0 = 0;
   }

   public ErrorReportConsumer() {
      this.part0 = 1;
   }
}
