/*
 * Runs one of three actions for ScreenCaptureRequestPermissionActivity, chosen by the action byte
 * fixed at construction. Action 0 finishes the activity and removes its task. Action 1 asks
 * MediaProjectionManager for the screen-capture consent intent and starts it for a result. Any
 * other value reports an analytics event named for the permission notice being shown. Each path
 * returns Unit, except when the MediaProjectionManager service is missing, which is reported and
 * returns null.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import android.media.projection.MediaProjectionManager;

import ru.yandex.screen.translate.ScreenCaptureRequestPermissionActivity;
import ru.yandex.translate.core.TranslateApp;

public final class ScreenCaptureTask implements Function0 {
   public final byte action;
   public final ScreenCaptureRequestPermissionActivity activity;

   public ScreenCaptureTask(ScreenCaptureRequestPermissionActivity activity, byte action) {
      this.action = action;
      this.activity = activity;
   }

   public final Object invoke() {
      ScreenCaptureRequestPermissionActivity activity = this.activity;
      switch (this.action) {
         case 0: {
            int value = ScreenCaptureRequestPermissionActivity.defaultValue;
            activity.finishAndRemoveTask();
            return Unit.INSTANCE;
         }
         case 1: {
            int value = ScreenCaptureRequestPermissionActivity.defaultValue;
            Object systemService = activity.getSystemService(MediaProjectionManager.class);
            if (systemService != null) {
               // The consent result comes back to the activity's result callback under request
               // code 228.
               activity.startActivityForResult(((MediaProjectionManager) systemService).createScreenCaptureIntent(), 228);
               return Unit.INSTANCE;
            } else {
               ErrorReporter.report("Required value was null.");
               return null;
            }
         }
         default: {
            ComponentProvider provider = activity.settingsProvider;
            TranslateAnalytics analytics = ((ScreenTranslationSettings) provider.get()).analytics;
            androidx.collection.ArrayMap params = Analytics.newParams(analytics, 0);
            params.put("ucid", analytics.ucidProvider.getUcid());
            // The event's params carry the ucid read just above and the sid taken from
            // TranslateApp.sessionId.
            Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "screen_translate_permission_attention_show", params);
            return Unit.INSTANCE;
         }
      }
   }
}
