/*
 * Builds the production login configuration for the account manager library. It combines fixed
 * client credentials, the given tracker and identifier provider, and the device uuid and device id
 * read from the metrics library when the generator is constructed.
 */
package ru.yandex.translate.core.favsync.auth.am;

import android.content.Context;

import com.yandex.android.appanalytics.AppAnalyticsTracker;
import com.yandex.android.startup.identifier.StartupClientIdentifierProvider;
import com.yandex.auth.AmConfig;
import com.yandex.auth.AmTypes;
import com.yandex.auth.ConfigBuilder;
import com.yandex.metrica.YandexMetricaInternal;

class YandexAuthConfigGenerator {
    private final Context context;
    private final String uuid;
    private final String deviceId;

    YandexAuthConfigGenerator(Context context) {
        this.context = context;
        // The identifiers are read once here; buildConfig substitutes fixed literals for either
        // one that is null.
        uuid = YandexMetricaInternal.getUuid(context);
        deviceId = YandexMetricaInternal.getDeviceId(context);
    }

    AmConfig buildConfig(AppAnalyticsTracker tracker, StartupClientIdentifierProvider identifierProvider) {
        ConfigBuilder configBuilder = ConfigBuilder.getProdBuilder(
                context, true, AmTypes.Service.LOGIN);
        // Besides the credentials, the builder sets the light theme and auth mode 2. It also
        // requires a uid, does not skip single-account selection and shows the selected account.
        configBuilder.setClientId("2B20TNeQ453QDMi+hyWN/WaAsWZ2nGtrOyoYWmYy8WFR8XXWG9NQ28Iuswo1P6vs")
                .setClientSecret("2Bm+IkDKsGbQUVVobu7EgH30Nu6rTFPLnjOt+bjlrm8Vcm/2flH30r8C2NrLda0e")
                .setTheme(AmTypes.Theme.LIGHT)
                .setAuthMode(2)
                .setAnalyticsTracker(tracker)
                .setIdentifierProvider(identifierProvider)
                .setUuid(uuid == null ? "asdasdgii024u032jkfnuh893j4j" : uuid)
                .setDeviceId(deviceId == null ? "hfuh8838joij" : deviceId)
                .setSkipSingleAccount(false)
                .setShowSelectedAccount(true)
                .setUidRequired(true);
        return configBuilder.build();
    }
}
