package unnamed.glancecard;

import unnamed.NotificationIconSource;

/** Named only by ComposeBlockLambda2 kind 8 (a widget card; library code merged in), which nothing builds: the source whose icon is tinted with color (a packed Color long); no more known. */
public abstract class TintedIconSource implements NotificationIconSource {
    public long color;
}
