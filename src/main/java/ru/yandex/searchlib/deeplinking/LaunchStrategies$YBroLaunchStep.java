/*
 * Opens a uri only in one of the browser packages listed below, using the first that is installed,
 * and returns null when none is.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

public class LaunchStrategies$YBroLaunchStep extends LaunchStrategies$UriHandlerStep {

    /**
     * Checked in this order, so the first package wins when both are installed.
     */
    private static final String[] browserPackages = new String[] {
            "com.yandex.browser",
            "com.yandex.browser.beta",
    };

    public LaunchStrategies$YBroLaunchStep(final Uri uri) {
        super(uri);
    }

    public LaunchStrategies$YBroLaunchStep(final Uri uri, final UrlDecorator urlDecorator) {
        super(uri, urlDecorator);
    }

    @Override
    public String launch(final Context context) {
        final String packageName = new LaunchStrategies$FindPackageDelegate(browserPackages).findInstalledPackage(context);
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        // setPackage limits resolving to that browser. It stays in effect because createIntent
        // returns the stored intent on each call.
        createIntent().setPackage(packageName);
        return super.launch(context);
    }
}
