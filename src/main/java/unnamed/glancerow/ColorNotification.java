package unnamed.glancerow;

/** Named only by ComposableLambdaWrapper kind 12 (a widget notification row), which nothing builds: a notification whose badge is a filled colour (a packed Color long); no more known. */
public abstract class ColorNotification implements NotificationIconSource {
    public long color;
}
