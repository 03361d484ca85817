/*
 * Map step that opens a VIEW uri decorated with UTM parameters. Each time createIntent builds the
 * intent, it adds coordinates, zoom 14 and the trf layer. buildUri and appendTrafficParams are
 * hooks a subclass can extend.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class LaunchStrategies$TrafficLaunchStep extends LaunchStrategies$UriHandlerStep {

    private final String lat;
    private final String lon;

    LaunchStrategies$TrafficLaunchStep(final Uri uri, final String lat, final String lon) {
        super(uri, UtmUrlDecorator.defaultDecorator);
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    Intent createIntent() {
        final Intent intent = super.createIntent();
        final Uri uri = intent.getData();
        // Reads the uri the intent holds at this moment and replaces it with the extended one.
        intent.setData(buildUri(appendTrafficParams(uri.buildUpon())));
        return intent;
    }

    /**
     * @return built uri
     */
    protected Uri buildUri(final Uri.Builder builder) {
        return builder.build();
    }

    /**
     * Appends coordinates and the traffic layer when both coordinates are set.
     *
     * @return builder for further manipulation
     */
    protected Uri.Builder appendTrafficParams(final Uri.Builder builder) {
        // If either coordinate is null or empty, the builder comes back unchanged.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            return builder.appendQueryParameter("lat", lat)
                    .appendQueryParameter("lon", lon)
                    .appendQueryParameter("z", "14")
                    .appendQueryParameter("l", "trf");
        }
        return builder;
    }
}
