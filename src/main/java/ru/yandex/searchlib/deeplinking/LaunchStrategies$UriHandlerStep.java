/*
 * Opens a uri through a browsable VIEW intent after passing it through a UrlDecorator, the default
 * one unless another is given. Returns null without starting anything when the intent has no uri.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class LaunchStrategies$UriHandlerStep extends LaunchStrategies$IntentHandlerStep {

    public LaunchStrategies$UriHandlerStep(final Uri uri) {
        this(uri, UrlDecorator.DEFAULT);
    }

    public LaunchStrategies$UriHandlerStep(final Uri uri, final UrlDecorator urlDecorator) {
        super(new Intent(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(urlDecorator.decorate(uri)));
    }

    @Override
    public String launch(final Context context) {
        final Intent intent = createIntent();
        final Uri uri = intent.getData();
        if (uri == null) {
            return null;
        } else {
            return super.launch(context);
        }
    }
}
