/*
 * Static helpers for the promo banner: one-time library setup, building banner parameters and the
 * native text layout, and deciding whether the teaser may appear. shouldShowTeaser is the
 * gatekeeper. It reads thresholds from the remote config through loadShowConditions, checks
 * locale, installed packages and the experiment bucket from isExperimentEnabled and
 * matchesExperiment, then compares the launch count, show count and last-shown time held in
 * AppPreferences. A failed check returns false. When the show limit is reached, the counters are
 * reset as a side effect.
 */
package ru.yandex.translate.core.promobanner;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.android.metricawrapper.AppMetricaTrackersFactory;
import com.yandex.android.startup.identifier.metricawrapper.MetricaIdentifierProvider;
import com.yandex.promolib.NativeTextLayout;
import com.yandex.promolib.YPLAdPromoter;
import com.yandex.promolib.YPLBannerParams;
import com.yandex.promolib.YPLConfig;
import com.yandex.promolib.YPLConfiguration;

import java.util.Collections;
import java.util.List;

import org.javatuples.Quartet;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.R;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.utils.DateUtils;
import ru.yandex.translate.utils.IntentUtils;

public final class PromolibHelper {

    /**
     * Default locale list, used when the remote config gives no show conditions.
     */
    private static final List<String> supportedLocales = Collections.singletonList("ru");

    /**
     * Synchronized so that two callers cannot initialize the library at the same time; the config
     * is built first and then passed into the builder.
     */
    public static synchronized void initialize(Application application, boolean isDebug) {
        final YPLConfiguration config = YPLAdPromoter.newConfig(application);
        if (isDebug) {
            // In debug builds the test defaults are loaded into the config before the library is
            // initialized with it.
            config.loadDefaultConfigTest(application);
        }

        YPLAdPromoter.initialize(application, new YPLConfig.Builder()
                .withConfig(config)
                .withAnalyticsTracker(AppMetricaTrackersFactory.createTracker(application))
                .withStartupClientIdentifiersProvider(new MetricaIdentifierProvider(application))
                .build()
        );
    }

    public static YPLBannerParams createBannerParams() {
        final YPLBannerParams params = new YPLBannerParams();
        // Turns off the library's automatic close on timeout for banners built from these params.
        params.setAutoCloseOnTimeout(false);
        return params;
    }


    /**
     * Maps the close or deactivate reason codes 1 to 4 to names for logging; any other value gives
     * "unknown".
     */
    public static String reasonName(int reason) {
        switch (reason) {
            case 2: {
                return "FOLLOWED_LINK";
            }
            case 1: {
                return "CLOSED_MANUALLY";
            }
            case 3: {
                return "IGNORED";
            }
            case 4: {
                return "IGNORED_AFTER_TIMEOUT";
            }
        }
        return "unknown";
    }

    public static NativeTextLayout inflateTextLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so the root element's layout_* attributes are not applied
        // until the view is added to a container.
        NativeTextLayout layout = (NativeTextLayout) inflater.inflate(R.layout.btn_translator_promolib_native_banner, null);
        // The four child views are handed to the NativeTextLayout so the library can fill in the
        // icon, text and title and wire up the close view.
        layout.setImageView((ImageView) layout.findViewById(R.id.btn_translator_promolib_icon));
        layout.setTextView((TextView) layout.findViewById(R.id.btn_translator_promolib_text));
        layout.setTitleView((TextView) layout.findViewById(R.id.btn_translator_promolib_title));
        layout.setCloseView(layout.findViewById(R.id.btn_translator_promolib_close));

