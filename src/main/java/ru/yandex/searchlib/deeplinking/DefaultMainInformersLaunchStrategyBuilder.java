package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import ru.yandex.common.clid.AppEntryPoint;

/**
 * Launch steps of the main informers (weather, traffic, rates): the search application opens the
 * informer's page when it is installed, the browser otherwise. An informer without a url adds no
 * steps.
 */
public class DefaultMainInformersLaunchStrategyBuilder implements MainInformersLaunchStrategyBuilder {

    /** Weather page of the given url, which already names the region; regionId is not needed for it. */
    public void addWeatherSteps(final Context context, final LaunchStrategy launchStrategy, final String weatherUrl,
                                final String regionId, final AppEntryPoint entryPoint, final String clid) {
        if (TextUtils.isEmpty(weatherUrl)) {
            return;
        }
        addSearchappAndBrowserSteps(launchStrategy, Uri.parse(weatherUrl), entryPoint, clid);
    }

    /** Traffic map of the given url. */
    public void addTrafficSteps(final Context context, final LaunchStrategy launchStrategy, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        launchStrategy.addStep(new LaunchStrategies$TrafficLaunchStep(Uri.parse(url), null, null));
    }

    /** Rates page of the given url for the informer (rates_usd, rates_eur). */
    public void addRatesSteps(final Context context, final LaunchStrategy launchStrategy, final String informer,
                              final String url, final AppEntryPoint entryPoint, final String clid) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        addSearchappAndBrowserSteps(launchStrategy, Uri.parse(url), entryPoint, clid);
    }

    /** Older form: value is the weather url, secondValue the region id. */
    public void buildWeatherLaunchStrategy(final Context context, final LaunchStrategy launchStrategy,
                                           final String value, final String secondValue,
                                           final AppEntryPoint entryPoint, final String clid) {
        addWeatherSteps(context, launchStrategy, value, secondValue, entryPoint, clid);
    }

    /** Older form: value is the traffic url. */
    public void buildTrafficLaunchStrategy(final Context context, final LaunchStrategy launchStrategy,
                                           final String value) {
        addTrafficSteps(context, launchStrategy, value);
    }

    /** Older form: value is the rates url, secondValue the informer. */
    public void buildRatesLaunchStrategy(final Context context, final LaunchStrategy launchStrategy,
                                         final String value, final String secondValue,
                                         final AppEntryPoint entryPoint, final String clid) {
        addRatesSteps(context, launchStrategy, secondValue, value, entryPoint, clid);
    }

    private static void addSearchappAndBrowserSteps(final LaunchStrategy launchStrategy, final Uri uri,
                                                    final AppEntryPoint entryPoint, final String clid) {
        SearchappLaunchStrategyHelper.addPreferMyPackageStep(launchStrategy, uri, entryPoint, clid);
        launchStrategy.addStep(new LaunchStrategies$YBroLaunchStep(uri))
                .addStep(new LaunchStrategies$UriHandlerStep(uri));
    }
}
