/*
 * Search-app step built from a uri. It wraps the uri in a browsable VIEW intent and skips the
 * launch when that intent carries no uri.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.yandex.common.clid.AppEntryPoint;

public class LaunchStrategies$OpenSearchappUriLaunchStep extends LaunchStrategies$OpenSearchappLaunchStep {

    public LaunchStrategies$OpenSearchappUriLaunchStep(final Uri uri, final AppEntryPoint entryPoint,
                                      final String clid)
    {
        this(uri, entryPoint, clid, false);
    }

    public LaunchStrategies$OpenSearchappUriLaunchStep(final Uri uri, final AppEntryPoint entryPoint,
                                      final String clid, final boolean askForTurnOff)
    {
        // Passing null as the varargs array leaves extraIntents null, so only this intent is
        // started.
        super(new Intent(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(uri), entryPoint, clid, askForTurnOff, null);
    }

    @Override
    public String launch(final Context context) {
        // createIntent runs here and again inside super.launch, writing the same extras and flags
        // into the same intent twice.
        final Intent intent = createIntent();
        final Uri uri = intent.getData();
        if (uri == null) {
            // A null result means nothing was started.
            return null;
        } else {
            return super.launch(context);
        }
    }
}