        return layout;
    }

    /**
     * Returns launch threshold, show threshold, pause in days and locales, with defaults 3, 5, 14
     * and the single-entry "ru" list.
     */
    private static Quartet<Integer, Integer, Integer, List<?>> loadShowConditions() {
        int APP_LAUNCH_TH = 3;
        int TEASER_SHOW_TH = 5;
        int PAUSE_TIME = 14;
        List<?> LOCALES = supportedLocales;

        final TranslateConfig config = ConfigRepository.getInstance().getConfig();
        // Each level of the config is null-checked before it is read; if show_conditions is
        // present, all four values are taken from it together.
        if (config.getFeatures() != null && config.getFeatures().getPromolib() != null && config.getFeatures().getPromolib().getTeaser() != null) {
            JsonYandexConfig.ShowConditionsTeaser showConditions = config.getFeatures().getPromolib().getTeaser().getShow_conditions();
            if (showConditions != null) {
                APP_LAUNCH_TH = showConditions.getApp_launch_th();
                TEASER_SHOW_TH = showConditions.getTeaser_show_th();
                PAUSE_TIME = showConditions.getPause_time();
                LOCALES = showConditions.getLocales();
            }
        }
        return new Quartet<>(APP_LAUNCH_TH, TEASER_SHOW_TH, PAUSE_TIME, LOCALES);
    }

    /**
     * Checks run in order and the first failing one returns false, so cheaper local checks come
     * before the preference counters are touched.
     */
    public static boolean shouldShowTeaser(final Context context, final String userRegion) {
        if (!CommonUtils.isAvailable(context)) {
            return false;
        }

        final Quartet<Integer, Integer, Integer, List<?>> showConditions = loadShowConditions();

        final int appLaunchThreshold = showConditions.getValue0();
        final int teaserShowThreshold = showConditions.getValue1();
        final int pauseTime = showConditions.getValue2();
        final List<?> supportedLocales = showConditions.getValue3();

        // Compares the device language from CommonUtils.getLanguage2 with the configured locale
        // list; with the defaults only "ru" passes.
        if (!supportedLocales.contains(CommonUtils.getLanguage2())) {
            return false;
        }

        if (isBrowserInstalled(context)) {
            return false;
        }

        if (!isExperimentEnabled(userRegion)) {
            return false;
        }

        // With the default threshold of 3, a launch count of 2 suppresses the teaser.
        if (AppPreferences.getInstance().getAppLaunchCount() < appLaunchThreshold) {
            return false;
        }

        // Show limit reached: the counters start over and the teaser is skipped this time
        if (AppPreferences.getInstance().getTeaserShowCount() >= teaserShowThreshold) {
            AppPreferences.getInstance().resetAppLaunchCount();
            AppPreferences.getInstance().resetTeaserShowCount();
            return false;
        }

        final long teaserLastShown = AppPreferences.getInstance().getTeaserLastShownTime();
        // A stored value of -1 counts as never shown, so the pause check is skipped.
        if (teaserLastShown == -1) {
            return true;
        }

        // With the default pause of 14, a teaser shown 10 days ago stays hidden, and one shown 14
        // or more days ago is allowed.
        return DateUtils.getDaysBetween(teaserLastShown, DateUtils.getCurrentTime()) >= pauseTime;
    }

    /**
     * The teaser counts as enabled only if the features, promolib and teaser entries all exist and
     * the teaser is marked enabled.
     */
    public static boolean isExperimentEnabled(final String userRegion) {
        JsonYandexConfig.Features features = ConfigRepository.getInstance().getConfig().getFeatures();
        if (features == null) {
            return false;
        }
        JsonYandexConfig.PromolibFeature feature = features.getPromolib();
        if (feature == null) {
            return false;
        }
        JsonYandexConfig.Feature teaser = feature.getTeaser();
        if (teaser == null) {
            return false;
        }
        if (!teaser.isEnabled()) {
            return false;
        }
        String experiment = teaser.getExperiment();
        // An experiment value of "false" in any letter case enables the teaser for every region;
        // any other value goes through the hash match.
        return "false".equalsIgnoreCase(experiment) || matchesExperiment(userRegion, experiment);
    }

    /**
     * Returns true if either of the two browser packages is installed; the teaser is then not
     * shown.
     */
    private static boolean isBrowserInstalled(final Context context) {
        return IntentUtils.isPackageInstalled(context, "com.yandex.browser") || IntentUtils.isPackageInstalled(context, "com.yandex.browser.beta");
    }

    /**
     * Returns false for an empty region, an empty experiment or an empty hash. Otherwise it takes
     * the last character of the region's MD5 string and checks whether that character appears
     * anywhere in the experiment string.
     */
    static boolean matchesExperiment(final String region, final String experiment) {
        if (!StringUtils.isEmpty(region) && !StringUtils.isEmpty(experiment)) {
            String lang = CommonUtils.md5(region);
            if (!StringUtils.isEmpty(lang)) {
                // For example, if the hash ends in '7', the experiment "37" matches and "ab" does
                // not.
                char lastChar = lang.charAt(lang.length() - 1);
                for (int i = 0; i < experiment.length(); i++) {
                    if (experiment.charAt(i) == lastChar) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
