package unnamed.glancecard;

import unnamed.NotificationIconSource;

/** Named only by ComposeBlockLambda2 kind 8 (a widget card; library code merged in), which nothing builds: the source whose image becomes the background; no more known. */
public abstract class ImageIconSource implements NotificationIconSource {
    public Object source;
}
