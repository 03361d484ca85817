/*
 * Holds at most one weather, traffic and rates informer from a combined informers response,
 * together with its Ttl. create walks the parsed informers, and store puts each into the slot for
 * its type after validOrNull drops any whose hasKey check fails; weather informers also get a logo
 * URL prepended to their details.
 */
package ru.yandex.searchlib.informers;

import java.util.List;
import java.util.Locale;

import ru.yandex.searchlib.network.Response;

public class InformersDataResponse implements Response {
    private WeatherInformer weatherInformer;
    private TrafficInformer trafficInformer;
    private RatesInformer ratesInformer;

    private final Ttl ttl;

    InformersDataResponse(Ttl ttl) {
        this.ttl = ttl;
    }

    /**
     * A null list and null entries are skipped. A later informer of the same type replaces an
     * earlier one, and an invalid one clears its slot.
     */
    public static InformersDataResponse create(List<Informer> informers, Ttl ttl) {
        InformersDataResponse result = new InformersDataResponse(ttl);
        if (informers != null) {
            for (final Informer informer : informers) {
                if (informer != null) {
                    result.store(informer);
                }
            }
        }
        return result;
    }

    // Prepends a logo URL built from the file name of the first detail entry.
    private WeatherInformer addLogoUrl(WeatherInformer informer) {
        // Example: a first detail ending in /icons/sunny.png gives tempLogoId sunny.png and logoId
        // sunny, which is formatted into the logo URL pattern and inserted at index 0.
        if (informer != null) {
            // Empty details or a file name with no dot make get or substring throw; the catch then
            // leaves the informer unchanged.
            try {
                String logoId = informer.getDetails().get(0);
                final int lastSlash = logoId.lastIndexOf('/');
                // A first detail with no slash is left as is and no logo URL is added.
                if (lastSlash != -1) {
                    final String tempLogoId = logoId.substring(lastSlash + 1);
                    final int imageExtIndex = tempLogoId.indexOf('.');
                    logoId = tempLogoId.substring(0, imageExtIndex);
                    final String logoUrl = String.format(
                            Locale.US,
                            "https://static.example/logo/i/" +
                                    "app/weather/wgt_android/%s.4.png", logoId);
                    informer.getDetails().add(0, logoUrl);
                }
            } catch (Throwable ignore) {
            }
        }
        return informer;
    }

    /**
     * Store informer data.
     *
     * @param informer Informer
     */
    private void store(Informer informer) {
        if (informer instanceof WeatherInformer) {
            // validOrNull may return null, and addLogoUrl passes null through unchanged.
            weatherInformer = addLogoUrl(validOrNull(informer));
        } else if (informer instanceof TrafficInformer) {
            trafficInformer = validOrNull(informer);
        } else if (informer instanceof RatesInformer) {
            ratesInformer = validOrNull(informer);
        }
    }

    /**
     * The cast is unchecked; it holds because store assigns the result to the slot matching the
     * instanceof test that just passed.
     */
    private <T extends Informer> T validOrNull(Informer informer) {
        if (informer.hasKey()) {
            //noinspection unchecked
            return (T) informer;
        }
        return null;
    }

    public WeatherInformer getWeatherInformer() {
        return weatherInformer;
    }

    public TrafficInformer getTrafficInformer() {
        return trafficInformer;
    }

    public RatesInformer getRatesInformer() {
        return ratesInformer;
    }

    public Ttl getTtl() {
        return ttl;
    }
}
