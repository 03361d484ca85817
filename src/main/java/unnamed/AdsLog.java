/*
 * Static logging helper that formats the message with its arguments under Locale.US and, when the
 * ads logs collector has collecting switched on, passes the text at priority 4 to the shared
 * logger.
 */
package unnamed;

import com.monetization.ads.utils.logger.collectors.MobileAdsLogsCollector;

import java.util.Arrays;
import java.util.Locale;

public abstract class AdsLog {
    public static final AssetCopier logger = AppUtils.getInstance();

    public static void log(String message, Object... args) {
        if (sr8.a || MobileAdsLogsCollector.INSTANCE.getLogsCollectingEnabled()) {
            // Locale.US fixes number formatting, so "%.1f" with 1.5 gives "1.5" on every device
            // rather than "1,5".
            message = String.format(Locale.US, message, Arrays.copyOf(args, args.length));
            if (MobileAdsLogsCollector.INSTANCE.getLogsCollectingEnabled()) {
                logger.logMessage(4, "Yandex Mobile Ads", message);
            }
        }
    }
}
