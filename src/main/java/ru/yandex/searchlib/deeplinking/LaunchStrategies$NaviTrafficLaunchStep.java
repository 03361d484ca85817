/*
 * Traffic step for the navigator. On top of the parent's traffic parameters it adds no-balloon and
 * traffic_on flags, then signs the built uri through NaviUriSignDecorator.
 */
package ru.yandex.searchlib.deeplinking;

import android.net.Uri;

class LaunchStrategies$NaviTrafficLaunchStep extends LaunchStrategies$TrafficLaunchStep {

    LaunchStrategies$NaviTrafficLaunchStep(final Uri uri, final String lat, final String lon) {
        super(uri, lat, lon);
    }

    @Override
    protected Uri.Builder appendTrafficParams(final Uri.Builder uri) {
        // super runs first, so these flags follow the coordinates when those are set, and are
        // added even when they are not.
        return super.appendTrafficParams(uri)
                .appendQueryParameter("no-balloon", "1")
                .appendQueryParameter("traffic_on", "1");
    }

    @Override
    protected Uri buildUri(final Uri.Builder builder) {
        return NaviUriSignDecorator.INSTANCE.sign(super.buildUri(builder));
    }
}
