package unnamed;

import android.content.Context;

import io.appmetrica.analytics.AppMetricaYandex;

/**
 * The app's id provider (the app component's kind-12 binding over the app): the ucid that events
 * and requests carry is AppMetrica's uuid for the app, asked anew on each call, so it is null
 * until AppMetrica has one.
 */
public final class AppUcidProvider implements Labeled {
    public final Context context;

    public AppUcidProvider(Context context) {
        this.context = context;
    }

    @Override
    public final String getTitle() {
        return AppMetricaYandex.getUuid(this.context);
    }
}
