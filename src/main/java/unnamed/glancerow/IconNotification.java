package unnamed.glancerow;

import android.graphics.drawable.Icon;

/** Named only by ComposableLambdaWrapper kind 12 (a widget notification row), which nothing builds: a notification whose badge is an icon; no more known. */
public abstract class IconNotification implements NotificationIconSource {
    public Icon badge;
}
