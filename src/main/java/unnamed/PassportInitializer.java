/*
 * Configures the sign-in library for production and, only when its release-logging flag is on,
 * brings it up in this process. initPassportSdk fills a properties builder with empty maps and
 * shared default options and handlers, then registers the client id and secret for production and
 * builds the properties. With the flag set, it then installs the reporter and logger, builds the
 * dependency component, marks it ready, wraps the uncaught-exception handler and starts background
 * initialization.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.yandex.passport.R;
import com.yandex.passport.internal.di.component.DaggerPassportProcessGlobalComponent;
import com.yandex.passport.internal.provider.InternalProvider;
import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.IReporterYandex;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.text.StringsKt;

import ru.yandex.translate.core.TranslateApp;

/**
 * Sets up the sign-in library in this process: TranslateApp asks isReleaseLoggingEnabled whether
 * to run it and initPassportSdk runs it.
 */
public final class PassportInitializer {

    private PassportInitializer() {
    }

    public static boolean isReleaseLoggingEnabled() {
        // Reads the same InternalProvider.d flag that gates the set-up block in initPassportSdk,
        // so both agree.
        return InternalProvider.d;
    }

    public static void initPassportSdk(TranslateApp translateApp, PassportClientConfig clientConfig) {
        Context applicationContext = translateApp.getApplicationContext();
        List environments = com.yandex.passport.internal.q.a_2;
        com.yandex.passport.internal.properties.v builder = new com.yandex.passport.internal.properties.v();
        builder.a = new LinkedHashMap<>();
        builder.b = new LinkedHashMap<>();
        DefaultPassportOption defaultOption = DefaultPassportOption.INSTANCE;
        builder.c = defaultOption;
        builder.d = defaultOption;
        builder.e = new EmptyPassportSetting();
        builder.f = defaultOption;
        DefaultPassportHandler defaultHandler = DefaultPassportHandler.INSTANCE;
        builder.g = new com.yandex.passport.internal.network.o(defaultHandler);
        builder.h = defaultHandler;
        builder.i = defaultHandler;
        com.yandex.passport.common.core.Environment environment = com.yandex.passport.common.core.Environment.PRODUCTION;
        String clientId = clientConfig.clientId;
        String clientSecret = clientConfig.clientSecret;
        // Only the production environment gets credentials; the config's id and secret go in as
        // given.
        builder.a.put(environment, new com.yandex.passport.internal.credentials.CredentialsImpl(clientId, clientSecret));
        com.yandex.passport.internal.properties.PassportProperties properties = com.yandex.passport.internal.properties.o.r(builder);
        // When the flag is false the method stops after building properties: no reporter, logger,
        // component or init thread is set up.
        if (InternalProvider.d) {
            IReporterYandex reporter = com.yandex.passport.internal.report.ld.a(applicationContext);
            com.yandex.passport.internal.di.DiComponentHolder.reporter = reporter;

            com.yandex.passport.legacy.a.a_2 = properties.logger;
            com.yandex.passport.legacy.a.d(StringsKt.repeat("=", 20), null, 6);
            com.yandex.passport.legacy.a.d("LOGGER ENABLED IN RELEASE BUILD", null, 6);
            com.yandex.passport.legacy.a.d(StringsKt.repeat("=", 20), null, 6);

            com.yandex.passport.common.logger.Logger previousLogger = com.yandex.passport.common.logger.LoggerHolder.logger;
            com.yandex.passport.common.logger.Logger logger = properties.logger;
            // Falls back to LoggerHolder.DEFAULT when the built properties carry no logger.
            com.yandex.passport.common.logger.LoggerHolder.logger = logger != null
                    ? logger
                    : com.yandex.passport.common.logger.LoggerHolder.DEFAULT;

            com.yandex.passport.internal.util.q.a_2 = applicationContext.getApplicationContext();
            String accountType = applicationContext.getString(R.string.passport_account_type);
            // The prefix "com.yandex.passport" is 19 characters, so substring(19) keeps only what
            // follows it; an account type "com.yandex.passport.beta" gives ".beta", and the string
            // passed on is the full type again.
            if (!accountType.equals("com.yandex.passport")) {
                com.yandex.passport.common.util.d.s("com.yandex.passport".concat(accountType.substring(19)));
            }

            if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "initialize component");
            }

            com.yandex.passport.internal.properties.PassportProperties componentProperties = com.yandex.passport.internal.properties.o.r(properties);
            com.yandex.passport.internal.di.DiComponentHolder.component = DaggerPassportProcessGlobalComponent.builder()
                    .setApplicationContext(applicationContext).setIReporterInternal(reporter).setProperties(componentProperties).build();

            // Counted down only after component is assigned, so the component is already in place
            // when componentReady is released.
            com.yandex.passport.internal.di.DiComponentHolder.componentReady.countDown();

            reporter.putAppEnvironmentValue("am_version", "7.56.1");
            AppMetricaYandex.putErrorEnvironmentValue("am_version", "7.56.1");

            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            // Wraps the existing default handler together with the component's metrica reporter;
            // when no default handler is set, none is installed. getComponent runs only after the
            // component was built above.
            if (defaultUncaughtExceptionHandler != null) {
                Thread.setDefaultUncaughtExceptionHandler(new com.yandex.passport.internal.r(defaultUncaughtExceptionHandler,
                        com.yandex.passport.internal.di.DiComponentHolder.getComponent().getMetricaReporter()));
            }
            com.yandex.passport.internal.k initTask = new com.yandex.passport.internal.k(properties, applicationContext, reporter, (byte) 0);
            // The rest of initialization runs on its own thread named Passport-Init-Background, so
            // this method returns without waiting for it.
            new Thread(initTask, "Passport-Init-Background").start();

            EnvironmentInfo environmentInfo = com.yandex.passport.internal.util.r.a;
            // The extra initializer runs only on API level 28 and above.
            if (Build.VERSION.SDK_INT >= 28) {
                PieInitializer.initialize();
            }
        }
        BackgroundConfig backgroundConfig = BackgroundConfigs.DEFAULT;
        int buildFlag = BuildFlags.flag;
    }
}
