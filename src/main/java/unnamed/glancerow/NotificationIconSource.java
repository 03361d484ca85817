package unnamed.glancerow;

import android.graphics.drawable.Icon;

/** Named only by ComposableLambdaWrapper kind 12 (a widget notification row), which nothing builds: what it reads of the notification; IconNotification and ColorNotification are its kinds. */
public interface NotificationIconSource {
    Icon icon();

    String title();

    long textColor();
}
