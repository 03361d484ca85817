package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * The short name under which the older speech service builds its notification: a
 * NotificationCompat.Builder whose notification is D, title e, text f and tap intent g. It sits in
 * this package because the builder keeps those fields package-private.
 */
public class i0_2 extends NotificationCompat.Builder {

    /** The notification being built; fields set on it directly (when, tickerText) are kept. */
    public final Notification D;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;

    public i0_2(Context context, String channelId) {
        super(context, channelId);
        D = mNotification;
    }

    /** Limits a text to the length the builder accepts, as its setters do. */
    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** Builds the notification with the title, text and tap intent set in e, f and g. */
    public Notification a() {
        if (e != null) {
            mContentTitle = e;
        }
        if (f != null) {
            mContentText = f;
        }
        if (g != null) {
            mContentIntent = g;
        }
        return build();
    }
}
