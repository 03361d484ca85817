package unnamed.glancerow;

import kotlin.jvm.functions.Function2;
import unnamed.CaseLambda;

/** Named only by ComposableLambdaWrapper kind 12 (a widget notification row), which nothing builds: the content of the notification's badge box; no body known. */
public final class NotificationActions implements Function2 {
    public final CaseLambda onNotification;
    public final NotificationIconSource notification;

    public NotificationActions(CaseLambda onNotification, NotificationIconSource notification) {
        this.onNotification = onNotification;
        this.notification = notification;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("NotificationActions (ComposableLambdaWrapper kind 12): no body known");
    }
}
