/*
 * Before an HttpCall runs, fetches a token and attaches it as a header when it is non-empty.
 * Robot-check and captcha errors carried with the token are forwarded to the reporter's logger.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class TokenErrorConsumer implements Consumer {
   public final TokenSource tokenSource;
   public final TokenHolder reporter;

   public TokenErrorConsumer(TokenSource tokenSource, TokenHolder reporter) {
      this.tokenSource = tokenSource;
      this.reporter = reporter;
   }

   @Override
   public final void accept(Object p0) {
      HttpCall call = (HttpCall) p0;

      try {
         // getToken can block and throw InterruptedException, which is handled below.
         Token token = this.tokenSource.getToken();
         String value = (String) token.value;
         // An empty token value leaves the call without the header.
         if (value.length() > 0) {
            call.setHeader("X-Yandex-Jws", value);
         }

         // Other error types, and a null error, are not reported.
         Throwable error = (Throwable) token.error;
         if (error instanceof RobotCheckException || error instanceof SmartCaptchaException) {
            ((AppMetricaReporter) ((ContributionEventReporter) this.reporter).logger).reportError("antirobot_error", error);
         }
      } catch (InterruptedException e) {
         // Restores the interrupt status. The call then goes ahead without the header or any error
         // report.
         Thread.currentThread().interrupt();
      }

   }
}
