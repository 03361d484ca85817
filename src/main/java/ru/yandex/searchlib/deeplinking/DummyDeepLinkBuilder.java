package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;

/**
 * Opens LaunchActivity with no link; the activity finishes at once, so the only effect is that
 * the application is seen as used (WidgetActionStarterHelper sends it while the app is in a low
 * standby bucket).
 */
public class DummyDeepLinkBuilder extends BaseDeepLinkBuilder {

    public static DummyDeepLinkBuilder create() {
        return new DummyDeepLinkBuilder();
    }

    @Override
    public Intent createIntent(Context context) {
        // GUESS: started from a non-activity context, so it needs a new task.
        return getLaunchActivityIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
