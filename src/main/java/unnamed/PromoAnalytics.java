/*
 * Sends promo and tap analytics events. reportPromoClick builds a parameter map holding the host's
 * ucid, the app session id, the analytics id and the index, then reports it through AppMetrica.
 * reportTapEvent passes a lowercased source name and the response direction to the host's
 * text-input reporter. sourceName turns a feature source into a short label string.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.content.Context;

import io.appmetrica.analytics.AppMetrica;

import java.util.Locale;

import ru.yandex.translate.core.TranslateApp;

public final class PromoAnalytics {
   public final TranslateAnalytics host;
   public final Context context;
   public final LifecycleBinder prefs;

   public PromoAnalytics(TranslateAnalytics host, Context context, LifecycleBinder prefs) {
      this.host = host;
      this.context = context;
      this.prefs = prefs;
   }

   public static String sourceName(FeatureSource source) {
      // The label depends on the declaration order of FeatureSource: ordinal 2 gives "camera", so
      // reordering the constants changes every label. An ordinal above 7 is passed to unreachable
      // and the method returns null.
      switch (source.ordinal()) {
         case 0:
            return "text";
         case 1:
            return "c3po";
         case 2:
            return "camera";
         case 3:
            return "offline";
         case 4:
            return "tutor";
         case 5:
            return "dialogue";
         case 6:
            return "collections";
         case 7:
            return "sites";
         default:
            ErrorReporter.unreachable();
            return null;
      }
   }

   public final void reportPromoClick(int index, String analyticsId) {
      TranslateAnalytics analytics = this.host;
      ArrayMap params = Analytics.newParams(analytics, 0);
      params.put("ucid", analytics.ucidProvider.getUcid());
      params.put("sid", TranslateApp.sessionId);
      params.put("name", analyticsId);
      params.put("phrase_id", index);
      AppMetricaReporter.initializeOnce();
      AppMetrica.reportEvent("promo_block_click", params);
   }

   public final void reportTapEvent(TapSource request, ActionParams response, int index) {
      // Locale.ROOT makes the lowercasing independent of the device locale, so "I" becomes "i"
      // even under a Turkish locale.
      String name = request.name().toLowerCase(Locale.ROOT);
      String id = response.getDirection();
      this.host.reportTextInput(name, id, index, null);
   }
}
