/*
 * Decides whether to offer offline language packages, using a remote config feature, dates kept in
 * preferences and the size of the offline storage directory. shouldShowOfflineOffer checks its
 * conditions in order: the feature is enabled, no offer date is recorded or enough days have
 * passed since it, at least one offline pair exists, the directory fits the size limit, and enough
 * days have passed since first usage. The pair list and byte size are kept in static fields, so
 * getOfflineLangPairsText and getCacheSizeMb report whatever the last check that reached those
 * steps stored.
 */
package ru.yandex.translate.core.interactor;

import java.util.List;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.translate.core.offline.OfflineRepository;
import ru.yandex.translate.core.offline.OfflineStorageUtils;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.utils.DateUtils;

public class OfflineUsageInteractor {

    private static List<LangPair> offlineLangPairs;

    private static long cacheSize = 0;

    public static int getCacheSizeMb() {
        // Integer division drops the fraction, so 1,572,864 bytes (1.5 MB) reports 1.
        return (int) (cacheSize / (1024 * 1024));
    }

    public static void saveFirstUsageDate() {
        long firstUsage = DateUtils.getCurrentTime();
        AppPreferences.getInstance().setFirstUsageDate(firstUsage);
    }

    public static void saveLastUsageDate() {
        long lastUsage = DateUtils.getCurrentTime();
        AppPreferences.getInstance().setLastUsageDate(lastUsage);
    }

    public static String getOfflineLangPairsText() {
        return String.valueOf(offlineLangPairs);
    }

    public static boolean shouldShowOfflineOffer() {
        boolean shouldShow = false;

        JsonYandexConfig.OfflineOfferFeature offerFeature = getOfflineOfferFeature();
        if (offerFeature != null && offerFeature.isEnabled()) {
            long currentDate = DateUtils.getCurrentTime();

            long lastOfferDate = AppPreferences.getInstance().getLastOfferDate();
            boolean repeatOffer = false;
            // A stored value of zero or less means no offer was ever recorded, so the repeat
            // interval is not checked.
            if (lastOfferDate > 0) {
                long differenceInMs = currentDate - lastOfferDate;
                // milliseconds in a day
                long dayCount = differenceInMs / 86400000L;
                // Whole days, truncated: 47 hours gives 1.
                repeatOffer = dayCount >= offerFeature.getRepeat_after_days();
            }

            if (lastOfferDate <= 0 || repeatOffer) {
                offlineLangPairs = OfflineRepository.getOfflineLangPairs();
                if (!offlineLangPairs.isEmpty()) {
                    cacheSize = IOUtils.getSize(OfflineStorageUtils.getOfflineDir());
                    if (cacheSize >= 0 && getCacheSizeMb() <= offerFeature.getSpace_limit_mb()) {
                        long firstUsageDate = AppPreferences.getInstance().getFirstUsageDate();
                        // The first qualifying call only records the first usage date and returns
                        // false; the offer can appear on a later call once usage_timeout_days have
                        // passed.
                        if (firstUsageDate == 0) {
                            saveFirstUsageDate();
                        } else {
                            long differenceInMs = currentDate - firstUsageDate;
                            long dayCount = differenceInMs / 86400000L;
                            shouldShow = dayCount >= offerFeature.getUsage_timeout_days();
                        }
                    }
                }
            }
        }

        return shouldShow;
    }

    private static JsonYandexConfig.OfflineOfferFeature getOfflineOfferFeature() {
        JsonYandexConfig.Features features = ConfigRepository.getInstance().getConfig().getFeatures();
        return features == null ? null : features.getOffline_offer();
    }
}
