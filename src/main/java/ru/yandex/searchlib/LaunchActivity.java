/*
 * Turns a searchlib deep link into a call on the handler registered for the link's authority.
 * onCreate handles the launching intent and finishes at once, so the activity shows nothing of its
 * own. onNewIntent routes links delivered to a still-running instance the same way.
 */
package ru.yandex.searchlib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import ru.yandex.searchlib.deeplinking.DeepLinkHandler;
import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManagerImpl;

/**
 * Dispatches incoming searchlib deep links to the registered handlers.
 */
public class LaunchActivity extends Activity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        finish();
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(final Intent intent) {
        final Uri data = intent.getData();
        if (data != null) {
            final DeepLinkHandlerManagerImpl manager =
                    (DeepLinkHandlerManagerImpl) SearchLibCommon.getInstance().deepLinkHandlerManager;
            final String scheme = data.getScheme();
            final String authority = data.getAuthority();
            final DeepLinkHandler deepLinkHandler;
            if ("searchlib".equals(scheme)) {
                deepLinkHandler = (DeepLinkHandler) manager.handlers.get(authority);
            } else {
                deepLinkHandler = null;
            }
            if (deepLinkHandler != null) {
                // The launch source bounds reach the handler under "intent_source_bounds", in a
                // new bundle when the intent had no extras. Without bounds the extras pass on
                // unchanged, and they may be null.
                Bundle extras = intent.getExtras();
                final Rect sourceBounds = intent.getSourceBounds();
                if (extras != null && sourceBounds != null) {
                    extras.putParcelable("intent_source_bounds", sourceBounds);
                } else if (sourceBounds != null) {
                    extras = new Bundle();
                    extras.putParcelable("intent_source_bounds", sourceBounds);
                }
                deepLinkHandler.handle(this, data, extras);
            }
        }
    }
}
